/*
 * Holds four login OTP response strings; reading any before assignment throws.
 */
package com.brinora.data.model

class LoginOTPMODEL {
    lateinit var INACTIVE: String
    lateinit var ERRORDESC: String
    lateinit var ENCRYPTMOBILE: String
    lateinit var RESPONSECODE: String
}
