/*
 * Pairs a response code and error text with one WHOCANSEEME payload.
 */
package com.brinora.data.model

data class WCSMDataModel(
    val RESPONSECODE:String,
    val ERRORDESC:String,
    val WHOCANSEEME: WHOCANSEEME
)
