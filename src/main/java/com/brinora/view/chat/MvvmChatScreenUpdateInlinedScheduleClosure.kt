/*
 * A timer task that asks the shared chat view model to reload messages each time it runs, but only
 * while its message list is still empty.
 */
package com.brinora.view.chat

import com.brinora.CommunityApplication

import java.util.TimerTask

class MvvmChatScreenUpdateInlinedScheduleClosure : TimerTask() {
    public override fun run() {
        if (CommunityApplication.getInstance().CHATVIEWMODEL.getMessageList().isEmpty()) {
            CommunityApplication.getInstance().CHATVIEWMODEL.chatReloadMsg()
        }
    }
}
