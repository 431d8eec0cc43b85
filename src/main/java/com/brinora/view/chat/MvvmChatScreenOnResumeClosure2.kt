/*
 * Exposes the receiverId string of a bound MvvmChatScreen as a mutable property reference. get and
 * set work on that field directly, and the metadata members give its name, owner and getter
 * signature.
 */
package com.brinora.view.chat

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmChatScreenOnResumeClosure2(receiver: MvvmChatScreen) : MutablePropertyReference0(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).receiverId
    }

    /**
     * Null or a non-String value fails the cast and throws before receiverId is written.
     */
    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).receiverId = value as String
    }

    override val name: String
        get() = "receiverId"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getReceiverId()Ljava/lang/String;"
    }
}
