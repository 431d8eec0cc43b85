package com.brinora.view.editprofile

import android.app.ProgressDialog

import h.l.c.h_2
import h.l.c.m
import h.n.d_2

class HoroscopeGenrationUpdateClosure(horoscopeGenration: com.brinora.view.editprofile.HoroscopeGenration) : h_2(horoscopeGenration) {
    override fun get(): Any? {
        return (receiver as HoroscopeGenration).progress
    }

    override fun getOwner(): d_2 {
        return m.a(HoroscopeGenration::class.java)
    }

    override fun getName(): String {
        return "progress"
    }

    override fun getSignature(): String {
        return "getProgress()Landroid/app/ProgressDialog;"
    }

    override fun set(value: Any?) {
        (receiver as HoroscopeGenration).progress = value as ProgressDialog?
    }
}
