/*
 * Groups nine text fields for a profile. Seven can be reassigned after construction, while
 * PROFILETYPE and LOCATION stay fixed once built.
 */
package com.brinora.data.model

data class PROFILE(var VIEWPROFILE:String,
                   var PROFILETITLE:String,
                   var PROFILESUBSTATUS:String,
                   var PROFILESTATUS:String,
                   var PROFILESUBTITLE:String,
                   var ERRORMSG:String,
                   var PROFILEVERIFIED:String,
                   val PROFILETYPE : String,
                   val LOCATION : String)
