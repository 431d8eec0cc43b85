/*
 * Reports a failed chat update on the screen. It hides the progress dialog only when one exists
 * and is showing, then shows the chat view model's current error message as a long toast.
 */
package com.brinora.view.chat

import android.widget.Toast

import com.brinora.CommunityApplication

class MvvmChatScreenUpdateClosure16 (private val activity: MvvmChatScreen) : Runnable {
    public override fun run() {
        if (activity.progress != null && activity.progress!!.isShowing) {
            activity.progress!!.dismiss()
        }
        Toast.makeText(activity, CommunityApplication.getInstance().CHATVIEWMODEL.getErrorMsg(), Toast.LENGTH_LONG).show()
    }
}
