package com.brinora.view.trustbagde

import androidx.appcompat.app.ActionBar

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class TrustImagePreviewActivityOnCreateClosure(receiver: TrustImagePreviewActivity) : h_2(receiver) {
    override fun get() = (receiver as TrustImagePreviewActivity).actionBar

    override fun set(value: Any?) {
        (receiver as TrustImagePreviewActivity).actionBar = value as ActionBar;
    }
    override fun getName() = "actionBar"

    override fun getOwner(): d_2 = m.a(TrustImagePreviewActivity::class.java)

    override fun getSignature() = "getActionBar()Landroidx/appcompat/app/ActionBar;"
}
