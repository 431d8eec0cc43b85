/*
 * Exposes the actionBar property of the QuickResActivity passed to the constructor as a mutable
 * property reference, so get and set read and write it on that activity, the receiver.
 */
package com.brinora.view.quickResponse

import androidx.appcompat.app.ActionBar
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class QuickResActivityOnCreateClosure(activity: QuickResActivity) : MutablePropertyReference0(activity) {

    override fun get(): Any? {
        return (receiver as QuickResActivity).actionBar
    }

    /**
     * The value is cast to a non-null ActionBar, so setting null or any other type throws instead
     * of being stored.
     */
    override fun set(value: Any?) {
        (receiver as QuickResActivity).actionBar = value as ActionBar
    }

    override fun getOwner(): KDeclarationContainer = QuickResActivity::class
    override val name: String = "actionBar"
    override fun getSignature(): String = "getActionBar()Landroidx/appcompat/app/ActionBar;"
}
