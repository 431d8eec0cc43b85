package com.brinora.view.menu

import android.view.MotionEvent
import android.view.View

// Leaves touch events unconsumed so they reach the view's other handlers
class ManagePhotosAdapterOnBindViewHolderClosure : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return false
    }
}
