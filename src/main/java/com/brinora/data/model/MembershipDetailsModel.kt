/*
 * Groups a response code and error text with nested remaining validity period and numbers-left
 * values, all kept as strings.
 */
package com.brinora.data.model

data class MembershipDetailsModel(val RESPONSECODE: String,
                                  val ERRORDESC: String, val MEMBERSHIPDETAILS: Membershipdetails,
                                  val MOBILENUMBECOUNT: Mobilenumbercount) {
    data class Membershipdetails(val REMAININGVALIDITYPERIOD: String)

    data class Mobilenumbercount(val NUMBERSLEFT: String)
}
