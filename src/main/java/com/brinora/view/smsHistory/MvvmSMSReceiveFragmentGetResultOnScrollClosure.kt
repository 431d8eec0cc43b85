/*
 * Wraps one MvvmSMSReceiveFragment as a readable and writable reference to its smsListviewAdapter
 * property. Each get reads the property again rather than caching it, and set writes back through
 * the fragment.
 */
package com.brinora.view.smsHistory

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class MvvmSMSReceiveFragmentGetResultOnScrollClosure(fragment: MvvmSMSReceiveFragment) :
    MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (receiver as MvvmSMSReceiveFragment).smsListviewAdapter
    }

    /**
     * Only an MvvmSMSListviewAdapter is accepted; null or any other type fails the cast and
     * nothing is assigned.
     */
    override fun set(value: Any?) {
        (receiver as MvvmSMSReceiveFragment).smsListviewAdapter = value as MvvmSMSListviewAdapter
    }

    override val name: String
        get() = "smsListviewAdapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MvvmSMSReceiveFragment::class.java)
    }

    override fun getSignature(): String {
        return "getSmsListviewAdapter()Lcom/brinora/view/smsHistory/MvvmSMSListviewAdapter;"
    }

}
