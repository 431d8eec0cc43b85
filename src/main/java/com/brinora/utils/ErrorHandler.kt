/*
 * Pairs a request type number with an error value of any type.
 */
package com.brinora.utils

data class ErrorHandler(val reqType: Int, val error: Any)
