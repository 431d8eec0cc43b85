/*
 * One communication of the conversation history in full (CommunicationHistoryAdapter opens it for
 * result 109): its title, the message, its date and the reply to it. Opened to view and reply
 * ("callFrom" VR) it offers the reply, written in the mail screen that sendMailAutoFill opens;
 * a sent reply closes it with RESULT_OK.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

/**
 * Handed to sendMailAutoFill as its listener (the second argument below), so the mail screen
 * reports a sent reply through returnData; slideUpAnimation is the other callback of that
 * interface.
 */
public class CommunicationHistoryReplyMessage extends BaseScreenActivity implements ShortlistSendinterestDialog.Listener {

    /**
     * Read once from the extras in onCreate and used again when the reply button is tapped.
     */
    public String oppMatriID, oppName, oppImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.communication_history_reply_message);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The toolbar shows the masked member id from the extras, not the member's name.
                getSupportActionBar().setTitle(getIntent().getStringExtra("maskedMatriId"));
            }
            oppMatriID = getIntent().getStringExtra("oppMatriID");
            oppName = getIntent().getStringExtra("oppName");
            oppImage = getIntent().getStringExtra("oppImage");
            ((CustomTextView) findViewById(R.id.txtCommTitle)).setText(getIntent().getStringExtra("oppCommTitle"));
            ((CustomTextView) findViewById(R.id.txt_comm_message)).setText(getIntent().getStringExtra("oppCommMessage"));
            ((CustomTextView) findViewById(R.id.txt_msg_date)).setText(getIntent().getStringExtra("oppCommDate"));
            String replied = getIntent().getStringExtra("oppCommRepliedMessage");
            CustomTextView repliedView = (CustomTextView) findViewById(R.id.txt_replied_comm_message);
            // A null reply gives empty text; otherwise the HTML tags are taken out before it is
            // shown.
            repliedView.setText(replied == null ? "" : CommonUtilities.getInstance().getHtmlTagRemover(replied));
            // Hidden when there is no reply or only whitespace, so "  " hides it just as null
            // does.
            repliedView.setVisibility(replied == null || replied.trim().isEmpty() ? View.GONE : View.VISIBLE);
            CustomButton reply = (CustomButton) findViewById(R.id.btn_right);
            // The literal comes first, so a missing "callFrom" hides the button instead of
            // throwing; "vr" in any letter case shows it.
            reply.setVisibility("VR".equalsIgnoreCase(getIntent().getStringExtra("callFrom")) ? View.VISIBLE : View.GONE);
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network only the network_msg toast shows and no mail screen opens.
                    if (CommonUtilities.getInstance().isNetAvailable(CommunicationHistoryReplyMessage.this)) {
                        // Besides the member id, it passes the fixed strings
                        // "communi_happened_once_mailscreen" and "sendmail", then the extras' type
                        // and message id, and the name and image.
                        CommonServiceCodes.getInstance().sendMailAutoFill(CommunicationHistoryReplyMessage.this, CommunicationHistoryReplyMessage.this, oppMatriID,
                                "communi_happened_once_mailscreen", "sendmail", getIntent().getStringExtra("oppType"), getIntent().getStringExtra("oppCommMsgId"), oppName, oppImage);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), CommunicationHistoryReplyMessage.this);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while setting up is logged, and the screen stays open with whatever was
            // set so far.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnData(int requestCode, int position) {
        // Sends back the intent it was opened with, so the caller gets its own extras again;
        // requestCode and position are not used.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    /**
     * Left empty: this screen has nothing to slide.
     */
    @Override
    public void slideUpAnimation(boolean show, boolean animate) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
