/*
 * Binds the progress property of a TrustImagePreviewActivity instance as a readable and writable
 * reference, casting the held receiver on every access and reporting the activity class as owner.
 */
package com.brinora.view.trustbagde

import android.app.ProgressDialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class TrustImagePreviewActivityOnCreateClosure2x3(receiver: TrustImagePreviewActivity) : MutablePropertyReference0(receiver) {
    override fun get() = (receiver as TrustImagePreviewActivity).progress

    /**
     * The cast rejects null and any non-ProgressDialog value with an exception.
     */
    override fun set(value: Any?) {
        (receiver as TrustImagePreviewActivity).progress = value as ProgressDialog;
    }
    override val name: String get() = "progress"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TrustImagePreviewActivity::class.java)

    override fun getSignature() = "getProgress()Landroid/app/ProgressDialog;"
}
