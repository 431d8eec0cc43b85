/*
 * Mutable, all-nullable record of a country, its code, length limits and prefix.
 */
package com.brinora.utils

data class Phonenumber(
    var country: String?,
    var countrycode: String?,
    var minlength: Int?,
    var maxlength: Int?,
    var prefix: String?
)
