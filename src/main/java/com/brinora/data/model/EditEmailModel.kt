/*
 * The answer to doEmailChange, with the e-mail nested inside USERDET.
 */
package com.brinora.data.model

data class EditEmailModel(val RESPONSECODE: String,
                          val ERRORDESC: String,
                          val MESSAGE: String,
                          val USERDET: USERDET)

data class USERDET(val EMAIL: String)
