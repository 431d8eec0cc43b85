package com.brinora.view.chat

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class MvvmChatScreenOnResumeClosure2(receiver: MvvmChatScreen) : h_2(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).receiverId
    }

    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).receiverId = value  as String?
    }

    public override fun getName(): String {
        return "receiverId"
    }

    public override fun getOwner(): d_2 {
        return m.a(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getReceiverId()Ljava/lang/String;"
    }
}
