package com.brinora.view.menu

import android.view.View

// Consumes long clicks without doing anything
object ManagePhotosAdapterOnBindViewHolderClosure6 : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return true
    }
}
