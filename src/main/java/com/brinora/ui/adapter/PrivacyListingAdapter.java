/*
 * Renders the shared Constants.communicationList as a RecyclerView with a header row, one row per
 * member and a load-more footer, wording the text after the privacy section passed in as from.
 * Tapping a row's revoke button either posts a revoke request (request code 20072) when the
 * member's ISMASK is "0" or blank, or opens the payment offers screen. A successful revoke removes
 * that entry from the shared list, shows a confirmation dialog and refreshes the adapter. The
 * dialog finishes the host activity once the list is empty. The static selected_pos carries the
 * clicked row's list index from the click handler into GotoRevoke.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PrivacyListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so shared by every instance of this adapter; every data-row bind and every revoke
     * click overwrite it, and GotoRevoke copies it into revokePos before the asynchronous response
     * arrives.
     */
    public static int selected_pos = 0;
    /**
     * View type for position 0, kept apart from 0 (member row) and 2 (load-more footer).
     */
    public final int HEADER_VIEW = 15;

    public Context ctxt;
    public PrivacyHolder privacyHolder;
    public String from;
    public HeaderHolder headerHolder;
    public LoadingViewHolder loadingViewHolder;
    /**
     * Read only when the footer row binds; showLoading changes it.
     */
    public boolean showLoader = false;
    public ArrayList<String> paramValues;
    public ApiRequestListener mListener;
    /**
     * Built once per adapter instance at construction time, using the base URL UrlGenerator
     * returns for 1000.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Every revoke call enqueued by GotoRevoke is appended here; nothing in this class removes
     * entries.
     */
    public List<Call> mCallList = new ArrayList<>();

    /**
     * The string given as from is matched case-insensitively in onBindViewHolder but
     * case-sensitively ("Phone", "Photo", "Horoscope") in GotoRevoke's switches.
     */
    public PrivacyListingAdapter(Context ctxt, String string) {

        this.ctxt = ctxt;
        this.from = string;
    }

    /**
     * img_uer_activate_view is not looked up here, so it stays null and the null checks in
     * onBindViewHolder skip it.
     */
    public class PrivacyHolder extends RecyclerView.ViewHolder {
        public ImageView img_user_image,img_uer_activate_view;
        public CustomTextView txt_user_matriid, txt_user_name, txt_user_date, txt_user_content;
        public CustomButton btn_revoke;
        public PrivacyHolder(View itemView) {
            super(itemView);
            txt_user_matriid=(CustomTextView)itemView.findViewById(R.id.txt_user_matriid);
            txt_user_name=(CustomTextView)itemView.findViewById(R.id.txt_user_name);
            txt_user_content=(CustomTextView)itemView.findViewById(R.id.txt_user_content);
            txt_user_date=(CustomTextView)itemView.findViewById(R.id.txt_user_date);
            img_user_image=(ImageView)itemView.findViewById(R.id.img_user_image);
            btn_revoke=(CustomButton)itemView.findViewById(R.id.btn_revoke);
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public CustomTextView header_view;
        public HeaderHolder(View itemView) {
            super(itemView);
            header_view = (CustomTextView) itemView.findViewById(R.id.header_view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layLoadmore;
        public LoadingViewHolder(View itemView) {
            super(itemView);
            layLoadmore = (LinearLayout) itemView.findViewById(R.id.layLoadmore);
        }
    }

    /**
     * A null or empty list yields 0, so not even the header shows; with 3 entries the count is 5:
     * header at 0, rows at 1 to 3, footer at 4.
     */
    @Override
    public int getItemCount() {
        // header and load-more footer around the list items
        return Constants.communicationList != null && Constants.communicationList.size() != 0 ?
                Constants.communicationList.size() + 2 : 0;
    }

    /**
     * Maps position 0 to HEADER_VIEW, the last position to 2 and every position in between to 0;
     * onCreateViewHolder and onBindViewHolder switch on these same values.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else if (position != 0) {
            try {
                if (position == getItemCount() - 1) {
                    return 2;
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
        return 0;
    }

    /**
     * Any exception while binding, such as a null field on a list entry, is logged and leaves the
     * row partly filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            switch (holder.getItemViewType()) {
                case HEADER_VIEW:
                    headerHolder = (HeaderHolder) holder;
                    String fromwhere = from;
                    // Header wording: "phone" becomes "phone number", "photo" becomes "photos",
                    // anything else is used as given; e.g. "Horoscope" gives "...view your
                    // horoscope.".
                    if (!from.toLowerCase().equalsIgnoreCase("phone")) {
                        if (from.toLowerCase().equalsIgnoreCase("photo"))
                            fromwhere = "photos";
                        else
                            fromwhere = from;
                    } else {
                        fromwhere = "phone number";
                    }
                    headerHolder.header_view.setText("You have allowed these members to view your " + (fromwhere.toLowerCase()) + ".");
                    break;
                case 2:
                    loadingViewHolder = (LoadingViewHolder) holder;
                    loadingViewHolder.layLoadmore.setVisibility(showLoader ? View.VISIBLE : View.GONE);
                    break;
                case 0:
                    privacyHolder = (PrivacyHolder) holder;
                    // Subtracting one skips the header, so adapter position 1 reads list index 0.
                    selected_pos = position - 1;
                    privacyHolder.txt_user_matriid.setText(Constants.communicationList.get(selected_pos).MASKEDMATRIID);
                    privacyHolder.txt_user_name.setText(Constants.communicationList.get(selected_pos).NAME);
                    privacyHolder.txt_user_date.setText(Constants.communicationList.get(selected_pos).COMMUNICATION.DATE_REC);
                    // Unlike the header, the row text keeps "photo" singular; only "phone" is
                    // rewritten.
                    String getcomm = from;
                    if (!from.toLowerCase().equalsIgnoreCase("phone")) {
                        getcomm = from;
                    } else {
                        getcomm = "phone number";
                    }

                    // An ISMASK of "0" or blank hides the badge; any other value shows it.
                    if(Constants.communicationList.get(selected_pos).ISMASK.equalsIgnoreCase("0")
                            || Constants.communicationList.get(selected_pos).ISMASK.trim().equalsIgnoreCase("") ) {
                        if (privacyHolder.img_uer_activate_view != null)
                            privacyHolder.img_uer_activate_view.setVisibility(View.GONE);
                    }else {
                        if (privacyHolder.img_uer_activate_view != null)
                            privacyHolder.img_uer_activate_view.setVisibility(View.VISIBLE);
                    }

                    // A USER_GENDER of "1" picks the female placeholder and "her"; every other
                    // value picks the male placeholder and "him".
                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().loadGlideImage(ctxt, Constants.communicationList.get(selected_pos).THUMBMEDIUM, privacyHolder.img_user_image, R.drawable.add_photo_female, R.drawable.add_photo_female, 1,true, true);
                        privacyHolder.txt_user_content.setText("You have given her access to view your " + getcomm.toLowerCase() + ".");
                    } else {
                        CommonUtilities.getInstance().loadGlideImage(ctxt, Constants.communicationList.get(selected_pos).THUMBMEDIUM, privacyHolder.img_user_image, R.drawable.add_photo_male, R.drawable.add_photo_male, 1,true, true);
                        privacyHolder.txt_user_content.setText("You have given him access to view your " + getcomm.toLowerCase() + ".");
                    }

                    // The listener keeps the bind-time position and recomputes selected_pos from
                    // it on click, because binding other rows may have changed the static value
                    // since.
                    privacyHolder.btn_revoke.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selected_pos = position - 1;
                            // Same ISMASK test as above: "0" or blank sends the revoke request,
                            // anything else opens the payment screen instead.
                            if (Constants.communicationList.get(selected_pos).ISMASK.equalsIgnoreCase("0")
                                    || Constants.communicationList.get(selected_pos).ISMASK.trim().equalsIgnoreCase("")) {
                                GotoRevoke(Constants.communicationList.get(selected_pos).MATRIID);
                            } else {
                                paymentPage();
                            }

                        }
                    });

                    // For the phone section the button is hidden, so revoke and payment are
                    // reachable only from the other sections.
                    if (from.toLowerCase().equalsIgnoreCase("phone")) {
                        privacyHolder.btn_revoke.setVisibility(View.GONE);
                    } else {
                        privacyHolder.btn_revoke.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns null only when inflation throws; the exception is logged first.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            switch (viewType) {
                case 2:
                    View itemLoadmoreView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.loadmore, parent, false);
                    return new LoadingViewHolder(itemLoadmoreView);
                case HEADER_VIEW:
                    View itemViewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.privacy_header_view, parent, false);
                    return new HeaderHolder(itemViewHeader);
                default:
                    View itemDataView = LayoutInflater.from(parent.getContext()).inflate(R.layout.privacy_listing_item, parent, false);
                    return new PrivacyHolder(itemDataView);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    /**
     * With a network, logs an analytics event for the section, shows a progress dialog and
     * enqueues the revoke call; the listener below handles the reply.
     */
    private void GotoRevoke(final String matriId) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
                // A from value other than the three cases sends no analytics event.
                switch (from) {
                    case "Phone":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_ga_phone_number), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1l);
                        break;
                    case "Photo":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_photo_title), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1l);
                        break;
                    case "Horoscope":
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.privacy_horo_title), ctxt.getResources().getString(R.string.privacy_ga_viewlist), ctxt.getResources().getString(R.string.privacy_ga_revoke), 1l);
                        break;
                }
                // Copied now because selected_pos can change before the response comes back.
                final int revokePos = selected_pos;
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int requestCode, Response response) {
                        CommonUtilities.getInstance().cancelProgressDialog(ctxt);
                        // Both callbacks cancel the progress dialog first; the body is cast to
                        // String.
                        String result = (String) response.body();
                        if (requestCode == 20072) {
                            try {
                                JSONObject _jsonObjectMain = new JSONObject(result);
                                // Only a RESPONSECODE of "200" changes anything; other codes leave
                                // the list as it was, with no message shown.
                                if (_jsonObjectMain.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                                    // The name is read before remove, since removal shifts the
                                    // following entries down by one index.
                                    Showdialog(Constants.communicationList.get(revokePos).NAME);
                                    Constants.communicationList.remove(revokePos);
                                    // The refresh is posted 10 ms later on a Handler bound to the
                                    // current thread's looper; rebinding refreshes the positions
                                    // the click listeners keep.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    }, 10);
                                }
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                            }
                        }
                    }

                    @Override
                    public void onReceiveError(int requestCode, String result) {
                        CommonUtilities.getInstance().cancelProgressDialog(ctxt);
                        CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
                    }
                };
                CommonUtilities.getInstance().showProgressDialog(ctxt, ctxt.getResources().getString(R.string.loading_msg));
                // communication type code sent for the selected privacy section
                String _commnodetype = "";
                switch (from) {
                    case "Phone":
                        _commnodetype = "4";
                        break;
                    case "Photo":
                        _commnodetype = "2";
                        break;
                    case "Horoscope":
                        _commnodetype = "6";
                        break;

                }
                // Positional parameters: own id, the revoked member's id, community id, type code,
                // then the fixed values "2", "Grant" and "1", passed in this order with request
                // code 20072.
                paramValues = new ArrayList<>();
                paramValues.add(Constants.MATRIID);
                paramValues.add(matriId);
                paramValues.add(Constants.COMMUNITYID);
                paramValues.add(_commnodetype);
                paramValues.add("2");
                paramValues.add("Grant");
                paramValues.add("1");

                // The same request code 20072 picks the post URL, the parameter mapping and the
                // code the listener checks.
                Call<String> mService = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20072), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20072));
                mCallList.add(mService);
                RetrofitConnect.getInstance().AddToEnqueue(mService, mListener, 20072);
            } else {
                CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows a cancelable dialog without a title, built from custom_toast_dialogue, that names the
     * member whose access was removed.
     */
    private void Showdialog(String username) {
        try {
            final Dialog dialog = new Dialog(ctxt);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // A transparent decor background lets the custom layout's own background show.
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setContentView(R.layout.custom_toast_dialogue);

            TextView toastMsg = (TextView) dialog.findViewById(R.id.txtToastmsg);
            ImageButton close_btn = (ImageButton) dialog.findViewById(R.id.close_btn);
            // from is inserted as given, e.g. "won't be able to view your Photo now".
            toastMsg.setText(username + " won't be able to view your "+from+" now. Visit your Mailbox to grant access again.");
            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // ctxt is cast to Activity here, so the adapter must be built with an Activity
                    // context; emptying the list by the last revoke closes the screen.
                    if (Constants.communicationList != null && Constants.communicationList.size() == 0) {
                        ((Activity) ctxt).finish();
                    }
                }
            });
            // Covers closing by back press or touching outside, which setCancelable(true) allows;
            // dismiss() from the close button also ends here.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (Constants.communicationList != null && Constants.communicationList.size() == 0) {
                        ((Activity) ctxt).finish();
                    }
                }
            });
            dialog.show();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Only sets the flag; the footer changes on its next bind, so the caller must notify the
     * adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    /**
     * Opens the payment offers screen with paymentPack set to 5, or shows the network message when
     * offline.
     */
    private void paymentPage() {
        if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
            ctxt.startActivity(new Intent(ctxt, PaymentOffersActivityNew.class).putExtra("paymentPack", 5));
        } else {
            CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
        }
    }

}
