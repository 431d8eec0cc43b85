/*
 * Runs the edit-profile screen: the main frame holds an EditProfileFragment form, and a right-side
 * drawer, locked and as wide as the display, shows picker fragments on demand. When launched with
 * extra "push" equal to "frompush", it first fetches edit-profile data as request 2052, stores the
 * parsed model in Constants.epModel and only then builds the form; otherwise the form is built at
 * once from the intent extras. Drawer picks come back through onItemSelect and onTickItem, which
 * store multi-choice results in static fields of Constants and forward the pick to the form.
 * resetValue blanks that shared static state in both onCreate and onDestroy, so each visit starts
 * empty.
 */
package com.brinora.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EditprofileModel;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.fragments.EditProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfileActivity extends BaseScreenActivity implements EditProfileFragment.EditProfileListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener, CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener, ApiRequestListener {
    /**
     * Created only when request 2052 is sent; dismissed on its result, on error, or in onDestroy
     * if still showing.
     */
    public ProgressDialog progress;
    /**
     * Right drawer container; onCreate stretches it to the full display width, and each picker
     * fragment replaces its content.
     */
    public FrameLayout editprofile_right_sliding_frameLayout;
    public DrawerLayout mDrawerLayout;
    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    public ActionBar actionBar;
    /**
     * Intent extras kept for the activity's life: "title", "logo" and "requestFor" feed
     * displayEditProfileView, and "push" decides both how startup loads and how back navigation
     * ends.
     */
    public Bundle gloabalBundle;
    /**
     * Static edit options, flags and caste, denomination and division settings shared through the
     * class; resetValue puts every one back to "" or false, so DENOMINATIONEDITOPT, which has no
     * initialiser, is "" rather than null once onCreate has run.
     */
    public static String SUBCASTEEDITOPT = "";
    public static String DIVISIONEDITOPT = "";
    public static String DENOMINATIONEDITOPT;
    public static boolean AGE_EDIT_STATUS, MARTIAL_EDIT_STATUS, MOTHERTNG_EDIT_STATUS, RELIGION_EDIT_STATUS, DENOMINATION_EDIT_STATUS, CASTE_EDIT_STATUS, SUBCASTE_EDIT_STATUS, DIVISION_EDIT_STATUS, RELIGION_EDITED;
    public static String EDITCASTEFEATURE = "", EDITCASTELABEL = "", EDITCASTEDISPLAY = "", EDITCASTEMANDATORY = "";
    public static String EDITSUBCASTEMANDATORY = "", EDITSUBCASTEDISPLAY = "", EDITSUBCASTELABEL = "";
    public static String EDITDENOMINATIONFEATURE = "", EDITDENOMINATIONMANDATORY = "", EDITDENOMINATIONDISPLAY = "", EDITDENOMINATIONLABEL = "",
            EditDoshamKeyVal = "", EditGothra = "";
    public static String EDITDIVISIONLABEL = "", EDITDIVISIONDISPLAY = "", EDITDIVISIONFEATURE = "", EDITDIVISIONMANDATORY = "";
    /**
     * resetValue clears SelfName but never touches the two start-age strings, so they keep their
     * initial values unless other code assigns them.
     */
    public static String SelfName = "", edtFStartAge = "18", edtMStartAge = "21";
    public static Boolean ISEMPLOYEDIN_CLICKED = false;
    /**
     * Service for this activity's requests, built when the instance is constructed, before
     * onCreate.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Results of enqueued calls come back to this activity's onReceiveResult and onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each enqueued call is kept here so onDestroy can cancel any still pending and no result
     * arrives after the screen is gone.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Read from the intent in onCreate; used only by onBackPressed on the push path, to open the
     * profile view for this id.
     */
    public String sMatriId = "";
    public boolean fromCommReq = false, fromInapp = false;

    /* Get Other Profile Data */
    private void GetProfileDetails(int requestFor) {
        try {
            // Non-cancelable and indeterminate, so the user cannot act on an empty screen while
            // the data loads.
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            progress.show();
            // The request code 2052 picks both the URL and the tag given to AddToEnqueue;
            // onReceiveResult matches on that same code, so the two must stay equal.
            Call<EditprofileModel> callGetProfileData = RetroApiCall.getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(2052)
                    , WebServiceUrlParameters.getInstance().getRetroFitParameters(null, requestFor));
            // Tracked before enqueueing so a call that is still in flight at destroy time gets
            // cancelled.
            mCallList.add(callGetProfileData);
            RetrofitConnect.getInstance().AddToEnqueue(callGetProfileData, mListener, 2052);
        } catch (Exception e) {
            // Any failure here is only logged; the form is then not built because
            // displayEditProfileView runs only from onReceiveResult on this path.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sets up the toolbar and drawer, then either builds the form from the intent extras or, for a
     * push launch, requests the data first and builds the form when it arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Runs before anything reads Constants, so values left by an earlier edit session
            // cannot prefill this one.
            resetValue();
            // Falls back to the values saved in shared preferences when the in-memory id or
            // community id is empty.
            if (Constants.MATRIID.isEmpty())
                Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId");
            if (Constants.COMMUNITYID.isEmpty())
                Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Community_Id");
            // Must come after resetValue, which blanks regReligionKey; each level is null-checked
            // and the key is only copied when the home profile holds a religion.
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION != null)
                Constants.regReligionKey = HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION;
            setContentView(R.layout.edit_profile);
            CommonUtilities.getInstance().setTransition(this, 0);
            // Registers this instance for other code to reach; onDestroy clears it only if it
            // still points here, so a newer instance is not unregistered.
            Constants.EditProfileActivity = this;
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.ln_editprofile));
            }
            editprofile_right_sliding_frameLayout = (FrameLayout) findViewById(R.id.editprofile_right_sliding_frameLayout);
            // Reads the display width so the drawer below can cover the whole screen instead of
            // its default width.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) editprofile_right_sliding_frameLayout.getLayoutParams();
            layoutParams.width = displayMetrics.widthPixels;
            editprofile_right_sliding_frameLayout.setLayoutParams(layoutParams);
            mDrawerLayout = findViewById(R.id.editprofile_drawer_layout);
            // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open the
            // drawer; it opens only through the openDrawer calls in onClickItem and
            // onSearchSelect.
            mDrawerLayout.setDrawerLockMode(1, editprofile_right_sliding_frameLayout);
            gloabalBundle = getIntent().getExtras();
            sMatriId = getIntent().getStringExtra("matriId");
            fromCommReq = getIntent().getBooleanExtra("fromCommReq", false);
            fromInapp = getIntent().getBooleanExtra("fromInapp", false);
            // Push launch: the section title, logo and requestFor are published to Constants now,
            // and the form is built later, in onReceiveResult, once request 2052 returns.
            if (gloabalBundle != null && gloabalBundle.getString("push") != null && gloabalBundle.getString("push").equalsIgnoreCase("frompush")) {
                Constants.EDITPROFILE_SECTION_TITLE = gloabalBundle.getString("title");
                Constants.EDITPROFILE_SECTION_LOGO = gloabalBundle.getInt("logo");
                Constants.EDITPROFILE_SECTION_REQUESTFOR = gloabalBundle.getInt("requestFor");
                GetProfileDetails(Constants.EDITPROFILE_SECTION_REQUESTFOR);
            } else {
                // Direct launch: the extras already carry what the form needs, so it is built
                // without a request.
                displayEditProfileView(gloabalBundle);
            }
            Constants.education = "";
            Constants.serverEducation = "";
            /* Add a drawer listener */
            mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerClosed(View drawerView) {
                    CommonUtilities.getInstance().hideSoftKeyboard(EditProfileActivity.this);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }
            });


        } catch (Exception e) {
            // Any setup failure is logged and the activity stays open in whatever state it
            // reached.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Cancels every tracked call, dismisses a showing dialog and unregisters this instance;
     * resetValue runs after super.onDestroy so the static state is left blank for the next screen.
     */
    @Override
    public void onDestroy() {
        for (Call call : mCallList)
            call.cancel();
        if (progress != null && progress.isShowing())
            progress.dismiss();
        if (Constants.EditProfileActivity == this)
            Constants.EditProfileActivity = null;
        super.onDestroy();
        resetValue();
    }

    /**
     * Returns true without inflating a menu, so the toolbar shows no option items beyond the up
     * arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /* Handle on menu item select */
    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        switch (menu.getItemId()) {
            // The up arrow follows exactly the same path as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menu);
    }

    /* On backPress click */
    @Override
    public void onBackPressed() {
        // Checks run in a fixed order: a caller marked "commHistory" gets RESULT_CANCELED with the
        // original intent, "from_inter" just finishes, and an open drawer is only closed; the rest
        // handles the push and normal exits.
        if (getIntent().getStringExtra("CallFrom") != null && getIntent().getStringExtra("CallFrom").equalsIgnoreCase("commHistory")) {
            setResult(RESULT_CANCELED, getIntent());
            finish();
        } else if (getIntent().getBooleanExtra("from_inter", false)) {
            finish();
        } else if (mDrawerLayout.isDrawerOpen(editprofile_right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(editprofile_right_sliding_frameLayout, true);
        } else {
            if (mDrawerLayout.isDrawerOpen(editprofile_right_sliding_frameLayout)) {
                Constants.scrollPosition = 0;
                mDrawerLayout.closeDrawer(editprofile_right_sliding_frameLayout, true);
                actionBar.setDisplayShowTitleEnabled(true);
            }
            // Push launch: a communication caller gets result 101 with "Comm_Receive" and spin
            // position "0", an in-app caller gets result 2001, and otherwise the profile view is
            // opened for sMatriId.
            if (gloabalBundle != null && gloabalBundle.getString("push") != null && gloabalBundle.getString("push").equalsIgnoreCase("frompush")) {
                if (fromCommReq) {
                    Intent intent = new Intent();
                    intent.putExtra("communicationFrom", "Comm_Receive");
                    intent.putExtra("spinPosition", "0");
                    setResult(101, intent);
                    finish();
                } else if (fromInapp) {
                    Intent intent = new Intent();
                    setResult(2001, intent);
                    finish();
                } else {
                    // Opens the profile for the id, upper-cased, marked as coming from a push with
                    // action "edit", before this screen closes.
                    Intent viewProfile = new Intent(EditProfileActivity.this, ViewProfileActivity.class);
                    viewProfile.putExtra("from", "searchbyid");
                    viewProfile.putExtra("matriId", sMatriId.toUpperCase());
                    viewProfile.putExtra("push", "frompush");
                    viewProfile.putExtra("actionFor", "edit");
                    startActivity(viewProfile);
                    super.onBackPressed();
                }
            } else {
                // Normal launch closes with transition 1, paired with the transition 0 applied in
                // onCreate.
                finish();
                CommonUtilities.getInstance().setTransition(this, 1);
            }
        }
    }

    /* Right side navigation menu item click */
    @Override
    public void onClickItem(int position) {
        // Positions from 101 up are multi-choice pickers and go to onSearchSelect; lower positions
        // open Common_RightMenu_Fragment with the position as its flag argument.
        if (position >= 101) {
            onSearchSelect(position);
        } else {
            Bundle args = new Bundle();
            args.putInt(getString(R.string.flag), position);
            mDrawerLayout.openDrawer(editprofile_right_sliding_frameLayout, true);
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE with a null name, so every
            // earlier drawer entry is popped and the drawer holds one picker at a time.
            getSupportFragmentManager().popBackStack(null, 1);
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            Fragment fragEditProfile = new Common_RightMenu_Fragment();
            fragEditProfile.setArguments(args);
            mFragmentTransaction.replace(R.id.editprofile_right_sliding_frameLayout, fragEditProfile, null);
            // Added to the back stack so the next inclusive pop can remove this picker again.
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
    }

    @Override
    public void onSearchSelect(int position) {
        // Position 0 only closes the drawer if it is open; no fragment is shown.
        if (position == 0) {
            if (mDrawerLayout.isDrawerOpen(editprofile_right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(editprofile_right_sliding_frameLayout, true);
            }
        } else {
            Bundle args = new Bundle();
            args.putInt(getString(R.string.flag), position);
            // pickedKeys with null keys only reads: for example position 104 returns
            // Constants.serverselectedLanguages, so the picker opens with the keys chosen before;
            // unknown positions give "".
            args.putString("selectedKey", pickedKeys(position, null, null));
            mDrawerLayout.openDrawer(editprofile_right_sliding_frameLayout, true);
            getSupportFragmentManager().popBackStack(null, 1);
            // Still null until displayEditProfileView or onClickItem has run, for instance while a
            // push launch waits for its data.
            if (mFragmentManager == null)
                mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            Fragment fragEditProfile = new CommonRefineSearch_Fragment();
            fragEditProfile.setArguments(args);
            mFragmentTransaction.replace(R.id.editprofile_right_sliding_frameLayout, fragEditProfile, null);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
    }

    private void displayEditProfileView(Bundle bundle) {
        // Marks that the form is active; resetValue sets this back to false on create and destroy.
        Constants.isEditProfile = true;
        // The same section values are copied into Constants on both launch paths, since the push
        // path reads them in onCreate and then reaches this method too.
        Constants.EDITPROFILE_SECTION_TITLE = bundle.getString("title");
        Constants.EDITPROFILE_SECTION_LOGO = bundle.getInt("logo");
        Constants.EDITPROFILE_SECTION_REQUESTFOR = bundle.getInt("requestFor");

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment fragEditProfile = new EditProfileFragment();
        fragEditProfile.setArguments(bundle);
        // Pops every drawer entry before the form replaces the main frame; the form itself is not
        // added to the back stack, so back never shows an empty main frame.
        mFragmentManager.popBackStack(null, 1);
        mFragmentTransaction.replace(R.id.editprofile_main_frameLayout, fragEditProfile, null);
        mFragmentTransaction.commit();
    }

    /**
     * Closes the drawer if open, then hands the pick to the form fragment in the main frame, which
     * must already be in place for the cast and the call to succeed.
     */
    @Override
    public void onItemSelect(int flag, String label, String serverValue) {
        if (mDrawerLayout.isDrawerOpen(editprofile_right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(editprofile_right_sliding_frameLayout, true);
        }
        EditProfileFragment epf = (EditProfileFragment) (getSupportFragmentManager().findFragmentById(R.id.editprofile_main_frameLayout));
        epf.onItemSelect(flag, label, serverValue);
    }

    /**
     * Stores the keys and names first, so the form already sees the updated Constants when
     * onItemSelect forwards the pick; for flag 112 with keys "1~5", partnerCountryKey becomes
     * "1~5", isClickedOnCountry becomes true, and the drawer then closes.
     */
    @Override
    public void onTickItem(int flag, String label, String serverValue) {
        pickedKeys(flag, label, serverValue);
        onItemSelect(flag, label, serverValue);
    }

    /**
     * The values of a multi-choice picker (flags 101 and above) that the form reads: with keys, the
     * keys ("~"-separated) and names the picker hands on are kept; the keys kept are returned.
     */
    private String pickedKeys(int flag, String keys, String names) {
        // A null keys argument turns the call into a pure read, the way onSearchSelect uses it; a
        // non-null keys argument writes, and names is stored as given even when null.
        boolean set = keys != null;
        // Each flag from 101 to 130 maps to one key field and one name field in Constants, and the
        // key field is what is returned.
        switch (flag) {
            case 101: if (set) { Constants.serverselectedEatingHabits = keys; Constants.selectedEatingHabits = names; } return Constants.serverselectedEatingHabits;
            case 102: if (set) { Constants.serverselectedDrinkingHabits = keys; Constants.selectedDrinkingHabits = names; } return Constants.serverselectedDrinkingHabits;
            case 103: if (set) { Constants.serverselectedSmokingHabits = keys; Constants.selectedSmokingHabits = names; } return Constants.serverselectedSmokingHabits;
            case 104: if (set) { Constants.serverselectedLanguages = keys; Constants.selectedLanguages = names; } return Constants.serverselectedLanguages;
            case 105: if (set) { Constants.serverselectedHobbies = keys; Constants.selectedHobbies = names; } return Constants.serverselectedHobbies;
            case 106: if (set) { Constants.serverselectedInterests = keys; Constants.selectedInterests = names; } return Constants.serverselectedInterests;
            case 107: if (set) { Constants.serverselectedMusic = keys; Constants.selectedMusic = names; } return Constants.serverselectedMusic;
            case 108: if (set) { Constants.serverselectedSports = keys; Constants.selectedSports = names; } return Constants.serverselectedSports;
            case 109: if (set) { Constants.serverselectedFood = keys; Constants.selectedFood = names; } return Constants.serverselectedFood;
            case 110: if (set) { Constants.partnerServerLookingStatus = keys; Constants.partnerLookingStatus = names; } return Constants.partnerServerLookingStatus;
            case 111: if (set) { Constants.partnerServerPhysicalStatus = keys; Constants.partnerPhysicalStatus = names; } return Constants.partnerServerPhysicalStatus;
            // Country also sets isClickedOnCountry, which resetValue clears, so the form can tell
            // a country was picked in this session.
            case 112: if (set) { Constants.partnerCountryKey = keys; Constants.partnerCountryVal = names; Constants.isClickedOnCountry = true; } return Constants.partnerCountryKey;
            case 113: if (set) { Constants.partnerMotherTongueKey = keys; Constants.partnerMotherTongueVal = names; } return Constants.partnerMotherTongueKey;
            // Indian state likewise sets isClickedOnIndianState on a write.
            case 114: if (set) { Constants.partnerIndianStateKey = keys; Constants.partnerIndianStateVal = names; Constants.isClickedOnIndianState = true; } return Constants.partnerIndianStateKey;
            case 115: if (set) { Constants.partnerUsaStateKey = keys; Constants.partnerUsaStateVal = names; } return Constants.partnerUsaStateKey;
            case 116: if (set) { Constants.partnerIndianCityKey = keys; Constants.partnerIndianCityVal = names; } return Constants.partnerIndianCityKey;
            case 117: if (set) { Constants.partnerCitizenshipKey = keys; Constants.partnerCitizenshipVal = names; } return Constants.partnerCitizenshipKey;
            case 118: if (set) { Constants.serverEducation = keys; Constants.education = names; } return Constants.serverEducation;
            case 119: if (set) { Constants.partnerOccupationKey = keys; Constants.partnerOccupationVal = names; } return Constants.partnerOccupationKey;
            case 120: if (set) { Constants.partnerServerReligionVal = keys; Constants.partnerReligionVal = names; } return Constants.partnerServerReligionVal;
            case 121: if (set) { Constants.partnerServerSubcasteVal = keys; Constants.partnerSubcasteVal = names; } return Constants.partnerServerSubcasteVal;
            case 122: if (set) { Constants.partnerServerStarVal = keys; Constants.partnerStarVal = names; } return Constants.partnerServerStarVal;
            case 123: if (set) { Constants.partnerServerSectVal = keys; Constants.partnerSectVal = names; } return Constants.partnerServerSectVal;
            case 124: if (set) { Constants.partnerServerDivisionVal = keys; Constants.partnerDivisionVal = names; } return Constants.partnerServerDivisionVal;
            case 125: if (set) { Constants.partnerServerDenominationVal = keys; Constants.partnerDenominationVal = names; } return Constants.partnerServerDenominationVal;
            case 126: if (set) { Constants.partnerServerGothramVal = keys; Constants.partnerGothramVal = names; } return Constants.partnerServerGothramVal;
            case 127: if (set) { Constants.partnerServerCasteVal = keys; Constants.partnerCasteVal = names; } return Constants.partnerServerCasteVal;
            // Dosham writes the keys into both specifiedDoshamServerKeyVal and
            // specifiedDoshamKeyVal, and returns the second.
            case 128: if (set) { Constants.specifiedDoshamServerKeyVal = keys; Constants.specifiedDoshamKeyVal = keys; Constants.specifiedDoshamVal = names; } return Constants.specifiedDoshamKeyVal;
            case 129: if (set) { Constants.partnerServerSubSectVal = keys; Constants.partnerSubSectVal = names; } return Constants.partnerServerSubSectVal;
            case 130: if (set) { Constants.partnerServerBranchVal = keys; Constants.partnerBranchVal = names; } return Constants.partnerServerBranchVal;
            // Flags outside 101 to 130 store nothing and return "", which onSearchSelect then
            // passes on as the selected keys.
            default: return "";
        }
    }

    /* Reset All Values */
    private void resetValue() {
        // Blanks the form's profile fields, partner preferences, picker selections and this
        // class's statics; it runs from onCreate and onDestroy, and any exception is only logged,
        // leaving the fields after the failing step unchanged.
        try {
            SelfName = "";
            EditGothra = "";
            EditDoshamKeyVal = "";
            Constants.weightVal = "";
            Constants.education = "";
            Constants.serverEducation = "";
            Constants.editoccupation_temp = "";
            Constants.editEducationdetail = "";
            Constants.editeducationdetail_temp = "";
            Constants.editotherhobbies_temp = "";
            Constants.editotherinterest_temp = "";
            Constants.editothermusic_temp = "";
            Constants.editothersport_temp = "";
            Constants.editotherfood_temp = "";
            Constants.editcollege_temp = "";
            // The clicked flags are reset with the values, so a later form sees neither old picks
            // nor old click markers.
            Constants.isClickedOnCountry = false;
            Constants.regEducation = "";
            Constants.regEducationKey = "";
            Constants.currencyTypeVal = "";
            Constants.currencyTypeKey = "";
            Constants.currencyTypeKeyOld = "";
            Constants.editOccupationdetail = "";
            Constants.editAnnualincomedetail = "";
            Constants.editInstitutiondetail = "";
            Constants.editfatheroccupation = "";
            Constants.editmotheroccupation = "";
            Constants.editfamilyorigin = "";
            Constants.editfathername = "";
            Constants.editmothername = "";
            Constants.editfathernative = "";
            Constants.editmothernative = "";
            Constants.editfatherhousename = "";
            Constants.editmothermothername = "";
            Constants.serverselectedHobbies = "";
            Constants.serverselectedInterests = "";
            Constants.editotherhobbies = "";
            Constants.editotherinterest = "";
            Constants.editothermusic = "";
            Constants.editothersport = "";
            Constants.editotherfood = "";
            Constants.placeOfBirthVal = "";
            // displayEditProfileView sets this back to true whenever the form is built.
            Constants.isEditProfile = false;
            Constants.location_country_temp = "";
            Constants.regCountry = "";
            Constants.isClickedOnState = false;
            Constants.isClickedOnCity = false;
            Constants.regState = "";
            Constants.regStateKey = "";
            Constants.regCity = "";
            Constants.regCityKey = "";
            Constants.regCountryCode = "";
            Constants.regCitizenship = "";
            Constants.regCitizenshipKey = "";
            Constants.regEmployed = "";
            Constants.regEmployedKey = "";
            Constants.regMotherTongue = "";
            Constants.regMotherTongueKey = "";
            Constants.regReligion = "";
            // Cleared here, then refilled in onCreate from the home screen's profile when one is
            // available.
            Constants.regReligionKey = "";
            Constants.regDenomination = "";
            Constants.regDenominationKey = "";
            Constants.regCaste = "";
            Constants.regCasteKey = "";
            Constants.regSubCaste = "";
            Constants.regSubCasteKey = "";
            Constants.regOccupation = "";
            Constants.regOccupationKey = "";
            Constants.regCurrency = "";
            Constants.regCurrencyKey = "";
            Constants.regResidentStatus = "";
            Constants.regResidentStatusKey = "";
            Constants.regNoofChildrens = "";
            Constants.regNoofChildrensKey = "";
            Constants.regChildrenLivingStatus = "";
            Constants.regChildrenLivingStatusKey = "";
            Constants.regProfileCreatedBy = "";
            Constants.regProfileCreatedByKey = "";
            Constants.regMaritalStatus = "";
            Constants.regMaritalStatusKey = "";
            Constants.regHeight = "";
            Constants.regHeightKey = "";
            Constants.regPhysicalStatus = "";
            Constants.regPhysicalStatusKey = "";
            Constants.regFamilyType = "";
            Constants.regFamilyTypeKey = "";
            Constants.regGothram = "";
            Constants.regGothramKey = "";
            Constants.regFamilyStatus = "";
            Constants.regFamilyStatusKey = "";
            Constants.regFamilyValues = "";
            Constants.regFamilyValuesKey = "";
            Constants.regReligious = "";
            Constants.regReligiousKey = "";
            Constants.regEthinicity = "";
            Constants.regEthinicityKey = "";
            Constants.bodyTypeVal = "";
            Constants.bodyTypeKey = "";
            Constants.complexionVal = "";
            Constants.complexionKey = "";
            Constants.eatingHabitsVal = "";
            Constants.eatingHabitsKey = "";
            Constants.drinkingHabitsVal = "";
            Constants.drinkingHabitsKey = "";
            Constants.smokingHabitsVal = "";
            Constants.smokingHabitsKey = "";
            Constants.noOfBrothersVal = "";
            Constants.noOfBrothersKey = "";
            Constants.brothersMarriedVal = "";
            Constants.brothersMarriedKey = "";
            Constants.starVal = "";
            Constants.starKey = "";
            Constants.raasiVal = "";
            Constants.raasiKey = "";
            Constants.gothramVal = "";
            Constants.gothramKey = "";
            Constants.gothraVal = "";
            Constants.doshamSuthajatakamVal = "";
            Constants.doshamSuthajatakamKey = "";
            Constants.religiousValuesVal = "";
            Constants.religiousValuesKey = "";
            Constants.noOfSistersVal = "";
            Constants.noOfSistersKey = "";
            Constants.sistersMarriedVal = "";
            Constants.sistersMarriedKey = "";
            Constants.incomeTypeKeyOld = "";
            Constants.incomeTypeVal = "";
            Constants.incomeTypeKey = "";
            Constants.partnerHavingChildrenVal = "";
            Constants.partnerHavingChildrenKey = "";
            Constants.partnerAgeFromVal = "";
            Constants.partnerAgeFromKey = "";
            Constants.partnerAgeToVal = "";
            Constants.partnerAgeToKey = "";
            Constants.partnerHeightFromVal = "";
            Constants.partnerHeightFromKey = "";
            Constants.partnerHeightToVal = "";
            Constants.partnerHeightToKey = "";
            Constants.partnerAnnualIncomeFromVal = "";
            Constants.partnerAnnualIncomeFromKey = "";
            Constants.partnerAnnualIncomeToVal = "";
            Constants.partnerAnnualIncomeToKey = "";
            Constants.partnerDoshamVal = "";
            Constants.partnerDoshamKey = "";
            Constants.ethinicityVal = "";
            Constants.ethinicityKey = "";
            Constants.selectedEatingHabits = "";
            Constants.serverselectedEatingHabits = "";
            Constants.selectedDrinkingHabits = "";
            Constants.serverselectedDrinkingHabits = "";
            Constants.selectedSmokingHabits = "";
            Constants.serverselectedSmokingHabits = "";
            Constants.selectedLanguages = "";
            Constants.serverselectedLanguages = "";
            Constants.selectedHobbies = "";
            Constants.selectedInterests = "";
            Constants.selectedMusic = "";
            Constants.serverselectedMusic = "";
            Constants.selectedSports = "";
            Constants.serverselectedSports = "";
            Constants.selectedFood = "";
            Constants.serverselectedFood = "";
            Constants.partnerLookingStatus = "";
            Constants.partnerServerLookingStatus = "";
            Constants.partnerPhysicalStatus = "";
            Constants.partnerServerPhysicalStatus = "";
            Constants.partnerCountryVal = "";
            Constants.partnerCountryKey = "";
            Constants.partnerMotherTongueVal = "";
            Constants.partnerMotherTongueKey = "";
            Constants.partnerIndianStateVal = "";
            Constants.partnerIndianStateKey = "";
            Constants.partnerUsaStateVal = "";
            Constants.partnerUsaStateKey = "";
            Constants.partnerIndianCityVal = "";
            Constants.partnerIndianCityKey = "";
            Constants.partnerCitizenshipVal = "";
            Constants.partnerCitizenshipKey = "";
            Constants.partnerOccupationVal = "";
            Constants.partnerOccupationKey = "";
            Constants.partnerReligionVal = "";
            Constants.partnerServerReligionVal = "";
            Constants.partnerSubcasteVal = "";
            Constants.partnerServerSubcasteVal = "";
            Constants.partnerStarVal = "";
            Constants.partnerServerStarVal = "";
            Constants.partnerSectVal = "";
            Constants.partnerServerSectVal = "";
            Constants.partnerDivisionVal = "";
            Constants.partnerServerDivisionVal = "";
            Constants.partnerDenominationVal = "";
            Constants.partnerServerDenominationVal = "";
            Constants.partnerGothramVal = "";
            Constants.partnerServerGothramVal = "";
            Constants.partnerCasteVal = "";
            Constants.partnerServerCasteVal = "";
            Constants.specifiedDoshamVal = "";
            Constants.partnerSubSectVal = "";
            Constants.partnerServerSubSectVal = "";
            Constants.partnerBranchVal = "";
            Constants.partnerServerBranchVal = "";
            Constants.EDITPROFILE_SELF_BASIC_NAME = "";
            Constants.religiousValuesOldKey = "";
            Constants.specifiedDoshamServerKeyVal = "";
            Constants.motherToungeKey = "";
            Constants.editPlaceofbirth = "";
            Constants.editParentContactVal = "";

            Constants.dresscodeVal = "";
            Constants.dresscodeyKey = "";
            Constants.readquranKey = "";
            Constants.readquranVal = "";

            Constants.regAnnualIncome = "";
            Constants.regAnnualIncomeKey = "";
            // Cleared together with the edit statuses below so none of the employed-in, age,
            // religion or caste edit states outlive the screen.
            ISEMPLOYEDIN_CLICKED = false;

            AGE_EDIT_STATUS = false;
            MARTIAL_EDIT_STATUS = false;
            MOTHERTNG_EDIT_STATUS = false;
            DENOMINATION_EDIT_STATUS = false;
            RELIGION_EDIT_STATUS = false;
            CASTE_EDIT_STATUS = false;

            SUBCASTE_EDIT_STATUS = false;
            DIVISION_EDIT_STATUS = false;
            RELIGION_EDITED = false;

            // These three options are strings, not flags, and return to "" rather than null.
            SUBCASTEEDITOPT = "";
            DIVISIONEDITOPT = "";
            DENOMINATIONEDITOPT = "";

            EDITCASTELABEL = "";
            EDITCASTEDISPLAY = "";
            EDITCASTEMANDATORY = "";

            EDITSUBCASTELABEL = "";
            EDITSUBCASTEDISPLAY = "";
            EDITSUBCASTEMANDATORY = "";
            EDITCASTEFEATURE = "";

            EDITDENOMINATIONLABEL = "";
            EDITDENOMINATIONDISPLAY = "";
            EDITDENOMINATIONFEATURE = "";
            EDITDENOMINATIONMANDATORY = "";

            EDITDIVISIONLABEL = "";
            EDITDIVISIONDISPLAY = "";
            EDITDIVISIONFEATURE = "";
            EDITDIVISIONMANDATORY = "";

            // The numeric date fields return to zero, while the string fields above return to "".
            Constants.year = 0;
            Constants.month = 0;
            Constants.day = 0;
            Constants.differentialYears = 0;
            // Last step of the reset; an exception earlier in the block skips it.
            Constants.regOptionalCast = "";
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Only the response to request 2052 is handled; other codes and a null response are ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Response response) {


        if (resultCode == 2052 && response != null) {
            try {
                // The model is stored in Constants before the form is built, so the form can read
                // it when it creates its views.
                Constants.epModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
                displayEditProfileView(gloabalBundle);
            } catch (IOException e) {
                // A parse failure is logged with the request code and response, and the form is
                // not built.
                ExceptionTrack.getInstance().TrackResponseCatch(e, resultCode + "", response);
            } finally {
                // Runs for both the parsed and the failed case, so the blocking dialog is removed
                // either way.
                progress.dismiss();
            }
        }
    }

    /**
     * Only removes the dialog; on a push launch the form stays unbuilt after an error.
     */
    @Override
    public void onReceiveError(int i, String s) {
        progress.dismiss();
    }

    /**
     * For request code 1001 the form fragment reloads through reloadEditProfileFromTrust, whatever
     * the result code or data returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            EditProfileFragment epf = (EditProfileFragment) (getSupportFragmentManager().findFragmentById(R.id.editprofile_main_frameLayout));
            epf.reloadEditProfileFromTrust();
        }
    }
}
