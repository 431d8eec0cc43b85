package com.brinora.view.chat

import android.widget.TextView

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class MvvmChatScreenSetOnlineStatusClosure(receiver: MvvmChatScreen) : h_2(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).tvOnlineStatus
    }

    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).tvOnlineStatus = value  as TextView?
    }

    public override fun getName(): String {
        return "tvOnlineStatus"
    }

    public override fun getOwner(): d_2 {
        return m.a(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getTvOnlineStatus()Landroid/widget/TextView;"
    }
}
