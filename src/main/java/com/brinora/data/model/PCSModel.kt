/*
 * Describes one item by view type, icon, description, editability, button text, position, hint and
 * value.
 */
package com.brinora.data.model

import com.brinora.R

data class PCSModel(val viewType: String,
                    val icon: Int, val desc: Int,
                    val isEditable: Boolean, val buttonContent: Int,
                    val position: Int, val hint: Int = R.string.empty ,
                    val value: String = "")
