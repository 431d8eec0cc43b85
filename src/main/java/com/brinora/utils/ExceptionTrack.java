/*
 * Writes caught errors and failed-request details to the Android error log under the one tag
 * "ExceptionTrack". The overloads differ only in argument order and in whether the request code is
 * an int or a String, and each builds one message line. Those taking a Throwable pass it to Log.e
 * so its stack trace is logged too. One shared instance is created on the first getInstance call.
 */
package com.brinora.utils;

import android.util.Log;

public class ExceptionTrack {

    private static final String TAG = "ExceptionTrack";
    private static ExceptionTrack instance;

    /**
     * Synchronized so that two threads calling it first at the same moment cannot create two
     * instances.
     */
    public static synchronized ExceptionTrack getInstance() {
        if (instance == null) {
            instance = new ExceptionTrack();
        }
        return instance;
    }

    public void TrackLog(Throwable e) {
        // The message is the throwable's toString, usually its class name and message;
        // String.valueOf gives "null" for a null throwable instead of throwing.
        Log.e(TAG, String.valueOf(e), e);
    }

    public void TrackLog(Throwable e, String message, int requestCode, Object response) {
        Log.e(TAG, message + " request " + requestCode + " response " + response, e);
    }

    public void TrackLog(Throwable e, String requestCode, String message, Object response) {
        Log.e(TAG, message + " request " + requestCode + " response " + response, e);
    }

    public void TrackLog(String requestCode, Throwable e, Object response) {
        Log.e(TAG, "request " + requestCode + " response " + response, e);
    }

    public void TrackLog(String message, int requestCode, Throwable e, Object response) {
        Log.e(TAG, message + " request " + requestCode + " response " + response, e);
    }

    public void TrackResponseCatch(Throwable e, String requestCode, Object response) {
        Log.e(TAG, "response of request " + requestCode + " not handled: " + response, e);
    }

    public void TrackImageFailure(Throwable e, String screen, String imageUrl) {
        Log.e(TAG, screen + " image failed: " + imageUrl, e);
    }

    public void TrackChatCatch(Throwable e) {
        Log.e(TAG, "chat: " + e, e);
    }

    /**
     * This method and TrackFailureStatus log no throwable, so only the message line appears and no
     * stack trace.
     */
    public void apiExceptionTrack(int requestCode, String message, Object response) {
        Log.e(TAG, "request " + requestCode + " " + message + " response " + response);
    }

    public void TrackFailureStatus(String requestCode, Object response) {
        Log.e(TAG, "request " + requestCode + " failed: " + response);
    }
}
