/*
 * A mutable property reference to the messageAdapter of one MvvmChatScreen. get returns the
 * adapter and set swaps in another, while name, owner and signature identify the property to
 * Kotlin reflection.
 */
package com.brinora.view.chat

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmChatScreenScrollToBottomClosure(receiver: MvvmChatScreen) : MutablePropertyReference0(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).messageAdapter
    }

    /**
     * The cast throws on null or on any type other than MvvmChatListAdapter, so the field is left
     * unchanged.
     */
    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).messageAdapter = value as MvvmChatListAdapter
    }

    override val name: String
        get() = "messageAdapter"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getMessageAdapter()Lcom/brinora/view/chat/MvvmChatListAdapter;"
    }
}
