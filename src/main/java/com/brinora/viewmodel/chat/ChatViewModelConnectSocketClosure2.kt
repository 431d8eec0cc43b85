/*
 * Bound mutable property reference to mSocket of the ChatViewModel passed in; get and set act on
 * that live model, and owner, name and signature describe the property to Kotlin reflection.
 */
package com.brinora.viewmodel.chat

import io.socket.client.Socket

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ChatViewModelConnectSocketClosure2(model: ChatViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as ChatViewModel).mSocket
    }

    /**
     * Passing null or a non-Socket value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as ChatViewModel).mSocket = value as Socket
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatViewModel::class.java)
    }

    override val name: String
        get() = "mSocket"

    public override fun getSignature(): String {
        return "getMSocket()Lio/socket/client/Socket;"
    }
}
