/*
 * A mutable property reference to the progress field of the MvvmChatScreen passed in. Reads and
 * writes go straight to that screen, and the metadata members report the property's name, owning
 * class and JVM getter signature.
 */
package com.brinora.view.chat

import android.app.ProgressDialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmChatScreenOnCreateClosure2(receiver: MvvmChatScreen) : MutablePropertyReference0(receiver) {


    public override fun get(): Any? {
        return ( receiver as MvvmChatScreen).progress
    }

    /**
     * The cast rejects null or any other type with an exception before the field changes.
     */
    public override fun set(value: Any?) {
        (receiver as MvvmChatScreen).progress = value as ProgressDialog
    }

    override val name: String
        get() = "progress"

    public override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmChatScreen::class.java)
    }

    public override fun getSignature(): String {
        return "getProgress()Landroid/app/ProgressDialog;"
    }
}
