package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinora.R;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.h_2, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {


    public LinearLayout viewprofileblocked = null;
    public TextView nextprofile = null;
    public static boolean vpBtnDblCliFlag = false;
    public static String fromDashBoardPage = "";
    public String from;
    public String callFrom;
    public ProgressDialog progress = null;
    public RelativeLayout connection_timeout_id = null;
    public Context context = null;
    public static boolean ISSTRICTFILTER = false;
    public String fabAction = "";
    public static Handler handler = null;
    public View photoaddedlayout = null, vp_comm_happened = null, vp_communication_bottomsection = null, ignore_block = null;
    public ImageView profileimage = null;
    public ImageView ivNoPhoto;
    public View view;
    public ViewProfileModelNew vpModelNew;
    public CoordinatorLayout layViewProf;
    public Typeface montserratRegul, montserratLight;

    public String finalimage = null;
    public String fullimagepath = null;
    public String[] profileimage_vp = null;
    public Activity mActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        montserratRegul = a.a.a.a.a_2.E(context, R.font.montserrat_regular);
        montserratLight = a.a.a.a.a_2.E(context, R.font.montserrat_light);
        from = mActivity.getIntent().getStringExtra("from");
        if (mActivity instanceof ViewProfileActivity)
            fromDashBoardPage = ((ViewProfileActivity) context).fromDashboardPage;
        if (mActivity.getIntent().getStringExtra("callFrom") != null)
            callFrom = mActivity.getIntent().getStringExtra("callFrom");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.viewprofiledesign, container, false);
        }
        fabAction = ((Activity) context).getIntent().getStringExtra("fabAction");
        if (fabAction != null) {
            // Open the requested details section directly when launched from a floating action
            switch (fabAction) {
                case "star":

                    GetProfileDetails(2055,
                            R.drawable.religious, context.getResources().getString(R.string.vp_religious_title));
                    break;
                case "parent_contact":

                    GetProfileDetails(2058,
                            R.drawable.abt_fam, context.getResources().getString(R.string.vp_family_title));
            }

        }
        return view;
    }


    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            ((Activity) context).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            handler.removeCallbacksAndMessages(null);
            vpModelNew = null;
            CommonUtilities.getInstance().unbindDrawables(layViewProf);
            layViewProf.destroyDrawingCache();
            photoaddedlayout.destroyDrawingCache();
            vp_comm_happened.destroyDrawingCache();
            ignore_block.destroyDrawingCache();
            vp_communication_bottomsection.destroyDrawingCache();
            profileimage.destroyDrawingCache();
            ivNoPhoto.destroyDrawingCache();
            profileimage.setImageDrawable(null);
            ISSTRICTFILTER = false;
            System.gc();
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            profileimage_vp = null;
            finalimage = null;
            fullimagepath = null;
            nextprofile = null;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / maxScroll;
        handleToolbarTitleVisibility(percentage);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (view != null) {
            view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String resultData) {
        vpBtnDblCliFlag = false;
        if (isAdded()) {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
            if (requestCode == 6) {
                connection_timeout_id.setVisibility(View.VISIBLE);
                viewprofileblocked.setVisibility(View.GONE);
                layViewProf.setVisibility(View.GONE);

            }
            CommonUtilities.getInstance().cancelProgressDialog(mActivity);
        }

    }
}
