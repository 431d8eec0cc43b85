package com.brinora.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.view.rateus.RatingBarFeedbackActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;

/*
 * The rest of CommonUtilities (a piece, as the tree's A.2.java files are): these members use
 * classes of the big cluster that use CommonUtilities in turn (CommonServiceCodes, the rating
 * dialog, the search screen's listener). Move them into CommonUtilities.java when those classes
 * are listed, and delete this piece.
 */
public class CommonUtilities {

    /**
     * Fetches the push token into Constants.sFcmToken; for a member, registers it with the server
     * (register) or takes it back (on logout).
     */
    public void getFcmToken(final Context context, final String matriId, final boolean register) {
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    Constants.sFcmToken = instanceIdResult.getToken();
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "gcmregid", Constants.sFcmToken);
                    if (matriId != null && !matriId.isEmpty()) {
                        CommonServiceCodes.getInstance().sendFcmKeyToServer(matriId, register);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Whether the rating prompt of this screen is due (the menu's always is); where it is due and
     * a screen can hold it, it is shown.
     */
    public boolean showFeedBackRate(Context context, int rateFor) {
        try {
            String screens = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.RATEUSPOPUPSCREEN);
            boolean due = rateFor == 12;
            for (String screen : screens.split(",")) {
                if (screen.trim().equals(String.valueOf(rateFor))) {
                    due = true;
                }
            }
            if (due && context instanceof FragmentActivity) {
                new RatingBarFeedbackActivity(rateFor).show(((FragmentActivity) context).getSupportFragmentManager(), "RateUs");
            }
            return due;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /**
     * A payment promotion: promo holds image URL, button name, redirection, title and show flag
     * (a 7-item list starts with the variation). The button opens the payment plans; listener
     * hears when the popup closes.
     */
    public void showPaymentPopup(final Context context, ArrayList<String> promo, boolean notifyDismiss, final FilterRefineFragment.PaymentPopupListener listener, final String gaCategory, String gaLabel) {
        AlertDialog dialog = showPaymentPromo(context, promo, gaCategory);
        if (dialog != null && notifyDismiss && listener != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    listener.onPopupDismiss();
                }
            });
        }
    }
}
