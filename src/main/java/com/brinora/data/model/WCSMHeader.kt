/*
 * Groups a mutable title, an Int type and a WCSMChild list; model defaults to a WCSMSTATUS of four
 * empty strings.
 */
package com.brinora.data.model

data class WCSMHeader(
    var title:String,
    val type:Int,
    val childList: ArrayList<WCSMChild>,
    val model: WCSMSTATUS = WCSMSTATUS("","","","")
)
