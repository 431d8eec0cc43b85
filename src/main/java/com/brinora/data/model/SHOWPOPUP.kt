/*
 * Carries three read-only strings: WCSMTITLE, WCSMMESSGAE and NOTUPDATEDFIELDS.
 */
package com.brinora.data.model

data class SHOWPOPUP(
    val WCSMTITLE:String,
    val WCSMMESSGAE:String,
    val NOTUPDATEDFIELDS:String
)
