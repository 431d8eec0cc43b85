/*
 * Lazily creates one shared FirebaseAnalyticsOperation and a FirebaseAnalytics instance bound to
 * the application, then logs events and screen views. Callers must go through getFireBaseInstance
 * first, because firebaseAnalytics is lateinit and is assigned only there. Each event or screen
 * call also sets the user id from Constants.MATRIID when it is non-empty. It also sets a MEMTYPE
 * user property that userProperty builds from gender, paid status and profile country.
 */
package com.brinora.utils

import android.app.Activity
import android.os.Bundle

import com.brinora.CommunityApplication
import com.brinora.ui.activities.HomeScreenActivity
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsOperation {

    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics
        private lateinit var instance: FirebaseAnalyticsOperation
        fun getFireBaseInstance(): FirebaseAnalyticsOperation {
            if (!::instance.isInitialized) {
                instance = FirebaseAnalyticsOperation()
            }
            if (!::firebaseAnalytics.isInitialized)
                firebaseAnalytics = FirebaseAnalytics.getInstance(CommunityApplication.getInstance())
            return instance
        }
    }

    /**
     * Joins a gender letter, a paid-status letter and a location tag. For example, gender "1",
     * paid "0" and a non-empty country other than "98" give "MFNRI". It returns an empty string
     * when gender is neither "1" nor "0", and other unmatched parts are simply left out.
     */
    private fun userProperty(): String {
        var memType = ""
        val paidStatus = if (Constants.SESSPAIDSTATUS == "1") "P" else if (Constants.SESSPAIDSTATUS == "0") "F" else ""
        val NRIRI = HomeScreenActivity.profileInfo?.COOKIEINFO?.let {
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo?.COOKIEINFO?.COUNTRY == "98")
                "RI"
            else if (it.COUNTRY != "")
                "NRI"
            else ""
        } ?: ""
        if (Constants.USER_GENDER == "1") {
            memType = "M$paidStatus$NRIRI"
        } else if (Constants.USER_GENDER == "0") {
            memType = "F$paidStatus$NRIRI"
        }
        return memType
    }

    fun sendAnalyticsEvent(category: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("Category", category)
        bundle.putString("Action", action)
        bundle.putString("label", label)
        // The category string serves as the event name and is also stored inside the bundle.
        firebaseAnalytics.logEvent(category, bundle)
        if (Constants.MATRIID != "")
            firebaseAnalytics.setUserId(Constants.MATRIID)
        firebaseAnalytics.setUserProperty("MEMTYPE", userProperty())
    }

    fun sendScreenData(context: Activity, screenName: String) {
        try {
            firebaseAnalytics.setCurrentScreen(context, screenName, context.javaClass.simpleName)
            if (Constants.MATRIID != "")
                firebaseAnalytics.setUserId(Constants.MATRIID)
            firebaseAnalytics.setUserProperty("MEMTYPE", userProperty())
        } catch (e: Throwable) {
        }
    }
}
