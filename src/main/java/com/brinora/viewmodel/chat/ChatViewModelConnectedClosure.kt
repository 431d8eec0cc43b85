package com.brinora.viewmodel.chat

import io.socket.client.Socket

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class ChatViewModelConnectedClosure(model: ChatViewModel) : h_2(model) {
    override fun get(): Any? {
        return (receiver as ChatViewModel).mSocket
    }

    override fun set(value: Any?) {
        (receiver as ChatViewModel).mSocket = value as Socket
    }

    public override fun getOwner(): d_2 {
        return m.a(ChatViewModel::class.java)
    }

    public override fun getName(): String {
        return "mSocket"
    }

    public override fun getSignature(): String {
        return "getMSocket()Lio/socket/client/Socket;"
    }
}
