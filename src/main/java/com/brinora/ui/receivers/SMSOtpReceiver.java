/*
 * Handles the SMS Retriever broadcast: it checks the action and a success status, pulls the first
 * 4 to 6 digit run out of the message text, stores it in Constants.SMS_OTP and notifies whichever
 * listener was bound last.
 */
package com.brinora.ui.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the verification SMS that the SMS Retriever (started by CommonUtilities.startSmsRetriever)
 * hands over, keeps its pin in Constants.SMS_OTP and tells the screen waiting for it.
 */
public class SMSOtpReceiver extends BroadcastReceiver {

    /**
     * A single static slot: each bind replaces the previous listener, and it stays set until
     * replaced.
     */
    public static SmsListener mListener;

    /**
     * find() takes the first run; for "code 482913 sent" it yields "482913", and a 7-digit run
     * gives its first six digits.
     */
    private static final Pattern PIN = Pattern.compile("\\d{4,6}");

    public static void smsBindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            // Other broadcasts, or ones without extras, are ignored.
            if (extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                return;
            }
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Timeouts and other non-success statuses leave SMS_OTP as it was.
            if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
                return;
            }
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            Matcher matcher = PIN.matcher(message == null ? "" : message);
            if (matcher.find()) {
                Constants.SMS_OTP = matcher.group();
                // The pin is stored even with no listener bound, so a screen can read
                // Constants.SMS_OTP later.
                if (mListener != null) {
                    mListener.onMessageReceived();
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public interface SmsListener {
        void onMessageReceived();
    }
}
