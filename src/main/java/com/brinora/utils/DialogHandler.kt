/*
 * Immutable pair of a show flag and an optional message for a dialog.
 */
package com.brinora.utils

data class DialogHandler(
    val show: Boolean,
    val message: String?
)
