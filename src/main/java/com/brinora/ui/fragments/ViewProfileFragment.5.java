package com.brinora.ui.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;

public class ViewProfileFragment extends Fragment implements View.OnClickListener,
        ApiRequestListener, SwipeRefreshLayout.OnRefreshListener,
        ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {

    public TextView txtTittleBasic, txtTittleContact, txtTittleFamily, txtTittlePartner, txtTittleHoro;

    public LinearLayout vp_tittle, vp_tittle_appbar;
    public TextView txtTittleBasic_appbar, txtTittleContact_appbar, txtTittleFamily_appbar, txtTittlePartner_appbar, txtTittleHoro_appbar;
    public TextView tittle_basic_detail;
    public LinearLayout professionalinfo;
    public LinearLayout memberfamilyinfo, locationinfo;
    public TextView memberfamilyinfo_title;
    public View divtab, divNew;
    public View div_layVpSticky_send;
    public TextView moreAboutMe;

    public LinearLayout rlMatchScore;
    public NestedScrollView viewProfileScrollView;
    public RelativeLayout llContactDetUpgrade;
    public Drawable[] drawable;
    public int scrollTo;
    public Toolbar toolbar;
    public RelativeLayout ivContentPhotoLayout;
    public ViewProfileModelNew vpModelNew;
    public Rect scrollBounds = null;
    public boolean mIsTheTitleVisible = false;
    public boolean isFirstAppBar = false;

    public LinearLayout vp_intermediate_commu_tab = null;
    public LinearLayout layVpSticky_send = null;
    public TextView moreabtme_title = null;
    public TextView txtTittleContactDet = null;
    public CustomButton vp_no_comm_button_intermediate = null;
    public TableLayout religiousinfo_layout = null;
    public TableLayout locationinfo_layout = null;
    public TableLayout tlContactDynamicinfo = null;
    public View vp_communication_bottomsection = null;
    /*profile details*/
    public LinearLayout basicdetails_dynamic = null;
    public TextView txtTittleReg = null;
    public LinearLayout religiousinfo_dynamic = null;
    public LinearLayout professionalinfo_dynamic = null;
    public LinearLayout aboutmyfamilylayout_dynamic = null;
    public LinearLayout habits_dynamic = null;
    public LinearLayout memberlifestyle_dynamic = null;


    public LinearLayout similarmatcheslayout = null;
    public LinearLayout llcontactinfo = null;

    public Button send_no_interest_btn_send;
    public Button send_yes_interest_btn_send;
    public TextView interestedin_sticky_send;
    public boolean showstickybanner =true;
    public boolean topBarSticked = false;
    public boolean mIsUserTouched = false;


    private void handleToolbarTitleVisibility(float percentage) {
        if ((percentage > 0.9f) && Constants.isSelfProfile == false) {
            if (toolbar != null) {
                if (!mIsTheTitleVisible) {
                    toolbar.setTitle("");
                    mIsTheTitleVisible = true;
                    ivContentPhotoLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (toolbar != null) {
                if (mIsTheTitleVisible) {
                    mIsTheTitleVisible = false;
                    setToolbarBarTittle(toolbar);
                    ivContentPhotoLayout.setVisibility(View.GONE);
                }
            }
        }
    }





    public static ViewProfileFragment newInstance(SearchResultsModel.PROFILE oppPersonInfo, int selectedPosition,ViewPager viewPager , Context mContext) {
        ViewProfileFragment viewP = new ViewProfileFragment();
        viewP.callViewProfileService(oppPersonInfo, oppPersonInfo.MATRIID,oppPersonInfo.MASKEDMATRIID,selectedPosition,viewPager,mContext, oppPersonInfo.THUMBNAME);
        return viewP;
    }


    // Updates the sticky communication banners, section titles and top progress while the profile scrolls.
    private void onViewprfoileScroll() {
        try {
            viewProfileScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

           if(showstickybanner) {
               if (similarmatcheslayout.getLocalVisibleRect(scrollBounds) || div_layVpSticky_send.getLocalVisibleRect(scrollBounds)) {
                   vp_communication_bottomsection.setVisibility(View.GONE);
                   vp_intermediate_commu_tab.setVisibility(View.VISIBLE);
                   if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                       vp_intermediate_commu_tab.setVisibility(View.GONE);
                       if(!(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION!=null &&vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY!=null) || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                           layVpSticky_send.setVisibility(View.VISIBLE);
                           send_no_interest_btn_send.setVisibility(View.VISIBLE);
                           send_yes_interest_btn_send.setVisibility(View.VISIBLE);

                           if (Constants.USER_GENDER.equalsIgnoreCase("1")){
                               interestedin_sticky_send.setText(String.format(getString(R.string.vp_like), "Her"));
                           } else {
                                 interestedin_sticky_send.setText(String.format(getString(R.string.vp_like), "Him"));
                           }
                       }else {
                           layVpSticky_send.setVisibility(View.GONE);
                       }
                   }else {
                       vp_no_comm_button_intermediate.setText("Send Mail");
                       vp_no_comm_button_intermediate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.send_mail_btn, 0, 0, 0);
                       vp_intermediate_commu_tab.setVisibility(View.GONE);
                       layVpSticky_send.setVisibility(View.GONE);
                   }

               } else {
                showBottomEIBanner();
               }
           }

                txtTittleBasic.setText(getString(R.string.vp_basic));
                txtTittleContact.setText(getString(R.string.vp_Contact));
                txtTittleFamily.setText(getString(R.string.vp_Family));
                txtTittlePartner.setText(getString(R.string.vp_Partner));
                txtTittleBasic_appbar.setText(getString(R.string.vp_basic));
                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                        (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")) ) {
                    txtTittleHoro_appbar.setText(getString(R.string.vp_horo));
                    txtTittleHoro.setText(getString(R.string.vp_horo));
                } else {
                    txtTittleHoro.setText(getString(R.string.vp_religious));
                    txtTittleHoro_appbar.setText(getString(R.string.vp_religious));
                }
                txtTittleContact_appbar.setText(getString(R.string.vp_Contact));
                txtTittleFamily_appbar.setText(getString(R.string.vp_Family));
                txtTittlePartner_appbar.setText(getString(R.string.vp_Partner));

                if (scrollY > oldScrollY) {
                    // scrolling down
                    if (divtab.getLocalVisibleRect(scrollBounds)) {
                        isFirstAppBar = true;

                    }
                    if ((divtab.getLocalVisibleRect(scrollBounds)) == false && isFirstAppBar) {
                        vp_tittle_appbar.setVisibility(View.VISIBLE);
                        vp_tittle.setVisibility(View.GONE);
                        divNew.post(new Runnable() {
                            @Override
                            public void run() {
                                if(!topBarSticked){
                                scrollTo = ((View)moreabtme_title.getParent().getParent()).getTop();
                                scrollTo = scrollTo + moreabtme_title.getTop();
                                viewProfileScrollView.smoothScrollTo(0, scrollTo);
                                }else {
                                    if(mIsUserTouched) {
                                        divNew.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        });
                        topBarSticked = true;
                    }

                    if (moreAboutMe.getLocalVisibleRect(scrollBounds) && !divtab.getLocalVisibleRect(scrollBounds)) {

                        setTopProgress(100, 0, 0,0, 0);
                        vp_tittle_appbar.setVisibility(View.VISIBLE);
                        vp_tittle.setVisibility(View.GONE);
                    } else if (moreAboutMe.getLocalVisibleRect(scrollBounds) && divtab.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 0, 0,0, 0);
                    } else if (!moreabtme_title.getLocalVisibleRect(scrollBounds)  && basicdetails_dynamic.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 5, 0,0, 0);

                    } else if (!basicdetails_dynamic.getLocalVisibleRect(scrollBounds) && professionalinfo_dynamic.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 15, 0,0, 0);

                    } else if (!professionalinfo_dynamic.getLocalVisibleRect(scrollBounds) && locationinfo.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 30, 0,0, 0);

                    } else if (religiousinfo_dynamic.getLocalVisibleRect(scrollBounds) && (!locationinfo.getLocalVisibleRect(scrollBounds))) {
                        setTopProgress(100, 50, 0,0, 0);

                    } else if ((religiousinfo_dynamic.getLocalVisibleRect(scrollBounds)) == false && memberlifestyle_dynamic.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 100, 15,0, 0);

                    } else if ((memberlifestyle_dynamic.getLocalVisibleRect(scrollBounds)) == false && habits_dynamic.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 100, 30,0, 0);

                    } else if (txtTittleContactDet.getLocalVisibleRect(scrollBounds) && (!habits_dynamic.getLocalVisibleRect(scrollBounds))) {
                        setTopProgress(100, 100, 50,0, 0);

                    } else if (tlContactDynamicinfo.getLocalVisibleRect(scrollBounds) && (!txtTittleContactDet.getLocalVisibleRect(scrollBounds))) {
                        setTopProgress(100, 100, 100,0, 0);

                    } else if (memberfamilyinfo_title.getLocalVisibleRect(scrollBounds) && (!tlContactDynamicinfo.getLocalVisibleRect(scrollBounds)) && (!llContactDetUpgrade.getLocalVisibleRect(scrollBounds))) {
                        setTopProgress(100, 100, 100,50, 0);

                    } else if ((memberfamilyinfo.getLocalVisibleRect(scrollBounds)) == false && aboutmyfamilylayout_dynamic.getLocalVisibleRect(scrollBounds)) {
                        setTopProgress(100, 100, 100,100, 0);

                    } else if (rlMatchScore.getLocalVisibleRect(scrollBounds) && (!aboutmyfamilylayout_dynamic.getLocalVisibleRect(scrollBounds))) {
                        setTopProgress(100, 100, 100,100, 100);
                    }
                } else if (oldScrollY > scrollY) {
                    // scrolling up

                    if (divNew.getLocalVisibleRect(scrollBounds) && isFirstAppBar) {
                        isFirstAppBar = false;
                        vp_tittle.setVisibility(View.VISIBLE);
                        vp_tittle_appbar.setVisibility(View.GONE);
                        divNew.post(new Runnable() {
                            @Override
                            public void run() {
                                divNew.setVisibility(View.GONE);
                            }
                        });
                        topBarSticked = false;

                    }

                     if (aboutmyfamilylayout_dynamic.getLocalVisibleRect(scrollBounds) &&  ((memberfamilyinfo_title.getLocalVisibleRect(scrollBounds)) == false) && (llcontactinfo.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 100, 100,100, 10);

                    } else if (((memberfamilyinfo_title.getLocalVisibleRect(scrollBounds))) && llcontactinfo.getLocalVisibleRect(scrollBounds) == false) {
                        setTopProgress(100, 100, 100,50, 0);

                    } else if ((tlContactDynamicinfo.getLocalVisibleRect(scrollBounds)) && txtTittleContactDet.getLocalVisibleRect(scrollBounds)== false && habits_dynamic.getLocalVisibleRect(scrollBounds) == false) {
                        setTopProgress(100, 100, 100,0, 0);

                    } else if (tlContactDynamicinfo.getLocalVisibleRect(scrollBounds) && txtTittleContactDet.getLocalVisibleRect(scrollBounds) && (habits_dynamic.getLocalVisibleRect(scrollBounds) == false)) {
                        setTopProgress(100, 100, 50,0, 0);

                    } else if (habits_dynamic.getLocalVisibleRect(scrollBounds)  && (memberlifestyle_dynamic.getLocalVisibleRect(scrollBounds) == false) ) {
                        setTopProgress(100, 100, 5,0, 0);

                    } else if ((memberlifestyle_dynamic.getLocalVisibleRect(scrollBounds)) && (religiousinfo_layout.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 100, 0, 0,0);

                    } else if (religiousinfo_layout.getLocalVisibleRect(scrollBounds) && (locationinfo_layout.getLocalVisibleRect(scrollBounds)) == false && (txtTittleReg.getLocalVisibleRect(scrollBounds)== false)) {
                        setTopProgress(100, 50, 0, 0,0);

                    }
                    else if (txtTittleReg.getLocalVisibleRect(scrollBounds) && (locationinfo_layout.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 50, 0, 0,0);

                    } else if ((locationinfo_layout.getLocalVisibleRect(scrollBounds)) && (professionalinfo.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 10, 0, 0,0);

                    } else if (professionalinfo.getLocalVisibleRect(scrollBounds) && (tittle_basic_detail.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 0, 0, 0,0);

                    } else if ((tittle_basic_detail.getLocalVisibleRect(scrollBounds)) && (professionalinfo.getLocalVisibleRect(scrollBounds)) == false) {
                        setTopProgress(100, 0, 0, 0,0);
                    }
                     if ((divtab.getLocalVisibleRect(scrollBounds))) {
                        vp_tittle_appbar.setVisibility(View.GONE);
                        vp_tittle.setVisibility(View.VISIBLE);
                         topBarSticked = false;
                     }
                }

            });
            viewProfileScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    final int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE: {
                            mIsUserTouched = true;
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            mIsUserTouched = false;
                            break;
                        }
                    }
                    return false;
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }



}
