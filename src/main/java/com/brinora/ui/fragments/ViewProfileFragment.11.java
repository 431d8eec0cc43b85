package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.material.appbar.AppBarLayout;
import java.util.concurrent.TimeUnit;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.h_2,
        ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {
    public Context context = null;
    public TextView tvAddHoroscope = null;
    public ProgressBar progressTotal = null;
    public TextView tvViewHoroscope = null;
    public ViewProfileModelNew vpModelNew;
    public static boolean ISSTRICTFILTER = false;
    public Activity mActivity;
    public ViewPager viewPager;

    

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            switch (requestCode) {
                case 1:
                    if (resultCode == Activity.RESULT_OK) {
                        if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))){
                            boolean horoGeneratedFlag = intent.getBooleanExtra("horoGeneratedFlag", false);
                            if (horoGeneratedFlag) {
                                tvAddHoroscope.setVisibility(View.GONE);
                                tvViewHoroscope.setVisibility(View.VISIBLE);
                            } else {
                                tvAddHoroscope.setVisibility(View.VISIBLE);
                                tvViewHoroscope.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 100:
                     if(resultCode == Activity.RESULT_OK){
                         if (viewPager != null && viewPager.getAdapter() != null) {
                             mActivity.runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     progressTotal.setVisibility(View.VISIBLE);
                                     viewPager.getAdapter().notifyDataSetChanged();
                                 }
                             });
                         }
                     }
                    break;
                case 9001:
                    if (resultCode == Activity.RESULT_OK) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                    ISSTRICTFILTER = true;
                                }
                            });
                        }
                    }
                    break;
                case 222:
                     if (resultCode == Activity.RESULT_OK) {
                         boolean sentStatus = intent.getBooleanExtra("sentStatus", false);
                         if (sentStatus) {
                             if (vpModelNew.SMSFLAG == null)
                                 vpModelNew.SMSFLAG = new ViewProfileModelNew.SMSFLAG();
                             vpModelNew.SMSFLAG.STATUS = "1";
                         }
                     }
                    break;
                case 223:
                    if (resultCode == Activity.RESULT_OK) {
                        if (viewPager != null && viewPager.getAdapter() != null) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressTotal.setVisibility(View.VISIBLE);
                                    viewPager.getAdapter().notifyDataSetChanged();
                                    String popup=intent.getStringExtra("popup")!=null?intent.getStringExtra("popup"):"";
                                    CommonUtilities.getInstance().whoCanSeeMePopup(context, intent.getIntExtra("reloadFrom",0),popup);
                                 }
                            });
                        }
                    }
                    break;
            }  // switch case

        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

     @Override
     public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_page_load),
                new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile), getString(R.string.name_page_load),
                        getString(R.string.category_View_Profile)));
        this.context = context;
        if (context instanceof ViewProfileActivity)
            ((ViewProfileActivity) context).viewProfileFragment = this;
        else if (context instanceof DailymatchesMainActivity)
            ((DailymatchesMainActivity) context).viewProfileFragment = this;
    }


}
