/*
 * Shows a card-payment form that collects a card number, an MM/YY expiry and a CVV, checks them,
 * and hands a positional parameter list to a gateway activity that carries out the payment. Text
 * watchers format the expiry while the user types and classify the card number through
 * Cardvalidation; each recognised number also triggers a request that decides whether the
 * auto-renew checkbox is shown. Server replies arrive in onReceiveResult, keyed by task code, and
 * update shared fields such as payment_option_map, Upselling_GatewayMode and the checkbox. In
 * upselling mode the form is prefilled and locked, and the order details returned by request 2018
 * must arrive before onPayClicked can build its parameters; otherwise the package_desc map from
 * the fragment arguments supplies them.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import c.c.a.a.LiveChatManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomCheckBox;
import com.brinora.ui.activities.Gateway;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.UpsellingPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.Cardvalidation;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.gamooga.livechat.client.LiveChatActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the form's views and as the ApiRequestListener for its
 * Retrofit calls, so every network reply for this screen comes back through onReceiveResult.
 */
public class PaymentCardTab extends Fragment implements View.OnClickListener, ApiRequestListener {
    /**
     * st holds the last result of Cardvalidation.checkCreditCardRINRI: -1 when the number is not
     * recognised, and 0 after the digits drop back to ten or fewer; onPayClicked reads it.
     * cur_year and cur_month are read once from Calendar when the view is created, and
     * Calendar.MONTH counts from 0 (January is 0). maxLength is only set when the card code is 1.
     */
    public int st, cur_year, cur_month, maxLength;
    /**
     * UpdateTrack is sent with the upselling request. Upselling_GatewayMode starts as "1" and is
     * replaced by the ENABLEJUSTPAYBROWSER value from response 2018; it picks the gateway activity
     * in the upselling branch of onPayClicked. pay_option and sHigherPackEnable come from the
     * fragment arguments and are copied into the payment parameters.
     */
    public String currency_symbol, sess_matriid, sess_name, UpdateTrack = "true", Upselling_GatewayMode = "1", pay_option, sHigherPackEnable = "";
    public TextView plan_detail, phoneno, chat, tvTermsConditions, secureText;
    public EditText card_no, cvv_no, tv_month_year;
    public ImageView ivcardLogo;
    public Bundle bundle;
    public CustomButton paynow;
    public Boolean isNriflag;
    public ArrayList<String> Exp_year;
    public Spinner month_spnr, year_spnr;
    public TextInputLayout card_no_layout, cvv_layout, month_year_layout;
    public LinearLayout chat_phone_lyout, layPaymentFooter;
    public TextView upselling_change;
    /**
     * Set in onAttach and used for resources, shared preferences and dialogs inside network
     * callbacks and click handling.
     */
    public Activity context;
    /**
     * Filled only by a successful 2018 response; onPayClicked and getAutoRenewStatus read it in
     * upselling mode, and it stays null until that response has been parsed.
     */
    public HashMap<String, String> payment_option_map;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    public View line;
    /**
     * Hold the text currently selected in the month and year spinners; the upselling setup writes
     * them directly from the arguments.
     */
    public String spinner_month_value = "", spinner_year_value = "";
    /**
     * A single-slot filter array that is reused: the card-number watcher swaps in a 16 or 19
     * character LengthFilter and reapplies the same array to card_no.
     */
    public InputFilter[] FilterArray2;
    /**
     * The drawable for the card brand last detected; it is passed to clearValidation so clearing
     * an error on the number field keeps the brand icon.
     */
    public Drawable icon;
    /**
     * Index 0 is the placeholder, so the index of each month equals its number, e.g. "03" sits at
     * position 3; the upselling setup relies on this when it selects a month by its value.
     */
    public String[] months = {"Expiry Month", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * The payment_option_map passed in the arguments; it supplies TOTAL_AMOUNT, PRODUCT_ID,
     * ORDERID, ACTUALAMOUNT, AddonPacks and package_CURRENCY for the non-upselling payment path.
     */
    public HashMap<String, String> package_desc;
    public CustomCheckBox cbAutoRenew;
    /**
     * Created once per fragment instance from the base URL that UrlGenerator returns for code
     * 20049; both the upselling request and the auto-renew lookup go through it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Passed to RetrofitConnect.AddToEnqueue so replies are delivered to onReceiveResult or
     * onReceiveError on this fragment.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each enqueued call is added here, so the fragment keeps a reference to every request it has
     * sent.
     */
    public List<Call> mCallList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.payment_card_fragment, container, false);
            Exp_year = new ArrayList<String>();
            FilterArray2 = new InputFilter[1];
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");
            sess_name = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "User_Name");
            // The argument bundle is dereferenced without a null check further down (CallFrom,
            // from_upselling, and the month spinner listener), so this fragment is expected to be
            // created with arguments.
            bundle = getArguments();
            if (bundle != null) {
                isNriflag = bundle.getBoolean("isnriflag");
                pay_option = bundle.getString("pay_option");
                package_desc = (HashMap<String, String>) bundle.getSerializable("payment_option_map");
                sHigherPackEnable = bundle.getString("HIGHERPACKENABLE");
            }

            // Both values are taken from the same Calendar class but through two separate
            // getInstance calls.
            cur_year = Calendar.getInstance().get(Calendar.YEAR);
            cur_month = Calendar.getInstance().get(Calendar.MONTH);
            // Position 0 is the placeholder, so the real years start at index 1.
            Exp_year.add("Expiry Year");
            // Adds 21 years: when the current year is Y the list is the placeholder followed by Y,
            // Y+1, up to Y+20.
            for (int i = cur_year; i < cur_year + 21; i++) {
                Exp_year.add(Integer.toString(i));
            }
            card_no = (EditText) view.findViewById(R.id.card_no);
            cvv_no = (EditText) view.findViewById(R.id.cvv);
            ivcardLogo = (ImageView) view.findViewById(R.id.ivcardLogo);
            paynow = (CustomButton) view.findViewById(R.id.pay);
            phoneno = (TextView) view.findViewById(R.id.phone_no);
            plan_detail = (TextView) view.findViewById(R.id.plan_details);
            chat = (TextView) view.findViewById(R.id.chat);
            month_spnr = (Spinner) view.findViewById(R.id.month_spinner);
            year_spnr = (Spinner) view.findViewById(R.id.year_spinner);
            upselling_change = (TextView) view.findViewById(R.id.upselling_change);
            tvTermsConditions = (TextView) view.findViewById(R.id.tvTermsConditions);
            cbAutoRenew = (CustomCheckBox) view.findViewById(R.id.cbAutoRenew);
            tv_month_year = (EditText) view.findViewById(R.id.tv_month_year);
            card_no_layout = (TextInputLayout) view.findViewById(R.id.card_no_layout);
            month_year_layout = (TextInputLayout) view.findViewById(R.id.month_year_layout);
            cvv_layout = (TextInputLayout) view.findViewById(R.id.cvv_layout);
            // Both the CVV field and its floating-hint layout get the Montserrat-Light font loaded
            // from assets.
            cvv_layout.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Montserrat-Light.otf"));
            cvv_no.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/Montserrat-Light.otf"));
            phoneno.setOnClickListener(this);
            card_no.setOnClickListener(this);
            cvv_no.setOnClickListener(this);
            chat.setOnClickListener(this);
            paynow.setOnClickListener(this);
            upselling_change.setOnClickListener(this);
            tvTermsConditions.setOnClickListener(this);
            // The label set here is replaced two lines below with "MAIL US"; the
            // payment_assistance_no constant is still used as the mailto address when phoneno is
            // clicked.
            phoneno.setText(Constants.payment_assistance_no);
            // Shows the amount from the TOTAL_AMOUNT entry of package_desc; package_desc comes
            // from the arguments, so it must be present or this line throws and the catch at the
            // end of the method skips the remaining setup.
            plan_detail.setText("Amount Due " + package_desc.get("TOTAL_AMOUNT"));
            phoneno.setText("MAIL US");
            // Returning false from onTouch lets the spinner still open normally; the listener only
            // hides the keyboard first, for both text fields, so it doesn't cover the dropdown.
            month_spnr.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(card_no.getWindowToken(), 0);
                    imm1.hideSoftInputFromWindow(cvv_no.getWindowToken(), 0);
                    return false;
                }
            });
            year_spnr.setOnTouchListener(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(card_no.getWindowToken(), 0);
                    imm1.hideSoftInputFromWindow(cvv_no.getWindowToken(), 0);
                    return false;
                }
            });
            // Both spinners share the payment_card_spinner_itme row layout; the month adapter is
            // backed by the fixed months array.
            ArrayAdapter<String> month_adapter = new ArrayAdapter<String>(getActivity(), R.layout.payment_card_spinner_itme, months);
            month_spnr.setAdapter(month_adapter);
            month_spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A real month (any position other than the placeholder) opens the year
                    // spinner at once, but only outside the upselling flow, where the spinners are
                    // set from the arguments and then disabled.
                    int pos = month_spnr.getSelectedItemPosition();
                    spinner_month_value = parent.getItemAtPosition(position).toString();
                    if (pos != 0)
                        if (bundle.getString("from_upselling") == null)
                            year_spnr.performClick();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Backed by Exp_year, so position 0 is the placeholder and each later position is a
            // year string.
            ArrayAdapter<String> year_adapter = new ArrayAdapter<String>(getActivity(), R.layout.payment_card_spinner_itme, Exp_year);
            year_spnr.setAdapter(year_adapter);
            year_spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the text shown, which is "Expiry Year" when the placeholder is
                    // selected.
                    spinner_year_value = parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            cvv_no.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears the CVV error as soon as exactly three characters are typed; a
                    // four-character CVV doesn't clear it here, and onPayClicked clears it when it
                    // accepts the value.
                    if (cvv_no.getText().toString().trim().length() == 3) {
                        CommonUtilities.getInstance().removeError(cvv_layout, cvv_no, getActivity());
                    }
                }
            });

            // keeps the cursor at the end of the expiry field
            tv_month_year.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // When the cursor already sits at the end, returning false lets the key be
                    // handled normally; otherwise the cursor is moved to the end and the key event
                    // is consumed, so that keystroke has no other effect.
                    if (tv_month_year.getSelectionStart() == tv_month_year.getText().toString().length()) {
                        return false;
                    }
                    tv_month_year.setSelection(tv_month_year.getText().toString().length());
                    return true;
                }
            });
            // formats the expiry as MM/YY while typing
            tv_month_year.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Pinning the cursor to the end after every change keeps the reformatting in
                    // afterTextChanged working on the tail of the text.
                    tv_month_year.setSelection(tv_month_year.getText().toString().length());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A single digit above 1 can only be a one-digit month, so it is padded:
                    // typing "5" becomes "05". setText triggers this watcher again with "05",
                    // which then passes the two-character check unchanged. A non-digit here makes
                    // parseInt throw.
                    if (s.toString().trim().length() == 1 && Integer.parseInt(s.toString().trim()) > 1) {
                        tv_month_year.setText("0" + s.toString().trim());
                        tv_month_year.setSelection(tv_month_year.getText().toString().length());
                    }
                    // Two characters above 12 can't be a month, so only the first is kept: "13"
                    // becomes "1".
                    if (s.toString().trim().length() == 2) {
                        if (Integer.parseInt(s.toString().trim()) > 12)
                            tv_month_year.setText("" + s.toString().charAt(0));
                    } else if (s.length() == 3) {
                        // Three characters with a slash happen when deleting back from "MM/Y": the
                        // slash is dropped, e.g. "05/" becomes "05". Three characters without a
                        // slash are the month plus the first year digit, so "052" becomes "05/2".
                        if (s.toString().contains("/")) {
                            tv_month_year.setText(s.toString().replace("/", ""));
                            tv_month_year.setSelection(tv_month_year.getText().toString().length());
                        } else {
                            tv_month_year.setText(s.subSequence(0, 2) + "/" + s.toString().charAt(2));
                            tv_month_year.setSelection(tv_month_year.getText().toString().length());
                        }
                    } else if (s.length() == 4) {
                    } else if (s.length() == 5) {
                        int pos2;
                        String Expirymonth = "", Expiryyear = "";
                        // For a full entry such as "05/27" the split gives month "05" and year
                        // "2027"; the "20" prefix assumes a two-digit year.
                        if (tv_month_year.getText().toString().split("/").length == 2) {
                            pos2 = tv_month_year.getText().toString().split("/").length;
                            Expirymonth = tv_month_year.getText().toString().split("/")[0];
                            Expiryyear = "20" + tv_month_year.getText().toString().split("/")[1];

                            // Re-validation runs only while the layout is already showing an
                            // error, so a correct date typed after a failed Pay attempt clears
                            // that error without another tap.
                            if (month_year_layout.getError() != null && month_year_layout.getError().toString().trim().length() > 0) {
                                if (Expiryyear.length() == 4 && !Expiryyear.equalsIgnoreCase("") && Integer.parseInt(Expiryyear) >= cur_year) {
                                    // Same-year rule: with cur_month counted from 0, in March
                                    // (cur_month 2) "02/YY" for the current year is rejected and
                                    // "03/YY" is accepted.
                                    if (Integer.parseInt(Expiryyear) == cur_year && Integer.parseInt(Expirymonth) <= cur_month) {
                                        CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                                        CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Enter a valid date", getActivity());
                                    } else {
                                        CommonUtilities.getInstance().removeError(month_year_layout, tv_month_year, getActivity());
                                    }
                                } else {
                                    CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Please enter the correct year", getActivity());
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                                }
                            }
                        }
                        // A complete five-character expiry moves focus on to the CVV whether or
                        // not it was re-validated.
                        cvv_no.requestFocus();
                    }
                }

            });

            // The card number gets focus first, and the keyboard is forced open for it.
            card_no.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            // Starts as the grey generic card icon until a brand is detected.
            icon = getResources().getDrawable(R.drawable.ic_card_gray);
            card_no.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Spaces are removed before classifying, so "4111 1111 1111" is checked as
                    // "411111111111".
                    String text = s.toString().replaceAll(" ", "");
                    // The number is classified only once there are more than ten digits; each
                    // change after that reclassifies it and, for a recognised number, sends
                    // another auto-renew lookup.
                    if (text.length() > 10) {
                        st = Cardvalidation.checkCreditCardRINRI(text);

                        // An unrecognised number gets the grey icon and hides and unchecks the
                        // auto-renew box; no lookup is sent, and onPayClicked reports "Invalid
                        // card" while st stays -1.
                        if (st == -1) {
                            ivcardLogo.setImageResource(R.drawable.ic_card_gray);
                            card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_gray, 0);
                            icon = getResources().getDrawable(R.drawable.ic_card_gray);
                            cbAutoRenew.setChecked(false);
                            cbAutoRenew.setVisibility(View.GONE);
                        } else {
                            switch (st) {
                                // Code 1 is the only case that limits the CVV, to four characters;
                                // the other cases leave the CVV filter as it was.
                                case 1:
                                    maxLength = 4;
                                    InputFilter[] FilterArrayt2 = {new InputFilter.LengthFilter(maxLength)};
                                    cvv_no.setFilters(FilterArrayt2);
                                    ivcardLogo.setImageResource(R.drawable.american_express);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.american_express, 0);
                                    icon = getResources().getDrawable(R.drawable.american_express);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;
                                // Codes 4, 8, 11 and 15 limit the number field to 16 characters;
                                // the filter counts the raw characters in the field, including any
                                // spaces.
                                case 4:
                                    FilterArray2[0] = new InputFilter.LengthFilter(16);
                                    card_no.setFilters(FilterArray2);
                                    ivcardLogo.setImageResource(R.drawable.discover);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.discover, 0);
                                    icon = getResources().getDrawable(R.drawable.discover);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;
                                case 7:
                                    // For code 7 a 19-digit number hides both expiry spinners and
                                    // the CVV field.
                                    if (text.length() == 19) {
                                        month_spnr.setVisibility(View.GONE);
                                        year_spnr.setVisibility(View.GONE);
                                        cvv_no.setVisibility(View.GONE);

                                    }
                                    ivcardLogo.setImageResource(R.drawable.maestro);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.maestro, 0);
                                    icon = getResources().getDrawable(R.drawable.maestro);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;

                                case 8:
                                    FilterArray2[0] = new InputFilter.LengthFilter(16);
                                    card_no.setFilters(FilterArray2);
                                    ivcardLogo.setImageResource(R.drawable.mastercard);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mastercard, 0);
                                    icon = getResources().getDrawable(R.drawable.mastercard);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;
                                case 11:
                                    FilterArray2[0] = new InputFilter.LengthFilter(16);
                                    card_no.setFilters(FilterArray2);
                                    ivcardLogo.setImageResource(R.drawable.visa);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.visa, 0);
                                    icon = getResources().getDrawable(R.drawable.visa);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;
                                case 15:
                                    FilterArray2[0] = new InputFilter.LengthFilter(16);
                                    card_no.setFilters(FilterArray2);
                                    ivcardLogo.setImageResource(R.drawable.rupay);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rupay, 0);
                                    icon = getResources().getDrawable(R.drawable.rupay);
                                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                                    break;
                                // Any other code keeps the grey icon but, unlike -1, still falls
                                // through to the auto-renew lookup below.
                                default:
                                    ivcardLogo.setImageResource(R.drawable.ic_card_gray);
                                    card_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_gray, 0);
                                    icon = getResources().getDrawable(R.drawable.ic_card_gray);
                                    break;
                            }
                            // Sends the lookup whose reply (task 20087) shows or hides
                            // cbAutoRenew.
                            getAutoRenewStatus();
                        }
                    } else if (text.length() <= 11) {
                        // Reached for ten or fewer digits. st is reset to 0 rather than -1, so a
                        // short number is reported by the length check in onPayClicked instead of
                        // as "Invalid card", and the auto-renew box is hidden.
                        st = 0;
                        cbAutoRenew.setChecked(false);
                        cbAutoRenew.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Once the field is emptied the limit goes back to 19 characters, so a new
                    // number can use the longest length again after a 16-character brand was
                    // detected.
                    if (s.length() == 0) {
                        FilterArray2[0] = new InputFilter.LengthFilter(19);
                        card_no.setFilters(FilterArray2);
                    }
                }
            });
            // Registration and payment entry points hide the plan amount and the footer and drop
            // the card's margins; registration also swaps the button text.
            if (bundle.getString("CallFrom") != null) {
                if (bundle.getString("CallFrom").equalsIgnoreCase("FromRegistration") || bundle.getString("CallFrom").equalsIgnoreCase("FromPayment")) {
                    plan_detail.setVisibility(View.GONE);
                    layPaymentFooter = view.findViewById(R.id.layPaymentFooter);
                    layPaymentFooter.setVisibility(View.GONE);
                    if (bundle.getString("CallFrom").equalsIgnoreCase("FromRegistration")) {
                        // A static flag on RegistrationPayment that onPayClicked reads to choose
                        // which screen name is sent with the tracking event after the gateway
                        // starts.
                        RegistrationPayment.isFromRegPayment = true;
                        paynow.setText(context.getResources().getString(R.string.upgrade_now));
                    }
                    CardView layCardDetails = view.findViewById(R.id.layCardDetails);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    layCardDetails.setLayoutParams(layoutParams);
                }
            }
            // Upselling mode prefills the form from the arguments, locks the card number and
            // spinners, and fetches fresh order details before the user can pay.
            if (bundle.getString("from_upselling") != null) {
                if (bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {
                    upselling_change.setVisibility(View.VISIBLE);
                    plan_detail.setVisibility(View.GONE);
                    secureText = (TextView) view.findViewById(R.id.secureText);
                    secureText.setVisibility(View.GONE);
                    line = view.findViewById(R.id.line);
                    line.setVisibility(View.GONE);
                    chat_phone_lyout = (LinearLayout) view.findViewById(R.id.chat_phone_lyout);
                    chat_phone_lyout.setVisibility(View.GONE);
                    // The card number's text watcher runs on this setText, so a prefilled number
                    // is classified and can trigger the auto-renew lookup right away.
                    card_no.setText(bundle.getString("upselling_card_num"));
                    card_no.setFocusable(false);
                    card_no.setFocusableInTouchMode(false);
                    card_no.setClickable(false);
                    // The argument holds the month as a number string, used as an index into
                    // months: "3" gives months[3] = "03".
                    spinner_month_value = months[Integer.parseInt(bundle.getString("upselling_spinner_month_value"))];
                    spinner_year_value = bundle.getString("upselling_spinner_year_value");
                    // Parsing the padded string gives the same index back ("03" becomes 3), which
                    // works because each month sits at the index equal to its number.
                    month_spnr.setSelection(Integer.parseInt(months[Integer.parseInt(bundle.getString("upselling_spinner_month_value"))]));
                    month_spnr.setEnabled(false);
                    // Selects the year by looking up its string in Exp_year, so it has to be one
                    // of the 21 years listed.
                    year_spnr.setSelection(Exp_year.indexOf(bundle.getString("upselling_spinner_year_value")));
                    year_spnr.setEnabled(false);

                    // The upselling request is only sent when the network is up; otherwise a
                    // network error dialog is shown and payment_option_map stays null.
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        // The request parameters are positional: WebServiceUrlParameters maps them
                        // for code 2018, so their order and count must match what it expects,
                        // including the empty placeholders.
                        ArrayList<String> mParams = new ArrayList<>();
                        mParams.add(sess_matriid);
                        mParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                        mParams.add(bundle.getString("upselling_product_id"));
                        mParams.add(UpdateTrack);
                        mParams.add(bundle.getString("upselling_option_selected"));
                        mParams.add("501");
                        mParams.add("app");
                        mParams.add("");
                        mParams.add("");
                        // Sets the shared tracking referrer before the request, in addition to
                        // adding the upselling and gateway labels as parameters.
                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentSuccess);
                        mParams.add(context.getResources().getString(R.string.PaymentUpselling));
                        mParams.add(context.getResources().getString(R.string.Gateway));
                        mParams.add("");
                        mParams.add("");
                        mParams.add("");
                        mParams.add("");
                        mParams.add("");
                        mParams.add("");
                        mParams.add("");

                        // The reply arrives in onReceiveResult with task code 2018, where it fills
                        // payment_option_map and Upselling_GatewayMode.
                        Call<String> mCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018), WebServiceUrlParameters.getInstance().getRetroFitParameters(mParams, 2018));
                        mCallList.add(mCall);
                        RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener,
                                2018);

                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                    }
                }
            }
            // Stops the page-load timer only while the fragment is still attached, because
            // getString needs a host.
            if (isAdded()) {
                TimeElapseUtils.getInstance(getActivity()).trackStop(getString(R.string.name_page_load));
            }
        } catch (Exception ex) {
            // Any failure during setup is only logged; the method still returns the view, and
            // setup stops at the failing line.
            ExceptionTrack.getInstance().TrackLog(ex);
        }
        return view;
    }

    /**
     * Asks the server whether the typed card can be used for auto-renewal; the reply (task 20087)
     * is handled in onReceiveResult. Nothing is sent when offline, and any error is only logged.
     */
    private void getAutoRenewStatus() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                ArrayList<String> mParams = new ArrayList<>();
                mParams.add(sess_matriid);
                // The number is sent without spaces, matching how the watcher classified it.
                mParams.add(card_no.getText().toString().replaceAll(" ", ""));
                mParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                // In upselling mode the product id comes from payment_option_map once response
                // 2018 has filled it; otherwise the argument map supplies it. While
                // payment_option_map is still null this check throws, and the catch below only
                // logs it.
                if (bundle.getString("from_upselling") != null && payment_option_map.get("PRODUCT_ID") != null) {
                    mParams.add(payment_option_map.get("PRODUCT_ID"));
                } else {
                    mParams.add(package_desc.get("PRODUCT_ID"));
                }
                // Positional parameters mapped for code 20087, sent to the URL that UrlGenerator
                // returns for the same code.
                Call<String> mCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20087), WebServiceUrlParameters.getInstance().getRetroFitParameters(mParams, 20087));
                mCallList.add(mCall);
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener,
                        20087);
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    public void onResume() {
        super.onResume();
    }

    public String exception;

    @Override
    public void onReceiveResult(int taskCode, Response result) {
        String response = (String) result.body();
        switch (taskCode) {
            case 2018:
                // An error reply carries its message after the first "~", which is kept in the
                // exception field; a reply without "~" makes the split index fail, and that is
                // reported to ExceptionTrack.
                if (response.contains("ExceptionBlock")) {
                    try {
                        exception = response.split("~")[1];
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackResponseCatch(ex, taskCode + "", result);
                    }
                } else {
                    // An empty body shows the generic vp_commom_error_600 toast and leaves
                    // payment_option_map unchanged.
                    if (response.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                    } else {
                        try {
                            JSONObject object = new JSONObject(response);
                            // The map is replaced before the status check, so a non-success reply
                            // leaves an empty map and onPayClicked then finds no order id or
                            // amount.
                            payment_option_map = new HashMap<>();
                            // Fields are copied only when RESPONSECODE is "200" and ERRORDESC is
                            // "Success" (case-insensitive); any missing key throws JSONException,
                            // which is reported and leaves the map partly filled.
                            if (object.getString("RESPONSECODE").equalsIgnoreCase("200") && object.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                                JSONObject PaymentRedirect = object.getJSONObject("PAYMENTREDIRECT");
                                JSONObject packageRateDesc = PaymentRedirect.getJSONObject("PACKAGERATEDESC");
                                payment_option_map.put("ORDERID", packageRateDesc.getString("ORDERID"));
                                // The order id is also written to shared preferences here.
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "", packageRateDesc.getString("ORDERID"));
                                payment_option_map.put("package_CURRENCY", packageRateDesc.getString("CURRENCY"));
                                payment_option_map.put("ACTUALAMOUNT", packageRateDesc.getString("ACTUALAMOUNT"));
                                payment_option_map.put("DISPLAYTOTAMOUNTPAID", packageRateDesc.getString("DISPLAYTOTAMOUNTPAID"));
                                currency_symbol = payment_option_map.get("DISPLAYTOTAMOUNTPAID");
                                JSONObject packageDesc = PaymentRedirect.getJSONObject("SELECTEDPACKAGE");
                                JSONObject packagedesc = packageDesc.getJSONObject("SELECTEDPACKAGEDESC");
                                payment_option_map.put("NAME", packagedesc.getString("NAME"));
                                payment_option_map.put("VALIDMONTHS", packagedesc.getString("VALIDMONTHS"));
                                payment_option_map.put("VALIDDAYS", packagedesc.getString("VALIDDAYS"));
                                payment_option_map.put("PHONECOUNT", packagedesc.getString("PHONECOUNT"));
                                payment_option_map.put("SMSCOUNT", packagedesc.getString("SMSCOUNT"));
                                payment_option_map.put("PROFILEHIGHLIGHTERDAYS", packagedesc.getString("PROFILEHIGHLIGHTERDAYS"));
                                payment_option_map.put("RATE", packagedesc.getString("RATE"));
                                // PRODUCT_ID is the key that getAutoRenewStatus and the upselling
                                // payment branch read.
                                payment_option_map.put("PRODUCT_ID", packagedesc.getString("PRODUCT_ID"));
                                payment_option_map.put("selected_CURRENCY", packagedesc.getString("CURRENCY"));
                                // "1" sends the upselling payment to JuspayGateway; any other
                                // value sends it to Gateway.
                                Upselling_GatewayMode = object.getString("ENABLEJUSTPAYBROWSER");
                            }
                        } catch (Exception ex) {
                            ExceptionTrack.getInstance().TrackResponseCatch(ex, taskCode + "", result);
                        }
                    }

                }
                break;

            case 20087:
                // Only a non-empty reply without "ExceptionBlock" is parsed; otherwise the
                // checkbox keeps its current state.
                if (response != null && response.length() != 0 && !response.contains("ExceptionBlock")) {
                    try {
                        JSONObject jObject = new JSONObject(response);
                        String recurringCType = jObject.getString("RIRECURRINGCARDTYPE");
                        // "1" shows the auto-renew box already checked; any other value hides and
                        // unchecks it. The box's state later decides the analytics label and the
                        // last payment parameter.
                        if (recurringCType.equalsIgnoreCase("1")) {
                            cbAutoRenew.setChecked(true);
                            cbAutoRenew.setVisibility(View.VISIBLE);
                        } else {
                            cbAutoRenew.setChecked(false);
                            cbAutoRenew.setVisibility(View.GONE);
                        }
                    } catch (JSONException ex) {
                        ExceptionTrack.getInstance().TrackResponseCatch(ex, taskCode + "", result);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onReceiveError(int taskCode, String resultCode) {
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Tapping either text field closes a visible live-chat screen and reopens the
                // keyboard for that field.
                case R.id.card_no:
                    closeGamoogaOutside(card_no);
                    break;
                case R.id.cvv:
                    closeGamoogaOutside(cvv_no);
                    break;
                // Records the chat tap with the Payment_CN tag through CommonServiceCodes, then
                // starts the chat with the MatriId, domain, payment count and tag values read from
                // Constants and shared preferences.
                case R.id.chat:
                    CommonServiceCodes.getInstance().GamoogaApiCall(context, "Payment_CN");

                    LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.GAMOOGATAG));
                    break;
                case R.id.phone_no:
                    // The "MAIL US" label opens an ACTION_SENDTO chooser addressed to the payment
                    // assistance constant.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:" + Constants.payment_assistance_no));
                    startActivity(Intent.createChooser(emailIntent, "Payment Assistance"));
                    break;
                case R.id.pay:
                    onPayClicked();
                    break;
                case R.id.upselling_change:
                    // Unlocks everything the upselling setup prefilled: it clears the card number,
                    // makes it editable again and resets both spinners to their placeholders.
                    card_no.setText("");
                    card_no.setFocusable(true);
                    card_no.setFocusableInTouchMode(true);
                    card_no.setClickable(true);
                    month_spnr.setSelection(0);
                    month_spnr.setEnabled(true);
                    year_spnr.setSelection(0);
                    year_spnr.setEnabled(true);
                    break;
                case R.id.tvTermsConditions:
                    // Opens the terms page in WebViewActivity with policyId 1 when online; offline
                    // it shows a progress dialog carrying the network message.
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("policyId", 1));
                    } else {
                        CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.network_msg));
                    }
                    break;
            }
        } catch (NumberFormatException | Resources.NotFoundException ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Validates the form step by step and, when every check passes, builds the payment parameters
     * and starts the gateway activity; the payment itself is not sent from here. Each failed check
     * sets an error on the field at fault and clears earlier errors on the fields before it.
     */
    private void onPayClicked() {
        try {
            String year = "", month = "", cardnumbr;
            // Spaces are removed before the number is checked and sent.
            cardnumbr = card_no.getText().toString().replaceAll(" ", "");

            // Month and year come only from tv_month_year: "07/30" gives month "07" and year
            // "2030". Without exactly one slash both stay empty and the month check below fails.
            if (tv_month_year.getText().toString().split("/").length == 2) {
                int pos2 = tv_month_year.getText().toString().split("/").length;
                month = tv_month_year.getText().toString().split("/")[0];
                year = "20" + tv_month_year.getText().toString().split("/")[1];
            }
            hideKeyBoard();
            // Checks run in a fixed order: empty number, unrecognised card, short number, expiry
            // length, month, year, same-year month, then CVV; the first failure shows its message
            // and the rest are skipped.
            if (cardnumbr.length() == 0) {
                CommonUtilities.getInstance().setError(card_no_layout, card_no, "Enter a valid card number", getActivity());
            } else if (st == -1) {
                CommonUtilities.getInstance().setError(card_no_layout, card_no, "Invalid card", getActivity());
            } else if (card_no.getText().length() <= 11) {
                CommonUtilities.getInstance().setError(card_no_layout, card_no, "Enter a valid card number", getActivity());
            } else if (tv_month_year.getText().toString().length() != 5) {
                CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, " ", icon);
                CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Enter a valid date", getActivity());
            } else if ((month.length() == 2 && !month.equalsIgnoreCase("") && Integer.parseInt(month) != 0 && Integer.parseInt(month) <= 12)) {
                // A year before the current one shows "Please enter the correct year".
                if (year.length() == 4 && !year.equalsIgnoreCase("") && Integer.parseInt(year) >= cur_year) {
                    // With cur_month counted from 0, in March (cur_month 2) a current-year month
                    // of 02 or lower is rejected and 03 is accepted.
                    if (Integer.parseInt(year) == cur_year && Integer.parseInt(month) <= cur_month) {
                        CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                        CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Enter a valid date", getActivity());
                    } else if (cvv_no.getText().length() == 0) {
                        CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                        CommonUtilities.getInstance().removeError(month_year_layout, tv_month_year, getActivity());
                        CommonUtilities.getInstance().setError(cvv_layout, cvv_no, "Enter valid CVV", getActivity());
                    } else if (cvv_no.getText().length() == 3 || cvv_no.getText().length() == 4) {
                        // Even on the upselling path the argument map must exist, or only a
                        // generic error toast is shown.
                        if (package_desc == null) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                        } else {
                            CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                            CommonUtilities.getInstance().removeError(month_year_layout, tv_month_year, getActivity());
                            CommonUtilities.getInstance().removeError(cvv_layout, cvv_no, getActivity());
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {

                                String label = "", eventValue = "";
                                // Chooses the analytics label from the auto-renew box: hidden,
                                // shown but unchecked, or shown and checked. eventValue is "1"
                                // only in the last case, and it becomes the final payment
                                // parameter.
                                if (cbAutoRenew.getVisibility() == View.GONE) {
                                    label = context.getResources().getString(R.string.label_paynow);
                                    eventValue = "0";
                                } else if (cbAutoRenew.getVisibility() == View.VISIBLE && !cbAutoRenew.isChecked()) {
                                    label = context.getResources().getString(R.string.label_paynow_uncheck);
                                    eventValue = "0";
                                } else if (cbAutoRenew.getVisibility() == View.VISIBLE && cbAutoRenew.isChecked()) {
                                    label = context.getResources().getString(R.string.label_paynow_check);
                                    eventValue = "1";
                                }
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                        context.getResources().getString(R.string.catergory_paymentoption), context.getResources().getString(R.string.action_paymode_card), label, 1L);

                                // Upselling payments draw the order data from payment_option_map
                                // (filled by response 2018) and pick the gateway through
                                // Upselling_GatewayMode; the other branch uses package_desc and
                                // Constants.GatewayMode.
                                if (bundle.getString("from_upselling") != null) {
                                    if (bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {
                                        // The lead call runs only when both values are present; it
                                        // reads the "PRODUCTID" key, while the parameters below
                                        // read "PRODUCT_ID".
                                        if (payment_option_map.get("PRODUCTID") != null && bundle.getString("upselling_option_selected") != null) {
                                            CommonServiceCodes.getInstance().callPaymentLeadAPI("4", payment_option_map.get("PRODUCTID"), bundle.getString("upselling_option_selected"), "0");
                                        }
                                        // Positional list mapped for code 2020; the trailing
                                        // comments give each index, and entries must stay in this
                                        // order and count, including the empty placeholders.
                                        ArrayList<String> mParams = new ArrayList<>();
                                        mParams.add(sess_matriid); //0
                                        mParams.add(payment_option_map.get("ORDERID")); //1
                                        mParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));//2
                                        mParams.add(bundle.getString("upselling_option_selected"));  //3
                                        mParams.add(payment_option_map.get("ACTUALAMOUNT"));//4
                                        mParams.add(cardnumbr);//5
                                        mParams.add(payment_option_map.get("PRODUCT_ID"));//6
                                        mParams.add(sess_name);//7
                                        mParams.add(month);//8
                                        mParams.add(year);//9
                                        mParams.add(cvv_no.getText().toString());//10
                                        // Add-on packs are read from a new UpsellingPayment
                                        // instance rather than from the arguments.
                                        mParams.add(new UpsellingPayment().getSelectedAddons());//11
                                        mParams.add(sHigherPackEnable);
                                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentSuccess);
                                        mParams.add(context.getResources().getString(R.string.PaymentUpselling));//13
                                        mParams.add(context.getResources().getString(R.string.Gateway));//14
                                        mParams.add(paynow.getText().toString()); //15
                                        mParams.add("");
                                        mParams.add("");
                                        mParams.add("");
                                        mParams.add(payment_option_map.get("package_CURRENCY"));
                                        mParams.add(payment_option_map.get("TOTAL_AMOUNT"));
                                        mParams.add("");
                                        mParams.add("");
                                        mParams.add(eventValue);
                                        // The mapped parameters are converted to a single string
                                        // and passed to the gateway activity, which receives the
                                        // card number, expiry and CVV this way.
                                        ArrayMap<String, String> mRequestParams = WebServiceUrlParameters.getInstance().getRetroFitParameters(mParams, 2020);

                                        Intent intent;
                                        // Upselling_GatewayMode is "1" unless response 2018 set
                                        // something else.
                                        if (Upselling_GatewayMode.equalsIgnoreCase("1"))
                                            intent = new Intent(getActivity(), JuspayGateway.class);
                                        else
                                            intent = new Intent(getActivity(), Gateway.class);

                                        // Besides the serialized parameters, the gateway gets the
                                        // product id and the selected option as separate extras.
                                        intent.putExtra("params", Constants.convertMaptoString(mRequestParams));
                                        intent.putExtra("product_id", payment_option_map.get("PRODUCT_ID"));
                                        intent.putExtra("option_selected", bundle.getString("upselling_option_selected"));
                                        startActivity(intent);
                                    }
                                } else {
                                    // For the non-upselling path the lead call runs only when the
                                    // argument map holds a product id.
                                    if (package_desc.get("PRODUCT_ID") != null) {
                                        CommonServiceCodes.getInstance().callPaymentLeadAPI("4", package_desc.get("PRODUCT_ID"), pay_option, "0");
                                    }
                                    // Same positional layout as the upselling list, with values
                                    // from package_desc and pay_option and the CreditDebit label
                                    // at index 13.
                                    ArrayList<String> mParams = new ArrayList<>();
                                    mParams.add(sess_matriid); //0
                                    mParams.add(package_desc.get("ORDERID")); //1
                                    mParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));//2
                                    mParams.add(pay_option);  //3
                                    mParams.add(package_desc.get("ACTUALAMOUNT"));//4
                                    mParams.add(cardnumbr);//5
                                    mParams.add(package_desc.get("PRODUCT_ID"));//6
                                    mParams.add(sess_name);//7
                                    mParams.add(month);//8
                                    mParams.add(year);//9
                                    mParams.add(cvv_no.getText().toString());//10
                                    mParams.add(package_desc.get("AddonPacks"));//11
                                    mParams.add(sHigherPackEnable);
                                    // The referrer is set to PaymentOptions here, whereas the
                                    // upselling branch sets PaymentSuccess.
                                    Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                                    mParams.add(context.getResources().getString(R.string.CreditDebit));//13
                                    mParams.add(context.getResources().getString(R.string.Gateway));//14
                                    mParams.add(paynow.getText().toString()); //15
                                    mParams.add("");
                                    mParams.add("");
                                    mParams.add("");
                                    mParams.add(package_desc.get("package_CURRENCY"));
                                    mParams.add(package_desc.get("TOTAL_AMOUNT"));
                                    mParams.add("");
                                    mParams.add("");
                                    mParams.add(eventValue);
                                    ArrayMap<String, String> mRequestParams = WebServiceUrlParameters.getInstance().getRetroFitParameters(mParams, 2020);

                                    Intent intent;
                                    // The global gateway mode, not the value from the upselling
                                    // response, chooses JuspayGateway or Gateway on this path.
                                    if (Constants.GatewayMode.equalsIgnoreCase("1")) {
                                        intent = new Intent(getActivity(), JuspayGateway.class);
                                    } else {
                                        intent = new Intent(getActivity(), Gateway.class);
                                    }

                                    intent.putExtra("params", Constants.convertMaptoString(mRequestParams));
                                    intent.putExtra("product_id", package_desc.get("PRODUCT_ID"));
                                    intent.putExtra("option_selected", pay_option);
                                    startActivity(intent);

                                    // Sends the tracking event after the gateway activity is
                                    // started; the static registration flag set in onCreateView
                                    // chooses between the registration screen and the payment
                                    // option screen.
                                    if (RegistrationPayment.isFromRegPayment) {
                                        CommonServiceCodes.getInstance().sendFATrack(context,
                                                R.string.screen_regpay, R.string.action_cards, R.string.screen_regpay);
                                    } else {
                                        CommonServiceCodes.getInstance().sendFATrack(context,
                                                R.string.action_paymentoption, R.string.action_cards, R.string.action_paymentoption);
                                    }
                                }
                            } else {
                                // Offline, no parameters are built and only a network error dialog
                                // appears.
                                CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                            }
                        }
                    } else {
                        // A CVV that is neither empty nor 3 or 4 characters long, for example 5
                        // characters, lands here.
                        CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                        CommonUtilities.getInstance().removeError(month_year_layout, tv_month_year, getActivity());
                        CommonUtilities.getInstance().setError(cvv_layout, cvv_no, "Enter valid CVV", getActivity());
                    }
                } else {
                    // Reached when the year is shorter than four characters or earlier than the
                    // current year.
                    CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Please enter the correct year", getActivity());
                    CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                }
            } else {
                // Reached when the month isn't two digits in the range 01 to 12, including when
                // the expiry lacks a slash.
                CommonUtilities.getInstance().clearValidation(card_no_layout, card_no, "", icon);
                CommonUtilities.getInstance().setError(month_year_layout, tv_month_year, "Please enter the correct month", getActivity());
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Hides the keyboard using the fragment's root view, so it needs the view to exist (getView()
     * non-null) when Pay is tapped.
     */
    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * If a LiveChatActivity instance exists it is finished when visible, and the keyboard is then
     * shown for the tapped field; with no instance nothing happens. Failures are only logged.
     */
    private void closeGamoogaOutside(View view) {
        try {
            // The keyboard is requested whenever an instance exists, even if it wasn't visible and
            // so wasn't finished.
            if (LiveChatActivity.current != null) {
                if (LiveChatActivity.current.visible) {
                    LiveChatActivity.current.finish();
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
}
