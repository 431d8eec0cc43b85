package com.brinora.viewmodel.quicktour

import android.view.View

import java.util.Observable

/**
 * The click handler that the quick-tour, branch, feedback, services and delete-account layouts bind:
 * every bound click hands the clicked view to the screen observing this model, which tells the
 * buttons apart by the view's id.
 */
class QuickTourViewModel : Observable() {

    fun ClickActions(view: View) {
        setChanged()
        notifyObservers(view)
    }
}
