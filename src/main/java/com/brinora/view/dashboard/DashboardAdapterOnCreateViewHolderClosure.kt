/*
 * Lets code get or replace DashboardAdapter's layoutInflater through a property object bound to
 * one adapter instance.
 */
package com.brinora.view.dashboard

import android.view.LayoutInflater

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DashboardAdapter.layoutInflater
class DashboardAdapterOnCreateViewHolderClosure(receiver: DashboardAdapter?) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as DashboardAdapter).layoutInflater
    }

    /**
     * Only a LayoutInflater is accepted. Null or any other type fails the cast before the adapter
     * is touched.
     */
    override fun set(value: Any?) {
        (this.receiver as DashboardAdapter).layoutInflater = value as LayoutInflater
    }

    override val name: String
        get() = "layoutInflater"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardAdapter::class.java)
    }

    /**
     * JVM descriptor of the getter, naming a no-argument method that returns LayoutInflater.
     */
    override fun getSignature(): String {
        return "getLayoutInflater()Landroid/view/LayoutInflater;"
    }
}
