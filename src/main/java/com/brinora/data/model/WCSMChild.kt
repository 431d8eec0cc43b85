/*
 * Holds three mutable strings, each defaulting to empty so the class can be built with no
 * arguments.
 */
package com.brinora.data.model

data class WCSMChild(
    var UNIQUEID:String="",
    var AVAIL:String="",
    var LABEL:String=""
)
