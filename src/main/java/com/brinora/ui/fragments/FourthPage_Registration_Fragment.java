/*
 * Collects a registrant's horoscope details (star, raasi, gothram, dosham, suddha jathagam answer,
 * time and place of birth, chart style) and posts them to the server. Picked values live in static
 * fields of Constants and in the static suddha_jathgam and dosham strings, so they outlast this
 * fragment; list selections happen in the host activity, which gets a numeric flag through
 * FourthPageRegistrationListener. onAttach must run first, because it stores the context and
 * listener that onCreateView and every handler use. When the view is built, flagOperation sets
 * labels, shows saved values and opens the next empty field. On a 200 reply, onReceiveResult
 * starts the next activity, clears the static data and finishes the host.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.ui.activities.IdVerification;
import com.brinora.ui.activities.TimePickerPopWin;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click listener for every field and button, and as the Retrofit callback target, so
 * server replies arrive in onReceiveResult or onReceiveError.
 */
public class FourthPage_Registration_Fragment extends Fragment implements ApiRequestListener, View.OnClickListener {

    /**
     * Holds the text after the first "~" of a reply that contains "ExceptionBlock";
     * onReceiveResult passes it to serviceException when it is not empty.
     */
    public String exception;
    public ScrollView scrollView;
    public EditText reg_star_textView, reg_rassi_textView,reg_gothra_textView,reg_dosham_textView,reg_timeofbirth_textView,
            reg_countryofbirth_textView, reg_stateofbirth_textView,reg_cityofbirth_editText;
    public LinearLayout suddha_jadhagam_linearLayout, dosham_linearLayout;
    public TextView reg_suddha_label, reg_dosham_label,textView;
    public Button  reg_suddhayes_button, reg_suddhano_button,reg_pagefourthcontinue_button,reg_doshamyes_button,reg_doshamno_button,reg_doshamdont_button;
    public EditText reg_gothra_edittext,tvChartStyle;
    public TextInputLayout input_reg_gothra_edittext,tilTOB,tilCOB,til_gothra,tilSOB,til_star,til_raasi,til_select_dasam,tilCityOfBirth,tilChartStyle;
    /**
     * The picker positions are static, so a picker rebuilt after the fragment is recreated still
     * opens on the last scrolled hour, minute and meridiem.
     */
    public static int hourPos;
    public static int minPos;
    public static int merPos;
    public static boolean isTimeSelected;
    /**
     * Stays null until showTimePicker first runs, then is replaced by a new popup on each call;
     * autoRightMenuOpen and isTimePickerShown read it to decide whether a picker is already open.
     */
    public TimePickerPopWin timePickerPopWin;

    /**
     * Set in onAttach; it is the host activity, which showTimePicker later casts to Activity.
     */
    public Context context = null;
    public ApiServices RetroApiCall = null;
    public ApiRequestListener mListener = this;
    /**
     * Every request started by thirdPageRegApiCall is added here so onDestroy can cancel any that
     * are still pending.
     */
    public List<Call> mCallList = new ArrayList<Call>();
    /**
     * "0" until a suddha button is pressed; the yes button sets "1" and the no button sets "2".
     * The value is sent as-is under "Suthajatakam" and survives recreation because it is static.
     */
    public static String suddha_jathgam = "0";
    /**
     * "0" until a dosham button is pressed, then "1" for yes, "2" for no and "3" for the third
     * button. sendValuesToServer sends "0", "2" and "3" unchanged, but replaces "1" with the
     * specified dosham server key.
     */
    public static String dosham = "0";
    /**
     * Positional request values rebuilt on each continue click; no key marks an entry, so only the
     * order of the adds identifies each value.
     */
    public ArrayList<String> nameValuePairs;
    /**
     * Set when GATracking sends any per-field event. It is never set back to false, so once true
     * it also suppresses the no-form event on later continue clicks.
     */
    public boolean GaTrackFilled = false;
    /**
     * Chosen in setValuesToViews from the gothram display mode. It tells autoRightMenuOpen whether
     * to ask the host for the gothram list (flag 43) or to show the keyboard on the free-text
     * field.
     */
    public boolean isGothramEditable = false;
	
	/**
	 * Assigned in onAttach from the host; every click flag goes through it.
	 */
	public FourthPageRegistrationListener fourthPageRegistrationListener;

    /**
     * Copies the free-text gothram into Constants.gothramVal after each edit, so
     * sendValuesToServer and autoRightMenuOpen see the typed value without reading the view.
     */
    public final TextWatcher passwordWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after){}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){}

        @Override
        public void afterTextChanged(Editable s){
            Constants.gothramVal = reg_gothra_edittext.getText().toString();
        }
    };


    /**
     * Interface for communication with host Activity
     */
    public interface FourthPageRegistrationListener {
        /**
         * Receives 41 for star, 42 for raasi, 43 for gothram, 128 for specified dosham, and 1 to 4
         * for country, state, city and chart style, as sent by onClick and autoRightMenuOpen.
         */
        void onFourthPageClickItem(int clickFlag);
    }

    /**
     * Overriding onAttach Method
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before the listener check, so the context is set even when the host is rejected.
        this.context = context;

        // check whether context implements the interface or not and assigning it
        // if not implemented, this will throw an exception
        if (context instanceof FourthPageRegistrationListener)
        	fourthPageRegistrationListener = (FourthPageRegistrationListener) context;
        else
            throw new ClassCastException(context.toString()
                    + " must implemenet ThirdPage_Registration_Fragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_registration_fourthpage,container, false);
        // Applies the default font to the whole tree; the button and the title text view get the
        // regular font afterwards, overriding this pass.
        CommonUtilities.getInstance().overrideFonts(context, view);

        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        reg_star_textView = (EditText) view.findViewById(R.id.reg_star_textView);
        reg_rassi_textView = (EditText) view.findViewById(R.id.reg_rassi_textView);
        reg_gothra_textView = (EditText) view.findViewById(R.id.reg_gothra_textView);
        reg_dosham_textView = (EditText) view.findViewById(R.id.reg_dosham_textView);
        reg_timeofbirth_textView = (EditText) view.findViewById(R.id.reg_timeofbirth_textView);
        reg_countryofbirth_textView = (EditText) view.findViewById(R.id.reg_countryofbirth_textView);
        reg_stateofbirth_textView = (EditText) view.findViewById(R.id.reg_stateofbirth_textView);
        reg_cityofbirth_editText = (EditText) view.findViewById(R.id.reg_cityofbirth_editText);
        suddha_jadhagam_linearLayout = (LinearLayout) view.findViewById(R.id.suddha_jadhagam_linearLayout);
        dosham_linearLayout = (LinearLayout) view.findViewById(R.id.dosham_linearLayout);
        reg_suddhayes_button = (Button) view.findViewById(R.id.reg_suddhayes_button);
        reg_suddhano_button = (Button) view.findViewById(R.id.reg_suddhano_button);
        reg_pagefourthcontinue_button = (Button) view.findViewById(R.id.reg_pagefourthcontinue_button);
        reg_gothra_edittext = (EditText) view.findViewById(R.id.reg_gothra_edittext);
        reg_suddha_label = (TextView) view.findViewById(R.id.reg_suddha_label);
        reg_dosham_label = (TextView) view.findViewById(R.id.reg_dosham_label);
        tvChartStyle = (EditText) view.findViewById(R.id.tvChartStyle);
		reg_doshamyes_button = (Button) view.findViewById(R.id.reg_doshamyes_button);
		reg_doshamno_button = (Button) view.findViewById(R.id.reg_doshamno_button);
		reg_doshamdont_button = (Button) view.findViewById(R.id.reg_doshamdont_button);
		input_reg_gothra_edittext = (TextInputLayout) view.findViewById(R.id.input_reg_gothra_edittext);
		til_star = (TextInputLayout) view.findViewById(R.id.til_star);
		til_select_dasam = (TextInputLayout) view.findViewById(R.id.til_select_dasam);
		til_gothra = (TextInputLayout) view.findViewById(R.id.til_gothra);
		til_raasi = (TextInputLayout) view.findViewById(R.id.til_raasi);
		textView = (TextView) view.findViewById(R.id.textView);
		tilChartStyle = (TextInputLayout) view.findViewById(R.id.tilChartStyle);
		tilTOB = (TextInputLayout) view.findViewById(R.id.tilTOB);
		tilCOB = (TextInputLayout) view.findViewById(R.id.tilCOB);
		tilSOB = (TextInputLayout) view.findViewById(R.id.tilSOB);
		tilCityOfBirth = (TextInputLayout) view.findViewById(R.id.tilCityOfBirth);


		// Every tappable field and button sends its taps to onClick, which branches on the view
		// id.
		reg_star_textView.setOnClickListener(this);
		reg_rassi_textView.setOnClickListener(this);
		reg_gothra_textView.setOnClickListener(this);
		reg_dosham_textView.setOnClickListener(this);
		reg_timeofbirth_textView.setOnClickListener(this);
		reg_countryofbirth_textView.setOnClickListener(this);
		reg_stateofbirth_textView.setOnClickListener(this);
		reg_cityofbirth_editText.setOnClickListener(this);
		reg_suddhayes_button.setOnClickListener(this);
		reg_suddhano_button.setOnClickListener(this);
		tvChartStyle.setOnClickListener(this);
		reg_pagefourthcontinue_button.setOnClickListener(this);
		// The watcher keeps Constants.gothramVal in step with the free-text gothram field as the
		// user types.
		reg_gothra_edittext.addTextChangedListener(passwordWatcher);
		reg_doshamyes_button.setOnClickListener(this);
		reg_doshamno_button.setOnClickListener(this);
		reg_doshamdont_button.setOnClickListener(this);
        CommonUtilities.getInstance().overrideFonts(context,reg_pagefourthcontinue_button,context.getString(R.string.font_regular));
        CommonUtilities.getInstance().overrideFonts(context,textView,context.getString(R.string.font_regular));

		// A keyboard action on the gothram field moves on to the next empty field. Returning false
		// lets the default editor action still take place.
		reg_gothra_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				autoRightMenuOpen();

				return false;
			}
		});
        // Runs after every view is found and before the clearValidation calls below, because
        // setLabel inside it sets the raasi and gothram hints that those calls format into their
        // helper text.
        flagOperation();
        // Each clearValidation call gets the field, its helper text and the arrow drawable; the
        // helper text is then turned off for the dosham, time and place fields.
        CommonUtilities.getInstance().clearValidation(til_select_dasam,reg_dosham_textView,getString(R.string.Dosham),getResources().getDrawable(R.drawable.reg_arrow));
        til_select_dasam.setHelperTextEnabled(false);
        CommonUtilities.getInstance().clearValidation(til_star,reg_star_textView,getString(R.string.Star),getResources().getDrawable(R.drawable.reg_arrow));
        // til_raasi.getHint() already holds the vernacular label that setLabel applied during
        // flagOperation.
        CommonUtilities.getInstance().clearValidation(til_raasi,reg_rassi_textView,String.format(getString(R.string.Raasi),til_raasi.getHint()),getResources().getDrawable(R.drawable.reg_arrow));
        CommonUtilities.getInstance().clearValidation(input_reg_gothra_edittext,reg_gothra_edittext,String.format(getString(R.string.enter_gothra),input_reg_gothra_edittext.getHint()),getResources().getDrawable(R.drawable.reg_arrow));
        CommonUtilities.getInstance().clearValidation(tilChartStyle,tvChartStyle,getString(R.string.Chart_Style),getResources().getDrawable(R.drawable.reg_arrow));
        // These four fields pass literal strings instead of string resources.
        CommonUtilities.getInstance().clearValidation(tilTOB,reg_timeofbirth_textView,"Time of birth for horoscope",getResources().getDrawable(R.drawable.reg_arrow));
        tilTOB.setHelperTextEnabled(false);
        CommonUtilities.getInstance().clearValidation(tilCOB,reg_countryofbirth_textView,"Country of Birth",getResources().getDrawable(R.drawable.reg_arrow));
        tilCOB.setHelperTextEnabled(false);
        CommonUtilities.getInstance().clearValidation(tilSOB,reg_stateofbirth_textView,"State of Birth",getResources().getDrawable(R.drawable.reg_arrow));
        tilSOB.setHelperTextEnabled(false);
        CommonUtilities.getInstance().clearValidation(tilCityOfBirth,reg_cityofbirth_editText,"City of Birth",getResources().getDrawable(R.drawable.reg_arrow));
        tilCityOfBirth.setHelperTextEnabled(false);

		return view;
    }

    /**
     * On click events for all views in the fragment
     */
    @Override
    public void onClick(View v){
        // Dispatch is by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.reg_star_textView:
                // Each list-backed field first checks the network. When online it starts a load
                // timer and sends the host that field's flag; when offline it shows a network
                // error dialog instead.
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),getString(R.string.star)));
                    fourthPageRegistrationListener.onFourthPageClickItem(41);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.reg_gothra_textView:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),getString(R.string.gothram)));
                    fourthPageRegistrationListener.onFourthPageClickItem(43);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.reg_rassi_textView:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),getString(R.string.rassi)));
                    fourthPageRegistrationListener.onFourthPageClickItem(42);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.reg_dosham_textView:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),getString(R.string.specifieddosham)));
                    fourthPageRegistrationListener.onFourthPageClickItem(128);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            // The time field opens a new picker locally instead of asking the host for a list.
            case R.id.reg_timeofbirth_textView:
                if (timePickerPopWin != null && !timePickerPopWin.isShowing()){
                    showTimePicker();
                } else {
                    showTimePicker();
                }
                break;
            case R.id.reg_countryofbirth_textView:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),"CountryofBirth"));
                    // Picking a country again clears state, city and chart style, so values tied
                    // to the old country are not kept or sent.
                    Constants.regState = "";
                    Constants.regStateKey = "";
                    Constants.regCity = "";
                    Constants.horoChartStyleValue= "";
                    Constants.horoChartStyleKey = "";
                    fourthPageRegistrationListener.onFourthPageClickItem(1);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.tvChartStyle:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),"CountryofBirth"));
                    fourthPageRegistrationListener.onFourthPageClickItem(4);
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.reg_stateofbirth_textView:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    // State needs a country: with regCountry empty, only a toast appears and the
                    // host gets no flag.
                    if(Constants.regCountry.isEmpty()){
                        CommonUtilities.getInstance().displayToastMessage("Please Select Country of birth",context);
                    }else{
                        TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),"StateofBirth"));
                        fourthPageRegistrationListener.onFourthPageClickItem(2);
                    }
                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }

                break;
            case R.id.reg_cityofbirth_editText:
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){

                    TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_event_load),"CityofBirth"));
                    // The timer starts before these checks, so it also starts when a toast blocks
                    // the request. Country is checked before state, so a user with neither sees
                    // only the country message.
                    if (Constants.regCountry.isEmpty()){
                        CommonUtilities.getInstance().displayToastMessage("Please Select Country of birth",context);
                    } else if (Constants.regState.isEmpty()){
                        CommonUtilities.getInstance().displayToastMessage("Please Select State of birth",context);
                    }else{
                        fourthPageRegistrationListener.onFourthPageClickItem(3);
                    }

                }else{
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }

                break;
            case R.id.reg_suddhayes_button:
                // Yes sets "1", hides the dosham question and sends flag 41, the same flag the
                // star field sends.
                suddha_jathgam = "1";
                reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_selected_button));
                reg_suddhayes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
                reg_suddhano_button.setBackground(ContextCompat.getDrawable(context,R.drawable.reg_btn_bg_gray));
                reg_suddhano_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
                dosham_linearLayout.setVisibility(View.GONE);
                reg_dosham_label.setVisibility(View.GONE);
				fourthPageRegistrationListener.onFourthPageClickItem(41);

                break;
            case R.id.reg_suddhano_button:
                // No sets "2" and shows the dosham question, with no flag sent.
                suddha_jathgam = "2";
                reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context,R.drawable.reg_btn_bg_gray));
                reg_suddhayes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
                reg_suddhano_button.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_selected_button));
                reg_suddhano_button.setTextColor(ContextCompat.getColor(context,R.color.white));
                dosham_linearLayout.setVisibility(View.VISIBLE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                break;
            case R.id.reg_doshamyes_button:
                // Yes shows the specified-dosham field and sends flag 128, the same flag the
                // dosham field sends, so that list opens at once.
                dosham = "1";
                til_select_dasam.setVisibility(View.VISIBLE);
                reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
                reg_doshamyes_button.setBackgroundResource(R.drawable.rounded_selected_button);
                reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			fourthPageRegistrationListener.onFourthPageClickItem(128);
                break;
            case R.id.reg_doshamno_button:
                // No clears any specified dosham that was chosen, in both Constants and the field,
                // so a stale value is neither shown nor counted by GATracking. Then it moves to
                // the next empty field.
                dosham = "2";
                til_select_dasam.setVisibility(View.GONE);
                Constants.specifiedDoshamVal = "";
                Constants.specifiedDoshamKeyVal = "";
                reg_dosham_textView.setText("");
                reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.white));
                reg_doshamno_button.setBackgroundResource(R.drawable.rounded_selected_button);
                reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			autoRightMenuOpen();
				// The dont-know case below repeats these steps with dosham "3".
				CommonServiceCodes.getInstance().trackNavigationDrawer(context, 4, 128);
                break;
            case R.id.reg_doshamdont_button:
                dosham = "3";
                til_select_dasam.setVisibility(View.GONE);
                Constants.specifiedDoshamVal = "";
                Constants.specifiedDoshamKeyVal = "";
                reg_dosham_textView.setText("");
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamdont_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			autoRightMenuOpen();
				CommonServiceCodes.getInstance().trackNavigationDrawer(context, 4, 128);
                break;
            case R.id.reg_pagefourthcontinue_button:
                // GATracking runs before the network check, so the filled-field events are sent on
                // every continue press, even offline.
                GATracking();
                TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load),new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,getString(R.string.category_Register),getString(R.string.name_page_load),getString(R.string.completeregistration)));
                // Offline, the user gets only a toast and no request is made.
                if(CommonUtilities.getInstance().isNetAvailable(getActivity())){
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(),context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_4_Complete_Registration), 1L);
                    sendValuesToServer();
                }
                else
                    CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR,getActivity());
                // Sent on every continue press, whether or not a request was made.
                CommonServiceCodes.getInstance().sendFATrack(context,R.string.screen_reghoro, R.string.action_regcontinue, R.string.screen_regmob);

                break;
        }
    }

    /**
     * Sends one analytics event for each non-empty stored value. A dosham answer other than "0"
     * adds its own event; when dosham is "0" and no field was filled, a single no-form event is
     * sent instead.
     */
    private void GATracking() {
        if(!Constants.starVal.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Star_Filled),1L);
        }
        if(!Constants.raasiVal.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Rasi_Filled),1L);
        }
        if(!Constants.gothramVal.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Gothra_Filled),1L);
        }
        if(!Constants.specifiedDoshamVal.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Doshamsele_Filled),1L);
        }
        if(!Constants.regCountry.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Countryofbirth_Filled),1L);
        }
        if(!Constants.regState.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Stateofbirth_Filled),1L);
        }
        if(!Constants.regCity.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Cityofbirth_Filled),1L);
        }
        if(!Constants.timeOfBirth.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Timeofbirth_Filled),1L);
        }
        if(!Constants.horoChartStyleValue.isEmpty()){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.characterstyped),1L);
        }

        // The dosham answer is tested last: any answer sends its event even when nothing else was
        // filled.
        if(!dosham.equalsIgnoreCase("0")){
            GaTrackFilled = true;
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Dosham_Filled),1L);
        }else if(!GaTrackFilled){
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.registration),context.getResources().getString(R.string.Registration_Complete_Screen_Horoscope),context.getResources().getString(R.string.Noform_Filled),1L);
        }
    }


    /**
     * Method to collect the horo details and send to the server
     */
    private void sendValuesToServer(){
        // Shows a progress dialog, then builds two JSON strings and the positional list passed to
        // thirdPageRegApiCall. onReceiveResult and onReceiveError cancel the dialog later.
        try{
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));

            JSONObject starObject = new JSONObject();
            starObject.put("Star",Constants.starKey);
            starObject.put("Raasi",Constants.raasiKey);
            starObject.put("Suthajatakam",suddha_jathgam);
            // Example: with dosham "1" the server gets specifiedDoshamServerKeyVal; with dosham
            // "3" it gets "3".
            if(dosham.equalsIgnoreCase("1")){
                starObject.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
            }else {
                starObject.put("Chevvai_Dosham", dosham);
            }
            starObject.put("Publish","0");
            starObject.put("GothramId", Constants.regGothramKey);
            // Typed gothram text is sent when present; otherwise the value in regGothram is sent.
            // GothramId is always regGothramKey.
            if(!Constants.gothramVal.isEmpty()){
                starObject.put("GothramText", Constants.gothramVal);
            }else{
                starObject.put("GothramText", Constants.regGothram);
            }

            // Time, place and chart values go in their own object, as keys where the code has
            // them; the city is sent as its stored value.
            JSONObject horoObject = new JSONObject();
            horoObject.put("TimeofBirth", Constants.timeOfBirth);
            horoObject.put("CountrySel", Constants.regCountryKey);
            horoObject.put("StateSel", Constants.regStateKey);
            horoObject.put("CitySel", Constants.regCity);
            horoObject.put("chartSel", Constants.horoChartStyleKey);


            // Member id, star JSON, horoscope JSON, community key, the current page name, the next
            // page name and two empty strings, in that order.
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.memberID);
            nameValuePairs.add(starObject.toString());
            nameValuePairs.add(horoObject.toString());
            nameValuePairs.add(Constants.regCommunityKey);

            nameValuePairs.add(context.getResources().getString(R.string.APPRegistrationPage4));
            // The next page name follows proofEnable "1" in the same way onReceiveResult chooses
            // between IdVerification and VerifyMobile_FragmentActivity.
            if(Constants.proofEnable != null && Constants.proofEnable.equalsIgnoreCase("1")){
                nameValuePairs.add(context.getResources().getString(R.string.IdVerficationPage));
            }else{
                nameValuePairs.add(context.getResources().getString(R.string.APPCongrats));
            }
            nameValuePairs.add("");
            nameValuePairs.add("");


            // The url code picks the base url and path through UrlGenerator; the request code
            // comes back in onReceiveResult and onReceiveError.
            thirdPageRegApiCall(nameValuePairs, 2068, 20053);
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Uses the vernacular labels only when the array has at least four entries (indexes 0 to 3);
     * otherwise it falls back to the South_Vernacular_value resource array. Index 0 labels star, 1
     * raasi, 2 gothram and 3 dosham.
     */
    private void setLabel() {
        String[] horoValues = CommonServiceCodes.getInstance().getVernacularValue(context, 0, 0);
        if (horoValues != null && horoValues.length > 3) {
            til_star.setHint(horoValues[0]);
            til_raasi.setHint(horoValues[1]);
            reg_gothra_textView.setHint(horoValues[2]);
            reg_dosham_label.setText(horoValues[3]);
            til_select_dasam.setHint(horoValues[3]);
            input_reg_gothra_edittext.setHint(horoValues[2]);
        } else {
            String[] south = context.getResources().getStringArray(R.array.South_Vernacular_value);
            til_star.setHint(south[0]);
            til_raasi.setHint(south[1]);
            reg_gothra_textView.setHint(south[2]);
            reg_dosham_label.setText(south[3]);
            til_select_dasam.setHint(south[3]);
            input_reg_gothra_edittext.setHint(south[2]);

        }

        // The helper and hint strings are built from the hints set just above, so they must come
        // after the vernacular or fallback branch.
        til_raasi.setHelperText(String.format(getString(R.string.Raasi),til_raasi.getHint()));
        input_reg_gothra_edittext.setHelperText(String.format(getString(R.string.enter_gothra),input_reg_gothra_edittext.getHint()));

        til_gothra.setHint(String.format(getString(R.string.select_gothra),reg_gothra_textView.getHint()));
        til_gothra.setHelperText(String.format(getString(R.string.Gothra),reg_gothra_textView.getHint()));

    }

    @SuppressLint("NewApi")
	private void setValuesToViews(){
        // Typed gothram text wins over a gothram picked from the list, so the value shown and
        // later sent is the typed one.
        if(!Constants.gothramVal.isEmpty()) {
            Constants.regGothram = Constants.gothramVal;
        }

        if(!Constants.raasiVal.isEmpty()) {
            reg_rassi_textView.setText(Constants.raasiVal);
        }

        if(!Constants.starVal.isEmpty()) {
            reg_star_textView.setText(Constants.starVal);
        }

        if(!Constants.regGothram.isEmpty()) {
            reg_gothra_textView.setText(Constants.regGothram);
        }

        if (!Constants.regCountry.isEmpty())
            reg_countryofbirth_textView.setText(Constants.regCountry);

        if (!Constants.regState.isEmpty())
            reg_stateofbirth_textView.setText(Constants.regState);

        if (!Constants.regCity.isEmpty())
            reg_cityofbirth_editText.setText(Constants.regCity);

        //Specified Dosham
        if (!Constants.specifiedDoshamVal.isEmpty()){
            reg_dosham_textView.setText(Constants.specifiedDoshamVal);
        reg_suddhayes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
        reg_suddhayes_button.setBackgroundResource(R.drawable.rounded_selected_button);
		reg_suddhano_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
        reg_suddhano_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			til_select_dasam.setVisibility(View.VISIBLE);
        }

        //Time of Birth
        if (!Constants.timeOfBirth.isEmpty())
            reg_timeofbirth_textView.setText(Constants.timeOfBirth);

        //mother tongue
        if (!Constants.regMotherTongueKey.equalsIgnoreCase("") && Constants.motherToungeKey.isEmpty()) {
            Constants.motherToungeKey = Constants.regMotherTongueKey;
        }

        if (!Constants.horoChartStyleValue.isEmpty())
            tvChartStyle.setText(Constants.horoChartStyleValue);

        // Two community keys get their own gothram hint; all other keys keep the hint from
        // setLabel.
        if(Constants.regCommunityKey.equals("137")){
            input_reg_gothra_edittext.setHint(context.getResources().getString(R.string.gothra_nadar));
        }
        else if(Constants.regCommunityKey.equals("123")){
            input_reg_gothra_edittext.setHint(context.getResources().getString(R.string.gothra_maratha));
        }

        // Three gothram modes: visibility 1 with caste marked mandatory shows the list-backed
        // field and is not editable; visibility 3 shows the free-text field; any other case shows
        // the free-text field pre-filled with gothramVal. Both free-text modes set
        // isGothramEditable.
        if(Constants.gothramVisiblility == 1 && Constants.regCasteMandatory.equals("1")){
            reg_gothra_edittext.setVisibility(View.GONE);
            til_gothra.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.GONE);
            if (!Constants.regGothram.isEmpty())
                reg_gothra_textView.setText(Constants.regGothram);
            isGothramEditable = false;
        }else if(Constants.gothramVisiblility == 3){
            reg_gothra_edittext.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.VISIBLE);
            til_gothra.setVisibility(View.GONE);
            if (!Constants.regGothram.isEmpty())
                reg_gothra_textView.setText(Constants.regGothram);
            isGothramEditable = true;
        }else{
            reg_gothra_edittext.setVisibility(View.VISIBLE);
            input_reg_gothra_edittext.setVisibility(View.VISIBLE);
            reg_gothra_edittext.setText(Constants.gothramVal);
            til_gothra.setVisibility(View.GONE);
            isGothramEditable = true;
        }

        //showing the selected dosham and suddha jadagam values
		if(dosham.equalsIgnoreCase("1")){
			reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
			reg_doshamyes_button.setBackgroundResource(R.drawable.rounded_selected_button);
			reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			til_select_dasam.setVisibility(View.VISIBLE);
			reg_dosham_label.setVisibility(View.VISIBLE);
			dosham_linearLayout.setVisibility(View.VISIBLE);
		}else if(dosham.equalsIgnoreCase("2")){
			reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.white));
			reg_doshamno_button.setBackgroundResource(R.drawable.rounded_selected_button);
			reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			til_select_dasam.setVisibility(View.GONE);
			reg_dosham_label.setVisibility(View.VISIBLE);
			dosham_linearLayout.setVisibility(View.VISIBLE);
		}else if(dosham.equalsIgnoreCase("3")){
			reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.white));
			reg_doshamdont_button.setBackgroundResource(R.drawable.rounded_selected_button);
			reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
			reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			til_select_dasam.setVisibility(View.GONE);
			reg_dosham_label.setVisibility(View.VISIBLE);
			dosham_linearLayout.setVisibility(View.VISIBLE);
		}else{
			reg_dosham_label.setVisibility(View.VISIBLE);
			dosham_linearLayout.setVisibility(View.VISIBLE);
		}

        // With religion key "1", mother tongue key "31" and the suddha question unanswered, this
        // shows the suddha question and hides the dosham question until the user answers.
        if(Constants.regReligionKey.equalsIgnoreCase("1") && Constants.regMotherTongueKey.equalsIgnoreCase("31")
                && suddha_jathgam.equalsIgnoreCase("0")) {
            reg_dosham_label.setVisibility(View.GONE);
            dosham_linearLayout.setVisibility(View.GONE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);
        } else if(suddha_jathgam.equalsIgnoreCase("2")){

            reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context,R.drawable.reg_btn_bg_gray));
            reg_suddhayes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
            reg_suddhano_button.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_selected_button));
            reg_suddhano_button.setTextColor(ContextCompat.getColor(context, R.color.white));
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            dosham_linearLayout.setVisibility(View.VISIBLE);
            reg_dosham_label.setVisibility(View.VISIBLE);
            if (dosham.equalsIgnoreCase("1")) {
				til_select_dasam.setVisibility(View.VISIBLE);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamyes_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
            }else if (dosham.equalsIgnoreCase("2")) {
				til_select_dasam.setVisibility(View.GONE);
                reg_dosham_textView.setText("");
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamno_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			}else if (dosham.equalsIgnoreCase("3")) {
				til_select_dasam.setVisibility(View.GONE);
				reg_dosham_textView.setText("");
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamdont_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			} else {
				til_select_dasam.setVisibility(View.GONE);
				reg_dosham_textView.setText("");
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));

            }
        } else if(suddha_jathgam.equalsIgnoreCase("1")){
            reg_suddhayes_button.setBackground(ContextCompat.getDrawable(context,R.drawable.rounded_selected_button));
            reg_suddhayes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
            reg_suddhano_button.setBackground(ContextCompat.getDrawable(context,R.drawable.reg_btn_bg_gray));
            reg_suddhano_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
            suddha_jadhagam_linearLayout.setVisibility(View.VISIBLE);
            reg_suddha_label.setVisibility(View.VISIBLE);
            dosham_linearLayout.setVisibility(View.GONE);
            reg_dosham_label.setVisibility(View.GONE);
            if (dosham.equalsIgnoreCase("1")) {
				til_select_dasam.setVisibility(View.VISIBLE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamyes_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
            }else if (dosham.equalsIgnoreCase("2")) {
                reg_dosham_textView.setText("");
				til_select_dasam.setVisibility(View.GONE);
                reg_dosham_label.setVisibility(View.VISIBLE);
                dosham_linearLayout.setVisibility(View.VISIBLE);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamno_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			}else if (dosham.equalsIgnoreCase("3")) {
				reg_dosham_textView.setText("");
				til_select_dasam.setVisibility(View.GONE);
				reg_dosham_label.setVisibility(View.VISIBLE);
				dosham_linearLayout.setVisibility(View.VISIBLE);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.white));
				reg_doshamdont_button.setBackgroundResource(R.drawable.rounded_selected_button);
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			} else {
				reg_dosham_textView.setText("");
				reg_dosham_label.setVisibility(View.VISIBLE);
				dosham_linearLayout.setVisibility(View.VISIBLE);
				reg_doshamdont_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamdont_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamyes_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamyes_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
				reg_doshamno_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
				reg_doshamno_button.setTextColor(ContextCompat.getColor(context,R.color.button_text_color));
			}
        } else {
            reg_suddha_label.setVisibility(View.GONE);
            suddha_jadhagam_linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new popup on every call, restores the last positions from the static fields, and
     * shows it on the host activity. Failures are logged only.
     */
    private void showTimePicker() {
        try {
            timePickerPopWin = new TimePickerPopWin.Builder(context, new TimePickerPopWin.OnTimePickListener() {
                @Override
                public void onTimePickCompleted(int hour, int minute, String ampm, String dateDesc) {
                    // The picker's description string becomes the stored time of birth, which is
                    // shown and sent as-is; then the next empty field is opened.
                    Constants.timeOfBirth = dateDesc;
                    reg_timeofbirth_textView.setText(Constants.timeOfBirth);
                    autoRightMenuOpen();
                    CommonServiceCodes.getInstance().trackNavigationDrawer(context, 4, 207);

                }

                @Override
                public void onTimerPos(int position, int value, int value1, boolean selectedPos) {
                    // Called as the wheels move, so reopening the picker restores the last
                    // scrolled position even if the user cancelled.
                    hourPos = position;
                    minPos = value;
                    merPos = value1;
                    isTimeSelected =selectedPos;
                }
            }).textConfirm("SET") //text of confirm button
                    .textCancel("CANCEL") //text of cancel button
                    .btnTextSize(16) // button text size
                    .viewTextSize(25) // pick view text size
                    .colorCancel(ContextCompat.getColor(context,R.color.colorAccentNew)) //color of cancel button
                    .colorConfirm(ContextCompat.getColor(context,R.color.colorAccentNew))//color of confirm button
                    .build();
            timePickerPopWin.updateSelectedTime(hourPos,minPos,merPos, isTimeSelected);
            // The cast holds because context is the host activity stored in onAttach.
            timePickerPopWin.showPopWin((Activity) context);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Retrofit Call
     */
    private void thirdPageRegApiCall(ArrayList<String> nameValuePairs, int urlCode, int requestCode){
        try{
            RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(urlCode));
            Call<String> callStringData = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(urlCode),WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,requestCode));
            // Added before enqueueing so onDestroy can cancel it even while it is in flight.
            mCallList.add(callStringData);
            RetrofitConnect.getInstance().AddToEnqueue(callStringData,mListener,requestCode);
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    //For Automatic Right Menu Open

    public void autoRightMenuOpen() {
        // The star step only opens once dosham is answered. For example, on a fresh page with
        // dosham "0" and every value empty, no branch matches and nothing opens.
        if (!dosham.equalsIgnoreCase("0") && Constants.starVal.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(41);
        } else if (!Constants.starVal.isEmpty() && Constants.raasiVal.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(42);
        }else if (!isGothramEditable && !Constants.raasiVal.isEmpty() && Constants.regGothram.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(43);
        }else if (isGothramEditable && !Constants.raasiVal.isEmpty() && Constants.gothramVal.isEmpty()) {
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_gothra_edittext);
        }  else if (!Constants.gothramVal.isEmpty() && Constants.timeOfBirth.isEmpty()
				&& timePickerPopWin != null && !timePickerPopWin.isShowing()) {
			showTimePicker();
		}else if (!Constants.gothramVal.isEmpty() && Constants.timeOfBirth.isEmpty()
				&& timePickerPopWin == null) {
			showTimePicker();
		} else if (!Constants.timeOfBirth.isEmpty() && Constants.regCountry.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(1);
        }else if (!Constants.regCountry.isEmpty() && Constants.regState.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(2);
        }else if (!Constants.regState.isEmpty() && Constants.regCity.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(3);
        }else if (!Constants.regCity.isEmpty() && Constants.horoChartStyleValue.isEmpty()) {
            fourthPageRegistrationListener.onFourthPageClickItem(4);
        }
    }

    /**
     * Sets the labels, shows already filled values and opens the next selection automatically
     */

    public void flagOperation() {
        //set default view
        til_select_dasam.setVisibility(View.GONE);
        setLabel();
        setValuesToViews();
        //Automatic right menu open
        autoRightMenuOpen();
    }

    /**
     * Clearing static variables data.
     */
    private void clearData() {
        try {
            Constants.starVal = "";
            Constants.starKey = "";
            Constants.raasiVal = "";
            Constants.raasiKey = "";
            suddha_jathgam = "0";
            dosham = "0";  //for chevvai total: "0" is unanswered, as the page reads it
            //for Chevvai Specified
            Constants.specifiedDoshamServerKeyVal = "";
            //for Gothra
            Constants.gothramVal = "";
            //for Horoscope
            Constants.timeOfBirth = "";
            Constants.horoChartStyleKey = "";
            Constants.horoChartStyleValue = "";
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response result) {
    	/*
    	Handling the response result from server
    	 */
        try{
        	JSONObject mResultJsonObject;
        	String RetroWholeData = (String) result.body();
        	// The body is converted to JSON before the null check; a failure here lands in the
        	// outer catch.
        	mResultJsonObject = CommonUtilities.getInstance().convertToJsonObject(RetroWholeData);

            if (RetroWholeData != null && !RetroWholeData.isEmpty()) {
                // An error reply carries its message after the first "~"; with no "~" the index
                // fails and the inner catch logs it.
                if (RetroWholeData.contains("ExceptionBlock")) {
                    try {
                        exception = RetroWholeData.split("~")[1];
                        if (!exception.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context, exception);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode+"", result);
                    }
                }else if (mResultJsonObject.has("UPDATEHORODETAILS")) {
                    try {
                        JSONObject jsonObject = new JSONObject(mResultJsonObject.getString("UPDATEHORODETAILS"));
                        // get returns the stored object, so only a string "200" passes; a numeric
                        // 200 would fail equals.
                        if (jsonObject.get("RESPONSECODE").equals("200")) {
								// With proofEnable "1", the proof list from MEMBERINFO.PROOFLIST
								// is handed to IdVerification; otherwise the user goes to
								// VerifyMobile_FragmentActivity.
								if(Constants.proofEnable != null && !Constants.proofEnable.isEmpty()&& Constants.proofEnable.equalsIgnoreCase("1")){
									Constants.trkReferrer = getString(R.string.APPRegistrationPage4);
									Intent mIntent = new Intent(getActivity(), IdVerification.class);
									mIntent.putExtra("proofEnable", Constants.proofEnable);
									mIntent.putExtra("proofList", mResultJsonObject.getJSONObject("MEMBERINFO").getJSONObject("PROOFLIST").toString());
									startActivity(mIntent);
								} else{
									Constants.trkReferrer = getString(R.string.APPRegistrationPage4);
									Intent RegisterFinish = new Intent(getActivity(), VerifyMobile_FragmentActivity.class);
									startActivity(RegisterFinish);
								}
								// The stored answers are cleared only after the next screen
								// starts; then the host activity is finished.
								clearData();
                            AppsFlyerLib.getInstance().trackEvent(context,"Registration Fourth Screen",null);
								getActivity().finish();
                        }
                    }catch(Exception e){
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode+"", result);
                    }
                }

            } else {
            	 CommonUtilities.getInstance().showErrorDialog(getActivity(),"Alert", context.getResources().getString(R.string.common_error_msg));
            }
        }catch(Exception e){
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode+"", result);
        }finally{
            // Runs on every path, including exceptions, so the progress dialog from
            // sendValuesToServer is always closed.
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    @Override
    public void onReceiveError(int requestCode, String result) {
        // Only an error result of "1", and only while the fragment is attached, closes the
        // progress dialog and shows an alert; any other result leaves the dialog open.
        if (result != null && result.equalsIgnoreCase("1") && isAdded()){
            CommonUtilities.getInstance().cancelProgressDialog(context);
            CommonUtilities.getInstance().showErrorDialog(context,"Alert", context.getResources().getString(R.string.common_error_msg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the scroll is applied after layout; scrolling before the content is measured
        // would have no effect.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved in a static field that onResume reads back, so the scroll position is restored
        // after the fragment returns.
        Constants.scrollPosition = scrollView.getScrollY();
    }

    public boolean isTimePickerShown() {
	    // True only when a picker has been built and is currently on screen.
	    return (timePickerPopWin != null && timePickerPopWin.isShowing());
    }

    @Override
    public void onDestroy() {
        // Cancels every request this fragment started, so no reply is delivered to a destroyed
        // fragment.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();
    }

}
