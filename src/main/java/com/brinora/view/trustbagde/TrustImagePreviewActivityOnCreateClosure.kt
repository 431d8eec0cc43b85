/*
 * Wraps the actionBar property of one TrustImagePreviewActivity as a mutable property reference.
 * get and set cast the stored receiver and read or write the field, while name, owner and
 * signature describe it for reflection.
 */
package com.brinora.view.trustbagde

import androidx.appcompat.app.ActionBar

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class TrustImagePreviewActivityOnCreateClosure(receiver: TrustImagePreviewActivity) : MutablePropertyReference0(receiver) {
    override fun get() = (receiver as TrustImagePreviewActivity).actionBar

    /**
     * The unchecked cast fails on null or on any value that is not an ActionBar.
     */
    override fun set(value: Any?) {
        (receiver as TrustImagePreviewActivity).actionBar = value as ActionBar;
    }
    override val name: String get() = "actionBar"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TrustImagePreviewActivity::class.java)

    override fun getSignature() = "getActionBar()Landroidx/appcompat/app/ActionBar;"
}
