/*
 * Holds a title and two labels, with VALUE as the only field that can be reassigned.
 */
package com.brinora.data.model

data class WCSMSTATUS(
    val TITLE:String,
    val LABEL1:String,
    val LABEL2:String,
    var VALUE:String
)
