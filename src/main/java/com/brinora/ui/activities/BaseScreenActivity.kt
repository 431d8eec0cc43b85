/*
 * Open base activity that other screens can extend. On creation it loads shared preferences into
 * Constants and stores itself as the application's current context. When it finishes or memory
 * runs low, it requests garbage collection and clears Glide's memory cache through that stored
 * context. The other lifecycle overrides only call the superclass inside a try block that catches
 * Exception. Permission results are handed to PermissionsHelper.
 */
package com.brinora.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import com.brinora.CommunityApplication
import com.brinora.utils.CommonUtilities
import com.brinora.utils.PermissionsHelper

open class BaseScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This runs after super.onCreate, so preference values are already in Constants when a
            // subclass's own onCreate code continues after calling super.
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
            // Each newly created screen overwrites the shared context, so the application holds
            // whichever activity was created most recently.
            CommunityApplication.getInstance().context = this
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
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
            // Glide is reached through the stored application context, which may be a
            // later-created screen rather than this finishing activity.
            Glide.get(CommunityApplication.getInstance().getContext()).clearMemory()
            Glide.get(CommunityApplication.getInstance().getContext()).trimMemory(60)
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
            Glide.get(CommunityApplication.getInstance().getContext()).clearMemory()
        } catch (e2: Exception) {
            e2.message
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The request code is not passed on; the helper gets only this activity, the permission
        // names and the grant results.
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults)
    }
}
