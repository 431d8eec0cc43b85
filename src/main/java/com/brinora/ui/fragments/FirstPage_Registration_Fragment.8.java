package com.brinora.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.brinora.R;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.Phonenumbervalidation;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

public class FirstPage_Registration_Fragment extends Fragment implements
		View.OnClickListener, View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {
	public FirstPage_Registration_Fragment.FirstPageRegistrationListener firstPageRegistrationListener;

	/**
	 * component variables
	 */
	public EditText reg_name_editText;
	public EditText reg_mobile_editText;
	public EditText reg_countrycode_editText;
	public EditText reg_email_editText;
	public EditText reg_password_editText;
	public EditText reg_dob_editText;
	public EditText reg_religion_editText;
	public EditText reg_denomination_editText;
	public EditText reg_caste_editText;
	public EditText reg_subcaste_editText;
	public EditText reg_mothertongue_editText;
	public EditText reg_optional_editText;
	public EditText reg_other_denomination_editText;
	public EditText reg_other_caste_editText;
	public EditText reg_community_button;
	public Button reg_next_button;
	public Button amrithdhari_button;
	public Button sehajadhar_button;
	public Button reg_login_button;
	public TextView textView;
	public TextView reg_termsandcondiction_textView;
	public Button male_button;
	public Button female_button;
	public TextView reg_gender;
	public TextView created;
	public RecyclerView glProfileCreated;
	public TextView created_help;
	public TextView gender_help;
	public TextView reg_appearance_help;
	public TextView reg_title;
	public TextInputLayout input_reg_religion_editText;
	public TextInputLayout input_reg_denomination_editText;
	public TextInputLayout input_reg_caste_editText;
	public TextInputLayout input_subcaste_editText;
	public TextInputLayout input_mothertongue_editText;
	public TextInputLayout input_reg_other_denomination_editText;
	public TextInputLayout input_reg_other_caste_editText;
	public TextInputLayout input_reg_other_subcaste_editText;
	public ScrollView scrollView;
	public ConstraintLayout appearance_linearLayout;
	public TextInputLayout reg_name_editText_layout;
	public TextInputLayout reg_countrycode_editText_layout;
	public TextInputLayout reg_mobile_editText_layout;
	public TextInputLayout reg_email_editText_layout;
	public TextInputLayout reg_password_editText_layout;
	public TextInputLayout reg_dob_editText_layout;
	public TextInputLayout reg_community_button_layout;

	public ImageView eye = null;
	public View view = null;

	public Boolean mobCheck = true;
	public Context context;
	public TelephonyManager telephonyManager;
	public String countryCode;
	public RegistrationButtonAdapter regAdapter;
	public int featureTypesFlag, simCardAval;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			if (getActivity() != null) {
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}

			view = inflater.inflate(R.layout.fragment_registration_firstpage,
					container, false);
			CommonUtilities.getInstance().overrideFonts(getContext(), view);

			Bundle bundle = this.getArguments();
			if (bundle != null) {
				featureTypesFlag = bundle.getInt("flagFromRightMenu");
			}


			scrollView = (ScrollView) view.findViewById(R.id.scrollView);
			reg_termsandcondiction_textView = (TextView) view.findViewById(R.id.reg_termsandcondiction_textView);

			reg_name_editText = (EditText) view
					.findViewById(R.id.reg_name_editText);
			reg_name_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_name_editText_layout);
			reg_countrycode_editText = (EditText) view
					.findViewById(R.id.reg_countrycode_editText);
			reg_mobile_editText = (EditText) view
					.findViewById(R.id.reg_mobile_editText);
			reg_countrycode_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_countrycode_editText_layout);
			reg_mobile_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_mobile_editText_layout);
			reg_email_editText = (EditText) view
					.findViewById(R.id.reg_email_editText);
			reg_email_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_email_editText_layout);
			reg_password_editText = (EditText) view
					.findViewById(R.id.reg_password_editText);
			reg_password_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_password_editText_layout);
			reg_dob_editText = (EditText) view
					.findViewById(R.id.reg_dob_editText);
			reg_dob_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_dob_editText_layout);
			reg_religion_editText = (EditText) view
					.findViewById(R.id.reg_religion_editText);
			reg_denomination_editText = (EditText) view
					.findViewById(R.id.reg_denomination_editText);
			reg_caste_editText = (EditText) view
					.findViewById(R.id.reg_caste_editText);
			reg_subcaste_editText = (EditText) view
					.findViewById(R.id.reg_subcaste_editText);
			reg_mothertongue_editText = (EditText) view
					.findViewById(R.id.reg_mothertongue_editText);
			reg_optional_editText = (EditText) view
					.findViewById(R.id.reg_other_subcaste_editText);
			reg_other_denomination_editText = (EditText) view
					.findViewById(R.id.reg_other_denomination_editText);
			reg_other_caste_editText = (EditText) view
					.findViewById(R.id.reg_other_caste_editText);

			reg_community_button = view.findViewById(R.id.reg_community_button);
			reg_community_button_layout = view.findViewById(R.id.reg_community_button_layout);

			reg_next_button = (Button) view.findViewById(R.id.reg_next_button);
			amrithdhari_button = (Button) view
					.findViewById(R.id.amrithdhari_button);
			sehajadhar_button = (Button) view
					.findViewById(R.id.sehajadhar_button);
			reg_login_button = (Button) view
					.findViewById(R.id.reg_login_button);
			textView = (TextView) view.findViewById(R.id.textView);
			male_button = (Button) view.findViewById(R.id.male_button);
			female_button = (Button) view.findViewById(R.id.female_button);
			appearance_linearLayout = (ConstraintLayout) view.findViewById(R.id.appearance_linearLayout);
			glProfileCreated = (RecyclerView) view.findViewById(R.id.glProfileCreated);
			reg_gender = (TextView) view.findViewById(R.id.reg_gender);
			created = (TextView) view.findViewById(R.id.created);
			reg_title = (TextView) view.findViewById(R.id.reg_title);
			created_help = (TextView) view.findViewById(R.id.created_help);
			gender_help = (TextView) view.findViewById(R.id.gender_help);
			reg_appearance_help = (TextView) view.findViewById(R.id.reg_appearance_help);
			input_reg_religion_editText = (TextInputLayout) view.findViewById(R.id.input_reg_religion_editText);
			input_reg_denomination_editText = (TextInputLayout) view.findViewById(R.id.input_reg_denomination_editText);
			input_reg_caste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_caste_editText);
			input_subcaste_editText = (TextInputLayout) view.findViewById(R.id.input_subcaste_editText);
			input_mothertongue_editText = (TextInputLayout) view.findViewById(R.id.input_mothertongue_editText);
			input_reg_other_denomination_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_denomination_editText);
			input_reg_other_caste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_caste_editText);
			input_reg_other_subcaste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_subcaste_editText);
			eye = view.findViewById(R.id.password_view_hide);

			CommonUtilities.getInstance().overrideFonts(context, reg_title, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, textView, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, reg_login_button, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, reg_next_button, context.getString(R.string.font_regular));


			reg_login_button.setVisibility(View.VISIBLE);
			reg_mothertongue_editText.setVisibility(View.GONE);
			input_mothertongue_editText.setVisibility(View.GONE);

			input_reg_other_caste_editText.setVisibility(View.GONE);

			input_reg_other_denomination_editText.setVisibility(View.GONE);

			reg_other_caste_editText.setVisibility(View.GONE);
			reg_other_denomination_editText.setVisibility(View.GONE);
			reg_optional_editText.setVisibility(View.GONE);
			input_reg_religion_editText.setVisibility(View.GONE);
			input_reg_denomination_editText.setVisibility(View.GONE);
			input_reg_caste_editText.setVisibility(View.GONE);
			input_subcaste_editText.setVisibility(View.GONE);
			input_reg_other_subcaste_editText.setVisibility(View.GONE);
			amrithdhari_button.setOnClickListener(this);
			sehajadhar_button.setOnClickListener(this);

			reg_dob_editText.setFocusable(false);
			reg_dob_editText.setClickable(true);
			reg_dob_editText.setOnClickListener(this);


			reg_countrycode_editText.setLongClickable(false);
			reg_countrycode_editText.setFocusable(false);
			reg_countrycode_editText.setClickable(true);
			reg_countrycode_editText.setOnClickListener(this);

			reg_community_button.setOnClickListener(this);
			reg_next_button.setOnClickListener(this);
			male_button.setOnClickListener(this);
			female_button.setOnClickListener(this);
			eye.setOnClickListener(this);
			reg_login_button.setOnClickListener(this);
			reg_email_editText.setOnClickListener(this);
			reg_mobile_editText.setOnClickListener(this);
			reg_email_editText.setOnTouchListener(this);
			reg_mobile_editText.setOnTouchListener(this);
			reg_name_editText.setOnTouchListener(this);

			// Phone Number Text change listener
			reg_mobile_editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void afterTextChanged(Editable editable) {

					try {
						Constants.regMobileNumber = editable.toString().trim();
						boolean phoneNumberCheck = Phonenumbervalidation.Companion.getInstance().checkPhonenumber(Constants.regCountryCode.replace("+", ""), Constants.regMobileNumber, Constants.phoneValidationCountryKey);
						if (!phoneNumberCheck) {
							mobCheck = false;
							CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
						} else {
							CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
							mobCheck = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			clearErrorView();

			// to give static helper text with "bride / groom"
			reg_name_editText_layout.setHelperText(String.format(getString(R.string.Name), "bride / groom"));
			reg_dob_editText_layout.setHelperText(String.format(getString(R.string.Date_Of_Birth), "bride / groom"));


			telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			simCardAval = telephonyManager.getSimState();

			// If Sim Available Sim Country code is showing in Country code, else Location based Country code showing in Country code
			if (simCardAval == TelephonyManager.SIM_STATE_READY) {
				countryCode = getCountryCode(telephonyManager.getSimCountryIso());
			} else {
				countryCode = getCountryCode(context.getResources().getConfiguration().locale.getCountry());
			}
			FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
			manager.E1(FlexDirection.ROW);
			manager.F1(FlexWrap.WRAP);
			glProfileCreated.setLayoutManager(manager);
			regAdapter = new RegistrationButtonAdapter(getResources().getStringArray(R.array.Profile_Created_BY_Array), context, this,this);
			glProfileCreated.setAdapter(regAdapter);

			//to make text as underline
			setUnderlinedTextToTextView(reg_termsandcondiction_textView);
			basedOnFlagLoadApi(featureTypesFlag);
			reg_password_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck) {
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
					}
					if (!b) {
						if (reg_password_editText.getText().toString().trim().isEmpty()) {
							CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_enter), context);
							ScrollForValidation(reg_password_editText_layout);
							eye.setVisibility(View.GONE);
						} else if (reg_password_editText.getText().toString().trim().length() < 6 || reg_password_editText.getText().toString().trim().length() > 12) {
							CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_should_be), context);
							ScrollForValidation(reg_password_editText_layout);
							eye.setVisibility(View.GONE);
						}
					}
					if (mobCheck)
						clearErrorView();
				}
			});

			reg_name_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck)
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
				}
			});

			reg_email_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck)
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
				}
			});

			// on click next button in keyboard
			reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						reg_dob_editText.performClick();
						handled = true;
					}
					return handled;
				}
			});

			// on any keyboard action in password
			reg_password_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					CommonUtilities.getInstance().hideSoftKeyboard(getActivity());

					mobileInputType();
					return true;
				}
			});


			//Keyboard action next for name
			reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						reg_dob_editText.performClick();
						handled = true;
					}
					return handled;
				}
			});

			//keyboard action done for mobile number, opens denomination or mothertongue
			reg_mobile_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_DONE && reg_mobile_editText.getText().length() != 0 && reg_mothertongue_editText.getVisibility() == View.VISIBLE) {
						if (mobCheck) {
							storeEditTextValues();
							if (Constants.regCommunityKey.equals("3000") && reg_denomination_editText.getText().length() == 0) {
								Constants.religionLayoutClick = 1;
								firstPageRegistrationListener.onClickItem(11);
							} else
							if (reg_mothertongue_editText.getText().length() == 0) {
								firstPageRegistrationListener.onClickItem(9);
							}
							CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
						} else {
							reg_mobile_editText.requestFocus();
							CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
						}
						handled = true;
					}
					return handled;
				}
			});

			reg_dob_editText.setPadding(getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._15sdp),
					getResources().getDimensionPixelSize(R.dimen._10sdp));
		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
		return view;
	}

}
