/*
 * Sends each screen event to Firebase Analytics, naming it after its category and putting
 * category, action, label and value in the event's bundle. One shared instance is used, and any
 * exception is logged rather than thrown to the screen.
 */
package com.brinora.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Hands the screens' events (category, action, label, value) to Firebase Analytics. */
public class GAAnalyticsOperations {

    private static GAAnalyticsOperations instance;

    public static synchronized GAAnalyticsOperations getInstance() {
        if (instance == null) {
            instance = new GAAnalyticsOperations();
        }
        return instance;
    }

    public void sendAnalyticsEvent(Context context, String category, String action, String label, long value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("Category", category);
            bundle.putString("Action", action);
            bundle.putString("label", label);
            bundle.putLong(FirebaseAnalytics.Param.VALUE, value);
            FirebaseAnalytics.getInstance(context).logEvent(eventName(category), bundle);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Event names take letters, digits and underscores only, at most 40 of them. */
    private static String eventName(String category) {
        // A null category becomes "null", and every other character becomes an underscore, so
        // "Home Screen" is sent as "Home_Screen".
        String name = String.valueOf(category).replaceAll("[^A-Za-z0-9_]", "_");
        // Names longer than 40 characters keep only their first 40.
        return name.length() > 40 ? name.substring(0, 40) : name;
    }
}
