package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Shows the profile of another member.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.OnRefreshListener
        , ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
    public Context context = null;
    public int selectedPosition = 0;
    public ProgressBar progressTotal = null;
    public LinearLayout viewprofileblocked = null;
    public RelativeLayout connection_timeout_id = null;
    public String oppositeMatriId = "";
    public View photoaddedlayout = null;
    public TextView error_desc_vp = null;
    public NestedScrollView viewProfileScrollView = null;
    public Call<ViewProfileModelNew> vpApiCallNew;
    public android.app.ProgressDialog progress = null;
    public ArrayList<String> nameValuePairs = null;
    public ApiRequestListener mListener = this;
    public Activity mActivity;
    public List<Call> mCallList = new ArrayList<Call>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));

    public Toolbar toolbar;
    public CoordinatorLayout layViewProf;

    private void callViewprofileApi() {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if ((oppositeMatriId != null && !oppositeMatriId.isEmpty())) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            progressTotal.setVisibility(View.VISIBLE);
                            progressTotal.bringToFront();
                            nameValuePairs = new ArrayList<String>();
                            nameValuePairs.add(Constants.MATRIID);
                            nameValuePairs.add(oppositeMatriId);
                            nameValuePairs.add(Constants.USER_GENDER);
                            nameValuePairs.add(Constants.SESSPAIDSTATUS);
                            nameValuePairs.add("0");
                            nameValuePairs.add(Constants.COMMUNITYID);
                            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                    && HomeScreenActivity.profileInfo.COOKIEINFO.MOTHERTONGUE != null) {
                                nameValuePairs.add(HomeScreenActivity.profileInfo.COOKIEINFO.MOTHERTONGUE);
                            }
                            vpApiCallNew = RetroApiCall.getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 6));
                            mCallList.add(vpApiCallNew);
                            RetrofitConnect.getInstance().AddToEnqueue(vpApiCallNew, mListener, 6);

                        } else {
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            viewprofileblocked.setVisibility(View.GONE);
                            layViewProf.setVisibility(View.GONE);
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }


                    } else {
                        progressTotal.setVisibility(View.GONE);
                        viewprofileblocked.setVisibility(View.VISIBLE);
                        photoaddedlayout.setVisibility(View.GONE);
                        viewProfileScrollView.setVisibility(View.GONE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        error_desc_vp.setText(getString(R.string.vp_prof_unavial));
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    private void common_AsyncProgress(int selectedView) {
        progress = new android.app.ProgressDialog(mActivity);
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage("Processing...");
        progress.show();
        Constants.selected_list_item_position = selectedPosition;
        if (selectedView == R.id.shortlist) {
            doShortlist();
            CommonServiceCodes.getInstance().commonFATrack(context, "SHORTLIST", ViewProfileActivity.frompage, "VP");
        } else if (selectedView == R.id.send_yes_interest_btn || selectedView == R.id.send_yes_interest_btn_send) {
            doYesSendInterest(selectedView);
            CommonServiceCodes.getInstance().commonFATrack(context, "EI", ViewProfileActivity.frompage, "VP");
        } else if (selectedView == R.id.send_interest_text_intermediate) {
            doSendStickyInterest();
        } else if (selectedView == R.id.vp_phone) {
            doShowPhoneNo();
        } else if (selectedView == R.id.vp_comm_btn_right) {
            sendReminder();
        } else if (selectedView == R.id.vp_comm_btn) {
            acceptInterest();
        } else if (selectedView == R.id.horoscope) {
            viewHoroscope();
        }
    }
}
