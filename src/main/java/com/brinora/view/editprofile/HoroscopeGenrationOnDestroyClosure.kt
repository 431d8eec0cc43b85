/*
 * Gives read and write access to the progress property of one HoroscopeGenration instance as a
 * property reference; get and set cast the bound receiver and touch progress directly, while
 * owner, name and signature describe that property.
 */
package com.brinora.view.editprofile

import android.app.ProgressDialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class HoroscopeGenrationOnDestroyClosure(horoscopeGenration: com.brinora.view.editprofile.HoroscopeGenration) : MutablePropertyReference0(horoscopeGenration) {
    override fun get(): Any? {
        return (receiver as HoroscopeGenration).progress
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HoroscopeGenration::class.java)
    }

    override val name: String get() = "progress"

    override fun getSignature(): String {
        return "getProgress()Landroid/app/ProgressDialog;"
    }

    /**
     * The cast means a null or non-ProgressDialog value throws before anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as HoroscopeGenration).progress = value as ProgressDialog
    }
}
