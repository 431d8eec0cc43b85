/*
 * Property object bound to one DashboardAdapter; it reads and replaces that adapter's
 * dashBoardListingAdapter property.
 */
package com.brinora.view.dashboard

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DashboardAdapter.dashBoardListingAdapter
class DashboardAdapterUpdateDashBaordListClosure(receiver: DashboardAdapter?) : MutablePropertyReference0(receiver) {
    /**
     * The base class stores the receiver untyped and it is cast back here, so it must be a
     * DashboardAdapter.
     */
    override fun get(): Any? {
        return (this.receiver as DashboardAdapter).dashBoardListingAdapter
    }

    override fun set(value: Any?) {
        (this.receiver as DashboardAdapter).dashBoardListingAdapter = value as DashBoardListingAdapter
    }

    override val name: String
        get() = "dashBoardListingAdapter"

    /**
     * The owner is the DashboardAdapter class itself, matching the receiver type cast in get and
     * set.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getDashBoardListingAdapter()Lcom/brinora/view/dashboard/DashBoardListingAdapter;"
    }
}
