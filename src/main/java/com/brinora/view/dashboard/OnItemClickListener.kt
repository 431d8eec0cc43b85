/*
 * Callback contract that reports a click by the item's position.
 */
package com.brinora.view.dashboard

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
