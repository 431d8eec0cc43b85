/*
 * A Kotlin mutable property reference tied to one ManagePhotosAdapter. It reads and writes that
 * adapter's layoutInflater, and its name, owner and JVM getter signature describe that property to
 * Kotlin reflection.
 */
package com.brinora.view.menu

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Mutable reference to the adapter's layoutInflater property
class ManagePhotosAdapterOnCreateViewHolderClosure(adapter: ManagePhotosAdapter) : MutablePropertyReference0(adapter) {

    override fun get(): Any? {
        return (receiver as ManagePhotosAdapter).layoutInflater
    }

    /**
     * The cast means a null or non-LayoutInflater value throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as ManagePhotosAdapter).layoutInflater = value as LayoutInflater
    }

    override val name: String
        get() = "layoutInflater"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ManagePhotosAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getLayoutInflater()Landroid/view/LayoutInflater;"
    }
}
