/*
 * Shows a searchable pick list for one profile or partner-preference field at a time and reports
 * the chosen key and value to the host activity. The integer flag from the fragment arguments
 * drives everything. callApi uses it to set the search hint, attach the search watcher and post
 * one Retrofit request, and onReceiveResult uses it again to parse the answer into a flat list or
 * a grouped list with section rows. The click handler stores the pick in static Constants fields
 * before calling onItemSelect. In the edit-profile religion, denomination, caste and sub-caste
 * path, a click may change flag and call callApi again, so one fragment walks through several
 * dependent lists.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.ListView_Header_Adapter;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.parser.EducationGrouping;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.adapter.CommonRefineSearch_Adapter;
import com.brinora.ui.adapter.Common_Registration_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.List_Header_Interface;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host activity must implement CommonRightMenuFragmentListener, or onAttach throws. Network
 * answers come back to this same object, because the constructor stores the fragment itself as
 * mListener and every enqueue in callApi passes mListener.
 */
public class Common_RightMenu_Fragment extends Fragment implements ApiRequestListener {
    /**
     * Created once in the constructor, before the fragment is attached, so it depends on no
     * context. Every request in callApi goes through this one service; only the argument given to
     * getRetrofitRequestUrlForPost and the parameter bundle differ per flag.
     */
    public ApiServices RetroApiCall;
    /**
     * Only some branches of callApi store their call here; the others keep it in the local
     * serviceCall. This field therefore reflects the last branch that assigned it, not necessarily
     * the latest request sent.
     */
    public Call<String> registerSendCall;
    public ApiRequestListener mListener;
    /**
     * Every call callApi creates is appended here, including retries from the timeout layout.
     * Nothing in this class removes entries, so the list grows by one for each request sent during
     * the fragment's lifetime.
     */
    public List<Call> mCallList;
    /**
     * Assigned in onAttach. Every selection, the close button and every failure path report
     * through it, so it must be set before any click or network answer arrives; the lifecycle
     * order guarantees this because onAttach runs before onCreateView and onActivityCreated.
     */
    public CommonRightMenuFragmentListener commonRightMenuFragmentListener;
    public EditText reg_search_editText;
    public ListView reg_listView;
    public RelativeLayout timeoutLayout;
    /**
     * The flat list behind Common_Registration_Adapter for every flag except 7, 14, 29 and 38. It
     * is filled in onReceiveResult or, for flags 12 and 13, from cached lists in
     * SharedPreferenceData. The click handler reads it at the clicked position, so it has to be
     * the list the current adapter was built from.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    public Common_Registration_Adapter common_Registration_Adapter;
    public ImageView drawer_close;
    /**
     * Selects the field being picked and with it the hint, the request, the parser and the click
     * branch. It starts at 0, is read from the arguments in onCreateView and can be rewritten to
     * 70, 71 or 72 by the click handler during the edit-profile religion chain. A value with no
     * case in callApi sends no request at all.
     */
    public int flag;
    /**
     * The text watcher sets this to 1 while typed text filters a grouped list and back to 0 when
     * the text is empty. The click handler depends on it to know whether the clicked position
     * refers to search_ArrayList or header_ArrayList; reading the wrong one would select a
     * different row.
     */
    public int searchFlag; // 0- common search, 1 - search result(occupation and education)
    /**
     * Set in onAttach to the host activity and used for dialogs, toasts, adapters, resources and
     * the keyboard service throughout the class.
     */
    public Context context;
    //59 - Dress Of Modesty,60- Read the Quran
    // 2014 -fetch bank name
    public String from;
    /**
     * Scratch array for localized field labels from getVernacularValue. Only element 0 is ever
     * read; a null or empty result makes the caller fall back to the South_Vernacular_value
     * resource array instead.
     */
    public String[] tempVernacularValue;
    /**
     * The parameter list handed to getRetroFitParameters. Most cases in callApi build a fresh
     * list, while cases that do not assign it pass whatever this field already holds from an
     * earlier request, or null if none was built yet.
     */
    public ArrayList<String> nameValueParms;
/**
 * header_ArrayList holds the complete grouped list from the last response, and search_ArrayList
 * the prefix matches rebuilt on every keystroke. Rows of either may be section headers, which the
 * click handler refuses through isSection.
 */
public ArrayList<List_Header_Interface> search_ArrayList, header_ArrayList;//search and header arraylist used for education and occupation
    public ListView_Header_Adapter listView_Header_Adapter;
    /**
     * Contract with the host. The first argument is a small code that varies by branch (0, 1, 2,
     * 3, 4, 6, 16, 68 or the current flag), the second the chosen key, "close" or "0", and the
     * third the display value or an empty string.
     */
    public interface CommonRightMenuFragmentListener {
        void onItemSelect(int flag, String code, String value);
    }
    /**
     * Sets the defaults that stay in force when no arguments are supplied: flag 0, an empty from
     * and searchFlag 0.
     */
    public Common_RightMenu_Fragment() {
        flag = 0;
        from = "";
        searchFlag = 0;
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        mListener = this;
        mCallList = new ArrayList<>();
        registerSendCall = null;
        tempVernacularValue = null;
    }

    /**
     * callApi runs here rather than in onCreate because it writes to reg_search_editText, fills
     * reg_listView and reads resources, and these views only exist once onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callApi();
    }

    /**
     * Runs before onCreate and onCreateView. The context kept here is what every later dialog,
     * toast, adapter and keyboard call uses, so none of them may run before attachment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            context = activity;
            commonRightMenuFragmentListener = (CommonRightMenuFragmentListener) activity;
        } catch (ClassCastException e) {
            // The cast failure is rethrown with the host's name, so a host without the callback
            // fails when the fragment attaches instead of on the first selection.
            throw new ClassCastException(activity.toString() + " must implemenet CommonRightMenuFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any keyboard left open by the host is closed before the panel appears; callApi later
        // opens it again for the search field once the request is on its way.
        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }

    /**
     * Inflates the panel, reads flag and from from the arguments and wires the list click, retry
     * and close handlers. No request is sent here; that waits for onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_rightmenu, container, false);
        reg_search_editText = (EditText) rootView.findViewById(R.id.reg_search_editText);
        reg_listView = (ListView) rootView.findViewById(R.id.reg_listView);
        timeoutLayout = (RelativeLayout) rootView.findViewById(R.id.timeout_layout);
        drawer_close = (ImageView) rootView.findViewById(R.id.drawer_close);
        // Without arguments the constructor defaults stay, so flag remains 0 and callApi later
        // falls into its default branch, focusing the search field without loading anything.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, which again leads to the default
            // branch of callApi.
            flag = bundle.getInt(getString(R.string.flag));
            // from selects the separate "wcsm" handling for flags 49 to 56. It is forced to an
            // empty string when absent so the later equals and equalsIgnoreCase calls on it never
            // meet null.
            from = bundle.getString("from") != null ? bundle.getString("from") : "";
        }
        // Branches on flag to decide which list the clicked position indexes and which Constants
        // key and value pair receives the choice, then reports through onItemSelect. Every branch
        // first hides the keyboard so it does not stay over the host after the panel closes.
        reg_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                hideKeyBoard();
                // Flags 7, 29 and 38 show a grouped list made of List_Items rows and section rows.
                // The row is cast to List_Items before isSection is checked, so a row of another
                // type would throw ClassCastException here.
                if (flag == 7 || flag == 29 || flag == 38) {
                    // While a search is active the adapter shows search_ArrayList, so the position
                    // has to be looked up there; header_ArrayList at the same index would be a
                    // different row.
                    if (searchFlag == 1) {
                        List_Items list_items = (List_Items) search_ArrayList.get(position);
                        // Skips the placeholder row that the search inserts when nothing matches,
                        // and any section header, so neither can be stored as a selection.
                        if (!list_items.value.equalsIgnoreCase("No result found") && !search_ArrayList.get(position).isSection()) {
                            if (flag == 7) {
                                Constants.regEducation = list_items.value;
                                Constants.regEducationKey = list_items.key;
                            } else if (flag == 29) {
                                Constants.weightVal = list_items.value;
                                Constants.weightKey = list_items.key;
                            }
                            if (flag == 38) {
                                Constants.editProfileAdditionalDegreeVal = list_items.value;
                                Constants.editProfileAdditionalDegreeKey = list_items.key;
                            }

                            commonRightMenuFragmentListener.onItemSelect(0, list_items.key, list_items.value);

                        }
                    } else {
                        // No search active: the adapter shows the complete grouped list from the
                        // last response, and the position indexes it directly.
                        List_Items list_items = (List_Items) header_ArrayList.get(position);
                        if (!list_items.value.equalsIgnoreCase("No result found") && !header_ArrayList.get(position).isSection()) {
                            if (flag == 7) {
                                Constants.regEducation = list_items.value;
                                Constants.regEducationKey = list_items.key;
                            } else if (flag == 29) {
                                Constants.weightVal = list_items.value;
                                Constants.weightKey = list_items.key;
                            } else if (flag == 38) {
                                Constants.editProfileAdditionalDegreeVal = list_items.value;
                                Constants.editProfileAdditionalDegreeKey = list_items.key;
                            }
                            commonRightMenuFragmentListener.onItemSelect(0, list_items.key, list_items.value);

                        }
                    }
                } else if (flag == 14) {
                    // Occupation is also a grouped list, so it follows the same search-or-header
                    // indexing. Only the header path is wrapped in a try, so a failing cast or
                    // index there is logged through ExceptionTrack instead of ending the app.
                    if (searchFlag == 1) {
                        List_Items list_items = (List_Items) search_ArrayList.get(position);
                        if (!list_items.value.equalsIgnoreCase("No result found") && !search_ArrayList.get(position).isSection()) {
                            Constants.regOccupation = list_items.value;
                            Constants.regOccupationKey = list_items.key;
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                        }
                    } else {
                        try {
                            List_Items list_items = (List_Items) header_ArrayList.get(position);
                            if (!list_items.value.equalsIgnoreCase("No result found") && !header_ArrayList.get(position).isSection()) {
                                Constants.regOccupation = list_items.value;
                                Constants.regOccupationKey = list_items.key;
                                commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                } else {
                    // Every remaining flag uses the flat list. Each branch below copies getValue
                    // and getPosition of the clicked row into a Constants pair; getPosition
                    // supplies the key that goes to onItemSelect, not the list index.
                    RefineSearchCheckBox_ModelClass refineSearchCheckBox_modelClass = commonStatusResult.get(position);
                    // A row whose value is "No result found", compared without regard to case, is
                    // never stored or reported.
                    if (!refineSearchCheckBox_modelClass.getValue().equalsIgnoreCase("No result found")) {
                        if (flag == 1) {
                            Constants.regCommunity = commonStatusResult.get(position).getValue();
                            Constants.regCommunityKey = commonStatusResult.get(position).getPosition();
                            // When the app runs under the community package name, the chosen
                            // community also becomes the global COMMUNITYID, which the flag 5 and
                            // flag 65 requests fall back to when no registration community key is
                            // set.
                            if (Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName)) {
                                Constants.COMMUNITYID = Constants.regCommunityKey;
                            }
                            commonRightMenuFragmentListener.onItemSelect(1, Constants.regCommunityKey, Constants.regCommunity);
                        } else if (flag == 2) {
                            // The previous country is copied into location_country_temp before
                            // regCountry is overwritten, so code elsewhere can still compare the
                            // old and the new country; isClickedOnCountry records that the pick
                            // came from this panel.
                            Constants.isClickedOnCountry = true;
                            Constants.location_country_temp = Constants.regCountry;
                            Constants.regCountry = commonStatusResult.get(position).getValue();
                            Constants.regCountryKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(2, Constants.regCountryKey, Constants.regCountry);
                        } else if (flag == 3) {
                            Constants.isClickedOnState = true;
                            Constants.regState = commonStatusResult.get(position).getValue();
                            Constants.regStateKey = commonStatusResult.get(position).getPosition();
                            // Choosing a state empties the city pair, so a city picked under the
                            // previous state is not sent with the new one.
                            Constants.regCity = "";
                            Constants.regCityKey = "";
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regStateKey, Constants.regState);
                        } else if (flag == 4) {
                            Constants.isClickedOnCity = true;
                            Constants.regCity = commonStatusResult.get(position).getValue();
                            Constants.regCityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(4, Constants.regCityKey, Constants.regCity);
                        } else if (flag == 5) {
                            String nameValue = commonStatusResult.get(position).getValue();
                            // The row key is kept separately here because the code passed to
                            // onItemSelect is the parsed text, not the key.
                            Constants.phoneValidationCountryKey = commonStatusResult.get(position).getPosition();
                            // The country code is taken from between "(" and the final character.
                            // Example: "Name (+12)" splits into "Name " and "+12)", and dropping
                            // the last character leaves "+12". A value without "(" makes index 1
                            // throw ArrayIndexOutOfBoundsException, which nothing in this handler
                            // catches.
                            String[] codeString = nameValue.split("\\(");
                            Constants.regCountryCode = codeString[1].substring(0, codeString[1].length() - 1);//remove last char ")"
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regCountryCode, nameValue);
                        } else if (flag == 6) {
                            Constants.regCitizenship = commonStatusResult.get(position).getValue();
                            Constants.regCitizenshipKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(6, Constants.regCitizenshipKey, Constants.regCitizenship);
                        } else if (flag == 8) {
                            Constants.regEmployed = commonStatusResult.get(position).getValue();
                            Constants.regEmployedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regEmployedKey, Constants.regEmployed);
                        } else if (flag == 9 || flag == 67) {//mother tongue
                            Constants.regMotherTongue = commonStatusResult.get(position).getValue();
                            Constants.regMotherTongueKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regMotherTongueKey, Constants.regMotherTongue);
                        } else if (flag == 10 || flag == 68) {// religion
                            Constants.regReligion = commonStatusResult.get(position).getValue();
                            Constants.regReligionKey = commonStatusResult.get(position).getPosition();
                            //For update Profile updating the Religion Key
                            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null) {
                                // The cached profile religion is replaced only when profileInfo,
                                // its COOKIEINFO and an existing RELIGION value are all present; a
                                // null RELIGION stays null.
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION != null)
                                    HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION = Constants.regReligionKey;
                            }

                            // During a religion edit the pick is not reported yet: flag switches
                            // to 70 and callApi reloads the panel with the new religion key, so
                            // the next list depends on the religion just chosen. Outside that edit
                            // it is reported at once with code 2.
                            if (EditProfileActivity.RELIGION_EDIT_STATUS) {
                                flag = 70;
                                callApi();
                            } else
                                commonRightMenuFragmentListener.onItemSelect(2, Constants.regReligionKey, Constants.regReligion);
                        } else if (flag == 11 || flag == 69) {// denomination / sect
                            Constants.regDenomination = commonStatusResult.get(position).getValue();
                            Constants.regDenominationKey = commonStatusResult.get(position).getPosition();
                            // Same chaining for denomination: with a denomination edit and no
                            // division edit, flag 71 reloads the panel with the chosen
                            // denomination key; otherwise the pick is reported with the current
                            // flag, 11 or 69.
                            if (EditProfileActivity.DENOMINATION_EDIT_STATUS && !EditProfileActivity.DIVISION_EDIT_STATUS) {
                                flag = 71;
                                callApi();
                            } else {
                                commonRightMenuFragmentListener.onItemSelect(flag, Constants.regDenominationKey, Constants.regDenomination);
                            }
                        } else if (flag == 12 || flag == 70 || flag == 71) {// caste
                            // Flags 70 and 71 show the list loaded after a religion or
                            // denomination pick, so the meaning of the clicked row depends on
                            // which edit statuses are set. With religion and denomination edits
                            // and no division edit, the row is stored as a denomination and flag
                            // 71 loads the next step.
                            if (EditProfileActivity.RELIGION_EDIT_STATUS && EditProfileActivity.DENOMINATION_EDIT_STATUS && (!EditProfileActivity.DIVISION_EDIT_STATUS)) {
                                Constants.regDenomination = commonStatusResult.get(position).getValue();
                                Constants.regDenominationKey = commonStatusResult.get(position).getPosition();
                                flag = 71;
                                callApi();
                            } else if ((EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.CASTE_EDIT_STATUS) && !(EditProfileActivity.SUBCASTE_EDIT_STATUS) && !(EditProfileActivity.DIVISION_EDIT_STATUS)) {
                                Constants.regCaste = commonStatusResult.get(position).getValue();
                                Constants.regCasteKey = commonStatusResult.get(position).getPosition();
                                flag = 72;
                                callApi();
                            } else {
                                // In every other case the caste is final and is reported with code
                                // 3 without another request.
                                Constants.regCaste = commonStatusResult.get(position).getValue();
                                Constants.regCasteKey = commonStatusResult.get(position).getPosition();
                                commonRightMenuFragmentListener.onItemSelect(3, Constants.regCasteKey, Constants.regCaste);
                            }
                        } else if (flag == 13 || flag == 72) {// sub caste
                            // Sub-caste is the last step of the chain and is always reported
                            // directly with code 0.
                            Constants.regSubCaste = commonStatusResult.get(position).getValue();
                            Constants.regSubCasteKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regSubCasteKey, Constants.regSubCaste);
                        } else if (flag == 14) {// occupation
                            Constants.regOccupation = commonStatusResult.get(position).getValue();
                            Constants.regOccupationKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regOccupationKey, Constants.regOccupation);
                        } else if (flag == 15) {// currency
                            // Changing the currency empties any annual income chosen under the old
                            // currency, so an income is never reported against the wrong currency.
                            Constants.regAnnualIncome = "";
                            Constants.regAnnualIncomeKey = "";
                            // Only the text after the first "-" is stored: "AB-Currency Name"
                            // stores "Currency Name", and "A-B-C" stores "B". A value with no "-"
                            // makes index 1 throw.
                            Constants.regCurrency = commonStatusResult.get(position).getValue().split("-")[1];
                            Constants.regCurrencyKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regCurrencyKey, Constants.regCurrency);
                        }  else if (flag == 65) {// annual income
                            Constants.regAnnualIncome = commonStatusResult.get(position).getValue();
                            Constants.regAnnualIncomeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regAnnualIncomeKey, Constants.regAnnualIncome);
                        }  else if (flag == 16) {// Resident status
                            Constants.regResidentStatus = commonStatusResult.get(position).getValue();
                            Constants.regResidentStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(16, Constants.regResidentStatusKey, Constants.regResidentStatus);
                        } else if (flag == 17) {// No Of childerns
                            Constants.regNoofChildrens = commonStatusResult.get(position).getValue();
                            Constants.regNoofChildrensKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regNoofChildrensKey, Constants.regNoofChildrens);
                        } else if (flag == 18) {// Children Living status
                            Constants.regChildrenLivingStatus = commonStatusResult.get(position).getValue();
                            Constants.regChildrenLivingStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regChildrenLivingStatusKey, Constants.regChildrenLivingStatus);
                        } else if (flag == 19) {// profile created by
                            Constants.regProfileCreatedBy = commonStatusResult.get(position).getValue();
                            Constants.regProfileCreatedByKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regProfileCreatedByKey, Constants.regProfileCreatedBy);
                        } else if (flag == 20 || flag == 66) {// Marital Status
                            Constants.regMaritalStatus = commonStatusResult.get(position).getValue();
                            Constants.regMaritalStatusKey = commonStatusResult.get(position).getPosition();
                            // Marital status passes the current flag as the code, so the host can
                            // tell the flag 20 and flag 66 pickers apart.
                            commonRightMenuFragmentListener.onItemSelect(flag, Constants.regMaritalStatusKey, Constants.regMaritalStatus);
                        } else if (flag == 21) {// Height
                            Constants.regHeight = commonStatusResult.get(position).getValue();
                            Constants.regHeightKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regHeightKey, Constants.regHeight);
                        } else if (flag == 22) {// Physical Status
                            Constants.regPhysicalStatus = commonStatusResult.get(position).getValue();
                            Constants.regPhysicalStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regPhysicalStatusKey, Constants.regPhysicalStatus);
                        } else if (flag == 23) {// Family Type
                            Constants.regFamilyType = commonStatusResult.get(position).getValue();
                            Constants.regFamilyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyTypeKey, Constants.regFamilyType);
                        } else if (flag == 24) {// Gothram
                            Constants.regGothram = commonStatusResult.get(position).getValue();
                            Constants.regGothramKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regGothramKey, Constants.regGothram);
                        } else if (flag == 25) {// Family Status
                            Constants.regFamilyStatus = commonStatusResult.get(position).getValue();
                            Constants.regFamilyStatusKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyStatusKey, Constants.regFamilyStatus);
                        } else if (flag == 26) {// Family Value
                            Constants.regFamilyValues = commonStatusResult.get(position).getValue();
                            Constants.regFamilyValuesKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regFamilyValuesKey, Constants.regFamilyValues);
                        } else if (flag == 27) {// Religiousness
                            Constants.regReligious = commonStatusResult.get(position).getValue();
                            Constants.regReligiousKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regReligiousKey, Constants.regReligious);
                        } else if (flag == 28) {// Ethinicity
                            Constants.regEthinicity = commonStatusResult.get(position).getValue();
                            Constants.regEthinicityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regEthinicityKey, Constants.regEthinicity);
                        } else if (flag == 30) {
                            Constants.bodyTypeVal = commonStatusResult.get(position).getValue();
                            Constants.bodyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.bodyTypeKey, Constants.bodyTypeVal);
                        } else if (flag == 31) {
                            Constants.complexionVal = commonStatusResult.get(position).getValue();
                            Constants.complexionKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.complexionKey, Constants.complexionVal);
                        } else if (flag == 32) {
                            Constants.eatingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.eatingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.eatingHabitsKey, Constants.eatingHabitsVal);
                        } else if (flag == 33) {
                            Constants.drinkingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.drinkingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.drinkingHabitsKey, Constants.drinkingHabitsVal);
                        } else if (flag == 34) {
                            Constants.smokingHabitsVal = commonStatusResult.get(position).getValue();
                            Constants.smokingHabitsKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.smokingHabitsKey, Constants.smokingHabitsVal);
                        } else if (flag == 36) {
                            Constants.noOfBrothersVal = commonStatusResult.get(position).getValue();
                            Constants.noOfBrothersKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.noOfBrothersKey, Constants.noOfBrothersVal);
                        } else if (flag == 37) {
                            Constants.brothersMarriedVal = commonStatusResult.get(position).getValue();
                            Constants.brothersMarriedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.brothersMarriedKey, Constants.brothersMarriedVal);
                        } else if (flag == 41) {
                            Constants.starVal = commonStatusResult.get(position).getValue();
                            Constants.starKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.starKey, Constants.starVal);
                        } else if (flag == 42) {
                            Constants.raasiVal = commonStatusResult.get(position).getValue();
                            Constants.raasiKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.raasiKey, Constants.raasiVal);
                        } else if (flag == 43) {
                            Constants.gothramVal = commonStatusResult.get(position).getValue();
                            Constants.gothramKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.gothramKey, Constants.gothramVal);
                        } else if (flag == 47) {
                            Constants.religiousValuesVal = commonStatusResult.get(position).getValue();
                            Constants.religiousValuesKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.religiousValuesKey, Constants.religiousValuesVal);
                        } else if (flag == 53) {
                            Constants.noOfSistersVal = commonStatusResult.get(position).getValue();
                            Constants.noOfSistersKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.noOfSistersKey, Constants.noOfSistersVal);
                        } else if (flag == 54) {
                            Constants.sistersMarriedVal = commonStatusResult.get(position).getValue();
                            Constants.sistersMarriedKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.sistersMarriedKey, Constants.sistersMarriedVal);
                        } else if (flag == 39) {
                            Constants.incomeTypeVal = commonStatusResult.get(position).getValue();
                            Constants.incomeTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.incomeTypeKey, Constants.incomeTypeVal);
                        } else if (flag == 40) {
                            // A new currency type also empties the registration income and
                            // editAnnualincomedetail, so no income stays attached to the previous
                            // currency.
                            Constants.regAnnualIncome = "";
                            Constants.regAnnualIncomeKey = "";
                            Constants.editAnnualincomedetail = "";
                            Constants.currencyTypeVal = commonStatusResult.get(position).getValue();
                            Constants.currencyTypeKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.currencyTypeKey, Constants.currencyTypeVal);
                        } else if (flag == 48) {
                            Constants.partnerHavingChildrenVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHavingChildrenKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerHavingChildrenKey, Constants.partnerHavingChildrenVal);
                        } else if (flag == 49) {
                            Constants.partnerAgeFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAgeFromKey = commonStatusResult.get(position).getPosition();
                            // For "wcsm" the host receives the flag itself (49) as the code
                            // instead of 0, and right after the callback the Constants pair is
                            // emptied, so the value lives only in the callback. For other callers
                            // the pair keeps the value. Flags 50, 51, 52, 55 and 56 repeat this
                            // pattern.
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm") ? flag : 0, Constants.partnerAgeFromKey, Constants.partnerAgeFromVal);
                            if(from.equalsIgnoreCase("wcsm")) {
                                Constants.partnerAgeFromKey = "";
                                Constants.partnerAgeFromVal = "";
                            }
                        } else if (flag == 50) {
                            Constants.partnerAgeToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAgeToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm") ? flag : 0, Constants.partnerAgeToKey, Constants.partnerAgeToVal);
                            if(from.equalsIgnoreCase("wcsm")) {
                                Constants.partnerAgeToKey = "";
                                Constants.partnerAgeToVal = "";
                            }
                        } else if (flag == 51) {
                            Constants.partnerHeightFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHeightFromKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm") ? flag : 0, Constants.partnerHeightFromKey, Constants.partnerHeightFromVal);
                            if(from.equalsIgnoreCase("wcsm")) {
                                Constants.partnerHeightFromKey = "";
                                Constants.partnerHeightFromVal = "";
                            }
                        } else if (flag == 52) {
                            Constants.partnerHeightToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerHeightToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm") ? flag : 0, Constants.partnerHeightToKey, Constants.partnerHeightToVal);
                            if(from.equalsIgnoreCase("wcsm")) {
                                Constants.partnerHeightToKey = "";
                                Constants.partnerHeightToVal = "";
                            }
                        } else if (flag == 55) {
                            Constants.partnerAnnualIncomeFromVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAnnualIncomeFromKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm")?flag:0, Constants.partnerAnnualIncomeFromKey, Constants.partnerAnnualIncomeFromVal);
                            if(from.equalsIgnoreCase("wcsm")){
                                Constants.partnerAnnualIncomeFromKey = "";
                                Constants.partnerAnnualIncomeFromVal = "";
                            }
                        } else if (flag == 56) {
                            Constants.partnerAnnualIncomeToVal = commonStatusResult.get(position).getValue();
                            Constants.partnerAnnualIncomeToKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(from.equals("wcsm")?flag:0, Constants.partnerAnnualIncomeToKey, Constants.partnerAnnualIncomeToVal);
                            if(from.equalsIgnoreCase("wcsm")){
                                Constants.partnerAnnualIncomeToKey = "";
                                Constants.partnerAnnualIncomeToVal = "";
                            }
                        } else if (flag == 57) {
                            Constants.partnerDoshamVal = commonStatusResult.get(position).getValue();
                            Constants.partnerDoshamKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.partnerDoshamKey, Constants.partnerDoshamVal);
                        } else if (flag == 58) {
                            Constants.ethinicityVal = commonStatusResult.get(position).getValue();
                            Constants.ethinicityKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.ethinicityKey, Constants.ethinicityVal);
                        } else if (flag == 59) {
                            Constants.regDressCode = commonStatusResult.get(position).getValue();
                            Constants.regDressCodekey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regDressCodekey, Constants.regDressCode);
                        } else if (flag == 60) {
                            Constants.regReadQuran = commonStatusResult.get(position).getValue();
                            Constants.regReadQurankey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.regReadQurankey, Constants.regReadQuran);
                        } else if (flag == 44 || flag == 46) {
                            // Flags 44 and 46 share one request and store into the same Constants
                            // pair; only their hints differ.
                            Constants.doshamSuthajatakamVal = commonStatusResult.get(position).getValue();
                            Constants.doshamSuthajatakamKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.doshamSuthajatakamKey, Constants.doshamSuthajatakamVal);
                        }else if (flag == 61) {
                            Constants.dresscodeVal= commonStatusResult.get(position).getValue();
                            Constants.dresscodeyKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.dresscodeyKey, Constants.dresscodeVal);
                        } else if (flag == 62) {
                            Constants.readquranVal= commonStatusResult.get(position).getValue();
                            Constants.readquranKey = commonStatusResult.get(position).getPosition();
                            commonRightMenuFragmentListener.onItemSelect(0, Constants.readquranKey, Constants.readquranVal);
                        }
                    }
                }
            }
        });

        // check network
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            // Every failure path makes the timeout layout visible. Tapping it re-sends callApi for
            // the current flag when the network is up, which after a chain step may be 70, 71 or
            // 72 rather than the original flag; without network it stays visible and a toast
            // explains why.
            @Override
            public void onClick(View view) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    callApi();
                    timeoutLayout.setVisibility(View.GONE);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
                }
            }
        });
        // Closing unwinds the edit chain by one level: a religion edit without a denomination edit
        // is cleared, otherwise a pending denomination edit is cleared. The host then receives
        // "close" with code 68 for the flag 68 picker and 0 for all others.
        drawer_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditProfileActivity.RELIGION_EDIT_STATUS && !EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                    EditProfileActivity.RELIGION_EDIT_STATUS = false;
                } else if (EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                    EditProfileActivity.DENOMINATION_EDIT_STATUS = false;
                }
                if (flag == 68)
                    commonRightMenuFragmentListener.onItemSelect(68, "close", "");
                else
                    commonRightMenuFragmentListener.onItemSelect(0, "close", "");
            }
        });
        return rootView;
    }

    /**
     * Hides the keyboard through the window token of the fragment view; when the service or the
     * view is unavailable it does nothing.
     */
    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && getView() != null)
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
    /**
     * Most cases follow the same order: hint, search watcher, progress dialog, parameters, call
     * creation, adding to mCallList, enqueue with this fragment as listener. The dialog opened
     * here is closed only in onReceiveResult or onReceiveError, so a case that shows it must also
     * enqueue a call.
     */
    private void callApi() {
        Call<String> serviceCall;
        // The switch covers the numbered fields plus 2014. Any other value, including the default
        // 0, falls to the default branch and only focuses the search field.
        switch (flag) {
            case 1:
                reg_search_editText.setHint("Select Community");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(11));
                nameValueParms.add(String.valueOf(1));
                // The request code given to getRetroFitParameters and AddToEnqueue here (549) is
                // shared by several other fields. onReceiveResult never uses requestCode to choose
                // a parser; it dispatches on flag instead, so flag must not change between sending
                // and receiving except through the chain steps.
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 2:
                reg_search_editText.setHint("Select Country");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                // Registration sends the community key and member ID to one request URL, while
                // edit profile posts with a null parameter list to the other URL under its own
                // request code. Flags 3, 4, 6, 7, 8, 14, 19, 21, 22, 23, 25 and 26 repeat this
                // split.
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(2));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                }else if (Constants.isEditProfile) {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2077));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2077);
                }
                break;
            case 3:
                reg_search_editText.setHint("Select State");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(16));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(String.valueOf(Constants.regCountryKey));
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 511));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 511);
                }else if (Constants.isEditProfile) {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2078));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2078);
                }
                break;
            case 4:
                reg_search_editText.setHint("Select City");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(27));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(String.valueOf(Constants.regCountryKey));
                    nameValueParms.add(String.valueOf(Constants.regStateKey));
                    nameValueParms.add(String.valueOf(0));
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 521));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 521);
                }else if (Constants.isEditProfile) {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2079));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2079);
                }
                break;
            case 5:
                reg_search_editText.setHint("Select Country Code");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                // Built fresh for the country code list, so values left over from an earlier flag
                // are not sent.
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(3));
                // Under the community package the global COMMUNITYID is always sent. Otherwise
                // regCommunityKey is used unless it is empty: with regCommunityKey "" the request
                // carries COMMUNITYID instead.
                if(Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                    nameValueParms.add(Constants.COMMUNITYID);
                else
                    nameValueParms.add(Constants.regCommunityKey.isEmpty() ? Constants.COMMUNITYID : Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 6:
                reg_search_editText.setHint("Select Citizenship");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    // Citizenship in registration sends exactly the same parameters and request
                    // code as country (flag 2), and both are parsed with code 505.
                    nameValueParms.add(String.valueOf(2));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                }else if (Constants.isEditProfile) {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2104));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2104);
                }
                break;
            case 7:
                reg_search_editText.setHint("Select Education");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(40));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                } else {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2088));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2088);
                }
                break;
            case 8:
                reg_search_editText.setHint("Select Employed In");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(5));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                } else if (Constants.isEditProfile) {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2092));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2092);
                }
                break;
            case 9:
                reg_search_editText.setHint("Select Mother Tongue");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(13));
                nameValueParms.add(Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 10:
                reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regReligionLabel).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(14));
                nameValueParms.add(Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 11:
                reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regDenominationLabel).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(18));
                nameValueParms.add(Constants.regCommunityKey);
                // When isMatrimonialApp() returns 2 an extra "1" is appended, so the request
                // carries three parameters instead of two.
                if (CommonUtilities.getInstance().isMatrimonialApp() == 2) {
                    nameValueParms.add("1");
                }
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 12:
                reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regCasteLabel).toString());
                searchFunctionlaty(reg_search_editText);
                // Caste reuses the list cached in SharedPreferenceData when religionLayoutClick is
                // 1 and the cache is not empty. The adapter is set straight away, no request is
                // sent and no progress dialog opens, and the search watcher still filters this
                // adapter.
                if (Constants.religionLayoutClick == 1 && SharedPreferenceData.getInstance().getCasteArrayList().size() > 0) {
                    commonStatusResult = SharedPreferenceData.getInstance().getCasteArrayList();
                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                    reg_listView.setAdapter(common_Registration_Adapter);
                } else {
                    CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(19)); //19-caste
                    nameValueParms.add(Constants.regCommunityKey);
                    // With isMatrimonialApp() returning 2 the request also carries "1" and the
                    // chosen denomination key, so the castes offered follow the denomination.
                    if (CommonUtilities.getInstance().isMatrimonialApp() == 2) {
                        nameValueParms.add("1");
                        nameValueParms.add(Constants.regDenominationKey);
                    }
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                }
                break;
            case 13:
                reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regSubCasteLabel).toString());
                searchFunctionlaty(reg_search_editText);
                // Sub-caste has the same cache shortcut, controlled by casteLayoutClick and the
                // cached sub-caste list.
                if (Constants.casteLayoutClick == 1 && SharedPreferenceData.getInstance().getSubCasteArrayList().size() > 0) {
                    commonStatusResult = SharedPreferenceData.getInstance().getSubCasteArrayList();
                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                    reg_listView.setAdapter(common_Registration_Adapter);
                } else {
                    CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(20)); //20-sub caste
                    nameValueParms.add(Constants.regCommunityKey);
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                }
                break;
            case 14:
                reg_search_editText.setHint("Select Occupation");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                // Both branches send Constants.regEmployedKey, so the occupation list follows the
                // flag 8 pick; registration adds the community key and member ID in front of it.
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(41));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    nameValueParms.add(Constants.regEmployedKey);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 542));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 542);
                } else {
                    if (Constants.isEditProfile) {
                        nameValueParms = new ArrayList<>();
                        nameValueParms.add(Constants.regEmployedKey);
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2093));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2093);
                    }
                }
                break;
            case 15:
                reg_search_editText.setHint("Select Currency");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(33));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                break;
            case 65:
                reg_search_editText.setHint("Select Annual Income");
                // Annual income disables the search field and attaches no text watcher, so its
                // list is never filtered by typing.
                reg_search_editText.setEnabled(false);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add("303");
                // An empty regCommunityKey sends the global COMMUNITYID instead, matching the
                // fallback used for country codes.
                if (Constants.regCommunityKey.length() != 0) {
                    nameValueParms.add(Constants.regCommunityKey);
                } else {
                    nameValueParms.add(Constants.COMMUNITYID);
                }
                nameValueParms.add(Constants.memberID);
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                break;
            case 16:
                reg_search_editText.setHint("Select Resident Status");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(10));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                break;
            case 17:
                reg_search_editText.setHint("Select Number Of Children");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2139));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2139);
                break;

            case 18:
                reg_search_editText.setHint("Select Children Living Status");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(38));
                if(Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName))
                    nameValueParms.add(Constants.COMMUNITYID);
                else
                    nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                break;
            case 19:
                reg_search_editText.setHint("Select Profile Created by");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(1));
                    nameValueParms.add(Constants.regCommunityKey);
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                } else {
                    if (Constants.isEditProfile) {
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2087));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2087);
                    }
                }
                break;
            case 20:
                reg_search_editText.setHint("Select Marital Status");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(12));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                break;
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                // Flags 66 to 73 share one request and one request code. filteredData and
                // nameValueParms point to the same list, so values added through either name end
                // up together: for 71 the list becomes "31" then regDenominationKey, and for 73
                // nothing is added and an empty list is sent.
                ArrayList<String> filteredData = new ArrayList<>();
                nameValueParms = filteredData;
                switch (flag) {
                    case 66:
                        filteredData.add("12");
                        reg_search_editText.setHint("Select Marital Status");
                        break;
                    case 67:
                        filteredData.add("13");
                        reg_search_editText.setHint("Select Mother Tongue");
                        break;
                    case 68:
                        filteredData.add("14");
                        reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.regreligion)).toString());
                        break;
                    case 69:
                        filteredData.add("18");
                        reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regDenominationLabel).toString());
                        break;
                    case 70:
                        filteredData.add("30");
                        nameValueParms.add(Constants.regReligionKey);
                        // The caste hint is set only during a caste or denomination edit;
                        // otherwise the hint from the previous list stays in the field.
                        if (EditProfileActivity.CASTE_EDIT_STATUS || EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                            reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regCasteLabel).toString());
                        }
                        break;
                    case 71:
                        filteredData.add("31");
                        nameValueParms.add(Constants.regDenominationKey);
                        reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regCasteLabel).toString());
                        break;
                    case 72:
                        filteredData.add("32");
                        nameValueParms.add(Constants.regCasteKey);
                        // The sub-caste hint likewise changes only during a sub-caste edit.
                        if (EditProfileActivity.SUBCASTE_EDIT_STATUS) {
                            reg_search_editText.setHint(new StringBuilder("Select ").append(Constants.regSubCasteLabel).toString());
                        }
                        break;
                    default:
                        break;
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2140));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2140);
                break;
            case 21:
                reg_search_editText.setHint("Select Height");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(9));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                } else {
                    if (Constants.isEditProfile) {
                        registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20001));
                        mCallList.add(registerSendCall);
                        RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 20001);
                    }
                }
                break;
            case 22:
                reg_search_editText.setHint("Select Physical Status");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(28));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                } else {
                    if (Constants.isEditProfile) {
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20002));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 20002);
                    }
                }
                break;
            case 23:
                reg_search_editText.setHint("Select Family Type");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(25));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 518);
                } else {
                    if (Constants.isEditProfile) {
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2083));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2083);
                    }
                }
                break;
            case 24:// gothram
                // The gothram hint prefers the localized label from getVernacularValue and falls
                // back to element 2 of South_Vernacular_value when that returns null or an empty
                // array. Flags 41, 42, 43, 44 and 45 use the same pattern with their own index.
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 2);
                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(tempVernacularValue[0]).toString());
                } else {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[2]).toString());
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(15));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                // The gothram request adds the caste key as its fourth parameter, so the list
                // follows the caste chosen earlier.
                nameValueParms.add(Constants.regCasteKey);
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 536));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 536);
                break;
            case 25:
                reg_search_editText.setHint("Select Family Status");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(8));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                } else {
                    if (Constants.isEditProfile) {
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2084));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2084);
                    }
                }
                break;
            case 26:
                reg_search_editText.setHint("Select Family Value");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if (!Constants.isEditProfile) {
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(7));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                    mCallList.add(registerSendCall);
                    RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                } else {
                    if (Constants.isEditProfile) {
                        serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2082));
                        mCallList.add(serviceCall);
                        RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2082);
                    }
                }
                break;
            case 27:
                reg_search_editText.setHint("Select Religious");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(29));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);
                break;
            case 28:
                reg_search_editText.setHint("Select Ethinicity");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(17));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                break;
            case 29:
                reg_search_editText.setHint("Select Weight");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2070));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2070);
                break;
            case 30:
                reg_search_editText.setHint("Select Body Type");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2071));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2071);
                break;
            case 31:
                reg_search_editText.setHint("Select Complexion");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2072));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2072);
                break;
            case 32:
                reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.eatinghabits)).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2073));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 2073);
                break;
            case 33:
                reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.drinkinghabits)).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2074));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2074);
                break;

            case 34:
                reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.smokinghabits)).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2075));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2075);
                break;
            // Bank names are requested with exactly the same parameters and request code as
            // ethnicity (flag 28); only the parser differs, 2019 here against 540 there.
            case 2014:
                reg_search_editText.setHint("Select Bank");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(17));
                nameValueParms.add(Constants.regCommunityKey);
                nameValueParms.add(Constants.memberID);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 518));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 518);
                break;
            case 36:
            case 53:
                // Brothers (36) and sisters (53) share request 2085 and differ only in hint; the
                // click handler still stores them in separate Constants pairs.
                if (flag == 53) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.noofsisters)).toString());
                } else if (flag == 36) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.noofbrothers)).toString());
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2085));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2085);
                break;
            case 37:
            case 54:
                // Married brothers (37) and married sisters (54) likewise share request 2086 and
                // parser 2086 and differ in hint and in the Constants pair they fill.
                if (flag == 54) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.sistersmarried)).toString());
                } else if (flag == 37) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.brothersmarried)).toString());
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2086));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2086);
                break;

            case 38:
                reg_search_editText.setHint("Select Additional Degree");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2089));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2089);

                break;
            case 39:
                reg_search_editText.setHint("Select Income Type");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2090));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2090);

                break;
            case 40:
                reg_search_editText.setHint("Select Currency Type");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2091));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2091);

                break;
            case 41:
            case 42:
                // Star (41) and raasi (42) share request 2094, which carries the mother tongue
                // key, so both lists follow the flag 9 pick; onReceiveResult parses 41 with 2094
                // and 42 with 2095.
                if (flag == 41) {
                    tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 0);
                    if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(tempVernacularValue[0]).toString());
                    } else {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[0]).toString());
                    }
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(Constants.regMotherTongueKey);
                }
                if (flag == 42) {
                    tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 1);
                    if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(tempVernacularValue[0]).toString());
                    } else {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[1]).toString());
                    }
                }
                nameValueParms = new ArrayList<>();
                nameValueParms.add(Constants.regMotherTongueKey);
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2094));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2094);
                break;

            case 43:
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 2);

                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(tempVernacularValue[0]).toString());
                } else {
                    reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[2]).toString());
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2096));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2096);

                break;

            case 44:
            case 46:
                // Flags 44 and 46 share request 2097; only 44 takes a localized hint, 46 uses a
                // fixed one.
                if (flag == 44) {
                    tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 3);
                    if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(tempVernacularValue[0]).toString());
                    } else {
                        reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[3]).toString());
                    }
                }
                if (flag == 46) {
                    reg_search_editText.setHint("Select Suthajatakam");
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2097));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2097);

                break;
            case 45:
                // Same label lookup as flag 44, but the hint is prefixed with "Select Specified"
                // instead of "Select".
                tempVernacularValue = CommonServiceCodes.getInstance().getVernacularValue(context, 1, 3);
                if (tempVernacularValue != null && tempVernacularValue.length > 0) {
                    reg_search_editText.setHint(new StringBuilder("Select Specified ").append(tempVernacularValue[0]).toString());
                } else {
                    reg_search_editText.setHint(new StringBuilder("Select Specified ").append(context.getResources().getStringArray(R.array.South_Vernacular_value)[3]).toString());
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2098));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2098);
                break;
            case 47:
                reg_search_editText.setHint("Select Religious Value");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2099));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2099);
                break;

            case 48:
                reg_search_editText.setHint("Select Having children");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2100));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2100);
                break;
            case 49:
            case 50:
                // Age from (49) and age to (50) share the same request; they differ only in that
                // onReceiveResult hands from to the parser for 50.
                if (flag == 49) {
                    reg_search_editText.setHint("Select Age From");
                }
                if (flag == 50) {
                    reg_search_editText.setHint("Select Age To");
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2101));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2101);
                break;
            case 51:
            case 52:
                if (flag == 51) {
                    reg_search_editText.setHint("Select Height From");
                }
                if (flag == 52) {
                    reg_search_editText.setHint("Select Height To");
                }
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                // For "wcsm" the height range uses the registration-style request with a fresh
                // parameter list and code 546, and onReceiveResult parses it with 546 too; other
                // callers use the edit-profile request 2102.
                if(from.equalsIgnoreCase("wcsm")){
                    nameValueParms = new ArrayList<>();
                    nameValueParms.add(String.valueOf(9));
                    nameValueParms.add(Constants.regCommunityKey);
                    nameValueParms.add(Constants.memberID);
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 546));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 546);
                }else {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2102));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2102);
                }
                break;
            case 55:
                reg_search_editText.setHint(new StringBuilder("Select ").append(context.getResources().getString(R.string.incomefrom)).toString());
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                // For "wcsm" the income range request is built with code 2103 and no parameters,
                // and onReceiveResult parses it with 2103 after giving the parser from.
                if(from.equalsIgnoreCase("wcsm")){
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2103));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2124);
                }else {
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2124));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2124);
                }
                break;
            case 56:
                reg_search_editText.setHint("Select Income To");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                if(from.equalsIgnoreCase("wcsm")){
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(null, 2103));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2125);
                }else{
                    serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2125));
                    mCallList.add(serviceCall);
                    RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2125);
                }

                break;
            case 57:
                reg_search_editText.setHint("Select Dosham");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2129));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2129);

                break;
            case 58:
                reg_search_editText.setHint("Select Ethinicity");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2137));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 2137);

                break;

            case 59:
                reg_search_editText.setHint("Select Dress of modesty");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(301));
                nameValueParms.add(Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);

                break;
            case 60:
                reg_search_editText.setHint("Select Read The Quran");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                nameValueParms = new ArrayList<>();
                nameValueParms.add(String.valueOf(302));
                nameValueParms.add(Constants.regCommunityKey);
                registerSendCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(500), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 549));
                mCallList.add(registerSendCall);
                RetrofitConnect.getInstance().AddToEnqueue(registerSendCall, mListener, 549);

                break;


            case 61:
                reg_search_editText.setHint("Select Dress of modesty");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20059));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 20059);
                break;
            case 62:
                reg_search_editText.setHint("Select Read The Quran");
                searchFunctionlaty(reg_search_editText);
                CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
                serviceCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 20060));
                mCallList.add(serviceCall);
                RetrofitConnect.getInstance().AddToEnqueue(serviceCall, mListener, 20060);
                break;
            default:
                break;
        }
        // After every case, cached or not, focus moves to the search field and the soft keyboard
        // opens so the user can type a filter straight away.
        reg_search_editText.requestFocus();
        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_search_editText);
    }
    /**
     * Attaches a TextWatcher that refilters after every edit; only afterTextChanged does work.
     * Grouped flags rebuild a prefix-match list, and every other flag delegates to
     * Common_Registration_Adapter.filter.
     */
    private void searchFunctionlaty(final EditText search_editText) {
        search_editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                // The lower-cased text in the default locale is used only for the flat-list filter
                // below; the grouped search builds its own filter string.
                String text = search_editText.getText().toString().toLowerCase(Locale.getDefault());

                // Flag 14 is grouped here as well, matching how onReceiveResult builds
                // header_ArrayList for occupation.
                if (flag == 7 || flag == 14 || flag == 38|| flag == 29) {

                    // Set before filtering so any click during a search indexes search_ArrayList;
                    // the else branch below resets it.
                    searchFlag = 1;
                    // A new list is made on every keystroke, so the adapter built below never
                    // shares rows with an earlier search.
                    search_ArrayList = new ArrayList<>();
                    search_ArrayList.clear();

                    String filterText = search_editText.getText().toString();
                    // Leading, trailing and inner whitespace are all removed: " b a " becomes
                    // "ba". The values compared against keep their spaces, so the filter is
                    // matched against the start of the value text as it stands.
                    filterText = filterText.trim().replaceAll("\\s", ""); // To remove spaces

                    // Matches come from the static JsonParsing.list_Items_ArrayList, not from
                    // header_ArrayList. An empty filter, or a null or empty source list, restores
                    // the full grouped list instead.
                    if (JsonParsing.list_Items_ArrayList != null && JsonParsing.list_Items_ArrayList.size() > 0 && filterText.length() > 0) {

                        for (List_Items item : JsonParsing.list_Items_ArrayList) {
                            String value = item.getValue().toLowerCase(Locale.getDefault());
                            // Both sides are lower-cased, so the prefix match ignores case: filter
                            // "ba" accepts values starting with "Ba" or "BA".
                            if (value.startsWith(filterText.toLowerCase())) {
                                search_ArrayList.add(item.addAllItems(item));
                            }
                        }

                        // With no matches a single placeholder row is inserted so the list shows a
                        // message rather than going blank; the click handler recognises it by its
                        // value and ignores it.
                        if (search_ArrayList.size() == 0) {
                            List_Items items = new List_Items();
                            items.value = getResources().getString(R.string.noresultfound);
                            search_ArrayList.add(0, items);
                        }
                        // The adapter is rebuilt with the current flag on every keystroke so the
                        // list always shows exactly search_ArrayList.
                        listView_Header_Adapter = new ListView_Header_Adapter(context, search_ArrayList,flag);
                        reg_listView.setAdapter(listView_Header_Adapter);
                        listView_Header_Adapter.notifyDataSetChanged();
                    } else {
                        // Resetting searchFlag here is what makes later clicks read
                        // header_ArrayList again after the field is cleared.
                        searchFlag = 0;
                        if (header_ArrayList != null) {
                            listView_Header_Adapter = new ListView_Header_Adapter(context, header_ArrayList,flag);
                            reg_listView.setAdapter(listView_Header_Adapter);
                        }
                    }
                } else {
                    // Flat lists never use search_ArrayList, so searchFlag stays 0 for them.
                    searchFlag = 0;
                    if (common_Registration_Adapter != null) {
                        // Filtering runs through the adapter, then the list scrolls back to the
                        // first row so results start at the top. Before the first response the
                        // adapter is null and typing has no effect.
                        common_Registration_Adapter.filter(text);
                        reg_listView.setSelection(0);
                    }
                }
            }
        });
    }

    /**
     * A transport failure only closes the progress dialog and shows the retry layout. The host is
     * not notified and flag is unchanged, so tapping retry repeats the same request.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        CommonUtilities.getInstance().cancelProgressDialog(context);
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles every successful transport result. requestCode is used only for logging in the
     * catch; parsing and display depend on flag alone.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            // getStringData returns Call<String>, so the body is a String; a null or empty body
            // goes to the generic failure branch.
            String gsonResponse = (String) response.body();
            // The dialog is closed before any parsing, so it closes even when parsing later
            // throws.
            CommonUtilities.getInstance().cancelProgressDialog(context);
            if (gsonResponse != null && !gsonResponse.isEmpty()) {
                // A body containing "ExceptionBlock" is treated as an error. The text after the
                // first "~" is the message: "ExceptionBlock~Message" yields "Message". Without "~"
                // index 1 throws, and the inner catch only logs it.
                if (gsonResponse.contains("ExceptionBlock")) {
                    try {
                        String exceptionMessage = gsonResponse.split("~")[1];
                        // Reports code 0 with key "0" and an empty value, the same signal every
                        // failure path in this method sends to the host.
                        commonRightMenuFragmentListener.onItemSelect(0, "0", "");
                        if (!exceptionMessage.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context, exceptionMessage);
                        }
                        timeoutLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                } else {
                    // A new JsonParsing is made per response; for flags 50, 55 and 56 its from
                    // field is set below before parsing.
                    JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject(gsonResponse);
                    JsonParsing jsonParsing = new JsonParsing(context);
                    // RESPONSECODE and ERRORDESC must both be present: JSONObject.getString throws
                    // JSONException for a missing key, which the outer catch logs, leaving no list
                    // and no retry layout. An invalid response gets the toast, code 0 and the
                    // retry layout.
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(jsonObject.getString("RESPONSECODE"), jsonObject.getString("ERRORDESC"))) {
                        // Each flag maps to one parser code for loginResponse; flags that share a
                        // request, such as 9 and 67 or 36 and 53, also share a parser.
                        if (flag == 1) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(514, jsonObject);
                        } else if (flag == 2) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(505, jsonObject);
                        } else if (flag == 3) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(511, jsonObject);
                        } else if (flag == 4) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(512, jsonObject);
                        } else if (flag == 5) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(516, jsonObject);
                        } else if (flag == 6) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(505, jsonObject);
                        } else if (flag == 7 || flag == 38 || flag == 29) {
                            // Grouped flags parse twice: first the whole body into an
                            // EducationGrouping, then that grouping into header rows with a parser
                            // code chosen by flag. new JSONObject on a body that is not valid JSON
                            // throws, which the outer catch logs.
                            EducationGrouping educationGroup = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(gsonResponse));
                            if (flag == 7) {
                                header_ArrayList = (ArrayList<List_Header_Interface>) jsonParsing.loginResponse(541, educationGroup);
                            } else if (flag == 38) {
                                header_ArrayList = (ArrayList<List_Header_Interface>) jsonParsing.loginResponse(2089, educationGroup);
                            }else if (flag == 29) {
                                header_ArrayList = (ArrayList<List_Header_Interface>) jsonParsing.loginResponse(2070, educationGroup);
                            }

                        } else if (flag == 8) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(520, jsonObject);
                        } else if (flag == 9 || flag == 67) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(503, jsonObject);
                        } else if (flag == 10 || flag == 68) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(509, jsonObject);
                        } else if (flag == 11 || flag == 69) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(508, jsonObject);
                        } else if (flag == 12) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(507, jsonObject);
                        } else if (flag == 70) {
                            // For flag 70 during a religion-only edit no list is shown: the caste
                            // mapping settings under DOMAINVARS are copied into
                            // EditProfileActivity and the religion is reported with code 2. A
                            // missing DOMAINVARS or CASTEMAPPING key throws and is logged by the
                            // outer catch. Otherwise the list is parsed with 2141.
                            if ((EditProfileActivity.RELIGION_EDIT_STATUS && !EditProfileActivity.CASTE_EDIT_STATUS && (!EditProfileActivity.DENOMINATION_EDIT_STATUS))) {
                                EditProfileActivity.EDITCASTELABEL = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("CASTEMAPPING").getString("LABEL");
                                EditProfileActivity.EDITCASTEMANDATORY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("CASTEMAPPING").getString("MANDATORY");
                                EditProfileActivity.EDITCASTEFEATURE = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("CASTEMAPPING").getString("FEATURE");
                                EditProfileActivity.EDITCASTEDISPLAY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("CASTEMAPPING").getString("DISPLAYTYPE");
                                commonRightMenuFragmentListener.onItemSelect(2, Constants.regReligionKey, Constants.regReligion);
                            } else {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2141, jsonObject);
                            }

                        } else if (flag == 71) {
                            // For flag 71 during a religion or denomination edit without a
                            // division edit no list is shown and the denomination is reported with
                            // code 71. When both religion and denomination edits are active it is
                            // reported at once; otherwise the division mapping settings are copied
                            // into EditProfileActivity first.
                            if ((EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.DENOMINATION_EDIT_STATUS) && !EditProfileActivity.DIVISION_EDIT_STATUS) {
                                if (EditProfileActivity.RELIGION_EDIT_STATUS && EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                                    commonRightMenuFragmentListener.onItemSelect(flag, Constants.regDenominationKey, Constants.regDenomination);
                                } else {
                                    EditProfileActivity.EDITDIVISIONLABEL = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("DIVISIONMAPPING").getString("LABEL");
                                    EditProfileActivity.EDITDIVISIONMANDATORY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("DIVISIONMAPPING").getString("MANDATORY");
                                    EditProfileActivity.EDITDIVISIONFEATURE = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("DIVISIONMAPPING").getString("FEATURE");
                                    EditProfileActivity.EDITDIVISIONDISPLAY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("DIVISIONMAPPING").getString("DISPLAYTYPE");
                                    commonRightMenuFragmentListener.onItemSelect(flag, Constants.regDenominationKey, Constants.regDenomination);
                                }
                            } else {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2132, jsonObject);
                            }
                        } else if (flag == 13 || flag == 72) {
                            // Flags 13 and 72 share this branch. During a religion or caste edit
                            // without a sub-caste edit, the sub-caste mapping settings are copied
                            // into EditProfileActivity and the caste is reported with code 3;
                            // otherwise the list is parsed with 2140 for 72 or 506 for 13.
                            if ((EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.CASTE_EDIT_STATUS) && !EditProfileActivity.SUBCASTE_EDIT_STATUS) {

                                EditProfileActivity.EDITSUBCASTEMANDATORY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("SUBCASTEMAPPING").getString("MANDATORY");
                                EditProfileActivity.EDITSUBCASTEDISPLAY = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("SUBCASTEMAPPING").getString("DISPLAYTYPE");
                                EditProfileActivity.EDITSUBCASTELABEL = jsonObject.getJSONObject("DOMAINVARS").getJSONObject("SUBCASTEMAPPING").getString("LABEL");
                                commonRightMenuFragmentListener.onItemSelect(3, Constants.regCasteKey, Constants.regCaste);
                            } else {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(flag == 72 ? 2140 : 506, jsonObject);
                            }
                        } else if (flag == 14) {
                            // Occupation uses the same two-step grouped parse as education, with
                            // 542 for the second step.
                            EducationGrouping educationGroup = (EducationGrouping) new JsonParsing(context).loginResponse(20045, new JSONObject(gsonResponse));
                            header_ArrayList = (ArrayList<List_Header_Interface>) jsonParsing.loginResponse(542, educationGroup);
                        } else if (flag == 15) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(528, jsonObject);
                        }else if (flag == 65) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(553, jsonObject);
                        }  else if (flag == 16) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(530, jsonObject);
                        } else if (flag == 17) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(531, jsonObject);
                        } else if (flag == 18) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(532, jsonObject);
                        } else if (flag == 19) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(519, jsonObject);
                        } else if (flag == 20 || flag == 66) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(502, jsonObject);
                        } else if (flag == 21) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(522, jsonObject);
                        } else if (flag == 22) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(523, jsonObject);
                        } else if (flag == 23) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(524, jsonObject);
                        } else if (flag == 24) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(536, jsonObject);
                        } else if (flag == 25) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(537, jsonObject);
                        } else if (flag == 26) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(538, jsonObject);
                        } else if (flag == 27) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(539, jsonObject);
                        } else if (flag == 28) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(540, jsonObject);
                        } else if (flag == 30) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2071, jsonObject);
                        } else if (flag == 31) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2072, jsonObject);
                        } else if (flag == 32) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2073, jsonObject);
                        } else if (flag == 33) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2074, jsonObject);
                        } else if (flag == 34) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2075, jsonObject);
                        } else if (flag == 35) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2080, jsonObject);
                        } else if (flag == 36 || flag == 53) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2085, jsonObject);
                        } else if (flag == 37 || flag == 54) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2086, jsonObject);
                        } else if (flag == 39) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2090, jsonObject);
                        } else if (flag == 40) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2091, jsonObject);
                        } else if (flag == 41) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2094, jsonObject);
                        } else if (flag == 42) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2095, jsonObject);
                        } else if (flag == 43) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2096, jsonObject);
                        } else if (flag == 44 || flag == 46) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2097, jsonObject);
                        } else if (flag == 47) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2099, jsonObject);
                        } else if (flag == 48) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2100, jsonObject);
                        } else if (flag == 49) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2101, jsonObject);
                        } else if (flag == 50) {
                            // Only the age-to list passes from to the parser; age from (49) is
                            // parsed without it.
                            jsonParsing.from = from;
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2101, jsonObject);
                        } else if (flag == 51 || flag == 52) {
                            // Must mirror the request choice in callApi: a "wcsm" height list was
                            // requested with 546 and must be parsed with 546.
                            if(from.equalsIgnoreCase("wcsm")){
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(546, jsonObject);
                            }else{
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2102, jsonObject);
                            }
                        } else if (flag == 55) {
                            if(from.equalsIgnoreCase("wcsm")){
                                jsonParsing.from = from;
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2103, jsonObject);
                                // For "wcsm" income ranges serverCountryLiving is emptied after
                                // parsing; the same happens for flag 56 below.
                                Constants.serverCountryLiving ="";
                            }else{
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>)jsonParsing.loginResponse(2124,jsonObject);}
                        }  else if (flag == 56) {
                            if(from.equalsIgnoreCase("wcsm")){
                                jsonParsing.from = from;
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2103, jsonObject);
                                Constants.serverCountryLiving ="";
                            }else{
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>)jsonParsing.loginResponse(2125,jsonObject);}
                        }else if (flag == 57) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2129, jsonObject);
                        } else if (flag == 58) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2137, jsonObject);
                        } else if (flag == 59) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(20057, jsonObject);
                        } else if (flag == 60) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(20058, jsonObject);
                        }else if (flag == 61) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(20059, jsonObject);
                        } else if (flag == 62) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(20060, jsonObject);
                        }else if(flag==2014){
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParsing.loginResponse(2019, jsonObject);}

                        // Grouped flags show header_ArrayList through ListView_Header_Adapter.
                        // Other flags use Common_Registration_Adapter, except 35, which uses
                        // CommonRefineSearch_Adapter. When the list a flag relies on is null
                        // nothing is shown and the panel keeps its current adapter.
                        if (flag == 7 || flag == 14 || flag == 38 || flag == 29) {
                            if (header_ArrayList != null) {
                                listView_Header_Adapter = new ListView_Header_Adapter(context, header_ArrayList,flag);
                                reg_listView.setAdapter(listView_Header_Adapter);
                            }
                        } else {
                            if (commonStatusResult != null) {
                                // Flag 35 is given the activity and flag and is not stored in
                                // common_Registration_Adapter.
                                if (flag == 35) {
                                    CommonRefineSearch_Adapter common_refineSearch_adapter = new CommonRefineSearch_Adapter(getActivity(), flag, commonStatusResult);
                                    reg_listView.setAdapter(common_refineSearch_adapter);
                                } else {
                                    common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                                    reg_listView.setAdapter(common_Registration_Adapter);
                                    // The height list is scrolled to index 12, the thirteenth row,
                                    // when it has more than 12 rows; with 12 or fewer it stays at
                                    // the top.
                                    if (flag == 21 && commonStatusResult.size() > 12) {
                                        reg_listView.setSelection(12);
                                    }
                                }
                            }
                        }
                    } else {
                        // Response failed the validity check: a toast, the code 0 report to the
                        // host and the retry layout, the same as for an empty body.
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                        commonRightMenuFragmentListener.onItemSelect(0, "0", "");
                        timeoutLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Null or empty body: handled exactly like an invalid response code.
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                commonRightMenuFragmentListener.onItemSelect(0, "0", "");
                timeoutLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while parsing, including class casts and JSONException, is logged with
            // the request code and the raw response. The retry layout is not shown on this path
            // and the host is not notified.
            ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(requestCode), response);
        } finally {
            // getString needs an attached fragment and throws IllegalStateException otherwise, so
            // the load-time event is stopped only while the fragment is still added.
            if(isAdded())
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_event_load));
        }
    }

}
