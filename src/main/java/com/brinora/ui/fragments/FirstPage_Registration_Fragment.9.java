package com.brinora.ui.fragments;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import java.util.ArrayList;

import org.json.JSONObject;
import retrofit2.Response;

public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener,
        View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner
        , RegistrationButtonAdapter.SmartSignInterface{

    public ScrollView scrollView;


    public Context context;
    public String exception;
    public int featureTypesFlag;
    public static ArrayList<String> nameValueParms;
    public ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    public String countryCode;
    public boolean emailNone = false;
    public EditText reg_email_editText;

    public Boolean mobCheck = true;


    @Override
    public void onPause() {
        super.onPause();
        Constants.scrollPosition = scrollView.getScrollY();
    }


    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        if (errorMessage != null && errorMessage.equalsIgnoreCase("1")) {
            if (isAdded()) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        }

    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context);
            String mResponse = (String) response.body();
            JSONObject mJsonResponse;
            if (mResponse != null && !mResponse.isEmpty()) {
                // Parse Json
                if (mResponse.contains("ExceptionBlock")) {
                    // This is for handle exception
                    try {
                        String[] exp = mResponse.split("~");
                        exception = exp[1];
                        if (!exception.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context, exception);
                        }
                        if (!Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName)) {
                            // Back to the first registration page
                            Intent intent = new Intent(context, Registration_FirstPage_Home_FragmentActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                        return;
                    }

                } else {
                    mJsonResponse = CommonUtilities.getInstance().convertToJsonObject(mResponse);
                    JsonParsing mjsonParser = new JsonParsing(getActivity());
                    if (featureTypesFlag == 777) {
                        // Community list
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mjsonParser.loginResponse(514, mJsonResponse);
                            SharedPreferenceData.getInstance().saveCommunitiesArrayList(context, commonStatusResult);
                            if (commonStatusResult != null && commonStatusResult.size() == 1) {
                                Constants.regCommunity = commonStatusResult.get(0).getValue();
                                Constants.regCommunityKey = commonStatusResult.get(0).getPosition();
                                featureTypesFlag = 1;
                                clearViews();
                                Constants.religionLayoutClick = 0;
                                Constants.casteLayoutClick = 0;
                                Constants.regCaste = "";
                                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                                nameValueParms = new ArrayList<String>();
                                nameValueParms.add(String.valueOf(35));
                                nameValueParms.add(Constants.regCommunityKey);
                                nameValueParms.add(countryCode);
                                firstPageRegApiCall(nameValueParms, 500, 514);
                            }

                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }

                    } else if (featureTypesFlag == 1) {

                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            new ShowViewForVisibilityAsyn(mjsonParser, mJsonResponse).execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }

                    } else if (featureTypesFlag == 2) {

                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            mjsonParser.loginResponse(529, mJsonResponse);
                            new ReArrangeingView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }


                    } else if (featureTypesFlag == 3) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            mjsonParser.loginResponse(533, mJsonResponse);
                            new ShowSubCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else if (featureTypesFlag == 11) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            mjsonParser.loginResponse(535, mJsonResponse);
                            new ShowCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else {

                        // For second page of Registration
                        if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(mJsonResponse)) {
                            Constants.scrollPosition = 0;
                            Constants.trkReferrer = getString(R.string.APPRegistrationPage1);
                            AppsFlyerLib.getInstance().trackEvent(context, "Registration First Screen", null);
                            Intent mRegisterIntent = new Intent(getActivity(),
                                    Registration_SecondPage_Home_FragmentActivity.class);
                            mRegisterIntent.putExtra("firstPage", 1);
                            startActivity(mRegisterIntent);
                            if (!Constants.regCommunityKey.equals("2006")) {
                                Constants.regCountry = "";
                                Constants.regCountryKey = "";
                            }
                            getActivity().finish();
                        } else if (!Constants.errorMessage.isEmpty()) {
                            if (mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").has("FRAUDALERT") && mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT").length() > 0) {
                                CommonUtilities.getInstance().fraudAlert(getActivity(), mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT"));
                            } else {
                                CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                            }
                        } else {
                            CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert",
                                    context.getResources().getString(R.string.common_error_msg));
                        }
                    }
                }
            } else {
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
        } finally {
            if (isAdded()) {
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.reg_email_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    if (reg_email_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && emailNone) {
                        requestSmartSignup(1, 1000);
                    } else {
                        reg_email_editText.setFocusable(true);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                    }
                    break;
                case R.id.reg_mobile_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    mobileInputType();
                    break;
            }
            if (mobCheck) {
                clearErrorView();
            }
        }
        return false;
    }

    @Override
    public void storeValues() {
        storeEditTextValues();
        if (mobCheck) {
            clearErrorView();
        }
    }


    public class ShowCasteView extends AsyncTask<String, String, Integer> {

        private ShowCasteView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constants.castVisiblility = 0;
            Constants.regCasteLabel = "";
            Constants.regCaste = "";
            Constants.regCasteKey = "";
            Constants.regCasteMandatory = "";
            Constants.regOtherDenomination = "";
            Constants.regOtherCaste = "";
            Constants.regOptionalCast = "";
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public Integer doInBackground(String... params) {
            return showCasteForVisibility();
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());

        }
    }

    public class ShowSubCasteView extends AsyncTask<String, String, String> {

        private ShowSubCasteView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constants.subcastVisiblility = 0;
            Constants.regSubCasteLabel = "";
            Constants.regSubCaste = "";
            Constants.regSubCasteKey = "";
            Constants.regSubCasteMandatory = "";
            if (!Constants.regOtherCaste.isEmpty()) {
                Constants.regOtherCaste = "";
            }

            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public String doInBackground(String... params) {
            return showsubcastForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();

            scrollView.post(new Runnable() {

                @Override
                public void run() {
                    scrollView.scrollTo(0, Constants.scrollPosition);
                }
            });
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    public class ReArrangeingView extends AsyncTask<String, String, String> {

        private ReArrangeingView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constants.castVisiblility = 0;
            Constants.regCasteKey = "";
            Constants.regCasteLabel = "";
            Constants.regCasteMandatory = "";
            Constants.regCaste = "";
            Constants.regOptionalCast = "";
            Constants.regOtherCaste = "";
            Constants.regOtherDenomination = "";
            if (!Constants.regSubCaste.isEmpty()) {

                Constants.regSubCaste = "";
                Constants.regSubCasteKey = "";
            }

            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public String doInBackground(String... params) {
            return reArrangeingViewForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    public class ShowViewForVisibilityAsyn extends AsyncTask<String, String, String> {
        public ProgressDialog progress;


        public JsonParsing jsonParsing;
        public JSONObject refineSearchPPInfo;

        private ShowViewForVisibilityAsyn(JsonParsing jsonParsing, JSONObject refineSearchPPInfo) {
            this.jsonParsing = jsonParsing;
            this.refineSearchPPInfo = refineSearchPPInfo;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage(context.getResources().getString(R.string.progressmsg));
            if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                if (progress != null)
                    progress.show();
            Constants.motherTongueVisiblility = 0;
            Constants.regMotherTongueMandatory = "";
            Constants.regMotherTongue = "";
            Constants.motherLabel = "";
            Constants.regMotherTongueKey = "";

            Constants.religionVisiblility = 0;
            Constants.regReligionLabel = "";
            Constants.regReligion = "";
            Constants.regReligionKey = "";
            Constants.regReligionMandatory = "";
        }

        @Override
        public String doInBackground(String... params) {
            jsonParsing.loginResponse(526, refineSearchPPInfo);
            return showViewsForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                showViews();
                setValuesToView();
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, Constants.scrollPosition);
                    }
                });
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            } finally {
                if (isAdded()) {
                    if (progress != null && progress.isShowing())
                        progress.dismiss();
                }
            }
        }

    }

    public interface FirstPageRegistrationListener {
        void onClickItem(int position);
    }


}
