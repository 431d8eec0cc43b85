package com.brinora.viewmodel.chat

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

import java.util.Timer

class ChatViewModelChatNotifyClosure1x1(model: ChatViewModel) : h_2(model) {
    override fun get(): Any? {
        return (receiver as ChatViewModel).timer
    }

    override fun set(value: Any?) {
        (receiver as ChatViewModel).timer = value as Timer
    }

    public override fun getOwner(): d_2 {
        return m.a(ChatViewModel::class.java)
    }

    public override fun getName(): String {
        return "timer"
    }

    public override fun getSignature(): String {
        return "getTimer()Ljava/util/Timer;"
    }
}
