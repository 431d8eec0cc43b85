/*
 * Groups a response code, error text, a BADGES object, LEVELS and an image URL string.
 */
package com.brinora.data.model

data class TrustDataModel (
    val RESPONSECODE:String,
    val ERRORDESC:String,
    val BADGES: BADGES,
    val LEVELS:String,
    val GESTUREIMGURL:String
)
