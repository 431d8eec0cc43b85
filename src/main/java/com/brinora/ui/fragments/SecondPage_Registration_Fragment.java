/*
 * Runs the second step of a registration flow: marital status, number of children and their living
 * status, country, state, city, citizenship and resident status. Entered values live in static
 * fields of Constants, shared with the other registration screens. Most field taps copy the typed
 * text into those statics, clear the values that depend on it, and pass a numeric code to the host
 * through SecondPageRegistrationListener so it can open a picker. flagOperation and storeValues
 * refresh visibility and view text from Constants, and may open the next picker or submit.
 * Submission enqueues a Retrofit call, and onReceiveResult opens the third page on success.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class is its own click listener, network callback (ApiRequestListener) and marital-button
 * callback (StoreListner). Form state is mostly static and lives in Constants, so it outlives this
 * fragment. Every method here reads and writes that shared state rather than instance fields.
 */
@SuppressLint("NewApi")
public class SecondPage_Registration_Fragment extends Fragment implements View.OnClickListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner {
    public String TAG = SecondPage_Registration_Fragment.class.getSimpleName();
    public TextView martial_help;
    /**
     * Every one of these fields is an EditText. Some are made click-only and filled by a picker,
     * and some are typed by the user; setValuesToView chooses the mode from the country key.
     */
    public EditText reg_country_textView, reg_state_editText, reg_city_editText, reg_citizenship_textView, reg_residentstatus_textView, reg_noofchilds_textView, reg_chlivingstatus_textView;
    public TextInputLayout reg_citizenship_Layout, reg_residentstatus_Layout, reg_noofchilds_textView_layout, reg_chlivingstatus_textView_layout, reg_country_textView_layout,
            reg_state_editText_layout, reg_city_editText_layout;
    public Button reg_pagetwocontinue_button;
    public RecyclerView glMaritalStatus;
    public SwitchCompat tbWillingMarry;
    public TextView textView, pagecount;
    /**
     * Static parameter list for the feature lookup. It is filled in a fixed positional order in
     * flagOperation.
     */
    public static ArrayList<String> nameValuePairs;
    /**
     * Positional parameter list for the page-two submit, built in sendValuesToServer.
     */
    public ArrayList<String> registrationComplete;
    /**
     * Assigned in onAttach only when the attaching context implements the interface. Every picker
     * request below goes through it.
     */
    public SecondPageRegistrationListener secondPageRegistrationListener;
    /**
     * Taken from onAttach and used in place of getContext() throughout, so it must be set before
     * onCreateView runs.
     */
    public Context context;
    public ScrollView reg_second_scrollView;
    /**
     * Mode passed in as the "firstPage" argument, and overwritten on each flagOperation call.
     */
    public int firstPageFlag;
    /**
     * Static one-shot switch. When it is 1, autoRightMenuOpen may open the number-of-children or
     * living-status picker, and it then resets the switch to 0.
     */
    public static int NoofChildrenClicked = 0;
    /**
     * Static latch. Once true, the automatic submit in flagOperation is skipped until a successful
     * submit response clears it in onReceiveResult.
     */
    public static boolean mIsInterepted = false;
    public FeatureTypes_ModelClass featureTypes_ModelClass;
    /**
     * Retrofit service, rebuilt for every request in secondPageRegApiCall because the base URL
     * depends on the request code.
     */
    public ApiServices RetroApiCall;
    public ApiRequestListener mListener = this;
    /**
     * Every enqueued call is added here so onDestroy can cancel it.
     */
    public List<Call> mCallList = new ArrayList<Call>();
    public String exception;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initialiseViews must run before the font overrides and everything below, because they
        // read the view fields it sets.
        View rootView = inflater.inflate(R.layout.fragment_registration_secondpage, container, false);
        //Injecting Fonts start//
        CommonUtilities.getInstance().overrideFonts(getContext(), rootView);
        //Injecting Fonts End//
        //View Initialisation//
        initialiseViews(rootView);

        CommonUtilities.getInstance().overrideFonts(context, textView, context.getString(R.string.font_regular));
        CommonUtilities.getInstance().overrideFonts(context, pagecount, context.getString(R.string.font_regular));
        CommonUtilities.getInstance().overrideFonts(context, reg_pagetwocontinue_button, context.getString(R.string.font_regular));

        pagecount.setVisibility(View.VISIBLE);

        // The step label is filled with "2" through the R.string.step format.
        pagecount.setText(String.format(getString(R.string.step), "2"));

        // The word in the willing-to-marry label depends on the community key. Key 2503 gets
        // "sects", keys 2500 and 74 get "denominations", and every other key gets "castes".
        if (Constants.regCommunityKey.equalsIgnoreCase("2503")) {
            tbWillingMarry.setText(String.format(getString(R.string.regwillingtomarry), "sects"));
        } else if (Constants.regCommunityKey.equalsIgnoreCase("2500")
                || Constants.regCommunityKey.equalsIgnoreCase("74")) {
            tbWillingMarry.setText(String.format(getString(R.string.regwillingtomarry), "denominations"));
        } else {
            tbWillingMarry.setText(String.format(getString(R.string.regwillingtomarry), "castes"));
        }

        // regGender "1" fills the labels with "groom" and any other value with "bride". The same
        // choice is repeated for each hint below.
        martial_help.setText(String.format(getString(R.string.Marital_Status), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"));

        // Each input is reset to its default hint, with the arrow drawable as the end icon. The
        // children fields get a blank hint of " ".
        CommonUtilities.getInstance().clearValidation(reg_country_textView_layout, reg_country_textView, String.format(getString(R.string.Country), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_state_editText_layout, reg_state_editText, String.format(getString(R.string.State), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_city_editText_layout, reg_city_editText, String.format(getString(R.string.City), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_citizenship_Layout, reg_citizenship_textView, String.format(getString(R.string.Citizenship), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_residentstatus_Layout, reg_residentstatus_textView, String.format(getString(R.string.Resident_Status), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_noofchilds_textView_layout, reg_noofchilds_textView, " ", getResources().getDrawable(R.drawable.reg_arrow), true);
        CommonUtilities.getInstance().clearValidation(reg_chlivingstatus_textView_layout, reg_chlivingstatus_textView, " ", getResources().getDrawable(R.drawable.reg_arrow), true);

        // A checked switch stores key "2" and an unchecked one stores "1".
        tbWillingMarry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    Constants.regWillingToMarriKey = "2";
                } else {
                    Constants.regWillingToMarriKey = "1";
                }
            }
        });
        // This call is made after the listener is attached, so a state change here writes "2" into
        // the key. flagOperation also forces the key to "2".
        tbWillingMarry.setChecked(true);
        //Listener
        reg_citizenship_textView.setOnClickListener(this);
        reg_residentstatus_textView.setOnClickListener(this);
        reg_noofchilds_textView.setOnClickListener(this);
        reg_chlivingstatus_textView.setOnClickListener(this);
        reg_country_textView.setOnClickListener(this);
        reg_pagetwocontinue_button.setOnClickListener(this);
        // Without arguments the flag stays 0, so flagOperation only restores the city text from
        // Constants.
        if (getArguments() != null) {
            firstPageFlag = getArguments().getInt("firstPage");
        }
        flagOperation(firstPageFlag);
        // The marital options depend on the community key (2006, 2001, the group 2503/2008/2009,
        // or any other key) and on gender. Gender "2" selects the female variant of each array.
        if (Constants.regCommunityKey.equals("2006")) {
            if (Constants.regGender != null && Constants.regGender.equals("2")) {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Defence_Array_female));
            } else {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Defence_Array));
            }
        } else if (Constants.regCommunityKey.equals("2001")) {
            if (Constants.regGender != null && Constants.regGender.equals("2")) {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Divorcee_Array_female));
            } else {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Divorcee_Array));
            }
        } else if (Constants.regCommunityKey.equals("2503") || Constants.regCommunityKey.equals("2008") || Constants.regCommunityKey.equals("2009")) {
            if (Constants.regGender != null && Constants.regGender.equals("2")) {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Muslim_female_Array));
            } else {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Muslim_Array));
            }
        } else {
            if (Constants.regGender != null && Constants.regGender.equals("2")) {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Array_female));
            } else {
                maritalStatusButtons(context.getResources().getStringArray(R.array.Married_Status_Array));
            }
        }

        // Pressing Done on the city field opens the citizenship picker (code 6) when citizenship
        // is empty and visible. The resident-status check below does not test the action id, so
        // any editor action opens picker 16 when resident status is empty and visible. Returning
        // false leaves the default IME handling in place.
        reg_city_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && Constants.regCitizenship.isEmpty() && reg_citizenship_Layout.getVisibility() == View.VISIBLE) {
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    Constants.regCitizenship = "";
                    Constants.regCitizenshipKey = "";
                    // Typed state and city text is saved into Constants before the host switches
                    // to a picker.
                    storeEditTextValues();
                    secondPageRegistrationListener.onSecondPageClickItem(6);
                    return true;
                }
                if (Constants.regResidentStatus.isEmpty() && reg_residentstatus_Layout.getVisibility() == View.VISIBLE) {
                    storeEditTextValues();
                    secondPageRegistrationListener.onSecondPageClickItem(16);
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Binds every view field from the inflated layout. Nothing else in the class looks views up,
     * so these fields are null until this has run.
     */
    private void initialiseViews(View rootView) {
        reg_second_scrollView = (ScrollView) rootView.findViewById(R.id.reg_second_scrollView);
        reg_country_textView = (EditText) rootView.findViewById(R.id.reg_country_textView);
        reg_citizenship_textView = (EditText) rootView.findViewById(R.id.reg_citizenship_textView);
        reg_citizenship_Layout = rootView.findViewById(R.id.reg_citizenship_Layout);
        reg_residentstatus_textView = (EditText) rootView.findViewById(R.id.reg_residentstatus_textView);
        reg_residentstatus_Layout = rootView.findViewById(R.id.reg_residentstatus_Layout);
        reg_country_textView_layout = rootView.findViewById(R.id.reg_country_textView_layout);
        reg_noofchilds_textView = (EditText) rootView.findViewById(R.id.reg_noofchilds_textView);
        reg_noofchilds_textView_layout = rootView.findViewById(R.id.reg_noofchilds_textView_layout);
        reg_chlivingstatus_textView = (EditText) rootView.findViewById(R.id.reg_chlivingstatus_textView);
        reg_chlivingstatus_textView_layout = rootView.findViewById(R.id.reg_chlivingstatus_textView_layout);
        reg_state_editText = (EditText) rootView.findViewById(R.id.reg_state_editText);
        reg_city_editText = (EditText) rootView.findViewById(R.id.reg_city_editText);
        reg_pagetwocontinue_button = (Button) rootView.findViewById(R.id.reg_pagetwocontinue_button);
        glMaritalStatus = (RecyclerView) rootView.findViewById(R.id.glMaritalStatus);
        tbWillingMarry = (SwitchCompat) rootView.findViewById(R.id.tbWillingMarry);
        pagecount = (TextView) rootView.findViewById(R.id.pagecount);
        reg_state_editText_layout = rootView.findViewById(R.id.reg_state_editText_layout);
        reg_city_editText_layout = rootView.findViewById(R.id.reg_city_editText_layout);
        martial_help = (TextView) rootView.findViewById(R.id.martial_help);
        textView = (TextView) rootView.findViewById(R.id.textView);
    }

    //Shows the marital status options as wrapping buttons.
    private void maritalStatusButtons(String[] maritalArray) {
        // Flex direction 0 lays the buttons out in a row, and wrap 1 moves overflowing buttons
        // onto new lines. The adapter gets this fragment as its StoreListner.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        glMaritalStatus.setLayoutManager(layoutManager);
        RegistrationButtonAdapter adapter = new RegistrationButtonAdapter(maritalArray, context, this);
        glMaritalStatus.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the scroll runs after layout. It restores the offset that onPause or the
        // continue-button validation saved in Constants.scrollPosition.
        reg_second_scrollView.post(new Runnable() {
            @Override
            public void run() {
                reg_second_scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    /**
     * Resets then rebuilds the page for a given mode. First it hides citizenship, resident status,
     * both children fields and the willing switch, and sets the willing key to "2". Then it acts
     * on the flag. Finally showViews re-shows what the current data needs, and setValuesToView
     * refills the texts and may open the next picker. showViews must come first because
     * setValuesToView reads the children layout's visibility.
     */
    public void flagOperation(int flag) {
        firstPageFlag = flag;
        Constants.regWillingToMarriKey = "2";
        reg_citizenship_Layout.setVisibility(View.GONE);
        reg_residentstatus_Layout.setVisibility(View.GONE);
        reg_noofchilds_textView_layout.setVisibility(View.GONE);
        reg_chlivingstatus_textView_layout.setVisibility(View.GONE);
        tbWillingMarry.setVisibility(View.GONE);
        if (flag == 1) {
            // Flag 1 fetches feature configuration. The response arrives under request code 20041,
            // and WillingTomarry then reads the stored willing-to-marry settings.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                // The order of the list is the request's parameter order: a leading 39, then
                // community, religion, caste, sub-caste and denomination. An empty string is put
                // in for each missing key so later values keep their positions.
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(String.valueOf(39));
                nameValuePairs.add(Constants.regCommunityKey);
                if (!Constants.regReligionKey.isEmpty())
                    nameValuePairs.add(Constants.regReligionKey);
                else
                    nameValuePairs.add("");
                if (!Constants.regCasteKey.isEmpty())
                    nameValuePairs.add(Constants.regCasteKey);
                else
                    nameValuePairs.add("");
                if (!Constants.regSubCasteKey.isEmpty())
                    nameValuePairs.add(Constants.regSubCasteKey);
                else
                    nameValuePairs.add("");
                if (!Constants.regDenominationKey.isEmpty())
                    nameValuePairs.add(Constants.regDenominationKey);
                else
                    nameValuePairs.add("");
                secondPageRegApiCall(nameValuePairs, 500, 20041);
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(context);
            }
        } else if (flag == 20) {
            // Flag 20 clears both the number of children and their living status, with both text
            // and key.
            Constants.regNoofChildrens = "";
            Constants.regNoofChildrensKey = "";
            Constants.regChildrenLivingStatus = "";
            Constants.regChildrenLivingStatusKey = "";
        } else if (flag == 16 ||
                (flag == 6 && Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey))
                || ((Constants.regCountryIPLocation.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18"))
                && (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18")))
                && flag == 4) {
            // to check the condition for auto right menu Opening.
            if (checkAutoMoving() & !mIsInterepted) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    GATracking();
                    //call send values.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Register),
                            context.getResources().getString(R.string.action_click),
                            context.getResources().getString(R.string.label_Register_page_2_Continue),
                            1L);
                    sendValuesToServer();
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
            } else {
                mIsInterepted = true;
            }
        } else if (flag == 2) {
            // Flag 2 clears state and city text, keys and arrows, makes state typeable and focuses
            // it. setValuesToView, called just after, switches state back to picker mode for
            // picker countries.
            Constants.regState = "";
            Constants.regStateKey = "";
            Constants.regCity = "";
            Constants.regCityKey = "";
            reg_state_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            reg_state_editText.getText().clear();
            reg_city_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            reg_city_editText.getText().clear();
            reg_state_editText.setFocusable(true);
            reg_state_editText.setFocusableInTouchMode(true);
            reg_state_editText.requestFocus();
            reg_state_editText.findFocus();
            reg_state_editText.invalidate();
        } else if (flag == 0) {
            // Flag 0 only restores the city text. It still falls through to showViews and
            // setValuesToView.
            reg_city_editText.setText(Constants.regCity);
        }

        showViews();
        setValuesToView();
    }

    //True when every field needed for this page has a value.
    private boolean checkAutoMoving() {
        return !Constants.regMaritalStatusKey.isEmpty()
                && ((!Constants.regMaritalStatusKey.equalsIgnoreCase("1") && !Constants.regNoofChildrensKey.isEmpty()
                && (Constants.regNoofChildrensKey.equalsIgnoreCase("0") || !Constants.regChildrenLivingStatusKey.isEmpty()))
                || Constants.regMaritalStatusKey.equalsIgnoreCase("1"))
                && !Constants.regCountryKey.isEmpty()
                && !Constants.regState.isEmpty()
                && !Constants.regCity.isEmpty()
                && !Constants.regCitizenship.isEmpty()
                && ((!Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey) && !Constants.regResidentStatus.isEmpty())
                || Constants.regCitizenshipKey.equalsIgnoreCase(Constants.regCountryKey));
    }

    /**
     * Sends one analytics event per filled field. The State event is sent only for countries 222,
     * 98, 162, 18 and 195. For 98, 162 and 18 the City event depends on a filled city, while 222
     * and 195 send the City-text event unconditionally. Resident and citizenship events are
     * skipped for 98, 162 and 18. The willing event needs the mandatory flag "1" and key "2".
     */
    private void GATracking() {
        if (!Constants.regCountry.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Country_Filled), 1L);
        }
        if (!Constants.regMaritalStatus.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Marital_Text_Filled), 1L);
        }
        if (!Constants.regChildrenLivingStatus.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Childrenliving_Filled), 1L);
        }
        if (!Constants.regNoofChildrens.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.children_No_Of_Filled), 1L);
        }
        if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98")
                || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18") || Constants.regCountryKey.equalsIgnoreCase("195")) {
            if (!Constants.regState.isEmpty()) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.State_Filled), 1L);
            }
            if (Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18")) {
                if (!Constants.regCity.isEmpty()) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.City_Filled), 1L);
                }
            } else {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.City_Text_Filled), 1L);
            }
        }
        if (!Constants.regCountryKey.equalsIgnoreCase("98")
                && !Constants.regCountryKey.equalsIgnoreCase("162") && !Constants.regCountryKey.equalsIgnoreCase("18")) {
            if (!Constants.regResidentStatus.isEmpty()) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Resident_Text_Filled), 1L);
            }
            if (!Constants.regCitizenship.isEmpty()) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Citizenship_Text_Filled), 1L);
            }
        }
        if (!Constants.regWillingToMarriKey.isEmpty() && Constants.regWillingToMarriMandotary != null
                && Constants.regWillingToMarriMandotary.equals("1")) {
            if (Constants.regWillingToMarriKey.equalsIgnoreCase("2")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_screen_Two), context.getResources().getString(R.string.Willingtomarry), 1L);
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // Hides the keyboard before any branch so it does not overlap a picker opened by the host.
        // Each branch below stores text, clears the dependent values and requests a picker code: 2
        // country, 3 state, 4 city, 6 citizenship, 16 resident status, 17 number of children, 18
        // living status.
        hideKeyBoard();
        switch (v.getId()) {
            case R.id.reg_country_textView:
                // Without braces the else binds to the outer if. With no network an error dialog
                // is shown. For community 2006 the inner break leaves the switch without opening a
                // picker, and clearError still runs after the switch.
                if (CommonUtilities.getInstance().isNetAvailable(context))
                    if (!Constants.regCommunityKey.equals("2006")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Country)));
                        storeEditTextValues();
                        // State and city depend on the country, so they are cleared before the
                        // country picker opens. countryLayoutClick 1 records that country was the
                        // last field tapped.
                        Constants.countryLayoutClick = 1;
                        Constants.regState = "";
                        Constants.regStateKey = "";
                        Constants.regCity = "";
                        Constants.regCityKey = "";
                        // An empty community key gets a toast instead of the picker.
                        if (!Constants.regCommunityKey.isEmpty()) {
                            secondPageRegistrationListener.onSecondPageClickItem(2);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage("Please choose community", context);
                        }
                    } else {
                        break;
                    }
                else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;

            case R.id.reg_citizenship_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context))
                    if (!Constants.regCommunityKey.equals("2006")) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Citizenship)));
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 0;
                        storeEditTextValues();
                        // Citizenship is cleared after storeEditTextValues, so the old label does
                        // not come back from the view text.
                        Constants.regCitizenship = "";
                        Constants.regCitizenshipKey = "";
                        reg_citizenship_textView.setText("");
                        secondPageRegistrationListener.onSecondPageClickItem(6);
                    } else {
                        break;
                    }
                else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_city_editText:
                // The city listener is attached only for picker countries that already have a
                // state key, so this mostly covers those. With no state key, or for a country
                // outside 98/162/149/195/18, the field is focused for typing and the keyboard is
                // shown.
                if (Constants.regStateKey.isEmpty() ||
                        (!(Constants.regCountryKey.equalsIgnoreCase("98")
                                || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("149") || Constants.regCountryKey.equalsIgnoreCase("195") || Constants.regCountryKey.equalsIgnoreCase("18")))) {
                    reg_city_editText.setFocusableInTouchMode(true);
                    reg_city_editText.requestFocus();
                    reg_city_editText.findFocus();
                    reg_city_editText.invalidate();
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_city_editText);

                } else {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_City)));
                        storeEditTextValues();
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 0;
                        // The stored city is cleared before the picker, so a cancelled pick leaves
                        // city empty.
                        Constants.regCity = "";
                        Constants.regCityKey = "";
                        secondPageRegistrationListener.onSecondPageClickItem(4);
                    } else
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }

                break;

            case R.id.reg_residentstatus_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_resident_status)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    storeEditTextValues();
                    Constants.regResidentStatus = "";
                    Constants.regResidentStatusKey = "";
                    reg_residentstatus_textView.setText("");
                    secondPageRegistrationListener.onSecondPageClickItem(16);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_state_editText:
                // State uses a picker only for these six country keys. For any other country a tap
                // only raises the keyboard on the typed field.
                if (Constants.regCountryKey.equalsIgnoreCase("222")
                        || Constants.regCountryKey.equalsIgnoreCase("98")
                        || Constants.regCountryKey.equalsIgnoreCase("162")
                        || Constants.regCountryKey.equalsIgnoreCase("18")
                        || Constants.regCountryKey.equalsIgnoreCase("149")
                        || Constants.regCountryKey.equalsIgnoreCase("195")) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_State)));
                        storeEditTextValues();
                        Constants.countryLayoutClick = 0;
                        Constants.stateLayoutClick = 1;
                        Constants.regState = "";
                        Constants.regStateKey = "";
                        Constants.regCity = "";
                        Constants.regCityKey = "";
                        reg_state_editText.setText("");
                        secondPageRegistrationListener.onSecondPageClickItem(3);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(context);
                    }
                } else {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_state_editText);
                }
                break;
            case R.id.reg_chlivingstatus_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_ChildLiving_Status)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    storeEditTextValues();
                    Constants.regChildrenLivingStatus = "";
                    Constants.regChildrenLivingStatusKey = "";
                    reg_chlivingstatus_textView.setText("");
                    secondPageRegistrationListener.onSecondPageClickItem(18);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_noofchilds_textView:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_no_of_childs)));
                    Constants.countryLayoutClick = 0;
                    Constants.stateLayoutClick = 0;
                    // Set so that, after this count is picked, autoRightMenuOpen can chain on to
                    // the living-status picker.
                    NoofChildrenClicked = 1;
                    storeEditTextValues();
                    Constants.regNoofChildrens = "";
                    Constants.regNoofChildrensKey = "";
                    reg_noofchilds_textView.setText("");
                    secondPageRegistrationListener.onSecondPageClickItem(17);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_pagetwocontinue_button:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Analytics are sent before validation, so they count attempts, and clearError
                    // saves the view text into Constants first. The checks run in order, and only
                    // the first failing field gets an error. The request is sent only when every
                    // check passes.
                    GATracking();
                    //clear the error messages.
                    clearError();
                    // A missing marital status turns the label red with an error icon, scrolls to
                    // it and saves that offset for onResume.
                    if (Constants.regMaritalStatus.isEmpty()) {
                        martial_help.setText(getString(R.string.marital_status_value));
                        martial_help.setTextColor(Color.RED);
                        martial_help.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.reg_error), null);
                        if (reg_second_scrollView != null) {
                            reg_second_scrollView.scrollTo(0, martial_help.getTop());
                            Constants.scrollPosition = reg_second_scrollView.getScrollY();
                        }

                    } else if (Constants.regNoofChildrens.isEmpty() && reg_noofchilds_textView_layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().setError(reg_noofchilds_textView_layout, reg_noofchilds_textView, getString(R.string.no_of_children), context);

                    } else if (Constants.regChildrenLivingStatus.isEmpty() && reg_chlivingstatus_textView_layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().setError(reg_chlivingstatus_textView_layout, reg_chlivingstatus_textView, getString(R.string.children_living_status), context);

                    } else if (Constants.regCountry.isEmpty()) {
                        CommonUtilities.getInstance().setError(reg_country_textView_layout, reg_country_textView, getString(R.string.country_select), context);

                    } else if (reg_state_editText.getText().toString().trim().isEmpty()) {
                        if (Constants.regCountryKey.equalsIgnoreCase("222")
                                || Constants.regCountryKey.equalsIgnoreCase("98")
                                || Constants.regCountryKey.equalsIgnoreCase("162")
                                || Constants.regCountryKey.equalsIgnoreCase("18")
                                || Constants.regCountryKey.equalsIgnoreCase("195")
                                || Constants.regCountryKey.equalsIgnoreCase("149")) {
                            CommonUtilities.getInstance().setError(reg_state_editText_layout, reg_state_editText, getString(R.string.residing_state), context);
                        } else {
                            CommonUtilities.getInstance().setError(reg_state_editText_layout, reg_state_editText, getString(R.string.state_enter), context);
                        }

                    } else if (reg_state_editText.getText().toString().trim().startsWith(".")) {
                        CommonUtilities.getInstance().setError(reg_state_editText_layout, reg_state_editText, getString(R.string.avoid_dot) + " " + getString(R.string.regstate) + " " + getString(R.string.avoid_dot_one), context);

                    } else if (reg_state_editText.getText().toString().trim().length() < 3) {
                        CommonUtilities.getInstance().setError(reg_state_editText_layout, reg_state_editText, getString(R.string.regstate) + " " + getString(R.string.max_characters), context);

                    } else if (reg_city_editText.getText().toString().trim().isEmpty()) {
                        if (Constants.regCountryKey.equalsIgnoreCase("98")
                                || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18")
                                || Constants.regCountryKey.equalsIgnoreCase("195")
                                || Constants.regCountryKey.equalsIgnoreCase("149")) {
                            CommonUtilities.getInstance().setError(reg_city_editText_layout, reg_city_editText, getString(R.string.residing_city_value), context);
                        } else {
                            CommonUtilities.getInstance().setError(reg_city_editText_layout, reg_city_editText, getString(R.string.city_enter), context);
                        }
                    } else if (reg_city_editText.getText().toString().trim().startsWith(".")) {
                        CommonUtilities.getInstance().setError(reg_city_editText_layout, reg_city_editText, getString(R.string.avoid_dot) + " " + getString(R.string.regcity) + " " + getString(R.string.avoid_dot_one), context);

                    } else if (reg_city_editText.getText().toString().trim().length() < 3) {
                        CommonUtilities.getInstance().setError(reg_city_editText_layout, reg_city_editText, getString(R.string.regcity) + " " + getString(R.string.max_characters), context);

                    } else if (Constants.regCitizenship.isEmpty() && reg_citizenship_Layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().setError(reg_citizenship_Layout, reg_citizenship_textView, getString(R.string.citizenship_select), context);
                    } else if (Constants.regResidentStatus.isEmpty() && reg_residentstatus_Layout.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().setError(reg_residentstatus_Layout, reg_residentstatus_textView, getString(R.string.resident_status), context);
                    } else if (Constants.regWillingToMarriKey.isEmpty() && tbWillingMarry.getVisibility() == View.VISIBLE) {
                        CommonUtilities.getInstance().setError(reg_citizenship_Layout, reg_citizenship_textView, getString(R.string.citizenship_select), context);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_2_Continue), 1L);
                        sendValuesToServer();
                    }

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                // This event is sent on every continue tap, whatever the validation result and
                // even without network.
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_reg2, R.string.action_regcontinue, R.string.screen_reg2);
                break;

        }
        // Continue clears errors before validating, so it is excluded here; otherwise the errors
        // just shown would be wiped.
        if (v.getId() != R.id.reg_pagetwocontinue_button) {
            clearError();
        }
    }


    /**
     * Saves the current view text into Constants first, so callers see the latest typing. It then
     * restores every field's normal hint and icon. State gets an arrow for the six picker
     * countries and no icon otherwise. City gets an arrow only for 98, 162, 18, 195 and 149. The
     * red marital-status error is also reset.
     */
    private void clearError() {
        storeEditTextValues();
        CommonUtilities.getInstance().clearValidation(reg_noofchilds_textView_layout, reg_noofchilds_textView, " ", getResources().getDrawable(R.drawable.reg_arrow));
        CommonUtilities.getInstance().clearValidation(reg_chlivingstatus_textView_layout, reg_chlivingstatus_textView, " ", getResources().getDrawable(R.drawable.reg_arrow));
        CommonUtilities.getInstance().clearValidation(reg_country_textView_layout, reg_country_textView, String.format(getString(R.string.Country), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow));
        if (Constants.regCountryKey.equalsIgnoreCase("98")
                || Constants.regCountryKey.equalsIgnoreCase("222")
                || Constants.regCountryKey.equalsIgnoreCase("162")
                || Constants.regCountryKey.equalsIgnoreCase("18")
                || Constants.regCountryKey.equalsIgnoreCase("149")
                || Constants.regCountryKey.equalsIgnoreCase("195")) {
            CommonUtilities.getInstance().clearValidation(reg_state_editText_layout, reg_state_editText, String.format(getString(R.string.State), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow));
        } else {
            CommonUtilities.getInstance().clearValidation(reg_state_editText_layout, reg_state_editText, String.format(getString(R.string.State), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), null);
        }
        //Show the right arrow on the city field only for countries with a city list.
        CommonUtilities.getInstance().clearValidation(reg_city_editText_layout, reg_city_editText, String.format(getString(R.string.City), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), (Constants.regCountryKey.equalsIgnoreCase("98")
                        || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18")
                        || Constants.regCountryKey.equalsIgnoreCase("195")
                        || Constants.regCountryKey.equalsIgnoreCase("149")) ?
                getResources().getDrawable(R.drawable.reg_arrow) : null);
        CommonUtilities.getInstance().clearValidation(reg_citizenship_Layout, reg_citizenship_textView, String.format(getString(R.string.Citizenship), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow));
        //field to clear maritial status error
        martial_help.setText(String.format(getString(R.string.Marital_Status), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"));
        martial_help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
        martial_help.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        CommonUtilities.getInstance().clearValidation(reg_residentstatus_Layout, reg_residentstatus_textView, String.format(getString(R.string.Resident_Status), Constants.regGender.equalsIgnoreCase("1") ? "groom" : "bride"), getResources().getDrawable(R.drawable.reg_arrow));

    }

    /**
     * Puts state and city into picker or typing mode, copies non-empty values from Constants into
     * the views, then may open the next picker. For the six listed countries state becomes
     * click-only with an arrow and this fragment as listener. City does the same only when a state
     * key exists, except 222, where city stays typeable.
     */
    public void setValuesToView() {
        if (Constants.regCountryKey.equalsIgnoreCase("98")
                || Constants.regCountryKey.equalsIgnoreCase("222")
                || Constants.regCountryKey.equalsIgnoreCase("162")
                || Constants.regCountryKey.equalsIgnoreCase("18")
                || Constants.regCountryKey.equalsIgnoreCase("195")
                || Constants.regCountryKey.equalsIgnoreCase("149")) {
            reg_state_editText.setLongClickable(false);
            reg_state_editText.setFocusable(false);
            reg_state_editText.setClickable(true);
            reg_state_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.reg_arrow), null);
            reg_state_editText.setOnClickListener(this);
            if (Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("18")
                    || Constants.regCountryKey.equalsIgnoreCase("149")
                    || Constants.regCountryKey.equalsIgnoreCase("195")) {
                if (!Constants.regStateKey.isEmpty()) {
                    reg_city_editText.setLongClickable(false);
                    reg_city_editText.setFocusable(false);
                    reg_city_editText.setClickable(true);
                    reg_city_editText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.reg_arrow), null);
                    reg_city_editText.setOnClickListener(this);
                }
            } else if (Constants.regCountryKey.equalsIgnoreCase("222")) {
                reg_city_editText.setEnabled(true);
                reg_city_editText.setFocusable(true);
                reg_city_editText.setFocusableInTouchMode(true);
                // For country 222 the keyboard opens on the empty city only once the children
                // section is hidden or complete and a state is set.
                if ((reg_noofchilds_textView_layout.getVisibility() == View.GONE
                        || (reg_noofchilds_textView_layout.getVisibility() == View.VISIBLE && !Constants.regChildrenLivingStatus.isEmpty()))
                        && !Constants.regState.isEmpty()) {
                    if (Constants.regCity.isEmpty()) {
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_city_editText);
                    }
                }
            }
        } else if (!Constants.regCountryKey.isEmpty() && Constants.regState.isEmpty()) {
            reg_state_editText.setFocusable(true);
            if (reg_noofchilds_textView_layout.getVisibility() == View.GONE
                    || (reg_noofchilds_textView_layout.getVisibility() == View.VISIBLE && !Constants.regChildrenLivingStatus.isEmpty())) {
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_state_editText);
            }
        }

        //Set the stored values to the views.
        if (!Constants.regCountry.isEmpty()) {
            reg_country_textView.setText(Constants.regCountry);
        }
        if (!Constants.regState.isEmpty()) {
            reg_state_editText.setText(Constants.regState);
        }
        if (!Constants.regCity.isEmpty()) {
            reg_city_editText.setText(Constants.regCity);
        }
        if (!Constants.regCitizenship.isEmpty()) {
            reg_citizenship_textView.setText(Constants.regCitizenship);
        }
        if (!Constants.regResidentStatus.isEmpty()) {
            reg_residentstatus_textView.setText(Constants.regResidentStatus);
        }
        if (!Constants.regNoofChildrens.isEmpty()) {
            reg_noofchilds_textView.setText(Constants.regNoofChildrens);
        }
        if (!Constants.regChildrenLivingStatus.isEmpty()) {
            reg_chlivingstatus_textView.setText(Constants.regChildrenLivingStatus);
        }
        // A children key other than "0" re-arms the switch so autoRightMenuOpen can prompt for
        // living status. For example, after a count key "2" is picked with living status still
        // empty, the next pass opens picker 18.
        if (!Constants.regNoofChildrensKey.equals("0") && !Constants.regNoofChildrensKey.isEmpty()) {
            NoofChildrenClicked = 1;
        }

        // Picker countries and an empty country key always try to open the next picker. Other
        // countries do so only once state and city are filled, or while a visible living status is
        // still empty.
        if (Constants.regCountryKey.equalsIgnoreCase("98")
                || Constants.regCountryKey.equalsIgnoreCase("222")
                || Constants.regCountryKey.equalsIgnoreCase("")
                || Constants.regCountryKey.equalsIgnoreCase("162")
                || Constants.regCountryKey.equalsIgnoreCase("18")
                || Constants.regCountryKey.equalsIgnoreCase("195")
                || Constants.regCountryKey.equalsIgnoreCase("149")) {
            autoRightMenuOpen();
        } else if (!Constants.regState.isEmpty() && !Constants.regCity.isEmpty()) {
            autoRightMenuOpen();
        } else if (Constants.regChildrenLivingStatus.isEmpty() && reg_chlivingstatus_textView_layout.getVisibility() == View.VISIBLE) {
            autoRightMenuOpen();
        }
        // clearError also calls storeEditTextValues, so the view text just set is written back
        // into Constants.
        clearError();
    }

    /**
     * Called through StoreListner by the marital-status adapter given to the RecyclerView. A
     * marital key other than "1" arms the switch so the number-of-children picker opens next. The
     * children texts are cleared before storeEditTextValues, so the stored labels are emptied
     * while the keys are left as they were.
     */
    @Override
    public void storeValues() {
        // set a value of Number of childrens auto menu open corretly.
        if (!(Constants.regMaritalStatusKey.equals("1")) && !Constants.regMaritalStatusKey.isEmpty()) {
            NoofChildrenClicked = 1;
        }
        reg_noofchilds_textView.setText("");
        reg_chlivingstatus_textView.setText("");
        showViews();
        storeEditTextValues();
        clearError();
        autoRightMenuOpen();
    }

    /**
     * Copies only the visible labels into Constants, including empty ones. The matching keys are
     * set by the pickers, so a typed state or city has text but may have no key.
     */
    private void storeEditTextValues() {
        Constants.regCountry = reg_country_textView.getText().toString();
        Constants.regState = reg_state_editText.getText().toString();
        Constants.regCity = reg_city_editText.getText().toString();
        Constants.regCitizenship = reg_citizenship_textView.getText().toString();
        Constants.regResidentStatus = reg_residentstatus_textView.getText().toString();
        Constants.regNoofChildrens = reg_noofchilds_textView.getText().toString();
        Constants.regChildrenLivingStatus = reg_chlivingstatus_textView.getText().toString();
    }


    /**
     * Shows citizenship only when the IP-detected country differs from the chosen country; when
     * they match, citizenship is copied from the country. Resident status shows when the country
     * key differs from the citizenship key. These two are only ever made visible here, which is
     * why flagOperation hides them first.
     */
    private void showViews() {
        if (!Constants.regCountryIPLocation.equals(Constants.regCountryKey)) {
            reg_citizenship_Layout.setVisibility(View.VISIBLE);
        } else {
            Constants.regCitizenship = Constants.regCountry;
            Constants.regCitizenshipKey = Constants.regCountryKey;
        }
        if (!Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
            reg_residentstatus_Layout.setVisibility(View.VISIBLE);
        }
        if (!Constants.regMaritalStatusKey.equals("1") && !Constants.regMaritalStatus.isEmpty()) {
            reg_noofchilds_textView_layout.setVisibility(View.VISIBLE);
        } else {
            reg_noofchilds_textView_layout.setVisibility(View.GONE);
        }
        // Living status shows only for a non-empty children key other than "0". For example, "0"
        // hides it and "2" shows it.
        if (!Constants.regNoofChildrensKey.equals("0") && !Constants.regNoofChildrensKey.isEmpty()) {
            reg_chlivingstatus_textView_layout.setVisibility(View.VISIBLE);
        } else {
            reg_chlivingstatus_textView_layout.setVisibility(View.GONE);
        }
    }

    //Auto menu Opening.
    private void autoRightMenuOpen() {
        if (!Constants.regMaritalStatus.isEmpty() && Constants.regMaritalStatusKey.equals("1")) {
            if (Constants.regCountryKey.isEmpty()) {
                Constants.regState = "";
                Constants.regStateKey = "";
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(2);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("222")
                    || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("18")
                    || Constants.regCountryKey.equalsIgnoreCase("195")
                    || Constants.regCountryKey.equalsIgnoreCase("149")
                    || !Constants.regCountryKey.isEmpty()) && Constants.regState.isEmpty()) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(3);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("195")
                    || Constants.regCountryKey.equalsIgnoreCase("149")
                    || Constants.regCountryKey.equalsIgnoreCase("18")) && Constants.regCity.isEmpty()) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(4);
            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regCitizenship.isEmpty()
                    && !Constants.regCountryIPLocation.equals(Constants.regCountryKey)) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCitizenship = "";
                Constants.regCitizenshipKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(6);
            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regResidentStatus.isEmpty() && !Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(16);
            }
        } else if (!Constants.regMaritalStatus.isEmpty() && !Constants.regMaritalStatusKey.equals("1")) {
            if (!Constants.regMaritalStatusKey.equals("1") &&
                    !Constants.regMaritalStatus.isEmpty() && Constants.regNoofChildrensKey.isEmpty()
                    && NoofChildrenClicked == 1) {
                // Disarmed after opening, so a later refresh does not reopen the same children
                // picker.
                secondPageRegistrationListener.onSecondPageClickItem(17);
                NoofChildrenClicked = 0;
            } else if (!Constants.regNoofChildrensKey.equals("0") && !Constants.regNoofChildrensKey.isEmpty() && Constants.regChildrenLivingStatus.isEmpty() && NoofChildrenClicked == 1) {
                secondPageRegistrationListener.onSecondPageClickItem(18);
                NoofChildrenClicked = 0;
            } else if (Constants.regCountryKey.isEmpty()) {
                Constants.regState = "";
                Constants.regStateKey = "";
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(2);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("222")
                    || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("18")
                    || Constants.regCountryKey.equalsIgnoreCase("195")
                    || Constants.regCountryKey.equalsIgnoreCase("149")
                    || !Constants.regCountryKey.isEmpty()) && Constants.regState.isEmpty()) {
                Constants.regCity = "";
                Constants.regCityKey = "";
                // Unlike the matching branch for marital key "1", this one records
                // countryLayoutClick as 1 before the state picker opens.
                Constants.countryLayoutClick = 1;
                Constants.stateLayoutClick = 0;
                secondPageRegistrationListener.onSecondPageClickItem(3);
            } else if ((Constants.regCountryKey.equalsIgnoreCase("98")
                    || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("195")
                    || Constants.regCountryKey.equalsIgnoreCase("149")
                    || Constants.regCountryKey.equalsIgnoreCase("18")
            ) && Constants.regCity.isEmpty()) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCity = "";
                Constants.regCityKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(4);
            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regCitizenship.isEmpty()
                    && !Constants.regCountryIPLocation.equals(Constants.regCountryKey)) {
                // This path also clears resident status, because it depends on the citizenship
                // about to be chosen.
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regCitizenship = "";
                Constants.regCitizenshipKey = "";
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(6);
            } else if (!Constants.regState.isEmpty()
                    && !Constants.regCity.isEmpty()
                    && Constants.regResidentStatus.isEmpty() && !Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                Constants.countryLayoutClick = 0;
                Constants.stateLayoutClick = 0;
                Constants.regResidentStatus = "";
                Constants.regResidentStatusKey = "";
                secondPageRegistrationListener.onSecondPageClickItem(16);
            }
        }
    }

    //Hide the soft keyboard.
    private void hideKeyBoard() {
        // hideSoftInputFromWindow needs the window token of an attached view, so nothing happens
        // before the view exists or while it is detached.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (getView() != null) {
            View v = getView();
            if (v != null && v.getWindowToken() != null && imm != null)
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideKeyBoard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is used by onCreateView and every later method, so all of them rely
        // on onAttach having run first.
        this.context = context;
        if (context instanceof SecondPageRegistrationListener) {
            secondPageRegistrationListener = (SecondPageRegistrationListener) context;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels every call still tracked in mCallList, then empties the list.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();
    }

    //Remember the scroll position.
    @Override
    public void onPause() {
        super.onPause();
        // Saved so onResume can restore this scroll offset when the page returns.
        Constants.scrollPosition = reg_second_scrollView.getScrollY();
    }

    /**
     * Runs showWillingTomarry off the main thread once the feature response has been parsed. The
     * returned count is not used in onPostExecute.
     */
    public class WillingTomarry extends AsyncTask<String, String, Integer> {
        private WillingTomarry() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Integer doInBackground(String... args) {
            return showWillingTomarry();
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Scans the stored willing-to-marry feature entries for the main title "WILLINGTOMARRY". When
     * that entry's feature, mandatory and display-type values are all "1", it marks the field
     * mandatory and stores its DB field name. It returns 1 when the list has any entries, even if
     * none match, and 0 for an empty list.
     */
    private int showWillingTomarry() {
        if (SharedPreferenceData.getInstance().getWillingToMarryValues().size() > 0) {
            for (int j = 0; j < SharedPreferenceData.getInstance().getWillingToMarryValues().size(); j++) {
                if (SharedPreferenceData.getInstance().getWillingToMarryValues().get(j).getMainTitle().equals("WILLINGTOMARRY")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getWillingToMarryValues().get(j).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1") && featureTypes_ModelClass.getDisplayType().equals("1")) {
                        Constants.regWillingToMarriMandotary = "1";
                        Constants.regWillingMarriDBFiled = SharedPreferenceData.getInstance().getWillingToMarryValues().get(j).getFeatureTypes_ModelClass().getDbField();
                    }
                }
            }
            return 1;
        }
        return 0;
    }

    /**
     * Shared request path. Code 500 uses base URL 0 and any other code uses base URL 20050. The
     * post path comes from the code and the parameters from the list and request code. The call is
     * tracked in mCallList before it is enqueued, and the result comes back to this fragment's
     * listener tagged with request_code. Any exception is only logged.
     */
    private void secondPageRegApiCall(ArrayList<String> nameValuePairs, int code, int request_code) {
        try {
            if(code == 500){
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
            }else{
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20050));
            }
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(code),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, request_code));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, request_code);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds the page-two payload from Constants. For the six picker countries it sends the state
     * key, plus the city id when one was picked, or else the typed city name. Other countries send
     * the typed state as Residing_Area, with the typed city. Resident status goes only when
     * citizenship differs from country, and the children fields only when their keys are set.
     */
    private void sendValuesToServer() {
        try {
            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_3)));
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("CommunityId", Constants.regCommunityKey);
            jsonObj.put("MemberId", Constants.memberID);
            jsonObj.put("Country", Constants.regCountryKey);
            if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("162")
                    || Constants.regCountryKey.equalsIgnoreCase("18") || Constants.regCountryKey.equalsIgnoreCase("195") || Constants.regCountryKey.equalsIgnoreCase("149")) {
                jsonObj.put("Residing_State", Constants.regStateKey);
                if (!Constants.regCityKey.isEmpty())
                    jsonObj.put("ResidingCityId", Constants.regCityKey);
                else
                    jsonObj.put("Residing_City", Constants.regCity);
            } else {
                jsonObj.put("Residing_Area", Constants.regState);
                jsonObj.put("Residing_City", Constants.regCity);
            }
            jsonObj.put("Citizenship", Constants.regCitizenshipKey);
            if (!Constants.regCountryKey.equals(Constants.regCitizenshipKey)) {
                jsonObj.put("Resident_Status", Constants.regResidentStatusKey);
            }
            jsonObj.put("Marital_Status", Constants.regMaritalStatusKey);
            if (!Constants.regNoofChildrensKey.isEmpty()) {
                jsonObj.put("No_Of_Children", Constants.regNoofChildrensKey);
            }
            if (!Constants.regChildrenLivingStatusKey.isEmpty()) {
                jsonObj.put("Children_Living_Status", Constants.regChildrenLivingStatusKey);
            }

            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            // Ten positional values: the JSON, the community key, "2", two blanks, the
            // install-source tag from preferences, the two page labels, and two more blanks. The
            // list is sent with code 517, which also selects base URL 20050.
            registrationComplete = new ArrayList<String>();
            registrationComplete.add(jsonObj.toString());
            registrationComplete.add(Constants.regCommunityKey);
            registrationComplete.add(String.valueOf(2));
            registrationComplete.add("");
            registrationComplete.add("");
            String srcMem = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "InstallSrcTrack");
            registrationComplete.add(srcMem);
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage2));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage3));
            registrationComplete.add("");
            registrationComplete.add("");
            secondPageRegApiCall(registrationComplete, 517, 517);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Implemented by the hosting activity. The int tells it which picker to open, for example 2
     * for country, 3 for state, 4 for city and 17 for number of children.
     */
    public interface SecondPageRegistrationListener {
        void onSecondPageClickItem(int flag);
    }

    @Override
    public void onReceiveResult(int request_code, Response response) {
        // Process the JSON
        String strResponse = (String) response.body();
        // The progress dialog is dismissed before any branch, so every outcome clears it.
        CommonUtilities.getInstance().cancelProgressDialog(context);
        if (strResponse == null || strResponse.isEmpty()) {
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
        } else if (strResponse.contains("ExceptionBlock")) {
            try {
                String[] parts = strResponse.split("~");
                exception = parts[1];
                if (!exception.isEmpty()) {
                    CommonUtilities.getInstance().serviceException(context, exception);
                }
            } catch (Exception e) {
                String exception = "";
                ExceptionTrack.getInstance().TrackResponseCatch(e, exception + request_code, response);
            }
        } else if (request_code == 20041) {
            JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject(strResponse);
            JsonParsing parsing = new JsonParsing(context);
            try {
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(jsonObject.getString("RESPONSECODE"), jsonObject.getString("ERRORDESC"))) {
                    parsing.loginResponse(534, jsonObject);
                    new WillingTomarry().execute();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, context);
                }
            } catch (JSONException e) {
                String exception = "";
                ExceptionTrack.getInstance().TrackResponseCatch(e, exception + request_code, response);
            }
        } else {
            //To parse the data from the response.
            JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject(strResponse);
            // Any request code other than 20041 is handled here as the submit response. On success
            // the scroll offset is reset, the referrer is set, and an AppsFlyer event is logged.
            // The activity then opens the third page and finishes.
            if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(jsonObject)) {
                Constants.scrollPosition = 0;
                Constants.trkReferrer = getString(R.string.APPRegistrationPage2);
                AppsFlyerLib.getInstance().trackEvent(context, "Registration Second Screen", null);
                try {
                    if (jsonObject.getJSONObject("MEMBERPARTLYCASEONEINFO").has("PREFILLCURRENCY")) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("MEMBERPARTLYCASEONEINFO").getJSONObject("PREFILLCURRENCY").getJSONObject("VALUE");
                        Iterator it = jsonObject1.keys();
                        while (it.hasNext()) {
                            // Each key overwrites the previous one, so the last key returned by
                            // the iterator wins. The label is the part after the first "-", so
                            // "k-Label" gives "Label".
                            Constants.regCurrencyKey = (String) it.next();
                            Constants.regCurrency = jsonObject1.getString(Constants.regCurrencyKey).split("-")[1];
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent registrationthirdpage = new Intent(context, Registration_ThirdPage_Home_FragmentActivity.class);
                registrationthirdpage.putExtra("secondPage", 2);
                startActivity(registrationthirdpage);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                // Clearing the latch re-enables the automatic submit in flagOperation for the next
                // registration.
                mIsInterepted = false;
            } else if (!Constants.errorMessage.isEmpty())
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", Constants.errorMessage);
            else
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
        }
    }

    @Override
    public void onReceiveError(int request_code, String error) {
        // Only an error value of "1" is handled, and only while the fragment is added. Any other
        // value leaves the progress dialog showing.
        if (error != null && error.equalsIgnoreCase("1")) {
            if (isAdded()) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        }
    }
}
