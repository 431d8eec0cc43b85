package com.brinora.view.trustbagde

import android.app.ProgressDialog

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class TrustImagePreviewActivityOnCreateClosure2x3(receiver: TrustImagePreviewActivity) : h_2(receiver) {
    override fun get() = (receiver as TrustImagePreviewActivity).progress

    override fun set(value: Any?) {
        (receiver as TrustImagePreviewActivity).progress = value as ProgressDialog;
    }
    override fun getName() = "progress"

    override fun getOwner(): d_2 = m.a(TrustImagePreviewActivity::class.java)

    override fun getSignature() = "getProgress()Landroid/app/ProgressDialog;"
}
