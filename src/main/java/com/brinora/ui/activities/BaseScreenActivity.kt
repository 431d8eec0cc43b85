package com.brinora.ui.activities

import android.content.ComponentCallbacks2
import android.os.Bundle

import b.b.k.j_2

import c.b.a.c_2

import com.brinora.CommunityApplication
import com.brinora.utils.CommonUtilities
import com.brinora.utils.PermissionsHelper

open class BaseScreenActivity : j_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
            CommunityApplication.getInstance().context = this
        } catch (e: Exception) {
            e.message
        }
    }

    // Always reports the UI-hidden level, whatever level was received
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            e.message
        }
    }


    override fun finish() {
        try {
            super.finish()
            System.gc()
            c_2.c(CommunityApplication.getInstance().getContext()).b()
            c_2.c(CommunityApplication.getInstance().getContext()).f(60)
        } catch (e2: Exception) {
            e2.message
        }

    }

    override fun onPause() {
        try {
            super.onPause()
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onLowMemory() {
        try {
            super.onLowMemory()
            System.gc()
            c_2.c(CommunityApplication.getInstance().getContext()).b()
        } catch (e2: Exception) {
            e2.message
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults)
    }
}
