/*
 * Holds nine mutable text fields for a professional entry; the data class generates equality,
 * hashing and copy over all of them.
 */
package com.brinora.data.model

data class PROFESSIONAL(var PROFESSTITLE :String,
                        var PROFESSSUBTITLE :String,
                        var PROFESSSTATUS:String,
                        var PROFESSEDUCATIONSHOW:String,
                        var PROFESSSALARYSHOW:String,
                        var PROFESSSHOWSUBTITLE:String,
                        var PROFESSSHOWSTATUS:String,
                        var EDUCATIONSTATUS:String,
                        var OCCUPATIONSTATUS:String)
