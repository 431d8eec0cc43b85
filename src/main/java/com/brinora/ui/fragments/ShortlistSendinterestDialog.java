/*
 * Builds a custom pop-up from arguments that name an operation, lets the user act on it, and sends
 * at most one API request, whose reply is mapped to a result code for a listener. onCreateDialog
 * reads the arguments and calls showOperation to set the message and buttons. onClick routes the
 * close button, the undo button or onPrimary, which opens the upgrade screen, returns 908, or
 * sends a request through enqueue. onReceiveResult parses the reply by request code and shows the
 * server error unless the code is 200; otherwise it dismisses and passes the mapped code and list
 * position back. The listener is held both statically and per instance, and currentListener
 * prefers the instance copy.
 */
package com.brinora.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.DailyMessageListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <h>ShortlistSendinterestDialog</h>
 * <p>
 * The pop-up shown after or before an action on a member (its "shortlistoperation" argument): an interest
 * sent, a shortlist made (with undo and send interest), a personalised message to write and send, an
 * interest to decline, a protected phone number or horoscope to request access to, or the reason an
 * action could not be done. What it does is handed back through {@link Listener#returnData(int, int)}:
 * 3000 shortlist removed, 3001 interest sent from the shortlist pop-up, 903 declined, 905 message sent,
 * 906 reply sent, 908 write a message.
 */
public class ShortlistSendinterestDialog extends DialogFragment implements View.OnClickListener, ApiRequestListener {

    public interface Listener {
        void returnData(int requestCode, int position);

        void slideUpAnimation(boolean show, boolean animate);
    }

    /**
     * Static and shared by every instance; onDestroy clears it only while it still points at this
     * dialog's listener.
     */
    public static Listener mListener;
    /**
     * Per-instance copy, so a later dialog that replaces mListener does not redirect this dialog's
     * results.
     */
    private Listener ownListener;
    public DailyMessageListener dailyMessageListner;
    public View animView;
    public Context mContext;
    public Bundle args;
    /**
     * Empty-string defaults keep the switch on operation and the name fallback free of nulls when
     * an argument is absent.
     */
    public String operation = "", oppMatriId = "", memberName = "", memberPhoto = "", msgIds = "", fromGA = "";
    public int itemAdapterPos;
    public TextView statusDesc;
    public EditText edtMessage;
    public Button btnPrimary, btnSecondary;
    public ImageView profileImage, closeBtn;
    /**
     * Built once per dialog with base URL index 0; every request this pop-up sends goes through
     * it.
     */
    private final ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));

    public void setListener(Listener listener) {
        mListener = listener;
        ownListener = listener;
    }

    /**
     * Falls back to the static listener when setListener was never called on this instance, as
     * with a dialog the framework rebuilt on its own.
     */
    private Listener currentListener() {
        return ownListener != null ? ownListener : mListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared listener only if it is still this dialog's, since another dialog may
        // have set its own in the meantime.
        if (mListener == currentListener()) {
            mListener = null;
        }
        ownListener = null;
    }

    public void dailyMessageListener(DailyMessageListener dailyMessageListner) {
        this.dailyMessageListner = dailyMessageListner;
    }

    public void getAnimView(View animView) {
        this.animView = animView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * A back press or outside tap gets the same handling as the close button: the caller's
     * slide-up animation is replayed and the double-click flag is cleared so the profile buttons
     * respond again.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (currentListener() != null) {
            currentListener().slideUpAnimation(true, true);
        }
        ViewProfileFragment.vpBtnDblCliFlag = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog is built here instead of the one from super, so the custom layout and
        // window settings below are all that apply.
        Dialog dialog = new Dialog(mContext);
        try {
            // Without arguments an empty bundle is used, so operation is "" and showOperation
            // falls to its default personalised-message case.
            args = getArguments() != null ? getArguments() : new Bundle();
            operation = args.getString("shortlistoperation", "");
            oppMatriId = args.getString("shortlistmatriid", "");
            memberName = args.getString("shortlistmatriidname", "");
            memberPhoto = args.getString("memberphoto", "");
            msgIds = args.getString("msgids", "");
            fromGA = args.getString("fromGA", "");
            // When no position is passed, the globally selected list item is used.
            itemAdapterPos = args.getInt("itemAdapterPos", Constants.selected_list_item_position);
            ViewProfileFragment.vpBtnDblCliFlag = false;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = getActivity().getLayoutInflater().inflate(R.layout.shortlist_sendinterest_popup, null);
            statusDesc = view.findViewById(R.id.shortliststatusdesc);
            edtMessage = view.findViewById(R.id.edtMessage);
            btnPrimary = view.findViewById(R.id.btnPrimary);
            btnSecondary = view.findViewById(R.id.btnSecondary);
            profileImage = view.findViewById(R.id.profileimage);
            closeBtn = view.findViewById(R.id.popup_close_btn);
            closeBtn.setOnClickListener(this);
            btnPrimary.setOnClickListener(this);
            btnSecondary.setOnClickListener(this);
            // When USER_GENDER is "1" the female placeholder is used, otherwise the male one.
            CommonUtilities.getInstance().loadGlideImage(mContext, memberPhoto, profileImage, -1,
                    Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.add_photo_female : R.drawable.add_photo_male, 1, false, true);
            showOperation();
            dialog.setContentView(view);
            // The window can be null, so the transparent background and sizing are applied only
            // when it exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full screen width, with the height wrapping the content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return dialog;
    }

    /** Fills the pop-up for its operation: the message and which buttons show. */
    private void showOperation() {
        // Falls back to the member id when the name is null or empty; onReceiveResult uses the
        // same rule for its toast.
        String name = memberName == null || memberName.isEmpty() ? oppMatriId : memberName;
        boolean paid = Constants.SESSPAIDSTATUS.equalsIgnoreCase("1");
        // Resets to the defaults first (message box and undo hidden, primary shown), so each case
        // only changes what differs.
        edtMessage.setVisibility(View.GONE);
        btnSecondary.setVisibility(View.GONE);
        btnPrimary.setVisibility(View.VISIBLE);
        switch (operation) {
            case "sendinterest":
                statusDesc.setText(getString(R.string.com_send_interest, name));
                // Free members see an upgrade label instead of send mail; onPrimary checks the
                // same paid status to choose where the button leads.
                btnPrimary.setText(paid ? getString(R.string.label_Send_Mail) : getString(R.string.upgrade_now));
                break;
            case "makeshortlist":
            case "alreadymakeshortlisted":
                statusDesc.setText(operation.equals("makeshortlist") ? name + " - " + getString(R.string.shortlisted) : getString(R.string.shortlisted_already));
                btnPrimary.setText(getString(R.string.ssi_send_interest));
                // The send-interest button shows unless the caller passed showEICTA as false.
                btnPrimary.setVisibility(args.getBoolean("showEICTA", true) ? View.VISIBLE : View.GONE);
                btnSecondary.setVisibility(View.VISIBLE);
                btnSecondary.setText(getString(R.string.ssi_undo));
                break;
            case "alreadyinterestsent":
                statusDesc.setText(getString(R.string.interest_send_already));
                btnPrimary.setVisibility(View.GONE);
                break;
            case "exceedsendinterestlimit":
                statusDesc.setText(getString(R.string.error_640));
                btnPrimary.setText(getString(R.string.upgrade_now));
                break;
            case "blockedprofile":
            case "ignoredprofile":
                statusDesc.setText(getString(operation.equals("blockedprofile") ? R.string.ssi_blocked_profile : R.string.ssi_ignored_profile, name));
                btnPrimary.setVisibility(View.GONE);
                break;
            case "ReqProtectedPhone":
            case "ReqProtectedHoro":
                statusDesc.setText(getString(operation.equals("ReqProtectedPhone") ? R.string.ssi_protected_phone : R.string.ssi_protected_horoscope));
                btnPrimary.setText(getString(R.string.ssi_send_request));
                break;
            case "paid_decline_message":
            case "changemind":
                statusDesc.setText(getString("1".equals(args.getString("vp_msgtype")) ? R.string.ssi_decline_message_confirm : R.string.ssi_decline_confirm, name)); // 1 a message, 2 an interest
                btnPrimary.setText(getString(R.string.decline));
                break;
            case "vp_acceptinterest_free":
                // Fills both placeholders with her and her when USER_GENDER is "1", otherwise with
                // his and him.
                statusDesc.setText(getString(R.string.com_accepted, Constants.USER_GENDER.equalsIgnoreCase("1") ? "her" : "his", Constants.USER_GENDER.equalsIgnoreCase("1") ? "her" : "him"));
                btnPrimary.setText(paid ? getString(R.string.label_Send_Mail) : getString(R.string.upgrade_now));
                break;
            default:
                // a personalised message: communi_happened_once_mailscreen, paidmember, d7message, sendanothermsg, view_respond_*
                statusDesc.setText(args.getString("mailmessage") != null && !args.getString("mailmessage").isEmpty()
                        ? args.getString("mailmessage") : getString(R.string.send_mail_alert));
                edtMessage.setVisibility(View.VISIBLE);
                edtMessage.setText(args.getString("autofillcontent", ""));
                btnPrimary.setText(getString(R.string.label_Send_Mail));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Close works offline; every other button needs a network, which is checked before any
            // request is built.
            if (id == R.id.popup_close_btn) {
                if (currentListener() != null) {
                    currentListener().slideUpAnimation(true, true);
                }
                ViewProfileFragment.vpBtnDblCliFlag = false;
                dismiss();
            } else if (!CommonUtilities.getInstance().isNetAvailable(mContext)) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), mContext);
            } else if (id == R.id.btnSecondary) {
                // undo the shortlist
                ArrayList<String> values = new ArrayList<>();
                // The values are passed by position with request code 30; the same code tags the
                // reply, which onReceiveResult maps to 3000.
                values.add(Constants.MATRIID);
                values.add(oppMatriId);
                values.add(Constants.USER_GENDER);
                values.add("favourite");
                enqueue(RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(12), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 30)), 30);
            } else {
                onPrimary();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void onPrimary() {
        // Every request starts with the user's id and the other member's id; each case appends its
        // own values or replaces them.
        ArrayList<String> values = new ArrayList<>();
        values.add(Constants.MATRIID);
        values.add(oppMatriId);
        switch (operation) {
            case "sendinterest":
            case "vp_acceptinterest_free":
            case "exceedsendinterestlimit":
                // The pop-up closes first. Paid members then get 908 for the sendinterest and
                // accept cases; exceedsendinterestlimit always opens the upgrade screen, even for
                // paid members.
                dismiss();
                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && !operation.equals("exceedsendinterestlimit")) {
                    if (currentListener() != null) {
                        currentListener().returnData(908, itemAdapterPos);
                    }
                } else {
                    Constants.ADDON_SEPERATE = false;
                    startActivity(new Intent(mContext, PaymentOffersActivityNew.class).putExtra("activity", "Upgrade_Popup"));
                }
                break;
            case "makeshortlist":
            case "alreadymakeshortlisted":
                values.add("single");
                values.add("1");
                values.add("1");
                values.add("2");
                values.add(Constants.APP_TYPE);
                values.add("");
                enqueue(RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 302)), 302);
                break;
            case "ReqProtectedPhone":
            case "ReqProtectedHoro":
                values.add(Constants.COMMUNITYID);
                // "4" is sent for the phone request and "6" for the horoscope request.
                values.add(operation.equals("ReqProtectedPhone") ? "4" : "6");
                values.add("Request");
                values.add("1");
                values.add(fromGA);
                // Request 2025 is parsed as a ProfileActionModel and has no entry in the
                // return-code switch, so a success shows the request-sent toast and returns
                // nothing to the listener.
                enqueue(RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(2025), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 2025)), 2025);
                break;
            case "paid_decline_message":
            case "changemind":
                values.add("3");
                values.add(msgIds);
                values.add(Constants.PUBLISHSTATUS);
                values.add(args.getString("ngrpid", ""));
                // A successful 306 reply is returned to the listener as 903.
                enqueue(RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(306), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 306)), 306);
                break;
            default:
                String message = edtMessage.getText().toString().trim();
                // An empty message sends nothing and keeps the pop-up open so the user can type
                // one.
                if (message.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.ssi_enter_message), mContext);
                    return;
                }
                // The list becomes the user's id, "send", the other member's id and the message.
                values.set(1, "send");
                values.add(oppMatriId);
                values.add(message);
                ArrayMap<String, String> params = WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 20024);
                params.put("MsgId", msgIds); // the message this answers, if any
                enqueue(RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20024), params), 20024);
                break;
        }
    }

    private void enqueue(Call call, int requestCode) {
        // The progress dialog shown here is cancelled by both onReceiveResult and onReceiveError.
        CommonUtilities.getInstance().showProgressDialog(mContext, "Processing...");
        RetrofitConnect.getInstance().AddToEnqueue(call, this, requestCode);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        // Cancelled before parsing, so the spinner goes away even if conversion throws.
        CommonUtilities.getInstance().cancelProgressDialog(mContext);
        try {
            String code, error;
            // The model type follows the request code: 302 uses EI_PM_OperationModel, 30 and 2025
            // use ProfileActionModel, and 306 and 20024 use CommonParser.
            if (requestCode == 302) {
                EI_PM_OperationModel model = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                code = model.RESPONSECODE;
                error = model.ERRORDESC;
                if (model.INTERESTSTATS != null) {
                    // Keeps the message ids of the sent interest in a global constant.
                    Constants.SEND_INTEREST_MESSAGE_ID = model.INTERESTSTATS.MSGIDS;
                }
            } else if (requestCode == 30 || requestCode == 2025) {
                ProfileActionModel model = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                code = model.RESPONSECODE;
                error = model.ERRORDESC;
            } else {
                CommonParser model = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                code = model.RESPONSECODE;
                error = model.ERRORDESC;
            }
            // On any code but 200 the pop-up stays open; 616 shows a local string, and every other
            // code shows the server's ERRORDESC.
            if (!"200".equalsIgnoreCase(code)) {
                CommonUtilities.getInstance().displayToastMessage(code.equalsIgnoreCase("616") ? getString(R.string.error_616) : error, mContext);
                return;
            }
            int returnCode = 0;
            switch (requestCode) {
                case 30:
                    returnCode = 3000;
                    break;
                case 302:
                    returnCode = 3001;
                    break;
                case 306:
                    returnCode = 903;
                    break;
                case 20024:
                    // The same response is parsed again as a Map so REPLIED can be read; REPLIED
                    // "1" gives 906, anything else 905.
                    returnCode = "1".equals(RetrofitConnect.getInstance().dataConvertor(response, Map.class).get("REPLIED")) ? 906 : 905; // the server recorded it as the reply to msgIds, else a new message
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.send_mail_alert), mContext);
                    break;
                default:
                    // Reached by 2025, the only request code without a return code.
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.ssi_request_sent, memberName == null || memberName.isEmpty() ? oppMatriId : memberName), mContext);
                    break;
            }
            // Closes on every success; only a non-zero return code reaches the listener.
            dismiss();
            if (returnCode != 0 && currentListener() != null) {
                currentListener().returnData(returnCode, returnCode == 906 && args.getBoolean("quickRes") ? 200 : itemAdapterPos); // a quick response card takes 200 as sent
            }
        } catch (Exception e) {
            // Logs the failure together with the request code and response; the pop-up stays open.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        CommonUtilities.getInstance().cancelProgressDialog(mContext);
        // Shows a generic message whatever the error text was, and the pop-up stays open so the
        // user can retry.
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), mContext);
    }
}
