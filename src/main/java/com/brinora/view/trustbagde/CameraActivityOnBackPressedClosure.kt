/*
 * Serves as a bound, mutable reference to the bottomSheetBehavior property of one CameraActivity,
 * reading the activity's current behavior on get and writing a replacement on set.
 */
package com.brinora.view.trustbagde

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class CameraActivityOnBackPressedClosure(activity: CameraActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as CameraActivity).bottomSheetBehavior
    }

    /**
     * Type erasure means the cast only checks for a BottomSheetBehavior at runtime; the
     * NestedScrollView type argument is not verified, and null makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CameraActivity).bottomSheetBehavior = value as BottomSheetBehavior<androidx.core.widget.NestedScrollView>
    }

    override val name: String get() = "bottomSheetBehavior"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CameraActivity::class.java)
    }

    /**
     * Names the getter that backs the property, which together with name and owner identifies it
     * to Kotlin reflection.
     */
    override fun getSignature(): String {
        return "getBottomSheetBehavior()Lcom/google/android/material/bottomsheet/BottomSheetBehavior;"
    }

}
