/*
 * Exposes the handler field of a bound MvvmChatScreen as a mutable property reference. get and set
 * touch that field directly, and name, owner and signature let Kotlin reflection identify it.
 */
package com.brinora.view.chat

import android.os.Handler

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmChatScreenOnDestroyClosure(receiver: MvvmChatScreen) : MutablePropertyReference0(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).handler
    }

    /**
     * A value that is null or not a Handler makes the cast throw, so handler keeps its old value.
     */
    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).handler = value as Handler
    }

    override val name: String
        get() = "handler"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getHandler()Landroid/os/Handler;"
    }
}
