package com.brinora.view.chat

import android.os.Handler

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class MvvmChatScreenOnDestroyClosure(receiver: MvvmChatScreen) : h_2(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).handler
    }

    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).handler = value  as Handler?
    }

    public override fun getName(): String {
        return "handler"
    }

    public override fun getOwner(): d_2 {
        return m.a(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getHandler()Landroid/os/Handler;"
    }
}
