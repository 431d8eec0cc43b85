/*
 * Offers one shared confirmation dialog: getInstance returns a lazily created static instance, and
 * showConfirmDialog builds a new android.app.Dialog from communiction_history_custom_dialog on
 * each call, sets its title, message and button labels, shows it, and sends each button tap to the
 * DialogClickInterface passed in, along with the caller's identifier. The same interface and
 * identifier are stored on the instance so the DialogInterface.OnClickListener path reaches the
 * caller too. Its own DialogClickInterface methods are empty.
 */
package com.brinora.ui.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.interfaces.DialogClickInterface;
import com.brinora.utils.ExceptionTrack;

public class CommunicationHistoryDialog extends DialogFragment implements DialogClickInterface,DialogInterface.OnClickListener {

    /**
     * Static and created on first use, so every caller shares one instance and the last caller's
     * interface and identifier.
     */
    public static CommunicationHistoryDialog mDialog = null;
    public int mDialogIdentifier;
    public Dialog dialog;


    public static CommunicationHistoryDialog getInstance() {
        if (mDialog == null) {
            mDialog = new CommunicationHistoryDialog();
        }
        return mDialog;
    }

    /**
     * DialogFragment subclasses need a public no-argument constructor so the platform can recreate
     * them.
     */
    public CommunicationHistoryDialog() {

    }

    public void showConfirmDialog(final String aTitleMessage, final String aMessageString, final String aPositiveButtonMsg, final String aNegativeButtonMsg,
                                  final Context aPresentContext, final DialogClickInterface aDialogSelectInterface, final int aDialogIdentifier) {
        try {
            // Stored for the onClick(DialogInterface, int) path; the button listeners below use
            // the captured arguments instead.
            this.mDialogClickInterface = aDialogSelectInterface;
            this.mDialogIdentifier = aDialogIdentifier;

            // A new Dialog is built on each call, so earlier dialogs are not reused.
            dialog = new Dialog(aPresentContext);
            final Dialog shownDialog = dialog;
            shownDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dismissedDialog) {
                    if (dialog == shownDialog) {
                        dialog = null;
                    }
                    if (mDialogClickInterface == aDialogSelectInterface) {
                        mDialogClickInterface = null;
                    }
                }
            });
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.communiction_history_custom_dialog);
            // The title view is shown only for a non-empty title; an empty string leaves it at its
            // layout default.
            if (!aTitleMessage.equals("")) {
                CustomTextView titleTv = (CustomTextView) dialog.findViewById(R.id.txtCommTitle);
                titleTv.setText(aTitleMessage);
                titleTv.setVisibility(View.VISIBLE);
            }
            // Go by the view ids: positiveBtn wraps btn_no, shows the negative label and fires the
            // negative callback, while negativeBtn wraps btn_yes, shows the positive label and
            // fires the positive callback.
            CustomButton positiveBtn = (CustomButton) dialog.findViewById(R.id.btn_no);
            CustomButton negativeBtn = (CustomButton) dialog.findViewById(R.id.btn_yes);
            CustomTextView messageTV = (CustomTextView) dialog.findViewById(R.id.txtCommTitleName);
            messageTV.setText(aMessageString);
            positiveBtn.setText(aNegativeButtonMsg);
            negativeBtn.setText(aPositiveButtonMsg);
            // Outside taps and the back key can dismiss the dialog without either callback
            // running.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            // The taps hand the dialog to the callback and do not close it here, so the caller
            // decides whether to dismiss.
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aDialogSelectInterface.onClickNegativeButton(shownDialog, aDialogIdentifier);
                }
            });

            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aDialogSelectInterface.onClickPositiveButton(shownDialog, aDialogIdentifier);
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public DialogClickInterface mDialogClickInterface;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which-codes other than BUTTON_POSITIVE and BUTTON_NEGATIVE, such as a neutral button,
        // are ignored.
        if (mDialogClickInterface == null) {
            return;
        }
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                mDialogClickInterface.onClickPositiveButton(dialog, mDialogIdentifier);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mDialogClickInterface.onClickNegativeButton(dialog, mDialogIdentifier);
                break;
        }
    }


    /**
     * These empty methods only satisfy DialogClickInterface; the real handling is in the interface
     * passed to showConfirmDialog.
     */
    @Override
    public void onClickPositiveButton(DialogInterface dialog, int dialogIdentifier) {

    }

    @Override
    public void onClickNegativeButton(DialogInterface dialog, int dialogIdentifier) {

    }
}
