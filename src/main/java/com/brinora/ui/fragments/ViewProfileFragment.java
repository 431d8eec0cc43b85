package com.brinora.ui.fragments;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import b.m.a.a_2;
import b.m.a.i_2;
import b.m.a.j_2;
import b.m.a.s;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Screen that shows a member profile, with the request, animation and
 * navigation helpers it uses.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener,
        SwipeRefreshLayout.h_2, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2
{
    public static ArrayList<SearchResultsModel.PROFILE> tempAllisData = new ArrayList<>();
    public static boolean isSimiarClick = false;
    public static boolean vpBtnDblCliFlag = false;
    public static String RequestName = "";
    public static boolean ISSTRICTFILTER = false;
    public static Handler handler = null;
    public static String CURRENTMSGID = "";
    public static String fromDashBoardPage = "";
    public TextView aboutmypartner_title;
    public ValueAnimator animator;
    public AppBarLayout appbarLayout;
    public CustomButton btnAssistedCall;
    public CustomButton btnGetTrust;
    public Button btn_vp_Upgrade;
    public Bundle bundle;
    public String callFrom;
    public CustomTextView description;
    public View divNew;
    public View divTopName;
    public View div_layVpSticky_send;
    public View divself;
    public View divtab;
    public Dialog dlg;
    public Drawable[] drawable;
    public String from;
    public ImageView imgBasic;
    public ImageView imgBasic_appbar;
    public ImageView imgChatOnline;
    public ImageView imgContact;
    public ImageView imgContact_appbar;
    public ImageView imgFamily;
    public ImageView imgFamily_appbar;
    public ImageView imgHoro;
    public ImageView imgHoro_appbar;
    public ImageView imgPartner;
    public ImageView imgPartner_appbar;
    public ImageView imgPhotocount;
    public ImageView imgTrustLevel;
    public ImageView imgTrustMiddle;
    public TextView interestedin_sticky_send;
    public TextView ivContentMatriId;
    public TextView ivContentName;
    public CircleImageView ivContentPhoto;
    public RelativeLayout ivContentPhotoLayout;
    public TextView label;
    public CoordinatorLayout layViewProf;
    public RelativeLayout llBottom;
    public RelativeLayout llContactDetUpgrade;
    public RelativeLayout llPhotGallery;
    public LinearLayout llReqAdd;
    public LinearLayout llTopSec;
    public LinearLayout llbottomShadow;
    public LinearLayout locationinfo;
    public int logo;
    public Activity mActivity;
    public LinearLayout memberfamilyinfo;
    public TextView memberfamilyinfo_title;
    public Typeface montserratLight;
    public Typeface montserratRegul;
    public TextView moreAboutMe;
    public SearchResultsModel.PROFILE oppPersonInfo;
    public TextView partnerpref_title;
    public View ppHabitDiv;
    public ProgressBar prgBasic;
    public ProgressBar prgBasic_appbar;
    public ProgressBar prgContact;
    public ProgressBar prgContact_appbar;
    public ProgressBar prgFamily;
    public ProgressBar prgFamily_appbar;
    public ProgressBar prgHoro;
    public ProgressBar prgHoro_appbar;
    public ProgressBar prgMatchScore;
    public ProgressBar prgMatchScore_appbar;
    public ProgressBar prgPartner;
    public ProgressBar prgPartner_appbar;
    public LinearLayout professionalinfo;
    public int requestFor;
    public LinearLayout rlMatchScore;
    public RelativeLayout rlPartnerPref;
    public RelativeLayout rlSelfPhoto;
    public RelativeLayout rlvpProgress;
    public Typeface robotoLight;
    public String sApiResult;
    public int scrollTo;
    public LinearLayout self_trustbadge;
    public Button send_no_interest_btn;
    public Button send_no_interest_btn_send;
    public Button send_yes_interest_btn;
    public Button send_yes_interest_btn_send;
    public ArrayList<StrictData> strictDataArrayList;
    public String title;
    public TextView tittle_basic_detail;
    public TableLayout tlTrustDynamicinfo;
    public Toolbar toolbar;
    public TextView trustBadgeTittle;
    public CustomButton tvReqHoroscope;
    public TextView tv_self_pi_tittle;
    public TextView txtAddCommHistory;
    public TextView txtManageStrictFilter;
    public TextView txtMatchDes;
    public TextView txtMatchName;
    public TextView txtMatchScore;
    public TextView txtPPHabits;
    public TextView txtPPReligious;
    public TextView txtTittleBasic;
    public TextView txtTittleBasic_appbar;
    public TextView txtTittleContact;
    public TextView txtTittleContactDet;
    public TextView txtTittleContact_appbar;
    public TextView txtTittleFamily;
    public TextView txtTittleFamily_appbar;
    public TextView txtTittleHabits;
    public TextView txtTittleHoro;
    public TextView txtTittleHoro_appbar;
    public TextView txtTittleLoc;
    public TextView txtTittlePPBasic;
    public TextView txtTittlePPLoc;
    public TextView txtTittlePPProf;
    public TextView txtTittlePartner;
    public TextView txtTittlePartner_appbar;
    public TextView txtTittleReg;
    public TextView txtvpMathcScore;
    public ViewPager viewPager;
    public Object vpAge;
    public Call<ViewProfileModelNew> vpApiCallNew;
    public Object vpGender;
    public Object vpHeight;
    public ViewProfileModelNew vpModelNew;
    public ViewProfileModelNew.BASICDETAILS vpModelNewBasic;
    public ViewProfileModelNew.BASICINFORMATION vpModelNewBasicInfo;
    public ViewProfileModelNew.CONTACTDETAILS vpModelNewContacts;
    public ViewProfileModelNew.HABITS vpModelNewHabitsInfo;
    public ViewProfileModelNew.MEMBERFAMILYINFO vpModelNewMemberFamilyInfo;
    public ViewProfileModelNew.PARTNERBASICDETAILS vpModelNewPartnerBasic;
    public ViewProfileModelNew.PARTNERBASICINFOMATION vpModelNewPartnerBasicInfo;
    public ViewProfileModelNew.PARTNERHABITS vpModelNewPartnerHabits;
    public ViewProfileModelNew.PARTNERPROFESSIONALINFO vpModelNewPartnerProf;
    public ViewProfileModelNew.PARTNERRELIGIOUSINFO vpModelNewPartnerReligious;
    public ViewProfileModelNew.PARTNERRESIDENCE vpModelNewPartnerResidence;
    public ViewProfileModelNew.PROFESSIONALINFO vpModelNewProfessional;
    public ViewProfileModelNew.RELIGIOUSINFO vpModelNewReligious;
    public ViewProfileModelNew.RESIDENCE vpModelNewResidence;
    public Object vpName;
    public Object vpProfileCreated;
    public CustomButton vp_continue_ignore_block_text;
    public CircleImageView vp_matchScore_prof_opp;
    public CircleImageView vp_matchScore_prof_self;
    public LinearLayout vp_tittle;
    public LinearLayout vp_tittle_appbar;
    public LinearLayout vp_trust_badge;
    public TextView vp_trust_desc;
    public View similarprofileview = null;
    public LayoutInflater minflate = null;
    public Rect scrollBounds = null;
    public boolean mIsTheTitleVisible = false;
    public Context context = null;
    public List<String> profileImages = null;
    public List<String> underValidImages = null;
    public ArrayList<String> listOfImages = null;
    public int selectedPosition = 0;
    public ArrayList<String> underValidationlistOfImages = null;
    public ShortlistSendinterestDialog.Listener listener = null;
    public ProgressBar progressTotal = null;
    public boolean isBackPressed = false;
    public boolean isMenuVisible = true;
    public boolean isPartnerPP = false;
    public boolean isFirstAppBar = false;
    public boolean showEICTA = false;
    public LinearLayout similarProfilePager = null;
    public LinearLayout viewprofileblocked = null;
    public LinearLayout vp_entire_profile_info = null;
    public LinearLayout vp_intermediate_commu_tab = null;
    public LinearLayout vp_self_comm = null;
    public LinearLayout layVpSticky_send = null;
    public RelativeLayout connection_timeout_id = null;
    public RelativeLayout rlAssistedTag = null;
    public RelativeLayout vp_communication = null;
    public TextView shortlist = null;
    public TextView vp_phone = null;
    public TextView horoscope = null;
    public TextView error_desc_vp = null;
    public TextView moreabtme_title = null;
    public TextView tvEditNumber = null;
    public TextView tvEditEmail = null;
    public TextView tvAddHoroscope = null;
    public TextView tvViewHoroscope = null;
    public TextView txtVPMore = null;
    public TextView aboutmyfamily_title = null;
    public TextView moreabtme_edit = null;
    public TextView txt_Professional_Req = null;
    public TextView oppProfileName = null;
    public TextView photocount = null;
    public TextView txtSelfphotocount = null;
    public TextView tvManagePhotoAdd = null;
    public TextView oppProfileMatriId = null;
    public TextView tvProfileDesc = null;
    public TextView professionalinfo_title = null;
    public TextView basicdetails_edit = null;
    public TextView lastOnLine = null;
    public TextView tvViewParentContact = null;
    public TextView memberShip = null;
    public TextView interestedin_sticky = null;
    public TextView professionalinfo_edit = null;
    public TextView location_edit = null;
    public TextView religiousdetails_edit = null;
    public TextView memberlifestyle_edit = null;
    public TextView habits_edit = null;
    public TextView contactdetails_edit = null;
    public TextView txt_Family_Req = null;
    public TextView memberfamilyinfo_edit = null;
    public TextView aboutmyfamily_edit = null;
    public TextView aboutmyfamily = null;
    public TextView aboutmypartner_edit = null;
    public TextView aboutmypartnerdescription = null;
    public TextView partnerbasicdetail_edit = null;
    public TextView partnerreligious_edit = null;
    public TextView partnerprofessional_edit = null;
    public TextView partnerlocation_edit = null;
    public TextView partnerhabits_edit = null;
    public TextView similarprofilename = null;
    public TextView similarageandstate = null;
    public TextView ignore_block_desc = null;
    public TextView vp_comm_text = null;
    public TextView vp_comm_text_right = null;
    public TextView tvPromoVpTitle = null;
    public TextView tvPromoVpContent = null;
    public TextView tvReqAdd = null;
    public TextView communicationtext = null;
    public TextView txtdesUpgrade = null;
    public TextView txt_more_conversation = null;
    public TextView prevprofile = null;
    public TextView nextprofile = null;
    public CustomButton btnPromoPay = null;
    public CustomButton upgradetopaidmember = null;
    public CustomButton vp_goback_ignore_block_text = null;
    public CustomButton vp_no_comm_button_intermediate = null;
    public String vp_reminderstatus = "";
    public String fullimagepath1 = "";
    public String popup_image = "";
    public String vp_interest_send = null;
    public i_2 fm = null;
    public String msgids = "";
    public String oppositeMatriId = "";
    public String maskedOppMatriId = "";
    public LinearLayout vp_comm_btn = null;
    public LinearLayout vp_comm_btn_right = null;
    public ImageView profileimage = null;
    public ImageView ivPromoUserImg = null;
    public ImageView ivNoPhoto = null;
    public TableLayout basicdeatils_layout = null;
    public TableLayout religiousinfo_layout = null;
    public TableLayout professionalinfo_layout = null;
    public TableLayout locationinfo_layout = null;
    public TableLayout habits_layout = null;
    public TableLayout memberfamilyinfo_layout = null;
    public TableLayout memberlifestyle_layout = null;
    public TableLayout partnerbasicdetail_layout = null;
    public TableLayout partnerreligious_layout = null;
    public TableLayout partnerprofessional_layout = null;
    public TableLayout partnerlocation_layout = null;
    public TableLayout partnerhabits_layout = null;
    public TableLayout tlContactDynamicinfo = null;
    public View photoaddedlayout = null;
    public View vp_comm_happened = null;
    public View vp_communication_bottomsection = null;
    public View ignore_block = null;
    public View profileCompleteInfo = null;
    public View vp_payment_promo = null;
    public View viewprofile_add_details = null;
    public LinearLayout moreaboutme_dynamic = null;
    public LinearLayout basicdetails_dynamic = null;
    public LinearLayout religiousinfo_dynamic = null;
    public LinearLayout professionalinfo_dynamic = null;
    public LinearLayout locationinfo_dynamic = null;
    public LinearLayout memberfamilyinfo_dynamic = null;
    public LinearLayout aboutmyfamilylayout_dynamic = null;
    public LinearLayout habits_dynamic = null;
    public LinearLayout memberlifestyle_dynamic = null;
    public LinearLayout aboutmypartner_dynamic = null;
    public LinearLayout partnerbasicdetail_dynamic = null;
    public LinearLayout partnerreligious_dynamic = null;
    public LinearLayout partnerprofessional_dynamic = null;
    public LinearLayout partnerlocation_dynamic = null;
    public LinearLayout partnerhabits_dynamic = null;
    public LinearLayout similarmatcheslayout = null;
    public LinearLayout llcontactinfo = null;
    public ConstraintLayout layVpSticky = null;
    public FrameLayout flNoPhoto = null;
    public NestedScrollView viewProfileScrollView = null;
    public View view = null;
    public boolean showstickybanner = true;
    public boolean topBarSticked = false;
    public boolean mIsUserTouched = false;
    public Bundle bundleArgs = null;
    public ArrayList<String> nameValuePairs = null;
    public String vp_imageurl = null;
    public String images_vp = null;
    public String images_popup = null;
    public String finalimage = null;
    public String fullimagepath = null;
    public String is24hrs = null;
    public String viewprofile_key = "";
    public String viewprofile_value = "";
    public String[] profileimage_popup = null;
    public String[] profileimage_vp = null;
    public int vpTittleAppbarHeight = 0;
    public int vpTittleHeight = 0;
    public String fabAction = "";
    public String reqSent_content = "";
    public String imagescaleType = "";
    public ProgressDialog progress = null;
    public String oppsitemebername = "";
    public String mPhotoRequest = "";
    public String flagFrom = "";
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();

    /**
     * Fetches information of the logged-in (self) user's profile from the server.
     *
     * @param requestFor page name mentioned in EditprofileActivity
     * @param logo       layout type
     * @param title      represents the title of Edit Profile page
     */
    private void GetProfileDetails(int requestFor, int logo, String title) {
        try {

            this.requestFor = requestFor;
            this.logo = logo;
            this.title = title;

            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Loading...");
            progress.show();

            nameValuePairs = new ArrayList<>();
            if (requestFor == 2064 && HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.MOTHERTONGUE != null) {
                nameValuePairs.add(HomeScreenActivity.profileInfo.COOKIEINFO.MOTHERTONGUE);
            } else {
                nameValuePairs.add("");
            }

            Call<EditprofileModel> lastCall = RetroApiCall.getEditProfileData(UrlGenerator.getRetrofitRequestUrlForPost(2052), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, requestFor));
            mCallList.add(lastCall);
            RetrofitConnect.getInstance().AddToEnqueue(lastCall, mListener, 2052);

        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    /**
     * Sends a view profile request to another user.
     *
     * @param strMatriId member id of the person sent request
     * @param requestid  request type
     */
    private void SendViewProfileRequests(String strMatriId, String requestid) {
        try {

            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");
            progress.show();

            ArrayList<String> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(requestid);
            nameValuePairs.add(Constants.COMMUNITYID);
            nameValuePairs.add(strMatriId);
            nameValuePairs.add("Request");
            nameValuePairs.add("1");
            nameValuePairs.add("6");


            Call<ProfileActionModel> lastCall = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(2025), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 2025));
            mCallList.add(lastCall);
            RetrofitConnect.getInstance().AddToEnqueue(lastCall, mListener, 2025);
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
            if (progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

    /**
     * Accepts an interest sent by another person.
     */
    private String acceptInterest() {
        try {
            nameValuePairs = new ArrayList<>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("2");
            nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
            nameValuePairs.add(Constants.PUBLISHSTATUS);

            Call<EI_PM_OperationModel> lastCall = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(306), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 306));
            mCallList.add(lastCall);
            RetrofitConnect.getInstance().AddToEnqueue(lastCall, mListener, 306);
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
            sApiResult = "";
            return "";
        }
        return sApiResult;
    }

    /**
     * Redirects to Edit Profile Activity screen.
     *
     * @param requestFor     model class type
     * @param logo           layout type
     * @param title          activity title
     */
    private void callEditProfileFragment(int requestFor, int logo, String title) {
        try {
            bundle = new Bundle();
            bundle.putInt("requestFor", requestFor);
            bundle.putInt("logo", logo);
            bundle.putString("title", title);
            bundle.putString("push", "viewprofile");
            bundle.putString("fabAction", fabAction);
            Intent intent = new Intent(context, EditProfileActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 223);
            if (fabAction != null && (fabAction.equals("parent_contact") || fabAction.equals("horoscope") || fabAction.equals("star") || fabAction.equals("pp"))) {
                mActivity.finish();
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    private void animatePagerTransition(boolean forward, final int duration) {
        try {
            final int width = viewPager.getWidth() / 3;
            animator = ValueAnimator.ofInt(0, width + 80);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                int oldDragPosition = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        int dragPosition = (Integer) animation.getAnimatedValue();
                        int dragOffset = dragPosition - oldDragPosition;
                        oldDragPosition = dragPosition;
                        viewPager.fakeDragBy(dragOffset * (forward ? -1 : 1));
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackLog(ex);
                    }
                }
            });

            animator.setDuration(duration);
            viewPager.beginFakeDrag();
            animator.start();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void callFragment(Fragment fragmentLocation) {
        j_2 manager = (j_2) getActivity().getSupportFragmentManager();
        s transaction = new a_2(manager);
        // add to back stack, replace the container content, then commit
        transaction.e(null);
        transaction.k(com.brinora.R.id.loginfragment, fragmentLocation, null);
        transaction.f();
    }


    private void callViewProfileService(SearchResultsModel.PROFILE oppPersonInfo, String mMatriId, String maskedO, int position, ViewPager viewPager, Context mContext, String from) {
        this.oppPersonInfo = oppPersonInfo;
        this.oppositeMatriId = mMatriId;
        this.maskedOppMatriId = maskedO;
        this.context = mContext;
        this.selectedPosition = position;
        this.viewPager = viewPager;
    }
}
