/*
 * Scrolls the holder's nested dashRecycler to its first item; the holder must be a SnapHolder.
 */
package com.brinora.view.dashboard

import androidx.recyclerview.widget.RecyclerView

class DashboardAdapterOnBindViewHolderClosure4(private val holder: RecyclerView.ViewHolder) : Runnable {
    override fun run() {
        (holder as DashboardAdapter.SnapHolder).view.dashRecycler.scrollToPosition(0)
    }
}
