/*
 * Bound mutable property reference to the timer of the ChatViewModel passed in; get and set work
 * on that model's live field, and owner, name and signature describe it to Kotlin reflection.
 */
package com.brinora.viewmodel.chat

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import java.util.Timer

class ChatViewModelChatNotifyClosure1x1(model: ChatViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as ChatViewModel).timer
    }

    /**
     * The cast throws when the value is null or not a Timer.
     */
    override fun set(value: Any?) {
        (receiver as ChatViewModel).timer = value as Timer
    }

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatViewModel::class.java)
    }

    override val name: String
        get() = "timer"

    public override fun getSignature(): String {
        return "getTimer()Ljava/util/Timer;"
    }
}
