/*
 * Lets code read and replace the actionBar property of a single CameraActivity through a property
 * reference, typed as the AndroidX ActionBar rather than the platform one.
 */
package com.brinora.view.trustbagde

import androidx.appcompat.app.ActionBar
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class CameraActivityOnCreateClosure(activity: CameraActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as CameraActivity).actionBar
    }

    /**
     * A null or non-AndroidX ActionBar value makes the cast throw, and the activity's property is
     * left as it was.
     */
    override fun set(value: Any?) {
        (receiver as CameraActivity).actionBar = value as ActionBar
    }

    override val name: String get() = "actionBar"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CameraActivity::class.java)
    }

    override fun getSignature(): String {
        return "getActionBar()Landroidx/appcompat/app/ActionBar;"
    }

}
