/*
 * Value pair of a show-or-hide flag and an Int message, compared field by field as a data class.
 */
package com.brinora.utils

data class ProgressHandler(val showHide:Boolean,val message: Int)
