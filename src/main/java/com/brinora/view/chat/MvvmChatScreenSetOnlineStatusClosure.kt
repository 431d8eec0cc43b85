/*
 * Wraps the tvOnlineStatus TextView of a bound MvvmChatScreen as a mutable property reference. get
 * and set read and write that field directly, and name, owner and signature describe it for
 * reflection.
 */
package com.brinora.view.chat

import android.widget.TextView

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmChatScreenSetOnlineStatusClosure(receiver: MvvmChatScreen) : MutablePropertyReference0(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).tvOnlineStatus
    }

    /**
     * The cast runs first, so a null or non-TextView value throws and the field stays as it was.
     */
    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).tvOnlineStatus = value as TextView
    }

    override val name: String
        get() = "tvOnlineStatus"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getTvOnlineStatus()Landroid/widget/TextView;"
    }
}
