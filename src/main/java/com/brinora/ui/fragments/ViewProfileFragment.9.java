package com.brinora.ui.fragments;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.MyBounceInterpolator;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.phonecall.Phonecallpopup;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

import static com.brinora.data.model.ViewProfileModelNew.fetchValue;
import static com.brinora.utils.Constants.MATRIID;
import static com.brinora.utils.Constants.SESSPAIDSTATUS;

/**
 * <h>ViewProfileFragment</h>
 * <p/>
 * This class contains the details of the selected profile and the send interest options
 */
@SuppressWarnings({"deprecation"})
public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener

{
    public  static boolean vpBtnDblCliFlag = false;
    public Context context = null;
    public ViewPager viewPager;
    public ValueAnimator animator;
    public TextView nextprofile = null, txtManageStrictFilter;
    public String popup_image = "";
    public FragmentManager fm = null;
    public NestedScrollView viewProfileScrollView = null;
    public boolean topBarSticked = false;
    public Bundle bundleArgs = null;
    public ArrayList<String> nameValuePairs = null;
    public int scrollTo;
    public ProgressDialog progress = null;
    public Dialog dlg;
    public ViewProfileModelNew vpModelNew;
    public Object vpName;
    public Activity mActivity;

    private void showPhoneNo(int photono, boolean isphoneno) {
        try {
            if (vpBtnDblCliFlag)
                return;
            vpBtnDblCliFlag = true;
            String categery = context.getResources().getString(R.string.category_View_Profile);
            if (isphoneno)
                categery = "phoneno";
            if (MATRIID.equalsIgnoreCase(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)))
                if (CommonUtilities.getInstance().isNetAvailable(context))
                    common_AsyncProgress(photono);
                else
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            else if (SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                bundleArgs = new Bundle();
                bundleArgs.putString("photopath", popup_image);
                bundleArgs.putString("phoneno", categery);
                bundleArgs.putString("Name", fetchValue(vpName));

                bundleArgs.putString("oppositematriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("maskedMatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID));
                bundleArgs.putString("PHONE_PROTECTED", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                bundleArgs.putString("PHONE_VERIFIED", vpModelNew.MEMBERINFO.STATUS.PHONE_VERIFIED);
                bundleArgs.putString("PRIVACY_PHONE_STATUS", vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHONE_STATUS);
                bundleArgs.putString("PHONEGRANTREQSENT", vpModelNew.MEMBERINFO.STATUS.PHONEGRANTREQSENT);

                bundleArgs.putString("phonenoviewed", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "total_phone_viewed"));
                bundleArgs.putString("phonenoleft", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "phone_count_left"));

                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    bundleArgs.putString("from", "nearby_vp");

                Phonecallpopup profileviewpopup = new Phonecallpopup();
                profileviewpopup.setArguments(bundleArgs);
                profileviewpopup.show(fm, "phonecallpopup");
            } else {
                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion),
                            context.getResources().getString(R.string.nearby_viewprofile),
                            context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                else
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion),
                            context.getResources().getString(R.string.viewprofile),
                            context.getResources().getString(R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                TimeElapseUtils.getInstance(context).trackStart(context.getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, context.getString(R.string.category_Payment), context.getString(R.string.name_page_load), context.getString(R.string.label_payment_page)));

                String message = "Become a premium member & contact " + fetchValue(vpName) + " directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(context, message, popup_image,
                        dlg, categery,
                        context.getResources().getString(R.string.category_List_View),
                        context.getResources().getString(R.string.label_contexual_promo) + " - " + categery);
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
    /**
     * Plays a short bounce and pager drag to hint that the next profile can be swiped to.
     */
    private void showPreviewViewProfile() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Animation myAnim = AnimationUtils.loadAnimation(mActivity, R.anim.view_bounce);
                        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 10);
                        myAnim.setInterpolator(interpolator);
                        if (nextprofile != null)
                            nextprofile.startAnimation(myAnim);
                        animatePagerTransition(true, 600);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatePagerTransition(false, 380);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (viewPager.isFakeDragging()) {
                                                animator.end();
                                                viewPager.endFakeDrag();
                                            }
                                        } catch (Exception ex) {
                                            ExceptionTrack.getInstance().TrackLog(ex);
                                        }
                                    }
                                }, 380);
                            }
                        }, 650);
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackLog(ex);
                    }
                }
            }, 200);
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
    public ArrayList<StrictData> strictDataArrayList;

    /**
     * Builds the strict partner preference list from the profile's strict flags.
     */
    private void strictPP() {
        try {
            LinkedTreeMap<String, String> categaryarray = new LinkedTreeMap<>();
            categaryarray.put("BASICDETAILS", "Basic Preference");
            categaryarray.put("RELIGIOUSINFO", "Religious Preference");
            categaryarray.put("PROFESSIONALINFO", "Professional Preference");
            categaryarray.put("RESIDENCE", "Location Preference");
            categaryarray.put("HABITS", "Habits Preference");
            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile) {
                strictDataArrayList = new ArrayList<>();
                Gson gson = new Gson();
                LinkedTreeMap<String, Object> strictFlagJasonNew = gson.fromJson(gson.toJson(vpModelNew.STRICTFLAG), LinkedTreeMap.class);
                Set<String> AA = categaryarray.keySet();
                for (String key : AA) {
                    if (strictFlagJasonNew.get(key) != null) {
                        LinkedTreeMap<String, Object> m = (LinkedTreeMap<String, Object>) strictFlagJasonNew.get(key);
                        if (m != null) {
                            StrictData strictData = new StrictData(categaryarray.get(key), "", "", "", "", "", true);
                            strictDataArrayList.add(strictData);
                            Set<String> keySet = m.keySet();
                            for (String key1 : keySet) {
                                LinkedTreeMap j = (LinkedTreeMap) m.get(key1);
                                if (m.get(key1) != null && j.size() > 4) {
                                    StrictData strictData1 = new StrictData("",
                                            m.get(key1) == null ? "" : (String) (j).get("1")
                                            , m.get(key1) == null ? "" : (String) ((LinkedTreeMap) m.get(key1)).get("2")
                                            , m.get(key1) == null ? "" : (String) ((LinkedTreeMap) m.get(key1)).get("3")
                                            , m.get(key1) == null ? "" : (String) ((LinkedTreeMap) m.get(key1)).get("4")
                                            , m.get(key1) == null ? "" : (String) ((LinkedTreeMap) m.get(key1)).get("5")
                                            , false);
                                    strictDataArrayList.add(strictData1);
                                }
                            }
                        }
                    }
                }
            } else {
                txtManageStrictFilter.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
    public List<Call> mCallList = new ArrayList<>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    public ApiRequestListener mListener = this;

    /**
     * This method will set the unread message to read.
     */
    private void unreadToReaddata() {
        if (CommonUtilities.getInstance().isNetAvailable(context))
            try {
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add(MATRIID);
                nameValuePairs.add(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2"))
                    nameValuePairs.add("2");
                else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1"))
                    nameValuePairs.add("1");

                Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 308));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 308);
            } catch (Exception ex) {
                ExceptionTrack.getInstance().TrackLog(ex);
            }
    }

    /**
     * Fills the map with the given values when the second one is not empty.
     */
    private ArrayMap<String, String> updateProfData(ArrayMap<String, String> map, String sess, String sid)
    {
        try {
            if (sid!=null) {
                if (!sid.trim().equalsIgnoreCase("")) {
                    if (map == null)
                        map = new ArrayMap<>();
                    map.clear();
                    map.put("1", sess);
                    map.put("2", sid);
                }
            }
        }catch (Exception ex){ ExceptionTrack.getInstance().TrackLog(ex);}
        return map;
    }
    /**
     * This method will used for view the Horoscope details
     */
    private void viewHoroscope() {
        try {
            if (vpBtnDblCliFlag)
                return;
            vpBtnDblCliFlag = true;
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
                progress = null;
            }
            String sourceString = "";
            String HOROSCOPE_AVAILABLE = "";
            String HOROSCOPE_PROTECTED = "";
            String HOROSCOPEGRANTREQSENT = "";
            String PRIVACY_HOROSCOPE_STATUS = "";
            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE != null)
                sourceString = vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE;
            HOROSCOPE_AVAILABLE = sourceString;
            sourceString = "";
            if (vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS != null)
                sourceString = vpModelNew.MEMBERINFO.STATUS.PRIVACY_HOROSCOPE_STATUS;
            PRIVACY_HOROSCOPE_STATUS = sourceString;
            sourceString = "";
            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT != null)
                sourceString = vpModelNew.MEMBERINFO.STATUS.HOROSCOPEGRANTREQSENT;
            HOROSCOPEGRANTREQSENT = sourceString;
            sourceString = "";
            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED != null)
                sourceString = vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_PROTECTED;

            HOROSCOPE_PROTECTED = sourceString;
            if (!Constants.isSelfProfile && (HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") || HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")) && HOROSCOPE_PROTECTED.equalsIgnoreCase("1") && !PRIVACY_HOROSCOPE_STATUS.equalsIgnoreCase("1") && !HOROSCOPEGRANTREQSENT.equalsIgnoreCase("2")) {
                ShortlistSendinterestDialog dia = new ShortlistSendinterestDialog();
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "ReqProtectedHoro");
                bundleArgs.putString("fromGA", "View_Profile");
                dia.setArguments(bundleArgs);
                dia.show(fm, "ReqProtectedHoro");
            } else {
                progress = new ProgressDialog(mActivity);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Processing...");
                progress.show();
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add(MATRIID);
                if (Constants.isSelfProfile)
                    nameValuePairs.add(MATRIID);
                else
                    nameValuePairs.add(fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));


                Call<HoroscopeModel> call = RetroApiCall.getHoroscopeData(UrlGenerator.getRetrofitRequestUrlForPost(301), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 301));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 301);
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }
    /**
     * Scrolls the profile so that the given view comes into sight.
     */
    private void viewMoveTo(View view) {
        if (!topBarSticked) {
            int location = ((View) view.getParent().getParent()).getTop();
            scrollTo = view.getTop() + location - getResources().getDimensionPixelSize(R.dimen._63sdp);
        } else {
            int location = ((View) view.getParent().getParent()).getTop();
            scrollTo = view.getTop() + location;
        }
        viewProfileScrollView.post(new Runnable() {
            @Override
            public void run() {
                viewProfileScrollView.smoothScrollTo(0, scrollTo);
            }
        });

    }
}
