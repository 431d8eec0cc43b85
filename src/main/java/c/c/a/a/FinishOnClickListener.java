/*
 * Dialog click handler that, for any button, dismisses the dialog and then finishes the activity
 * it was given.
 */
package c.c.a.a;

import android.content.DialogInterface;

import com.gamooga.livechat.client.LiveChatActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final LiveChatActivity activity;

    public FinishOnClickListener(LiveChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
