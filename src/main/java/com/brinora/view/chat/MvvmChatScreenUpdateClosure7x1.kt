package com.brinora.view.chat

import android.app.ProgressDialog

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class MvvmChatScreenUpdateClosure7x1(receiver: MvvmChatScreen) : h_2(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).progress
    }

    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).progress = value  as ProgressDialog?
    }

    public override fun getName(): String {
        return "progress"
    }

    public override fun getOwner(): d_2 {
        return m.a(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getProgress()Landroid/app/ProgressDialog;"
    }
}
