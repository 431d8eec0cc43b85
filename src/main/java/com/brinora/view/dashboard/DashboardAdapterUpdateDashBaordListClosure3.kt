/*
 * Gives bound get and set access to DashboardAdapter's communicationBannerAdapter, whose type
 * comes from the ui.adapter package rather than this one.
 */
package com.brinora.view.dashboard

import com.brinora.ui.adapter.CommunicationBannerAdapter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to DashboardAdapter.communicationBannerAdapter
class DashboardAdapterUpdateDashBaordListClosure3(receiver: DashboardAdapter?) : MutablePropertyReference0(receiver) {
    /**
     * Reads go through the adapter passed to the constructor, and a null receiver fails the cast.
     */
    override fun get(): Any? {
        return (this.receiver as DashboardAdapter).communicationBannerAdapter
    }

    /**
     * Rejects anything that is not a CommunicationBannerAdapter with a cast failure.
     */
    override fun set(value: Any?) {
        (this.receiver as DashboardAdapter).communicationBannerAdapter = value as CommunicationBannerAdapter
    }

    override val name: String
        get() = "communicationBannerAdapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardAdapter::class.java)
    }

    override fun getSignature(): String {
        return "getCommunicationBannerAdapter()Lcom/brinora/ui/adapter/CommunicationBannerAdapter;"
    }
}
