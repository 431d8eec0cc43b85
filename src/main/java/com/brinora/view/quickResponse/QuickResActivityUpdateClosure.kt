/*
 * Exposes the progress property of the QuickResActivity passed to the constructor as a mutable
 * property reference, so get and set read and write it on that activity, the receiver.
 */
package com.brinora.view.quickResponse

import android.app.ProgressDialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class QuickResActivityUpdateClosure(activity: QuickResActivity) : MutablePropertyReference0(activity) {

    override fun get(): Any? {
        return (receiver as QuickResActivity).progress
    }

    /**
     * The value is cast to a non-null ProgressDialog, so setting null or any other type throws
     * rather than clearing the field.
     */
    override fun set(value: Any?) {
        (receiver as QuickResActivity).progress = value as ProgressDialog
    }

    override fun getOwner(): KDeclarationContainer = QuickResActivity::class
    override val name: String = "progress"
    override fun getSignature(): String = "getProgress()Landroid/app/ProgressDialog;"
}
