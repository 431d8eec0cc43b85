/*
 * Shows a partner-preference form during registration, lets the user change it, and posts the
 * result back. onCreate builds the list adapter and the field-to-flag map from resources, then
 * requests the current preferences; onReceiveResult routes every response by its request code
 * (20027 load, 2101/2102 picker options, 20028 save). JsonParserNew flattens the loaded JSON into
 * ppModelMainList. Picker, drawer and checkbox callbacks edit the entry chosen by
 * selectedSection/selectedPos. Age, height, income and country choices live in static Constants
 * fields, which the parser and pickers write and the save check and getMemberInfo read. Every
 * request goes into mCallList so onDestroy can cancel it.
 */
package com.brinora.ui.activities;

import androidx.collection.ArrayMap;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.data.model.MemberPartnerInfoModel;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RegisterPPmodel;
import com.brinora.data.model.StatusModel;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.RegisterPPAdapterNew;
import com.brinora.ui.fragments.CommonRefineSearch_Fragment;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the listener for both drawer fragment types, for the adapter's checkboxes and for every
 * network reply, so all edits and responses come back through the callback methods below.
 */
public class RegisterPPActivity extends AppCompatActivity implements Common_RightMenu_Fragment.CommonRightMenuFragmentListener, CommonRefineSearch_Fragment.CommonRefineSearchFragmentListener,
        ApiRequestListener, RegisterPPAdapterNew.CheckBoxListener {

    public FrameLayout reg_right_sliding_frameLayout;
    public DrawerLayout mDrawerLayout;
    public RecyclerView ppRecyclerView;
    public Button mBtnSave;
    public FragmentManager mFragmentManager;
    /**
     * Set by JsonParserNew from the load response and read in the 20027 branch to choose between
     * showing the list and showing the error text.
     */
    public String sRespCode = "", sErrorDesc = "";
    public RegisterPPAdapterNew registerPPAdapterNew;
    /**
     * Holds at most one model per successful parse, carrying every field of every section, so
     * selectedSection is 0 for any data that came from JsonParserNew.
     */
    public ArrayList<RegisterPPmodel> ppModelMainList = new ArrayList<>();
    /**
     * Maps a DBFIELD name to the flag string passed to openRightMenu, filled in onCreate from
     * "field,flag" pairs in the PPdbFiled array.
     */
    public ArrayMap<String, String> reqTypeArray = new ArrayMap<String, String>();
    /**
     * Keeps the partner description exactly as the server sent it; getMemberInfo fills it and
     * saveRegisterPP sends it as its own parameter.
     */
    public JSONObject partnerDescJsondata = null;
    /**
     * Section and row of the item being edited, set by OnSectionClick or onCheckItem and used by
     * the drawer and picker callbacks, which do not know the row themselves.
     */
    public int selectedSection = 0;
    public int selectedPos = 0;
    public ProgressBar mProgress;
    public RelativeLayout mConnectionTimeOutLay;
    /**
     * Static, so it outlives the activity; getMemberInfo sends it as Partner_Description instead
     * of the value loaded from the server.
     */
    public static String strEditPartnerdesc = "";
    public Context mContext;
    public ProgressDialog
            progress = null;

    /**
     * One Retrofit service built once per activity from base URL index 0 and shared by the load,
     * picker and save requests.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Handed to RetrofitConnect with each call so replies come back to onReceiveResult or
     * onReceiveError here.
     */
    public ApiRequestListener mListener = this;
    /**
     * Grows with every request and is never cleared; onDestroy cancels each entry so no reply
     * reaches a destroyed activity.
     */
    public List<Call> mCallList = new ArrayList<>();

    /**
     * Starts true so the Skip menu item shows; skipmenudisable turns it off after the first edit.
     */
    public Boolean Flagskipenable = true;


    /**
     * Loads the current preferences; the reply comes back to onReceiveResult under code 20027,
     * which hides mProgress again.
     */
    private void GetRegisterPPTask() {
        mProgress.setVisibility(View.VISIBLE);
        mConnectionTimeOutLay.setVisibility(View.GONE);
        // The member id is copied into Constants.MATRIID here, and saveRegisterPP later sends that
        // same field.
        Constants.MATRIID = Constants.memberID;
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add(Constants.MATRIID);
        stringList.add(Constants.regCommunityKey);
        stringList.add("1");
        // The list order (member id, community key, "1") is what getRetroFitParameters receives
        // for code 20027, so keep it when adding values.
        Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2052), WebServiceUrlParameters.getInstance().getRetroFitParameters(stringList, 20027));
        mCallList.add(stringCall);
        RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 20027);
    }

    /**
     * Works in two passes: the first collects each top-level value that is a JSON object as a
     * section, the second walks section, then group, then leaf objects and turns each leaf into
     * one row model.
     */
    private void JsonParserNew(String response) {
        try {
            // pModel becomes the single model added to ppModelMainList, while pmodel is only a
            // holder for the first pass's section list.
            RegisterPPmodel pModel = new RegisterPPmodel();
            RegisterPPmodel pmodel = new RegisterPPmodel();
            JSONObject jObj = new JSONObject(response);
            // getString throws when either key is missing, so a reply without RESPONSECODE or
            // ERRORDESC leaves sRespCode from before and adds nothing to the list.
            sRespCode = jObj.getString("RESPONSECODE");
            sErrorDesc = jObj.getString("ERRORDESC");
            Iterator<String> mKey = jObj.keys();
            try {
                ArrayList<MemberPartnerInfoModel> keyList = new ArrayList<>();
                while (mKey.hasNext()) {
                    try {
                        MemberPartnerInfoModel memberPartnerInfoModel = new MemberPartnerInfoModel();
                        String KEY = mKey.next().toString();
                        // Scalar keys such as RESPONSECODE give null here and are skipped, so only
                        // object-valued keys become sections.
                        JSONObject mObj = jObj.optJSONObject("" + KEY);
                        if (mObj != null) {
                            memberPartnerInfoModel.setSecName(KEY + "");
                            memberPartnerInfoModel.setMemObj(mObj);
                            keyList.add(memberPartnerInfoModel);
                            pmodel.setmMemberPartnerInfoModel(keyList);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // pmodel Loop for nodes
                    ArrayList<MemberPartnerInfoModel> mMemberPartnerInfoModel = pmodel.getmMemberPartnerInfoModel();
                    // One list shared by all sections, so rows from every section end up, in
                    // order, in the single model added below.
                    ArrayList<MemberPartnerInfoModel> keyArray = new ArrayList<>();
                    if (mMemberPartnerInfoModel != null && mMemberPartnerInfoModel.size() > 0) {
                        for (int i = 0; i < mMemberPartnerInfoModel.size(); i++) {
                            Iterator<String> mKeyInside = mMemberPartnerInfoModel.get(i).getMemObj().keys();
                            ArrayList<String> insideList = new ArrayList<>();
                            // Replaced once per section, so only the model made for the last
                            // section is filled and added after the loop.
                            pModel = new RegisterPPmodel();
                            while (mKeyInside.hasNext()) {
                                String kk = mKeyInside.next().toString();
                                insideList.add(kk);
                                MemberPartnerInfoModel memberPartnerInfoModel1 = new MemberPartnerInfoModel();
                                // Underscores become spaces, so a key like BASIC_PREFERENCE shows
                                // as BASIC PREFERENCE.
                                memberPartnerInfoModel1.setSecName("" + mMemberPartnerInfoModel.get(i).getSecName().replace("_", " "));
                                JSONObject json2 = mMemberPartnerInfoModel.get(i).getMemObj().getJSONObject("" + kk);
                                Iterator<String> mInnerKey = json2.keys();
                                while (mInnerKey.hasNext()) {
                                    String kInner = mInnerKey.next().toString();
                                    JSONObject json3 = json2.getJSONObject("" + kInner);
                                    if (json3 != null) {
                                        MemberPartnerInfoModel memberPartnerInfoModel2 = new MemberPartnerInfoModel();
                                        // JSON object keys are distinct, so last equals first only
                                        // while insideList holds one key; every leaf of a
                                        // section's first group gets the section name as a header
                                        // and later groups get an empty one.
                                        if ((insideList.get(insideList.size() - 1)).equals(insideList.get(0))) {
                                            memberPartnerInfoModel2.setSecName("" + mMemberPartnerInfoModel.get(i).getSecName().replace("_", " "));
                                        } else {
                                            memberPartnerInfoModel2.setSecName("");
                                        }

                                        memberPartnerInfoModel2.setKey("" + json3.getString("KEY"));
                                        memberPartnerInfoModel2.setValue("" + json3.getString("VALUE"));
                                        memberPartnerInfoModel2.setFeature("" + json3.getString("FEATURE"));
                                        memberPartnerInfoModel2.setDispType("" + json3.getString("DISPLAYTYPE"));
                                        memberPartnerInfoModel2.setLabel("" + json3.getString("LABEL"));
                                        memberPartnerInfoModel2.setDbField("" + json3.getString("DBFIELD"));
                                        // Range and country fields are copied into Constants
                                        // because the save check, getMemberInfo and the picker all
                                        // read them from there rather than from the rows.
                                        if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Age_From")) {
                                            Constants.partnerAgeFromVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerAgeFromKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Age_To")) {
                                            Constants.partnerAgeToVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerAgeToKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Height_From")) {
                                            String heightValue = memberPartnerInfoModel2.getValue();
                                            // Closes the gaps in the display text, so "5 ft 4 in"
                                            // becomes "5ft 4in" before it is stored and shown.
                                            if (heightValue.contains(" ft"))
                                                memberPartnerInfoModel2.setValue(heightValue.replace(" ft", "ft").replace(" in", "in"));

                                            Constants.partnerHeightFromVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerHeightFromKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Height_To")) {
                                            String heightValue = memberPartnerInfoModel2.getValue();
                                            if (heightValue.contains(" ft"))
                                                memberPartnerInfoModel2.setValue(heightValue.replace(" ft", "ft").replace(" in", "in"));

                                            Constants.partnerHeightToVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerHeightToKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("StIncome")) {
                                            Constants.partnerAnnualIncomeFromVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerAnnualIncomeFromKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("EndIncome")) {
                                            Constants.partnerAnnualIncomeToVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerAnnualIncomeToKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Country")) {
                                            Constants.partnerCountryVal = memberPartnerInfoModel2.getValue();
                                            Constants.partnerCountryKey = memberPartnerInfoModel2.getKey();
                                        } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Looking_Status") || memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Physical_Status")
                                                || memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Drinking_Habits") || memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Smoking_Habits")) {
                                            // These four fields become checkbox lists: the options
                                            // come from a string array chosen by community key
                                            // and, for Looking_Status, by whether regGender equals
                                            // "2".
                                            ArrayList<StatusModel> statusList = new ArrayList<StatusModel>();
                                            String[] statusArray = {};
                                            if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Looking_Status")) {
                                                if (Constants.regCommunityKey.equals("2001")) {
                                                    if (Constants.regGender != null && Constants.regGender.equals("2"))
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Divorcee_Array_female);
                                                    else
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Divorcee_Array);
                                                } else if (Constants.regCommunityKey.equals("2006")) {
                                                    if (Constants.regGender != null && Constants.regGender.equals("2"))
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Defence_Array_female);
                                                    else
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Defence_Array);
                                                } else if (Constants.regCommunityKey.equals("2503")) {
                                                    if (Constants.regGender != null && Constants.regGender.equals("2"))
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Muslim_Array_female);
                                                    else
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Muslim_Array);
                                                } else {
                                                    if (Constants.regGender != null && Constants.regGender.equals("2"))
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Array_female);
                                                    else
                                                        statusArray = getResources().getStringArray(R.array.PP_Married_Status_Array);
                                                }
                                            } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Physical_Status")) {
                                                if (Constants.regCommunityKey.equals("2006"))
                                                    statusArray = getResources().getStringArray(R.array.PP_Physical_Status_Defence_Array);
                                                else
                                                    statusArray = getResources().getStringArray(R.array.PP_Physical_Status_Array);
                                            } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Drinking_Habits")) {
                                                statusArray = getResources().getStringArray(R.array.PP_Drinking_Array);
                                            } else if (memberPartnerInfoModel2.getDbField().equalsIgnoreCase("Smoking_Habits")) {
                                                statusArray = getResources().getStringArray(R.array.PP_Smoking_Array);
                                            }
                                            for (int cntt = 0; cntt < statusArray.length; cntt++) {
                                                StatusModel modelSt = new StatusModel();
                                                // A row's KEY may hold several selected keys joined
                                                // by "~"; each option entry reads "key,label", so
                                                // with KEY "1~3" an option "3,B" is marked selected
                                                // and "2,C" is not.
                                                String[] stausSelected = memberPartnerInfoModel2.getKey().split("~");
                                                modelSt.setKey(statusArray[cntt].split(",")[0]);
                                                modelSt.setVal(statusArray[cntt].split(",")[1]);
                                                for (int ck = 0; ck < stausSelected.length; ck++) {
                                                    if (stausSelected[ck].equalsIgnoreCase(modelSt.getKey())) {
                                                        modelSt.setSelected(true);
                                                        break;
                                                    } else {
                                                        modelSt.setSelected(false);
                                                    }
                                                }
                                                statusList.add(modelSt);
                                                memberPartnerInfoModel2.setStatusList(statusList);
                                            }
                                        }
                                        keyArray.add(memberPartnerInfoModel2);
                                    }
                                }
                            }
                        }
                        // The age and height summaries come from Constants, so they show whatever
                        // the last leaf set, or earlier values when the reply has no such fields.
                        pModel.setAgeFrmTo(Constants.partnerAgeFromVal + " yrs to " + Constants.partnerAgeToVal + " yrs");
                        pModel.setHghtFrmTo(Constants.partnerHeightFromVal + " to " + Constants.partnerHeightToVal);
                        pModel.setmMemberPartnerInfoModel(keyArray);
                        // Appends without clearing, so each call of this method adds another model
                        // after any earlier ones.
                        ppModelMainList.add(pModel);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Entry point for the load, used by onCreate and the retry layout; with no network it shows
     * the retry layout and a toast and sends nothing.
     */
    private void callRegisterPPTask() {
        if (CommonUtilities.getInstance().isNetAvailable(RegisterPPActivity.this)) {
            GetRegisterPPTask();
        } else {
            mConnectionTimeOutLay.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.INVISIBLE);
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), RegisterPPActivity.this);
        }
    }

    /**
     * Turns every row into one flat JSON object keyed by DBFIELD, which saveRegisterPP sends as
     * the member info string; if an error occurs, the fields added so far are still returned.
     */
    private String getMemberInfo() {
        JSONObject mobjOut = null;
        String str = "";
        try {
            mobjOut = new JSONObject();
            if (ppModelMainList != null && ppModelMainList.size() > 0) {
                for (int a = 0; a < ppModelMainList.size(); a++) {
                    ArrayList<MemberPartnerInfoModel> memberPartnerInfoModel = ppModelMainList.get(a).getmMemberPartnerInfoModel();
                    if (memberPartnerInfoModel != null && memberPartnerInfoModel.size() > 0) {
                        for (int i = 0; i < memberPartnerInfoModel.size(); i++) {
                            MemberPartnerInfoModel subList = memberPartnerInfoModel.get(i);
                            if (subList != null) {
                                // The description row is sent from strEditPartnerdesc with Publish
                                // set to 0, while its loaded value goes into partnerDescJsondata
                                // for the separate parameter.
                                if (subList.getDispType().equalsIgnoreCase("3") && subList.getDbField().equalsIgnoreCase("Partner_Description")) {
                                    partnerDescJsondata = new JSONObject();
                                    partnerDescJsondata.put(subList.getDbField() + "", subList.getValue());
                                    mobjOut.put(subList.getDbField() + "", strEditPartnerdesc);
                                    mobjOut.put("Publish", 0);
                                } else if (subList.getDbField().equalsIgnoreCase("Age_From")) {
                                    mobjOut.put(subList.getDbField() + "", Constants.partnerAgeFromKey);
                                } else if (subList.getDbField().equalsIgnoreCase("Age_To")) {
                                    mobjOut.put(subList.getDbField() + "", Constants.partnerAgeToKey);
                                } else if (subList.getDbField().equalsIgnoreCase("Height_From")) {
                                    mobjOut.put(subList.getDbField() + "", Constants.partnerHeightFromKey);
                                } else if (subList.getDbField().equalsIgnoreCase("Height_To")) {
                                    mobjOut.put(subList.getDbField() + "", Constants.partnerHeightToKey);
                                } else {
                                    // Every other row sends its stored key passed through
                                    // getAnyKey, which covers the checkbox rows whose KEY is "~"
                                    // joined.
                                    mobjOut.put(subList.getDbField() + "", CommonUtilities.getInstance().getAnyKey(subList.getKey()));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        if (mobjOut != null) {
            str = mobjOut.toString();
        }
        return str;
    }

    /**
     * Writes the choice into the row picked by OnSectionClick, not the one named by pos, and
     * refreshes the list; an empty key leaves the row as it was but the drawer still closes.
     */
    private void onItemSelected(int pos, String key, String val) {
        if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
        if (!key.isEmpty()) {
            ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setKey(key);
            ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setValue(val);
            registerPPAdapterNew.notifyDataSetChanged();
        }
    }

    /**
     * Chooses the editor for a flag: 49 or 50 ask the server for age options and 51 or 52 for
     * height options, both shown later in a picker; 0 closes the drawer; any other flag opens the
     * drawer with a fragment.
     */
    private void openRightMenu(int flag) {
        if ((flag == 49 || flag == 50) && CommonUtilities.getInstance().isNetAvailable(RegisterPPActivity.this))  // age range
        {
            // The dialog cannot be cancelled; the 2101 branch of onReceiveResult or onReceiveError
            // dismisses it.
            progress = new ProgressDialog(mContext);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<String>(), 2101));
            mCallList.add(stringCall);
            RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2101);
        } else if (flag == 49 || flag == 50) {  // age range without network
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), RegisterPPActivity.this);
        } else if ((flag == 51 || flag == 52)) {  // height range
            if (CommonUtilities.getInstance().isNetAvailable(RegisterPPActivity.this)) {
                progress = new ProgressDialog(mContext);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Processing...");
                progress.show();
                Call<String> stringCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2076), WebServiceUrlParameters.getInstance().getRetroFitParameters(new ArrayList<String>(), 2102));
                mCallList.add(stringCall);
                RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 2102);
            } else {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), RegisterPPActivity.this);
            }
        } else if (flag == 0) {
            if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
        } else {
            // The fragment reads the flag from its arguments under the key given by R.string.flag.
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.flag), flag);
            mDrawerLayout.openDrawer(reg_right_sliding_frameLayout, true);
            // Flags of 101 and up go to the refine-search fragment, lower ones to the right-menu
            // fragment.
            if (flag >= 101) {
                CommonRefineSearch_Fragment fragment = new CommonRefineSearch_Fragment();
                fragment.setArguments(bundle);
                FragmentOperation(fragment);
            } else {
                Common_RightMenu_Fragment fragment = new Common_RightMenu_Fragment();
                fragment.setArguments(bundle);
                FragmentOperation(fragment);
            }
        }
    }

    /**
     * Sends member id, community key, the JSON from getMemberInfo and the original description
     * JSON under code 20028; getMemberInfo must run before the description is read because it is
     * what fills partnerDescJsondata.
     */
    private void saveRegisterPP() {
        try {
            progress = new ProgressDialog(mContext);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            ArrayList<String> mList = new ArrayList<String>();
            mList.add(Constants.MATRIID);
            mList.add(Constants.regCommunityKey);
            mList.add(getMemberInfo());
            if (partnerDescJsondata == null)
                partnerDescJsondata = new JSONObject();
            mList.add(partnerDescJsondata.toString());
            Call<EditprofileSaveModel> stringCall = RetroApiCall.doSaveRegisterPP(UrlGenerator.getRetrofitRequestUrlForPost(2068), WebServiceUrlParameters.getInstance().getRetroFitParameters(mList, 20028));
            mCallList.add(stringCall);
            RetrofitConnect.getInstance().AddToEnqueue(stringCall, mListener, 20028);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows one fragment at a time in the drawer frame.
     */
    private void FragmentOperation(Fragment fragment) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name every back-stack
        // entry is popped before the new fragment goes in.
        getSupportFragmentManager().popBackStack(null, 1); // clear the previous back stack
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.replace(R.id.reg_right_sliding_frameLayout, fragment, null);
        // The new fragment goes on the back stack, so the pop above can remove it the next time a
        // fragment is shown.
        mTransaction.addToBackStack(null);
        mTransaction.commit();
    }

    /**
     * Runs in onCreate before the load starts, so the 20027 reply always finds an adapter to hand
     * the parsed list to.
     */
    private void setAdapter() {
        registerPPAdapterNew = new RegisterPPAdapterNew(mContext);
        registerPPAdapterNew.setList(ppModelMainList);
        LinearLayoutManager linearLayoutManager3;
        linearLayoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        ppRecyclerView.setLayoutManager(linearLayoutManager3);
        ppRecyclerView.setAdapter(registerPPAdapterNew);

    }

    /**
     * Called from the adapter when a row is tapped; stores the position for the callbacks, then
     * maps the row's DBFIELD through reqTypeArray to a flag. Each DBFIELD is expected to have an
     * entry whose value is numeric or Partner_Description, which opens no menu.
     */
    public void OnSectionClick(int secPos, int pos) {
        selectedSection = secPos;
        selectedPos = pos;
        if (!reqTypeArray.get(ppModelMainList.get(secPos).getmMemberPartnerInfoModel().get(pos).getDbField()).equalsIgnoreCase("Partner_Description"))
            openRightMenu(Integer.parseInt(reqTypeArray.get(ppModelMainList.get(secPos).getmMemberPartnerInfoModel().get(pos).getDbField())));
    }

    /**
     * Shows a from-to wheel filled with the server options; the flag (2101 age, 2102 height)
     * decides which Constants fields and which summary the result goes into.
     */
    private void showAgeHeightPicker(ArrayList<RefineSearchCheckBox_ModelClass> mList, int flag) {
        AgeHeightPickerPopWin pickerPopWin = new AgeHeightPickerPopWin.Builder(RegisterPPActivity.this, new AgeHeightPickerPopWin.OnAgePickListener() {
            @Override
            public void onAgeHeightPickCompleted(String fromVal, String toVal, String fromKey, String toKey, int flag) {
                skipmenudisable();
                // The picker hands back the flag it was built with, so this matches the code sent
                // in openRightMenu.
                if (flag == 2101) {
                    Constants.partnerAgeFromVal = fromVal;
                    Constants.partnerAgeFromKey = fromKey;
                    Constants.partnerAgeToVal = toVal;
                    Constants.partnerAgeToKey = toKey;
                    ppModelMainList.get(selectedSection).setAgeFrmTo(fromVal + " yrs to " + toVal + " yrs");
                } else if (flag == 2102) {
                    Constants.partnerHeightFromVal = fromVal;
                    Constants.partnerHeightFromKey = fromKey;
                    Constants.partnerHeightToVal = toVal;
                    Constants.partnerHeightToKey = toKey;
                    ppModelMainList.get(selectedSection).setHghtFrmTo(fromVal + " to " + toVal);
                }
                // From and to are written to the same row, so when both keys are set the to pair
                // wins; from 21 and to 30 leave the row showing 30.
                if (!fromKey.isEmpty()) {
                    ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setValue(fromVal);
                    ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setKey(fromKey);
                }
                if (!toKey.isEmpty()) {
                    ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setValue(toVal);
                    ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(selectedPos).setKey(toKey);
                }
                registerPPAdapterNew.notifyDataSetChanged();
            }
        })
                .textConfirm("SET")
                .textCancel("CANCEL")
                .btnTextSize(16)
                .colorCancel(ContextCompat.getColor(RegisterPPActivity.this, R.color.yellow_button))
                .colorConfirm(ContextCompat.getColor(RegisterPPActivity.this, R.color.yellow_button))
                .list(mList)
                .setAgeOrHght(flag)
                .build();
        pickerPopWin.showPopWin(RegisterPPActivity.this);
    }

    /**
     * Reached from the save success branch, since onKeyDown takes the hardware back key; with the
     * drawer shut it moves on to payment or home and closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constants.partnerLookingStatus = "";
        if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
        else {
            // Which screen follows depends on isPaymentPageEnable alone.
            if (CommonUtilities.getInstance().isPaymentPageEnable())
                startActivity(new Intent(getApplicationContext(), RegistrationPayment.class));
            else
                startActivity(new Intent(getApplicationContext(), HomeScreenActivity.class));
            finish();
            CommonUtilities.getInstance().setTransition(this, 1);
        }
    }

    /**
     * Each step sits inside one try, so an error anywhere stops the rest of setup, including the
     * load request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.registerpp);
            CommonUtilities.getInstance().setTransition(RegisterPPActivity.this, 0);
            mContext = RegisterPPActivity.this;
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(false);
                ab.setHomeButtonEnabled(true);
                ab.setTitle(getResources().getString(R.string.register_pp_title));
            }
            // Set here and cleared in onDestroy, so it stays true only while this screen exists.
            Constants.isEditProfile = true;
            reg_right_sliding_frameLayout = findViewById(R.id.reg_right_sliding_frameLayout);
            mDrawerLayout = findViewById(R.id.reg_first_drawer_layout);
            ppRecyclerView = findViewById(R.id.recyclerview);
            mBtnSave = findViewById(R.id.btnRegisterPPSave);
            mProgress = findViewById(R.id.mProgress);
            mConnectionTimeOutLay = findViewById(R.id.mConnectionTimeOutLay);
            // The drawer cannot be opened by swiping; only openRightMenu opens it.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, reg_right_sliding_frameLayout);
            mConnectionTimeOutLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callRegisterPPTask();
                }
            });

            mBtnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save checks, each only when both keys are set: age to below age from, or a
                    // spread over 22 (21 to 45 gives 24 and fails), and height to below height
                    // from, each stop the save with a message.
                    if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) && Integer.parseInt(Constants.partnerAgeToKey) < Integer.parseInt(Constants.partnerAgeFromKey)) {
                        CommonUtilities.showEditFieldMissed(RegisterPPActivity.this, RegisterPPActivity.this.getResources().getString(R.string.pp_valid_basic_validation));
                    } else if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) && (Integer.parseInt(Constants.partnerAgeToKey) - Integer.parseInt(Constants.partnerAgeFromKey) > 22)) {
                        CommonUtilities.showEditFieldMissed(RegisterPPActivity.this, RegisterPPActivity.this.getResources().getString(R.string.pp_age_difference_validation));
                    } else if (!TextUtils.isEmpty(Constants.partnerHeightFromKey) && !TextUtils.isEmpty(Constants.partnerHeightToKey) && Float.parseFloat(Constants.partnerHeightToKey) < Float.parseFloat(Constants.partnerHeightFromKey)) {
                        // Income is compared only when the from key is not "1", "29" or "0" and
                        // the to key is not "0"; keys are compared as numbers, so from 5 and to 3
                        // fail.
                        CommonUtilities.showEditFieldMissed(RegisterPPActivity.this, "valid No. of Height To option");
                    } else if (!TextUtils.isEmpty(Constants.partnerAnnualIncomeFromKey) && !((Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("1") || Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("29") || Constants.partnerAnnualIncomeFromKey.equalsIgnoreCase("0"))) &&
                            !TextUtils.isEmpty(Constants.partnerAnnualIncomeToKey) && !Constants.partnerAnnualIncomeToKey.equals("0") &&
                            Float.parseFloat(Constants.partnerAnnualIncomeToKey) < Float.parseFloat(Constants.partnerAnnualIncomeFromKey)) {
                        CommonUtilities.showEditFieldMissed(RegisterPPActivity.this, RegisterPPActivity.this.getResources().getString(R.string.pp_income_from_to_validation));
                    } else {
                        saveRegisterPP();
                        CommonServiceCodes.getInstance().sendFATrack(RegisterPPActivity.this, R.string.screen_regpp, R.string.action_regsave, R.string.screen_regpp);
                    }
                }
            });
            // Each entry must hold a comma; keys[1] throws on an entry without one and stops the
            // rest of setup.
            String reqTypeStringArray[] = getResources().getStringArray(R.array.PPdbFiled);
            for (String tmp : reqTypeStringArray) {
                String[] keys = tmp.split(",");
                reqTypeArray.put(keys[0], keys[1]);
            }
            setAdapter();
            // Runs before callRegisterPPTask, which reads Constants.memberID and regCommunityKey
            // for the request.
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(RegisterPPActivity.this);
            callRegisterPPTask();
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(RegisterPPActivity.this, getResources().getString(R.string.screen_regpp));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a call that already finished has no effect in Retrofit, so the whole list can
        // be cancelled without checks.
        for (Call call : mCallList)
            call.cancel();
        Constants.isEditProfile = false;
    }

    /**
     * Checkbox rows report their own section and row, so this also moves selectedSection and
     * selectedPos there before storing the new keys, labels and status list; an empty key changes
     * nothing, not even the Skip item.
     */
    @Override
    public void onCheckItem(int secPos, int pos, String key, String val, ArrayList<StatusModel> list) {
        if (!key.isEmpty()) {
            skipmenudisable();
            selectedSection = secPos;
            selectedPos = pos;
            ppModelMainList.get(secPos).getmMemberPartnerInfoModel().get(pos).setKey(key);
            ppModelMainList.get(secPos).getmMemberPartnerInfoModel().get(pos).setValue(val);
            ppModelMainList.get(secPos).getmMemberPartnerInfoModel().get(pos).setStatusList(list);
            registerPPAdapterNew.notifyDataSetChanged();
        }
    }

    @Override
    public void onTickItem(int pos, String key, String val) {
        skipmenudisable();
        // Drops one leading comma from a joined label, so ",A,B" becomes "A,B"; empty labels pass
        // through as they are.
        onItemSelected(pos, key, val.isEmpty() ? val : val.startsWith(",") ? val.replaceFirst(",", "") : val);
    }

    @Override
    public void onItemSelect(int PopupType, String key, String value) {
        skipmenudisable();
        onItemSelected(PopupType, key, value.isEmpty() ? value : value.startsWith(",") ? value.replaceFirst(",", "") : value);
    }

    /**
     * Only type 0 closes the drawer; other types leave it open.
     */
    @Override
    public void onSearchSelect(int PopupType) {
        if (PopupType == 0 && mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
    }

    @Override
    public void onTextChange() {
        skipmenudisable();
    }

    /**
     * Writes to the row at pos within the selected section and does not refresh the list.
     */
    @Override
    public void updateIncomeVal(int pos, String partnerIncomeKey, String partnerIncomeVal) {
        ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(pos).setKey(partnerIncomeKey);
        ppModelMainList.get(selectedSection).getmMemberPartnerInfoModel().get(pos).setValue(partnerIncomeVal);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.registration_payment, menu);
            MenuItem item = menu.findItem(R.id.menu_skip);
            if (Flagskipenable)
                item.setVisible(true);
            else
                item.setVisible(false);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cleared on every menu tap, including Home, which shows a message instead of going back.
        Constants.partnerLookingStatus = "";
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), this);
        } else if (itemId == R.id.menu_skip) {
            // Skip records the analytics event and goes straight to RegistrationPayment, saving
            // nothing.
            CommonServiceCodes.getInstance().sendFATrack(RegisterPPActivity.this, R.string.screen_regpp, R.string.action_regskip, R.string.screen_regpay);
            Intent intent = new Intent(getApplicationContext(), RegistrationPayment.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so it closes the drawer or shows a message and never leaves the
        // screen; leaving goes through Save or Skip.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(reg_right_sliding_frameLayout))
                mDrawerLayout.closeDrawer(reg_right_sliding_frameLayout, true);
            else
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceiveResult(int serviceCode, Response result) {
        switch (serviceCode) {
            // Picker options are shown only when the response code check passes and the parsed
            // list has items; otherwise the dialog just closes.
            case 2101:
            case 2102:
                try {
                    String resultVal = (String) result.body();
                    JSONObject json = CommonUtilities.getInstance().convertToJsonObject(resultVal);
                    JsonParsing mJsonParser = new JsonParsing(RegisterPPActivity.this);
                    String mRespcode = json.getString("RESPONSECODE");
                    String mErrordesc = json.getString("ERRORDESC");
                    boolean isResponseStatus = CommonUtilities.getInstance().isServiceResponseValidOrNot(mRespcode, mErrordesc);
                    if (isResponseStatus) {
                        ArrayList<RefineSearchCheckBox_ModelClass> mList = (ArrayList<RefineSearchCheckBox_ModelClass>) mJsonParser.loginResponse(serviceCode, json);
                        if (mList != null && mList.size() > 0) {
                            showAgeHeightPicker(mList, serviceCode);
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);
                } finally {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
                break;
            case 20027:
                try {
                    String responseString = (String) result.body();
                    // Parsing runs before the error checks, so the list may already hold rows when
                    // an error is then reported.
                    JsonParserNew(responseString);
                    if (!responseString.isEmpty()) {
                        // A reply carrying ExceptionBlock is "~" separated and its second part is
                        // what serviceException gets; the retry layout shows only when that part
                        // is not empty.
                        if (responseString.contains("ExceptionBlock")) {
                            String[] exceptionMessage = responseString.split("~");
                            Toast.makeText(mContext, getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                            if (!exceptionMessage[1].isEmpty()) {
                                mConnectionTimeOutLay.setVisibility(View.VISIBLE);
                                CommonUtilities.getInstance().serviceException(mContext, exceptionMessage[1]);
                            }
                        } else if (sRespCode.equalsIgnoreCase("200")) {
                            mConnectionTimeOutLay.setVisibility(View.GONE);
                            ppRecyclerView.setVisibility(View.VISIBLE);
                            mBtnSave.setVisibility(View.VISIBLE);
                            registerPPAdapterNew.setList(ppModelMainList);
                            registerPPAdapterNew.notifyDataSetChanged();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(sErrorDesc, mContext);
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), mContext);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);
                } finally {
                    mProgress.setVisibility(View.GONE);
                }
                break;
            case 20028:
                try {
                    EditprofileSaveModel modelBasicinfoSave = RetrofitConnect.getInstance().dataConvertor(result, EditprofileSaveModel.class);

                    if (result == null) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), mContext);
                        return;
                    } else if (modelBasicinfoSave != null && modelBasicinfoSave.MEMBERPARTNERINFO != null && modelBasicinfoSave.MEMBERPARTNERINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                        onBackPressed();
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.register_pp_save), mContext);
                    } else if (modelBasicinfoSave != null && modelBasicinfoSave.MEMBERPARTNERINFO != null) {
                        CommonUtilities.getInstance().displayToastMessage(modelBasicinfoSave.MEMBERPARTNERINFO.ERRORDESC, mContext);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), mContext);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);
                } finally {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int serviceCode, String resultError) {
        if (progress != null && progress.isShowing())
            progress.dismiss();
        if (serviceCode == 20027) {
            mProgress.setVisibility(View.GONE);
            mConnectionTimeOutLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides Skip after the first edit and rebuilds the menu once; later calls find the flag off
     * and do nothing.
     */
    private void skipmenudisable() {
        if (Flagskipenable) {
            Flagskipenable = false;
            invalidateOptionsMenu();
        }
    }
}
