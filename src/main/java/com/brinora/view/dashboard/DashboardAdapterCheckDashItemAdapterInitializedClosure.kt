/*
 * Exposes DashboardAdapter's dashItemAdapter as a mutable property object bound to the adapter
 * instance given at construction.
 */
package com.brinora.view.dashboard

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DashboardAdapter.dashItemAdapter, used to check whether it is initialized
class DashboardAdapterCheckDashItemAdapterInitializedClosure(receiver: DashboardAdapter?) : MutablePropertyReference0(receiver) {
    /**
     * Casts the stored receiver back to DashboardAdapter, so a null or differently typed receiver
     * throws on read.
     */
    override fun get(): Any? {
        return (this.receiver as DashboardAdapter).dashItemAdapter
    }

    /**
     * Accepts only a DashboardItemAdapter; any other value, null included, fails the cast.
     */
    override fun set(value: Any?) {
        (this.receiver as DashboardAdapter).dashItemAdapter = value as DashboardItemAdapter
    }

    override val name: String
        get() = "dashItemAdapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getDashItemAdapter()Lcom/brinora/view/dashboard/DashboardItemAdapter;"
    }
}
