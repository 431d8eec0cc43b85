/*
 * Callback that hands over a chat item's position, its accept_status value and its row layout.
 */
package com.brinora.view.chat

import android.widget.LinearLayout

interface OnChatItemClick {
    fun getAcceptDelinestatus(position: Int, accept_status: Int, chatLayout: LinearLayout)
}
