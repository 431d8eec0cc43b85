/*
 * Wraps DashboardAdapter's dashBoardCommunicationAdapter in a bound mutable property object that
 * forwards each read and write to the given adapter.
 */
package com.brinora.view.dashboard

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DashboardAdapter.dashBoardCommunicationAdapter
class DashboardAdapterUpdateDashBaordListClosure2(receiver: DashboardAdapter?) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as DashboardAdapter).dashBoardCommunicationAdapter
    }

    /**
     * Values must be DashBoardCommunicationAdapter instances. Anything else, null included, makes
     * the cast throw and leaves the property unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as DashboardAdapter).dashBoardCommunicationAdapter = value as DashBoardCommunicationAdapter
    }

    override val name: String
        get() = "dashBoardCommunicationAdapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardAdapter::class.java)
    }

    /**
     * Descriptor of the no-argument getter that returns DashBoardCommunicationAdapter.
     */
    override fun getSignature(): String {
        return "getDashBoardCommunicationAdapter()Lcom/brinora/view/dashboard/DashBoardCommunicationAdapter;"
    }
}
