/*
 * Holds a code, error text and a list of services.
 */
package com.brinora.data.model

import java.util.ArrayList

data class WeddingServiceModel(
    val RESPONSECODE: String,
    val ERRORDESC: String,
    val SERVICES: ArrayList<Services>
){
    /**
     * Only URL is var, so it alone can be reassigned after construction.
     */
    data class Services(
        val ID: String,
        val NAME: String,
        val IMAGE672X240: String,
        var URL: String

    )
}
