/*
 * Lists bank account details for offline payment, in a layout picked by the "pay_option" argument:
 * "6" shows RTGS/NEFT accounts with IFSC codes, "7" shows bank branches with a link, and "12"
 * shows IBAN, SWIFT code and branch, with header and footer text taken from the data. onCreateView
 * parses the "PaymentDetails" argument as JSON, builds the inner adapter around paymentBranchList
 * and then calls loadBranchNEFTDetails, which turns each remaining JSON entry into a
 * PaymentBranchModel and refreshes the adapter. The adapter holds the same list instance and mode
 * string, so the list is cleared and refilled in place, not replaced. A help line below the list
 * carries clickable mail and live-chat spans.
 */
package com.brinora.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.a.LiveChatManager;

import com.bumptech.glide.Glide;
import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PaymentBranchModel;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It is for Payment _ Branches NEFT
 */
public class PaymentBranchNEFT extends Fragment implements View.OnClickListener
{

    public RecyclerView rvPayOptionMode=null;
    public TextView tvPayModeHeader;
    public TextView tvFooter,txtHelp;
    /**
     * The same instance is handed to the adapter, so rows appear only through clear/add on this
     * object followed by notifyDataSetChanged.
     */
    public ArrayList<PaymentBranchModel> paymentBranchList=new ArrayList<>();
    public PaymentBranchNEFTAdapter paymentBranchNEFTAdapter;
    /**
     * Hidden in onCreateView for every payment mode.
     */
    public Button btnActivate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stays null if inflation throws; any later failure is only logged and the partly set-up
        // view is still returned.
        View view=null;
        try {
            view = inflater.inflate(R.layout.payment_branch_neft, container, false);
            rvPayOptionMode = view.findViewById(R.id.recyclerview);
            tvPayModeHeader = view.findViewById(R.id.tvPayModeHeader);
            tvFooter = view.findViewById(R.id.tvFooter);
            txtHelp=view.findViewById(com.brinora.R.id.txtHelp);
            btnActivate=view.findViewById(com.brinora.R.id.btnActivate);
            btnActivate.setVisibility(View.GONE);

            // Both argument keys must be present and the details must parse as a JSON object;
            // otherwise the catch below logs it and no rows are loaded.
            String sPayMode = getArguments().getString("pay_option");
            JSONObject jsonResult = new JSONObject(getArguments().getString("PaymentDetails"));
            // Tracking label sent below: "RTGS/NEFT" for mode 6, "BankBranches" for mode 7, and
            // empty for any other mode such as 12.
            String payModeType="";

            // The adapter is attached before loading starts, so the later notifyDataSetChanged
            // refreshes a RecyclerView that is already showing it.
            paymentBranchNEFTAdapter = new PaymentBranchNEFTAdapter(paymentBranchList,sPayMode,getActivity());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rvPayOptionMode.setLayoutManager(mLayoutManager);
            rvPayOptionMode.setItemAnimator(new DefaultItemAnimator());
            rvPayOptionMode.setAdapter(paymentBranchNEFTAdapter);

            if (sPayMode.equalsIgnoreCase("6")) {
                payModeType="RTGS/NEFT";
                tvPayModeHeader.setText("Transfer funds electronically using RTGS / NEFT.");
            } else if(sPayMode.equalsIgnoreCase("7")){
                // Mode 7 has no header; for mode 12 the header is filled later from the JSON
                // "HEADER" value.
                tvPayModeHeader.setText("");
                payModeType="BankBranches";
            }

            // The label is re-capitalised by setupBottomSpannable, and the assistance constant
            // becomes the mail address of the "Mail us" span.
            setupBottomSpannable("Need help ?", Constants.payment_assistance_no);
            loadBranchNEFTDetails(jsonResult, sPayMode);

            CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, "PaymentOptions",payModeType,payModeType,"",
                    "", "", "");
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }

    /**
     * To Load Branch or RTGS/NEFT details
     * @param jsonResult
     * @param sPayOption
     */
    private void loadBranchNEFTDetails(JSONObject jsonResult, final String sPayOption)
    {

        try {
            // doInBackground only returns the JSON as text, which onPostExecute does not use; all
            // parsing happens in onPostExecute on the main thread, reading jsonResult directly,
            // with the progress dialog shown for that span.
            AsyncTask<Void, Void, String> mytask = new AsyncTask<Void, Void, String>() {


                @Override
                protected void onPreExecute() {
                    CommonUtilities.getInstance().showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.access_profile));
                }

                @Override
                protected String doInBackground(Void... params) {
                    return jsonResult.toString();
                }

                @Override
                protected void onPostExecute(String result) {
                    try {

                        try {

                            // For mode 12, HEADER and FOOTER are required; getString throws if
                            // either is missing, which skips building any rows.
                            if (Integer.parseInt(String.valueOf(sPayOption))==12){
                                tvFooter.setVisibility(View.VISIBLE);
                                tvPayModeHeader.setText(jsonResult.getString("HEADER"));
                                tvFooter.setText(jsonResult.getString("FOOTER"));
                            }

                            // Stripping the two text keys leaves only branch entries, since every
                            // remaining key is read as a nested JSON object below; this object was
                            // parsed from the argument string, so the stored argument itself is
                            // unchanged.
                            if (jsonResult.has("HEADER"))
                                jsonResult.remove("HEADER");
                             if (jsonResult.has("FOOTER"))
                                jsonResult.remove("FOOTER");

                            // Clearing first keeps a repeated load from duplicating rows.
                            paymentBranchList.clear();
                            Iterator iterator = jsonResult.keys();

                            // One model per key, in the order keys() yields them; LOGO,
                            // ACCOUNTNUMBER and ACCOUNTNAME are required for every mode, then the
                            // fields for the mode are added.
                            while (iterator.hasNext()) {
                                PaymentBranchModel paymentBranchModel = new PaymentBranchModel();
                                String key = (String) iterator.next();
                                paymentBranchModel.setLOGO(jsonResult.getJSONObject(key).getString("LOGO"));
                                paymentBranchModel.setACCOUNTNUMBER(jsonResult.getJSONObject(key).getString("ACCOUNTNUMBER"));
                                paymentBranchModel.setACCOUNTNAME(jsonResult.getJSONObject(key).getString("ACCOUNTNAME"));
                                if (Integer.parseInt(String.valueOf(sPayOption))==6){
                                    paymentBranchModel.setIFSCCODE(jsonResult.getJSONObject(key).getString("IFSCCODE"));
                                    // Only in mode 6 is MESSAGE optional: an entry without it gets
                                    // an empty string, whereas mode 7 requires both MESSAGE and
                                    // LINK.
                                    paymentBranchModel.setMESSAGE(jsonResult.getJSONObject(key).has("MESSAGE")?jsonResult.getJSONObject(key).getString("MESSAGE"):"");
                                } else if(Integer.parseInt(String.valueOf(sPayOption))==7){
                                    paymentBranchModel.setMESSAGE(jsonResult.getJSONObject(key).getString("MESSAGE"));
                                    paymentBranchModel.setLINK(jsonResult.getJSONObject(key).getString("LINK"));
                                } else if(Integer.parseInt(String.valueOf(sPayOption))==12){
                                    paymentBranchModel.setIBAN(jsonResult.getJSONObject(key).getString("IBAN"));
                                    paymentBranchModel.setSWIFTCODE(jsonResult.getJSONObject(key).getString("SWIFTCODE"));
                                    paymentBranchModel.setSWIFTCODELINK(jsonResult.getJSONObject(key).getString("SWIFTCODELINK"));
                                    paymentBranchModel.setBRANCH(jsonResult.getJSONObject(key).getString("BRANCH"));
                                }
                                paymentBranchList.add(paymentBranchModel);

                            }

                            // A single refresh after the loop rebinds every row at once.
                            paymentBranchNEFTAdapter.notifyDataSetChanged();
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                        } catch (JSONException e) {
                            // A missing required field stops the loop here; rows added before it
                            // are kept and still shown, because the refresh runs in this path too.
                            ExceptionTrack.getInstance().TrackLog(e);
                            paymentBranchNEFTAdapter.notifyDataSetChanged();
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                        }

                    } catch (Exception e) {
                        // Any other failure, such as a non-numeric sPayOption, only closes the
                        // dialog, so the list stays as it was.
                        ExceptionTrack.getInstance().TrackLog(e);
                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }

                }

            };
            mytask.execute((Void[]) null);
        }catch (Exception e){
            // Reached only if creating or starting the task throws.
            ExceptionTrack.getInstance().TrackLog(e);
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }

    }

    /**
     * On Calling Click of phone icon moving to Phone Dialler
     */
    private void openUpDialler() {
        try {
            // Failures to open the dialler are logged and not rethrown.
            CommonUtilities.getInstance().callPhoneIntent(getActivity(), com.brinora.utils.Constants.payment_assistance_no);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * On Calling Click of chat icon moving to gamooga Chat
     */
    private void openUpLiveChat() {
        // Static flag on PaymentOffersActivityNew is set before the chat starts; the chat case in
        // onClick starts the same chat without setting it.
        PaymentOffersActivityNew.isgamoogaOpened = true;
        CommonServiceCodes.getInstance().GamoogaApiCall(getActivity(), "Payment_CN");
        // Chat is started with the member id, login domain and two saved preference values: the
        // number of payments and the chat tag.
        LiveChatManager.INSTANCE.startChat(1, com.brinora.utils.Constants.MATRIID, com.brinora.utils.Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), com.brinora.utils.Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), com.brinora.utils.Constants.GAMOOGATAG));
    }

    /**
     * need help part - span setups
     * @param tag
     * @param paymentassistance
     */
    private void setupBottomSpannable(String tag, final String paymentassistance)
    {
        // Lowercases the tag, then upper-cases its first character: "Need help ?" gives "need help
        // ?", then "Need help ?" (11 chars). An empty tag would make substring throw.
        String tempstr = tag.toLowerCase();
        tempstr = tempstr.substring(0, 1).toUpperCase() + tempstr.substring(1);
        // Full help text is "Need help ? Mail us | Live Chat", 31 characters.
        SpannableString ss = new SpannableString(tempstr +" Mail us | Live Chat");

        // The first piece before the bar, "Need help ? Mail us ", is 20 characters long, and that
        // length is where the mail span ends.
        String[] separatedstringfirst = ss.toString().split("\\|");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens a chooser of mail apps with a mailto: address built from the
                // paymentassistance value.
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                Uri data = Uri.parse("mailto:"+paymentassistance);
                emailIntent.setData(data);
                startActivity(Intent.createChooser(emailIntent, "Payment Assistance"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // From index 12, just past the tag and its space, to 20 the span covers "Mail us ".
        ss.setSpan(clickableSpan1, tempstr.length() + 1, separatedstringfirst[0].length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccentNew));
        // 31 - 9 = 22, so indices 22 to 31 are exactly "Live Chat"; if that label changes length,
        // the 9 here and in the chat span must change with it. Only the chat label gets the accent
        // colour.
        ss.setSpan(foregroundColorSpan1, ss.length() - 9, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openUpLiveChat();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpan, ss.length() - 9, ss.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the tap background.
        txtHelp.setMovementMethod(LinkMovementMethod.getInstance());
        txtHelp.setHighlightColor(Color.TRANSPARENT);
        txtHelp.setText(ss);
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches by view id: chat starts live chat, phone_no opens the dialler for the
        // assistance number, and any other id does nothing.
        switch (view.getId()){
            case R.id.chat:
                CommonServiceCodes.getInstance().GamoogaApiCall(getActivity(), "Payment_CN");
                LiveChatManager.INSTANCE.startChat(1, com.brinora.utils.Constants.MATRIID, com.brinora.utils.Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), com.brinora.utils.Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), com.brinora.utils.Constants.GAMOOGATAG));
                break;
            case R.id.phone_no:
                CommonUtilities.getInstance().callPhoneIntent(getActivity(), com.brinora.utils.Constants.payment_assistance_no);
                break;
        }
    }


    /***** Branch Adpater --- Start *****/
    public class PaymentBranchNEFTAdapter extends RecyclerView.Adapter<PaymentBranchNEFTAdapter.PaymentViewHolder>
    {

        /**
         * Mode string as passed from onCreateView; it is parsed with Integer.parseInt both when a
         * holder is created and on every bind, so it must be numeric.
         */
        public String sPayMode="";
        /**
         * Same list instance as the fragment's paymentBranchList.
         */
        public ArrayList<PaymentBranchModel> branchList;
        /**
         * Used as the Glide context for logo loading.
         */
        public Context context;

        public PaymentBranchNEFTAdapter(ArrayList<PaymentBranchModel> branchList, String sPayMode, Context context) {
            this.branchList = branchList;
            this.sPayMode=sPayMode;
            this.context=context;
        }

        public class PaymentViewHolder extends RecyclerView.ViewHolder
        {
            public TextView tvBranchMessage,tvAccNo,tvAccName,tvIfscCode,tvBranchLink,tvIban,tvSwiftCode,tvMTBranch;
            public ImageView ivBankLogo;
            public LinearLayout layLink,layIfscCode,layIban,laySwiftCode,layMTBranch,layAccName;

            public PaymentViewHolder(View itemView) {
                super(itemView);

                ivBankLogo = itemView.findViewById(R.id.ivBankLogo);
                tvBranchMessage = itemView.findViewById(R.id.tvBranchMessage);
                tvAccNo = itemView.findViewById(R.id.tvAccNo);
                tvAccName = itemView.findViewById(R.id.tvAccName);
                tvIfscCode = itemView.findViewById(R.id.tvIfscCode);
                tvBranchLink = itemView.findViewById(R.id.tvBranchLink);
                tvIban = itemView.findViewById(R.id.tvIban);
                tvSwiftCode = itemView.findViewById(R.id.tvSwiftCode);
                tvMTBranch = itemView.findViewById(R.id.tvMTBranch);

                layLink = itemView.findViewById(R.id.layLink);
                layIfscCode = itemView.findViewById(R.id.layIfscCode);
                layIban = itemView.findViewById(R.id.layIban);
                laySwiftCode = itemView.findViewById(R.id.laySwiftCode);
                layMTBranch = itemView.findViewById(R.id.layMTBranch);
                layAccName = itemView.findViewById(R.id.layAccName);


                // Visibility is set once per holder, when it is created; the mode is fixed for the
                // adapter, so recycled holders keep the right layout. Mode 6 shows IFSC and hides
                // link, IBAN, SWIFT and branch; mode 7 hides IFSC, IBAN, SWIFT and branch; mode 12
                // hides link, IFSC, message and account name. Any other mode keeps the layout's
                // defaults.
                if (Integer.parseInt(sPayMode)==6) {
                    layLink.setVisibility(View.GONE);
                    layIfscCode.setVisibility(View.VISIBLE);
                    layIban.setVisibility(View.GONE);
                    laySwiftCode.setVisibility(View.GONE);
                    layMTBranch.setVisibility(View.GONE);
                } else if (Integer.parseInt(sPayMode)==7) {
                    layIfscCode.setVisibility(View.GONE);
                    layIban.setVisibility(View.GONE);
                    laySwiftCode.setVisibility(View.GONE);
                    layMTBranch.setVisibility(View.GONE);
                }  else if (Integer.parseInt(sPayMode)==12) {
                    layLink.setVisibility(View.GONE);
                    layIfscCode.setVisibility(View.GONE);
                    tvBranchMessage.setVisibility(View.GONE);
                    layAccName.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public PaymentBranchNEFTAdapter.PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_branch_neft_list, parent, false);
            PaymentBranchNEFTAdapter.PaymentViewHolder vh = new PaymentBranchNEFTAdapter.PaymentViewHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(PaymentBranchNEFTAdapter.PaymentViewHolder holder, final int position) {

            try {
                // Only the fields visible in the mode get text here; logo, account number and
                // account name below are set for every mode, even where their views are hidden.
                if (Integer.parseInt(sPayMode)==6) {
                    holder.tvIfscCode.setText(branchList.get(position).getIFSCCODE());
                    holder.tvBranchMessage.setText(branchList.get(position).getMESSAGE());
                } else if (Integer.parseInt(sPayMode)==7) {
                    holder.tvBranchMessage.setText(branchList.get(position).getMESSAGE());
                } else if (Integer.parseInt(sPayMode)==12) {
                    holder.tvIban.setText(branchList.get(position).getIBAN());
                    holder.tvSwiftCode.setText(branchList.get(position).getSWIFTCODE());
                    holder.tvMTBranch.setText(branchList.get(position).getBRANCH());
                }

                // Glide loads the LOGO URL asynchronously into this row's image view.
                Glide.with(context).load(branchList.get(position).getLOGO()).into(holder.ivBankLogo);
                holder.tvAccNo.setText(branchList.get(position).getACCOUNTNUMBER());
                holder.tvAccName.setText(branchList.get(position).getACCOUNTNAME());

                // The listener keeps the position from bind time; this holds because the list
                // changes only through notifyDataSetChanged, which rebinds every row.
                // startActivity here is the enclosing fragment's, and an analytics click event
                // follows the open.
                holder.tvBranchLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(branchList.get(position).getLINK()));
                        startActivity(intent);

                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getActivity().getResources().getString(R.string.category_payment_bankbranch),
                                getActivity().getResources().getString(R.string.action_click),
                                getActivity().getResources().getString(R.string.category_payment_bankbranch),1l);
                    }
                });

                // Opens the entry's SWIFTCODELINK in a viewer; this view is visible only in mode
                // 12, where that field is filled.
                holder.tvSwiftCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(branchList.get(position).getSWIFTCODELINK()));
                        startActivity(intent);

                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),
                                getActivity().getResources().getString(R.string.category_payment_moneytranfer),
                                getActivity().getResources().getString(R.string.action_click),
                                getActivity().getResources().getString(R.string.label_swift_code),1l);
                    }
                });
            } catch (Exception e){
                // A failure during binding is logged, and the row keeps whatever was set before
                // it.
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until the load in onPostExecute fills the shared list.
            return branchList.size();
        }

    }
    /***** Branch Adpater --- End *****/
}
