/*
 * Holds a submit response: result code, error text and popup details.
 */
package com.brinora.data.model

data class WCSM_SUBMIT_MODEL(
    val RESPONSECODE: String,
    val ERRORDESC: String,
    val SHOWPOPUP: SHOWPOPUP
)
