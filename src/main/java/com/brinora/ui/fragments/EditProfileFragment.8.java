package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import c.d.c.k_2;

import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.view.menu.MenuFragment;
import retrofit2.Response;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    public EditprofileSaveModel epSaveModel;
    public boolean isFromViewProf = false;
    public String str = "";
    public Activity context;
    public String pageFrom ="";
    public ProgressDialog progress = null;

    @Override
    public void onReceiveResult(int requestCode, Response response) {

        try {
            epSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel.class);
            if (epSaveModel.MEMBERPARTNERINFO != null) {
                if (!epSaveModel.MEMBERPARTNERINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                    Toast.makeText(context, epSaveModel.MEMBERPARTNERINFO.ERRORDESC, Toast.LENGTH_LONG).show();
                    return;
                }
            }

            if (context != null)
                str = "" + context.getIntent().getStringExtra("fabAction");

            switch (requestCode) {

                case 2053:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The about me information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The about me information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2054:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);


                    } else {
                        Toast.makeText(context, "The basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2055:
                    if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("from_inter"))
                        MenuFragment.isPcsedited = true;
                    if (HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";

                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2056:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2057:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2058:
                    if (HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTFAMILY = "1";

                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {

                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2059:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {

                        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("from_inter"))
                            MenuFragment.isFamilyDetailsAdded = true;

                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2060:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2061:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The lifestyle information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The lifestyle information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2062:
                case 2063:
                case 2064:
                case 2065:
                case 2066:
                case 2067:

                    if (requestCode == 2062 && HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                    Toast.makeText(context, getString(R.string.pp_submit), Toast.LENGTH_LONG).show();
                    reloadEditProfile(2);
                    break;
            }
            if (context != null) {
                pageFrom = context.getIntent().getStringExtra("pageFrom") !=null ? context.getIntent().getStringExtra("pageFrom") :"";
            }
            if(pageFrom != null && pageFrom.equalsIgnoreCase("MBRPEN")){
                CommonServiceCodes.getInstance().commonFATrack(context, str, pageFrom, "");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        } finally {
            if (progress != null && progress.isShowing())
                progress.dismiss();
        }
    }

    public void reloadEditProfile(int reloadFrom) {

        str = "";
        if (context != null)
            str = "" + context.getIntent().getStringExtra("fabAction");

        if (context == null || str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {

            if (getActivity() != null && getActivity().getIntent().getBooleanExtra("fromCommReq", false)) {
                getActivity().finish();
                Intent i = getActivity().getIntent();
                i.putExtra("communicationFrom", "Comm_Receive");
                i.putExtra("spinPosition", "0");
                context.setResult(101, i);
            } else if (getActivity() != null) {
                if (!isFromViewProf) {
                    getActivity().finish();
                    Intent resultIntent = new Intent(getActivity(), ViewProfileActivity.class);
                    resultIntent.putExtra("matriId", "" + Constants.MATRIID);
                    if (HomeScreenActivity.profileInfo != null) {
                        resultIntent.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                    }
                    resultIntent.putExtra("from", "searchbyid");
                    resultIntent.putExtra("actionFor", "edit");
                    startActivity(resultIntent);
                    Constants.viewProfileActivity.finish();
                } else {
                    new k_2();
                    Intent resultIntent = getActivity().getIntent();
                    resultIntent.putExtra("matriId", "" + Constants.MATRIID);
                    if (HomeScreenActivity.profileInfo != null) {
                        resultIntent.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                    }
                    resultIntent.putExtra("from", "searchbyid");
                    resultIntent.putExtra("actionFor", "edit");
                    resultIntent.putExtra("request", "searchbyid");
                    resultIntent.putExtra("reloadFrom", reloadFrom);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    getActivity().finish();
                }
            }
            Constants.isSelfProfile = true;
        } else {
            getActivity().finish();
            context.setResult(200);
            Constants.isSelfProfile = true;
            Constants.viewProfileActivity.finish();
        }
    }

    public void reloadEditProfileFromTrust() {
        reloadEditProfile(1);
    }

    @Override
    public void setInitialSavedState(Fragment.SavedState state) {
        super.setInitialSavedState(state);
    }

    private String getPurposeFA(int requestCode) {
        return "";
    }

    public interface EditProfileListener {
        void onClickItem(int position);
    }
}
