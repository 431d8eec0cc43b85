/*
 * Exposes one PrivacyListingAdapter's layoutInflater as a mutable property reference bound to that
 * adapter, with get and set going straight to the field while name, signature and owner describe
 * it.
 */
package com.brinora.view.settings

import android.view.LayoutInflater
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

@Suppress("warnings")
class PrivacyListingAdapterOnCreateViewHolderClosure(adapter: PrivacyListingAdapter) : MutablePropertyReference0(adapter) {

    override fun get(): Any? {
        // Reading this before the lateinit is assigned throws
        // UninitializedPropertyAccessException.
        return (receiver as PrivacyListingAdapter).layoutInflater
    }

    /**
     * A null or non-LayoutInflater value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (receiver as PrivacyListingAdapter).layoutInflater = value as LayoutInflater
    }

    override fun getSignature(): String {
        return "getLayoutInflater()Landroid/view/LayoutInflater;"
    }

    override val name: String
        get() = "layoutInflater"

    /**
     * Reports the adapter's Kotlin class, matching the bound receiver.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PrivacyListingAdapter::class.java)
    }
}
