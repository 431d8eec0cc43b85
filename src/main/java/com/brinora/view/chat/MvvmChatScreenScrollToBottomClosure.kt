package com.brinora.view.chat

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class MvvmChatScreenScrollToBottomClosure(receiver: MvvmChatScreen) : h_2(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).messageAdapter
    }

    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).messageAdapter = value  as MvvmChatListAdapter?
    }

    public override fun getName(): String {
        return "messageAdapter"
    }

    public override fun getOwner(): d_2 {
        return m.a(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getMessageAdapter()Lcom/brinora/view/chat/MvvmChatListAdapter;"
    }
}
