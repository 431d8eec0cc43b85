/*
 * The call-preference answer, parsed by getCallPreferences: DONTCALL, keyed by Int, and both
 * confirm texts may be null.
 */
package com.brinora.data.model

data class CallPreferencesModel(val RESPONSECODE: String,
                                val TITLE: String,
                                val DONTCALL: Map<Int, String>?,
                                val OPTIONSELECTED: Int,
                                val CONFIRMTITLE: String?,
                                val CONFIRMCONTENT: String?)
