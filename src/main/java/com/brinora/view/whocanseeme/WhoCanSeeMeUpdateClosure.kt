/*
 * Wraps one WhoCanSeeMe's wcsmAdapter as a mutable property reference, so callers can read or
 * replace that adapter through the reflection interface.
 */
package com.brinora.view.whocanseeme

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to WhoCanSeeMe.wcsmAdapter
class WhoCanSeeMeUpdateClosure(realreciver: WhoCanSeeMe) : MutablePropertyReference0Impl(realreciver, WhoCanSeeMe::class.java, "wcsmAdapter", "getWcsmAdapter()Lcom/brinora/view/whocanseeme/WCSMAdapter;", 0) {

    /**
     * Each read casts the stored receiver back to WhoCanSeeMe.
     */
    override fun get(): Any? {
        return (receiver as WhoCanSeeMe).wcsmAdapter
    }

    /**
     * A value that is not a WCSMAdapter, including null, makes the cast throw before anything is
     * assigned.
     */
    override fun set(value: Any?) {
        (receiver as WhoCanSeeMe).wcsmAdapter = value as WCSMAdapter
    }
}
