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

import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;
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
import androidx.core.content.ContextCompat;
import com.brinora.R;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import android.util.TypedValue;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.utils.GAAnalyticsOperations;
import android.widget.Toast;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.view.chat.MvvmChatScreen;
import com.brinora.view.editprofile.HoroscopeGenration;
import java.util.concurrent.TimeUnit;
import android.view.MotionEvent;
import android.graphics.PorterDuff;
import android.text.method.LinkMovementMethod;
import androidx.collection.ArrayMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.CommunityApplication;
import com.brinora.data.database.SharedPreferenceDataNewkt;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.Arrays;
import retrofit2.Response;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import com.google.gson.JsonElement;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.FragmentManager;
import com.google.gson.internal.LinkedTreeMap;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.helpers.MyBounceInterpolator;
import com.brinora.view.phonecall.Phonecallpopup;
import java.util.Set;
import static com.brinora.data.model.ViewProfileModelNew.fetchValue;
import static com.brinora.utils.Constants.MATRIID;
import static com.brinora.utils.Constants.SESSPAIDSTATUS;
import android.view.KeyEvent;
import androidx.appcompat.app.AppCompatActivity;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.view.editprofile.EditEmailId;
import com.brinora.view.photogallery.PhotoGallery;
import com.brinora.view.selfprofilegallery.SelfProfileGallery;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.view.ViewGroup;
import android.content.res.Resources;
import com.brinora.ui.activities.HoroscopeActivity;
import java.io.IOException;
import android.animation.ObjectAnimator;

/**
 * Screen that shows a member profile, with the request, animation and
 * navigation helpers it uses.
 * <p/>
 * Shows the profile of another member.
 * <p/>
 * Fragment showing a member's profile. Handles the profile actions: mailer and push
 * routing, shortlisting, phone number display, sending interest, and the chat,
 * contact and detail navigation.
 * <p/>
 * <h>ViewProfileFragment</h>
 * <p/>
 * This class contains the details of the selected profile and the send interest options
 */
@SuppressWarnings({"deprecation"})
public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
    public static ArrayList<SearchResultsModel.PROFILE> tempAllisData = new ArrayList<>();
    public static boolean isSimiarClick = false;
    // Guards against double clicks on the profile action buttons.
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
    /**
     * A {@link ViewPager} instance, to show viewprofile screen and holds three innerfragments.
     */
    public ViewPager viewPager;
    public Object vpAge;
    public Call<ViewProfileModelNew> vpApiCallNew;
    public Object vpGender;
    public Object vpHeight;
    /**
     * Object creation for ViewProfileModel.
     */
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
    // Creating Context.
    public Context context = null;
    public List<String> profileImages = null;
    public List<String> underValidImages = null;
    public ArrayList<String> listOfImages = null;
    // position to say, on which position record has clicked.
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
    public FragmentManager fm = null;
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
    /*profile details*/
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
    /*
    Reference object for bundle parameters
     */
    public Bundle bundleArgs = null;
    /*
   Reference object for ArrayList of Name value pairs to get posted
    */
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
    /**
     * Reference for progress dialog
     */
    public ProgressDialog progress = null;
    /*
       variable declaration for name
       */
    public String oppsitemebername = "";
    /*
        Variable declaration to enable photograph request
         */
    public String mPhotoRequest = "";
    /*
      Variable declaration to enable photograph request and status
       */
    public String flagFrom = "";
    // Retrofit service for the other web service calls
    //new Retro instance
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
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add to back stack, replace the container content, then commit
        transaction.addToBackStack(null);
        transaction.replace(com.brinora.R.id.loginfragment, fragmentLocation, null);
        transaction.commit();
    }


    private void callViewProfileService(SearchResultsModel.PROFILE oppPersonInfo, String mMatriId, String maskedO, int position, ViewPager viewPager, Context mContext, String from) {
        this.oppPersonInfo = oppPersonInfo;
        this.oppositeMatriId = mMatriId;
        this.maskedOppMatriId = maskedO;
        this.context = mContext;
        this.selectedPosition = position;
        this.viewPager = viewPager;
    }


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


    private void constructviewprofilelayout(LinkedTreeMap headers, TableLayout table, LinearLayout viewpro_data) {
        try {
            robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.otf");
            // Kept across entries: the Food row does not reset it
            boolean comesIntoExceptionFields = false;
            for (Object headerKey : headers.keySet()) {
                try {
                    String key1 = (String) headerKey;
                    viewprofile_key = headers.get(key1) == null ? "" :
                            (String) ((LinkedTreeMap) headers.get(key1)).get("1");
                    viewprofile_value = headers.get(key1) == null ? "" :
                            (String) ((LinkedTreeMap) headers.get(key1)).get("2");
                    // Net worth is shown only for communities 74 and 76
                    if (key1.equalsIgnoreCase("NETWORTH") && (!Constants.COMMUNITYID.equalsIgnoreCase("74")
                            && !Constants.COMMUNITYID.equalsIgnoreCase("76"))) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Skip the About Family entry
                    if (key1.equalsIgnoreCase("ABOUT_FAMILY") && viewprofile_key.equalsIgnoreCase("About Family")) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }

                    // Mark member family info as requestable when its value is 0
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
                            && viewprofile_key.equalsIgnoreCase("Member Family Info") && !Constants.isSelfProfile) {
                        txt_Family_Req.setVisibility(View.VISIBLE);
                        txt_Family_Req.setTag(((LinkedTreeMap) headers.get(key1)).get("4")
                                + "," + viewprofile_key);
                        memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        // Clear the entry so that no row is built for it
                        viewprofile_key = "";
                        viewprofile_value = "";
                    } else if (viewprofile_value.equalsIgnoreCase("1") && (viewprofile_key.equalsIgnoreCase("Member Family Info")
                            && !Constants.isSelfProfile)) {
                        // Already requested, which the value 1 marks
                        txt_Family_Req.setVisibility(View.VISIBLE);
                        txt_Family_Req.setTag(((LinkedTreeMap) headers.get(key1)).get("4"));
                        txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml("Request Sent").toString()));
                        txt_Family_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                        memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Mark professional info as requestable when its value is 0
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
                            && viewprofile_key.equalsIgnoreCase("Professional Info") && !Constants.isSelfProfile) {
                        // Show a lock icon next to the request link
                        if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0
                                && (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ||
                                (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") &&
                                        vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")))) {

                            txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                        } else {
                            txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }


                        txt_Professional_Req.setVisibility(View.VISIBLE);
                        txt_Professional_Req.setTag(((LinkedTreeMap) headers.get(key1)).get("4") + "," + viewprofile_key);
                        professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    } else if (viewprofile_value.equalsIgnoreCase("1") && (viewprofile_key.equalsIgnoreCase("Professional Info")
                            && !Constants.isSelfProfile)) {
                        // Already requested, which the value 1 marks
                        txt_Professional_Req.setVisibility(View.VISIBLE);
                        txt_Professional_Req.setTag(((LinkedTreeMap) headers.get(key1)).get("4"));
                        txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml("Request Sent").toString()));

                        txt_Professional_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                        professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Clear fields with value 0 when requests are disabled
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("0")
                            && viewprofile_value.equalsIgnoreCase("0")) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }

                    // Build a row for each non-empty entry
                    if (viewprofile_value != null && !viewprofile_value.isEmpty() && viewprofile_key != null
                            && !viewprofile_key.isEmpty() && !viewprofile_key.equalsIgnoreCase("0")) {

                        label = new TextView(context);
                        description = new CustomTextView(context);

                        TextView multieditValues = new TextView(context);

                        LinearLayout infolayout = new LinearLayout(context);
                        infolayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        infolayout.setOrientation(LinearLayout.HORIZONTAL);
                        infolayout.setPadding(3, 3, 3, 3);

                        label.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        description.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        viewpro_data.setVisibility(View.VISIBLE);

                        label.setText(viewprofile_key);
                        label.setTypeface(montserratRegul);

                        // Lifestyle entries get an icon and a vertical layout
                        if (viewprofile_key.equalsIgnoreCase("Interests")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vplifestyle_interest, 0, 0, 0);
                            label.setTextColor(ContextCompat.getColor(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._11sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);

                        } else if (viewprofile_key.equalsIgnoreCase("Hobbies")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_hobbie, 0, 0, 0);
                            label.setTextColor(ContextCompat.getColor(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Music")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_music, 0, 0, 0);
                            label.setTextColor(ContextCompat.getColor(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._11sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Sports")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setText(getString(R.string.vp_sports_fitness));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_fitness, 0, 0, 0);

                            label.setTextColor(ContextCompat.getColor(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Food")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setTextColor(ContextCompat.getColor(context, R.color.black));
                            label.setText(getString(R.string.vp_fav_cusine));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_cusine, 0, 0, 0);
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else {
                            comesIntoExceptionFields = false;
                            label.setTypeface(montserratLight);
                            multieditValues.setText(" : ");
                            description.setPadding(15, 5, 0, 0);
                            label.setPadding(5, 0, 0, 0);
                        }

                        description.setTag(R.id.descrption_view, key1);
                        description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml(viewprofile_value).toString()));

                        label.setTextColor(ContextCompat.getColor(context, R.color.black));
                        multieditValues.setTextColor(ContextCompat.getColor(context, R.color.black));
                        description.setTextColor(ContextCompat.getColor(context, R.color.black));
                        // Show a Request link for entries that are not yet requested
                        if (viewprofile_value.equalsIgnoreCase("0") && ((LinkedTreeMap) headers.get(key1)).size() > 2 && !Constants.isSelfProfile) {
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                    .setFromHtml("Request").toString()));

                            multieditValues.setText(" : ");
                            multieditValues.setVisibility(View.VISIBLE);
                            infolayout.setOrientation(LinearLayout.HORIZONTAL);
                            description.setPadding(15, 5, 0, 0);
                            description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            description.setTag(R.id.descrption_view, ((LinkedTreeMap) headers.get(key1)).get("4") + "," + viewprofile_key);
                            description.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        }
                        // Show Request Sent for entries that are already requested
                        else if (viewprofile_value.equalsIgnoreCase("1") && ((LinkedTreeMap) headers.get(key1)).size() > 2 && !Constants.isSelfProfile) {
                            description.setPadding(15, 5, 0, 0);
                            multieditValues.setVisibility(View.VISIBLE);
                            infolayout.setOrientation(LinearLayout.HORIZONTAL);
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                    .setFromHtml("Request Sent").toString()));
                            description.setTag(R.id.descrption_view, ((LinkedTreeMap) headers.get(key1)).get("4"));
                            description.setTextColor(ContextCompat.getColor(context, R.color.green_1));

                        }
                        // Mark whether the entry matches the partner preference
                        if (isPartnerPP) {
                            description.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    headers.get(key1) != null && ((LinkedTreeMap) headers.get(key1)).get("3") != null
                                            && ((String) (((LinkedTreeMap) headers.get(key1)).get("3"))).equalsIgnoreCase("green-bg-tick")
                                            ? R.drawable.ic_vp_matchtick : R.drawable.ic_vp_notmatch, 0);
                        }


                        description.setTypeface(robotoLight);
                        multieditValues.setTypeface(robotoLight);
                        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));

                        infolayout.addView(label);
                        infolayout.addView(multieditValues);
                        infolayout.addView(description);
                        table.addView(infolayout);

                        setContactDetails();

                        // To implement Read more and read less option
                        if (!(description.getText().length() <= 60) && !comesIntoExceptionFields) {
                            description.setTag(R.id.orginal_text, description.getText());
                            CommonUtilities.getInstance().setMoreLessView(context, description, true, 60);
                            description.setTag(R.id.more_less, true);
                        }

                        description.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                description = (CustomTextView) v;

                                if (description.getText().toString().trim().equalsIgnoreCase("Request")) {
                                    String data = description.getTag(R.id.descrption_view).toString();
                                    String fields[] = data.split(",");
                                    RequestName = fields[1];
                                    SendViewProfileRequests(fields[0], ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    CommonServiceCodes.getInstance()
                                            .sendFATrack(context, getResources().getString(R.string.category_vp),
                                                    "Request_" + RequestName.replace(" ", ""),
                                                    context.getResources().getString(R.string.category_vp));
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CHAT_STATUS")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        gotoChatScreen(getResources().getString(R.string.category_contact_details),
                                                getResources().getString(R.string.action_chatnow),
                                                getResources().getString(R.string.action_click), true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("SEND_MAIL")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        gotoSendmail(true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CONTACT_NUMBER")) {

                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        showPhoneNo(v.getId(), true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                }
                                if (description.getTag(R.id.more_less) != null &&
                                        description.getTag(R.id.more_less).equals(false)) {
                                    // Collapse the text
                                    description.invalidate();
                                    description.setText(description.getTag(R.id.orginal_text).toString());
                                    description.setTag(R.id.orginal_text, description.getText());
                                    CommonUtilities.getInstance().setMoreLessView(context, description, true, 60);
                                    description.setTag(R.id.more_less, true);
                                } else if (description.getTag(R.id.more_less) != null &&
                                        description.getTag(R.id.more_less).equals(true)) {
                                    // Expand the text
                                    description.invalidate();
                                    description.setText(description.getTag(R.id.orginal_text).toString());
                                    description.setTag(R.id.orginal_text, description.getText());
                                    CommonUtilities.getInstance().setMoreLessView(context, description,
                                            false, description.length());
                                    description.setTag(R.id.more_less, false);

                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                } finally {
                    viewprofile_key = "";
                    viewprofile_value = "";
                }
            }
            isPartnerPP = false;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }


    private void doMailerOperation() {
        try {
            if ((ViewProfileActivity.push == null)) {
                return;
            }
            if ((ViewProfileActivity.push).equalsIgnoreCase("300") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn != null)
                    vp_comm_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("400") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn_right != null)
                    vp_comm_btn_right.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("800") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn != null)
                    vp_comm_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if (((ViewProfileActivity.push).equalsIgnoreCase("interest") || (ViewProfileActivity.push).equalsIgnoreCase("message")) && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)) && vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                send_yes_interest_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if (((ViewProfileActivity.push).equalsIgnoreCase("photo") || (ViewProfileActivity.push).equalsIgnoreCase("grandphoto")) && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (profileimage != null)
                    profileimage.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("Shortlist") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (shortlist != null)
                    shortlist.performClick();
                ViewProfileActivity.push = "frompush";
            }
            if (ViewProfileActivity.RichAction != null && (ViewProfileActivity.RichAction).equalsIgnoreCase("yes")) {
                ViewProfileActivity.push = "frompush";
            }
            if ((ViewProfileActivity.push).equalsIgnoreCase("frompush") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36), context, oppositeMatriId, selectedPosition, 2, "", false, "", "View Profile - ");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    doSendInterest(single or multiple): Used to send interest to user , when user is not shortlisted.
     */
    private String doSendStickyInterest() {
        try {
            if (vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("single");
                nameValuePairs.add("2");
                nameValuePairs.add("1");
                Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 13);

            } else {
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                CommonServiceCodes.getInstance().sendMailAutoFill(
                        context, listener,
                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID),
                        "paidmember",
                        "sendmail", "View_Profile", "", vpModelNew.fetchValue(vpName), popup_image);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            sApiResult = "";
        }
        return sApiResult;

    }

    /*
    doShortlist: Used to shortlist a profile, or to offer removal when it is already shortlisted
     */
    private String doShortlist() {
        try {
            if (vpBtnDblCliFlag) {
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                return "";
            } else {
                vpBtnDblCliFlag = true;
            }
            if (!vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {  // deleteshortlist
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                listener = this;
                shortlistSendinterestDialog.setListener(listener);
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                bundleArgs.putString("memberphoto", popup_image);
                bundleArgs.putString("fromGA", "View_Profile");
                bundleArgs.putInt("itemAdapterPos", selectedPosition);
                shortlistSendinterestDialog.setArguments(bundleArgs);
                shortlistSendinterestDialog.show(fm, "shortlist_or_delete");
                return "";
            } else  // shortlist
            {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("favourite");
                Call<ProfileActionModel> call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 303));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 11);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            sApiResult = "";
        }
        return sApiResult;
    }

    /*
    doShowPhoneNo(): Used to fetch user information,
     */
    private void doShowPhoneNo() {
        try {
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add(Constants.USER_GENDER);
            nameValuePairs.add(Constants.PUBLISHSTATUS);
            Call<PhoneDetailModel> phoneno = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 300));
            mCallList.add(phoneno);
            RetrofitConnect.getInstance().AddToEnqueue(phoneno, mListener, 300);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    doYesSendInterest(single or multiple) : Used to send interest, after fillup fields
     */
    private void doYesSendInterest(int position) {
        try {
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("single");
            nameValuePairs.add("2");
            nameValuePairs.add("1");
            nameValuePairs.add("2");
            nameValuePairs.add(Constants.APP_TYPE);
            Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 302);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    private void getRequiredDetails(int position) {
        if (Constants.alllistdata != null)
            if (position < Constants.alllistdata.size() && Constants.alllistdata.get(position) != null) {
                if (viewPager != null) {
                    oppositeMatriId = Constants.alllistdata
                            .get(viewPager
                                    .getCurrentItem()).OPPOSITEMATRIID;
                    oppsitemebername = vpModelNew.fetchValue(vpName);
                    mPhotoRequest = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
                    flagFrom = mPhotoRequest.length() == 0 ? "0"
                            : vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
                }
            }
    }

    /*
    gotoAddDetails: function is used to redirect to exact page which user want to go like editcomple profile page,search preference, comments, etc...
     */
    private void gotoAddDetails(String text) {
        try {
            if (text.equalsIgnoreCase("1")) {// photo fields
                startActivity(new Intent(context, ManagePhotosActivity.class).putExtra("fromVP", true));
            } else if (text.equalsIgnoreCase("3")) {    // contact
                vp_phone.performClick();
            } else if (text.equalsIgnoreCase("5")) {//horoscope
                startActivity(new Intent(context, HoroscopeGenration.class).putExtra("CallFrom", "2"));
            } else {
                switch (text) {
                    case "7":
                        CommonServiceCodes.getInstance().commonFATrack(context, "star", "VP", "");
                        break;
                    case "9":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Gothram", "VP", "");
                        break;
                    case "21":
                    case "22":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Interests", "VP", "");
                        break;
                    case "29":
                    case "19":
                        CommonServiceCodes.getInstance().commonFATrack(context, "EditMyFamily", "VP", "");
                        break;
                    case "18":
                    case "23":
                    case "24":
                        CommonServiceCodes.getInstance().commonFATrack(context, "ProInfo", "VP", "");
                        break;
                    case "14":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Complexion", "VP", "");
                        break;
                    case "13":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Body type", "VP", "");
                        break;
                }
                startActivity(CommonServiceCodes.getInstance().CommonLanding(context, text, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    gotoChatScreen: used to go chat screen
   */
    private void gotoChatScreen(String mOppMatriId, String mUserName, String mProfileImage, boolean istrue) {
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            String category = context.getResources().getString(R.string.category_View_Profile);
            if (istrue) category = "chatnow";
            if (Constants.ChatStatus == 1) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_under_maintainance), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_off), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 0) {

                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.equalsIgnoreCase("1")) {//Online
                    if (Constants.ChatScreenActivity != null)
                        Constants.ChatScreenActivity.finish();
                    context.startActivity(new Intent(context, MvvmChatScreen.class).putExtra("OppMatriid", vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)).putExtra("UserName", vpModelNew.fetchValue(vpName)).putExtra("UserImage", popup_image).putExtra("PaidStatus", vpModelNew.MEMBERINFO.STATUS.PAID_STATUS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {//Offline Condition
                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout), context);
                    } else {//if free member then show promo page to buy premium package......
                        String msg = "";
                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                            msg = vpModelNew.fetchValue(vpName) + " is currently offline. Become a premium member & contact her directly";
                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                            msg = vpModelNew.fetchValue(vpName) + " is currently offline. Become a premium member & contact him directly";
                        }
                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg, popup_image, null, category,
                                context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + category);
                    }
                }
            }
        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }

    }

    /*
    gotoSendmail : it is used for the navigation to send mail page
     */
    private void gotoSendmail(boolean is_from_sendmail) {
        try {
            if (vpBtnDblCliFlag) {
                return;
            } else {
                vpBtnDblCliFlag = true;
            }
            listener = this;
            vp_reminderstatus = "yes";
            // call method for calculate start time for time tracking
            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile), getString(R.string.name_event_load), getString(R.string.personal_msg)));
            String category = context.getResources().getString(R.string.category_View_Profile);
            if (is_from_sendmail)
                category = "sendmail";
            else
                category = "View_Profile_More";
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                category = "ExtendedLatestMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches") || (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))) {
                category = "ExtendedMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                category = "nearby_vp";
            }

            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {  //free member popup promo
                String msg = "Become a premium member & contact " + vpModelNew.fetchValue(vpName) + " directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg, popup_image, dlg, category, context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
            } else {                                //paid membes direct send-mail action
                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", category, "", vpModelNew.fetchValue(vpName), popup_image);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }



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




    private void parseViewProfile(final Response response) {
        try {
            if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                setToolbarBarTittle(toolbar);
                Gson jsonMapper = new GsonBuilder().serializeNulls().create();

                vpModelNewBasic = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.BASICDETAILS).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.BASICDETAILS).getAsJsonObject(), ViewProfileModelNew.BASICDETAILS.class) : null;

                vpModelNewBasicInfo = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.BASICINFORMATION).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.BASICINFORMATION).getAsJsonObject(), ViewProfileModelNew.BASICINFORMATION.class) : null;

                vpModelNewReligious = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.RELIGIOUSINFO).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.RELIGIOUSINFO).getAsJsonObject(), ViewProfileModelNew.RELIGIOUSINFO.class) : null;

                vpModelNewProfessional = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALINFO).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALINFO).getAsJsonObject(), ViewProfileModelNew.PROFESSIONALINFO.class) : null;

                vpModelNewResidence = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.RESIDENCE).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.RESIDENCE).getAsJsonObject(), ViewProfileModelNew.RESIDENCE.class) : null;


                vpModelNewMemberFamilyInfo = (jsonMapper.toJsonTree(vpModelNew.MEMBERFAMILYINFO).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERFAMILYINFO).getAsJsonObject(), ViewProfileModelNew.MEMBERFAMILYINFO.class) : null;

                vpModelNewHabitsInfo = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.HABITS).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.HABITS).getAsJsonObject(), ViewProfileModelNew.HABITS.class) : null;

                vpModelNewContacts = (jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.CONTACTDETAILS).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERINFO.CONTACTDETAILS).getAsJsonObject(), ViewProfileModelNew.CONTACTDETAILS.class) : null;


                vpModelNewPartnerBasic = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS).getAsJsonObject(), ViewProfileModelNew.PARTNERBASICDETAILS.class) : null;
                vpModelNewPartnerProf = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO).getAsJsonObject(), ViewProfileModelNew.PARTNERPROFESSIONALINFO.class) : null;

                vpModelNewPartnerBasicInfo = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.BASICINFOMATION).getAsJsonObject(), ViewProfileModelNew.PARTNERBASICINFOMATION.class) : null;

                vpModelNewPartnerHabits = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.HABITS).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.HABITS).getAsJsonObject(), ViewProfileModelNew.PARTNERHABITS.class) : null;
                vpModelNewPartnerReligious = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO).getAsJsonObject(), ViewProfileModelNew.PARTNERRELIGIOUSINFO.class) : null;
                vpModelNewPartnerResidence = (jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RESIDENCE).isJsonObject()) ?
                        jsonMapper.fromJson(jsonMapper.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RESIDENCE).getAsJsonObject(), ViewProfileModelNew.PARTNERRESIDENCE.class) : null;

                divTopName.setVisibility(View.VISIBLE);
                if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                        (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3"))) {
                    imgHoro.setBackgroundResource(R.drawable.ic_vp_horo);
                    imgHoro_appbar.setBackgroundResource(R.drawable.ic_vp_horo);
                    txtTittleHoro_appbar.setText(getString(R.string.vp_horo));
                    txtTittleHoro.setText(getString(R.string.vp_horo));
                } else {
                    imgHoro.setBackgroundResource(R.drawable.ic_vp_religious);
                    imgHoro_appbar.setBackgroundResource(R.drawable.ic_vp_religious);
                    txtTittleHoro.setText(getString(R.string.vp_religious));
                    txtTittleHoro_appbar.setText(getString(R.string.vp_religious));
                }

                if (vpModelNewBasic != null) {
                    vpName = vpModelNewBasic.NAME;
                    vpGender = vpModelNewBasic.GENDER;
                    vpProfileCreated = vpModelNewBasic.PROFILE_CREATED_BY;
                    vpAge = vpModelNewBasic.AGE;
                    vpHeight = vpModelNewBasic.HEIGHT;
                }

                if (Constants.isSelfProfile) {
                    ppHabitDiv.setVisibility(View.GONE);
                }

                if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                    final String communicationLayoutFrom = ((Activity) context).getIntent().getStringExtra("communicationFrom");
                    if ((communicationLayoutFrom != null && (communicationLayoutFrom.equalsIgnoreCase("INBOX")
                            || communicationLayoutFrom.equalsIgnoreCase("SENTBOX"))) ||
                            (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.shortlisted))) || vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1")
                            || from.equalsIgnoreCase("DailyMatches")) {
                        isMenuVisible = false;
                        if (!Constants.isSelfProfile)
                            llTopSec.setVisibility(View.VISIBLE);
                    } else if ((!Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles))
                            && !Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))
                            && !ViewProfileActivity.from.equalsIgnoreCase("searchbyid")
                            || !vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") && !vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                            && !vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") && !vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")) {
                        if (!Constants.isSelfProfile) {
                            llTopSec.setVisibility(View.VISIBLE);
                            divTopName.setVisibility(View.VISIBLE);
                        }

                        isMenuVisible = true;
                    } else {
                        llTopSec.setVisibility(View.GONE);
                    }
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                            memberShip.setVisibility(View.VISIBLE);

                            if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("0")) {
                                memberShip.setText(getString(R.string.gold));
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.gold_text_new));
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.gold), null);
                                drawable = memberShip.getCompoundDrawables();
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.gold_text_new), PorterDuff.Mode.SRC_ATOP);
                            } else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("2")) {
                                memberShip.setText(getString(R.string.platinum));
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.platinum_bg_new));
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.gold), null);
                                drawable = memberShip.getCompoundDrawables();
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.platinum_bg_new), PorterDuff.Mode.SRC_ATOP);
                            } else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("5")) {
                                memberShip.setText(getString(R.string.diamond));
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.diamond_bg_new));
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.gold), null);
                                drawable = memberShip.getCompoundDrawables();
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.diamond_bg_new), PorterDuff.Mode.SRC_ATOP);
                            } else if (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("9")) {
                                memberShip.setText(getString(R.string.premium));
                                memberShip.setTextColor(ContextCompat.getColor(context, R.color.premimum_bg_new));
                                memberShip.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.gold), null);
                                drawable = memberShip.getCompoundDrawables();
                                drawable[2].mutate().setColorFilter(ContextCompat.getColor(context, R.color.premimum_bg_new), PorterDuff.Mode.SRC_ATOP);
                            } else {
                                memberShip.setVisibility(View.GONE);
                            }

                            if ((vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3") ||
                                    vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10"))) {
                                rlAssistedTag.setVisibility(View.VISIBLE);
                                btnAssistedCall.setText("+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                                if (!vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")) {
                                    vpModelNewContacts.TAG_RMCONTACT = new ArrayMap<>();
                                    vpModelNewContacts.TAG_RMCONTACT.put("1", "Relationship Manager Contact");
                                    vpModelNewContacts.TAG_RMCONTACT.put("2", "+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER + " |");
                                } else {
                                    rlAssistedTag.setVisibility(View.GONE);
                                }
                            } else {
                                rlAssistedTag.setVisibility(View.GONE);
                            }
                        }

                        if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                            vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                            images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                            divself.setVisibility(View.VISIBLE);
                            tv_self_pi_tittle.setVisibility(View.VISIBLE);
                            partnerpref_title.setVisibility(View.VISIBLE);
                            llbottomShadow.setVisibility(View.VISIBLE);
                            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0")) {
                                tvAddHoroscope.setVisibility(View.VISIBLE);
                                tvViewHoroscope.setVisibility(View.GONE);
                            } else if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                    vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3")) {
                                tvAddHoroscope.setVisibility(View.GONE);
                                tvViewHoroscope.setVisibility(View.VISIBLE);
                            }
                            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("0")) {
                                tvAddHoroscope.setVisibility(View.GONE);
                                tvViewHoroscope.setVisibility(View.GONE);
                            }
                            shortlist.setVisibility(View.GONE);
                            vp_self_comm.setVisibility(View.VISIBLE);
                            vp_communication.setVisibility(View.GONE);
                            oppProfileName.setVisibility(View.GONE);
                            //Displaying name
                            if (!ViewProfileModelNew.fetchValue(vpName).trim().isEmpty() || ViewProfileModelNew.fetchValue(vpName) != null) {
                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                    ivContentName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                } else {
                                    oppProfileName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                    ivContentName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                }
                            }
                            //Displaying the matri id, masked when required
                            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                            } else {
                                oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            }

                            if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                photocount.setVisibility(View.GONE);
                                imgPhotocount.setVisibility(View.GONE);
                            }
                            photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                            //Displaying the Albums
                            if (!images_vp.isEmpty() || !vpModelNew.MEMBERPHOTOINFO.PHOTOPATH.isEmpty()) {
                                try {
                                    images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;
                                    profileimage_popup = images_popup.split(",");
                                    //Assiging the data for the popup screen
                                    popup_image = vp_imageurl + '/' + profileimage_popup[0].trim();
                                    profileImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.THUMBBIG.split("\\s*,\\s*"));
                                    for (String profileImg : profileImages)
                                        listOfImages.add(vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + '/' + profileImg);
                                } catch (NullPointerException e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                }
                            }

                            //under validation
                            if (!vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450.isEmpty()
                                    || !vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.isEmpty()) {
                                try {
                                    underValidImages = Arrays.asList(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.CROP450.split("\\s*,\\s*"));
                                    for (String underValidImg : underValidImages) {
                                        // Images under validation are added to the album as well
                                        listOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + '/' + underValidImg);
                                        // Kept apart for use when the user has no approved photos
                                        underValidationlistOfImages.add(vpModelNew.MEMBERPHOTOINFO.UNDERVALIDATION.PHOTOPATH_450 + '/' + underValidImg);
                                    }

                                } catch (NullPointerException e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                }
                            }
                            if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                flNoPhoto.setVisibility(View.VISIBLE);

                                profileimage.setVisibility(View.GONE);

                                if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                                    CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_male,
                                            R.drawable.vp_add_photo_male, 1, false, false);
                                else
                                    CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, R.drawable.vp_add_photo_female,
                                            R.drawable.vp_add_photo_female, 1, false, false);
                            }

                            if (listOfImages != null && listOfImages.size() > 0) {
                                String imgUrl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH + '/' + images_vp.split(",")[0];
                                Glide.with(context).load(imgUrl).dontAnimate().into(profileimage);
                            } else {
                                if (underValidationlistOfImages != null && underValidationlistOfImages.size() > 0) {
                                    Glide.with(context).asBitmap().load(underValidationlistOfImages.get(0)).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.no_image)).into(profileimage);
                                }
                            }

                        } else if (vpModelNew.MEMBERPHOTOINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                            tvProfileDesc = (TextView) view.findViewById(R.id.tvProfileDesc);

                            //Displaying name
                            if (!ViewProfileModelNew.fetchValue(vpName).isEmpty() || ViewProfileModelNew.fetchValue(vpName) != null) {
                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                    oppProfileName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                    ivContentName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                } else {
                                    oppProfileName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                    ivContentName.setText(ViewProfileModelNew.fetchValue(vpName).trim());
                                }
                            }

                            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                oppProfileMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID.equalsIgnoreCase("")){
                                    ivContentMatriId.setText(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                }
                            } else {
                                oppProfileMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                if (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equalsIgnoreCase("")){
                                    ivContentMatriId.setText(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                }
                            }

                            tvProfileDesc.setText((ViewProfileModelNew.fetchValue(vpAge).isEmpty() ? "" : ViewProfileModelNew.fetchValue(vpAge))
                                    +
                                    (ViewProfileModelNew.fetchValue(vpHeight).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpHeight)) +
                                    ((ViewProfileModelNew.fetchValue(vpModelNewResidence.COUNTRYID).equalsIgnoreCase("98") && !ViewProfileModelNew.fetchValue(vpModelNewResidence.RESIDING_CITY).isEmpty()) ?
                                            ", " + ViewProfileModelNew.fetchValue(vpModelNewResidence.RESIDING_CITY) : "") +
                                    (ViewProfileModelNew.fetchValue(vpModelNewResidence.RESIDING_STATE).isEmpty() ? "" : ", " + ViewProfileModelNew.fetchValue(vpModelNewResidence.RESIDING_STATE)) +
                                    ((ViewProfileModelNew.fetchValue(vpModelNewResidence.COUNTRYID).equalsIgnoreCase("98") || ViewProfileModelNew.fetchValue(vpModelNewResidence.COUNTRY).isEmpty()) ? "" :
                                            ", " + ViewProfileModelNew.fetchValue(vpModelNewResidence.COUNTRY)));

                            //Displaying the Albums
                            vp_imageurl = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                            images_vp = vpModelNew.MEMBERPHOTOINFO.THUMBMEDIUM;
                            images_popup = vpModelNew.MEMBERPHOTOINFO.THUMBSMALL;

                            //Adding the photos of the primary user profile if available or else the default photo would be added on the
                            //Match score
                            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null
                                    && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL != null && !HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL.isEmpty()) {
                                Glide.with(context).load(HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL).dontAnimate().into(vp_matchScore_prof_self);
                            } else {
                                if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                                    CommonUtilities.getInstance().loadGlideImage(context, "", vp_matchScore_prof_self, R.drawable.vp_add_photo_male,
                                            R.drawable.vp_add_photo_male, 1, false, false);
                                else
                                    CommonUtilities.getInstance().loadGlideImage(context, "", vp_matchScore_prof_self, R.drawable.vp_add_photo_female,
                                            R.drawable.vp_add_photo_female, 1, false, false);
                            }

                            //Set Image for Profile in View Profile
                            if (
                                    (!images_vp.isEmpty() || images_vp != null)
                                            && (CommonUtilities.getInstance().hasImageExtension(images_vp))) {
                                profileimage_vp = images_vp.split(",");

                                //Assiging the data for the popup screen
                                finalimage = profileimage_vp[0].trim();
                                fullimagepath = vp_imageurl + "/" + finalimage;

                                profileimage_popup = images_popup.split(",");
                                //Assiging the data for the popup screen
                                popup_image = vp_imageurl + '/' + profileimage_popup[0].trim();

                                fullimagepath1 = fullimagepath;

                                if ((vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("0"))
                                        ||
                                        (vpModelNew.MEMBERINFO.STATUS.PHOTO_SET_STATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.STATUS.PROTECT_PHOTO_SET_STATUS.equalsIgnoreCase("1")
                                                && (vpModelNew.MEMBERINFO.STATUS.PRIVACY_PHOTO_STATUS.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.PHOTOGRANTREQSENT.equalsIgnoreCase("2")))) {
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivContentPhoto,
                                                R.drawable.vp_female_avatar, R.drawable.vp_female_avatar, 1, true, false);
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, vp_matchScore_prof_opp, R.drawable.vp_female_avatar, R.drawable.vp_female_avatar,
                                                1, true, false);

                                        Glide.with(context).load(fullimagepath1).listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                try {
                                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.vp_female_avatar).error(R.drawable.vp_female_avatar)).into(profileimage);
                                    } else {
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivContentPhoto, R.drawable.vp_male_avatar, R.drawable.vp_male_avatar,
                                                1, true, false);
                                        CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, vp_matchScore_prof_opp, R.drawable.vp_male_avatar, R.drawable.vp_male_avatar, 1,
                                                true, false);
                                        Glide.with(context).load(fullimagepath1).listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                try {
                                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ViewProfile", fullimagepath1);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                startPostponedEnterTransition();
                                                return false;
                                            }
                                        }).apply(new RequestOptions().dontAnimate().placeholder(R.drawable.vp_male_avatar).error(R.drawable.vp_male_avatar)).into(profileimage);
                                    }
                                }
                                // no else add request Photo image
                                else {
                                    flNoPhoto.setVisibility(View.VISIBLE);
                                    profileimage.setVisibility(View.GONE);

                                    int requestPhotoDrawable;
                                    requestPhotoDrawable = Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.vp_request_photo_female : R.drawable.vp_request_photo_male;
                                    CommonUtilities.getInstance().loadGlideImage(context, "", ivNoPhoto, requestPhotoDrawable,
                                            requestPhotoDrawable, 1, false, false);

                                    int addPhotoDrwable;
                                    addPhotoDrwable = Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.add_photo_female : R.drawable.add_photo_male;
                                    CommonUtilities.getInstance().loadGlideImage(context, "", vp_matchScore_prof_opp, addPhotoDrwable, addPhotoDrwable,
                                            1, false, false);
                                }
                            } else {
                                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                    profileimage.setImageResource(R.drawable.add_photo_female);
                                    CommonUtilities.getInstance().loadGlideImage(context, "", vp_matchScore_prof_opp, R.drawable.add_photo_female,
                                            R.drawable.add_photo_female, 1, false, false);

                                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    profileimage.setImageResource(R.drawable.add_photo_male);
                                    CommonUtilities.getInstance().loadGlideImage(context, "", vp_matchScore_prof_opp, R.drawable.add_photo_male,
                                            R.drawable.add_photo_male, 1, false, false);
                                }
                            }
                            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                                    vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("0")) {
                                tvReqHoroscope.setTag(0);
                                tvReqHoroscope.setVisibility(View.VISIBLE);
                            }
                            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                llContactDetUpgrade.setVisibility(View.VISIBLE);
                                txtdesUpgrade.setText(String.format(CommunityApplication.getInstance().getContext().getResources().getString(R.string.vp_payment_promo),
                                        Constants.USER_GENDER.equals("2") ? "his" : "her"));
                            } else {
                                llContactDetUpgrade.setVisibility(View.GONE);
                            }

                            if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                photocount.setVisibility(View.GONE);
                                imgPhotocount.setVisibility(View.GONE);
                            } else {
                                photocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                photocount.setVisibility(View.VISIBLE);
                                imgPhotocount.setVisibility(View.VISIBLE);
                            }

                            lastOnLine = (TextView) view.findViewById(R.id.lastonline);
                            imgChatOnline = (ImageView) view.findViewById(R.id.imgChatOnline);
                            imgChatOnline.setVisibility(View.GONE);
                            tvViewParentContact = (TextView) view.findViewById(R.id.tvViewParentContact);
                            if (vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT != null) {
                                if (vpModelNew.MEMBERINFO.STATUS.PARENTCONTACT.equalsIgnoreCase("1")) {
                                    tvViewParentContact.setVisibility(View.VISIBLE);
                                }
                            }

                            tvViewParentContact.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    vp_phone.performClick();
                                }
                            });
                            lastOnLine.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {

                                        if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getResources().getString(R.string.category_Dvm_promotion), getResources().getString(R.string.nearby_viewprofile)
                                                    , getResources().getString(R.string.label_Chat_button), 1L);
                                        } else {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getResources().getString(R.string.category_Dvm_promotion), getResources().getString(R.string.category_View_Profile)
                                                    , getResources().getString(R.string.label_Chat_button), 1L);
                                        }
                                        CommonUtilities.getInstance().showChatPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                                    } else {
                                        gotoChatScreen(getResources().getString(R.string.category_View_Profile),
                                                getResources().getString(R.string.action_click), getResources().getString(R.string.Chat_Now),
                                                false);
                                    }
                                }
                            });
                            if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.contains("1")) {
                                imgChatOnline.setVisibility(View.VISIBLE);
                                lastOnLine.setText(getString(R.string.vp_chatnow));
                            } else {
                                lastOnLine.setText(String.format(getString(R.string.last_online), vpModelNew.MEMBERINFO.STATUS.LAST_LOGIN.trim()));
                            }
                        }
                        if (!Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))
                                && (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))) {
                            if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2")) {
                                ignore_block.setVisibility(View.VISIBLE);
                                isMenuVisible = false;
                                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1"))
                                    ignore_block_desc.setText(String.format(getString(R.string.remove_from), "block list"));
                                else if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                                    ignore_block_desc.setText(String.format(getString(R.string.remove_from), "ignore list"));

                                vp_communication.setVisibility(View.GONE);
                                divtab.setVisibility(View.GONE);
                                rlMatchScore.setVisibility(View.GONE);
                                vp_comm_happened.setVisibility(View.GONE);
                                vp_communication.setVisibility(View.GONE);
                                viewprofileblocked.setVisibility(View.GONE);
                                profileCompleteInfo.setVisibility(View.GONE);
                            }
                        } else {
                            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") &&
                                    (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") ||
                                            vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3"))) {
                                horoscope.setVisibility(View.VISIBLE);
                                tvReqHoroscope.setTag(1);
                                tvReqHoroscope.setVisibility(View.VISIBLE);
                                tvReqHoroscope.setText(getString(R.string.vp_view_horo));
                            } else {
                                horoscope.setVisibility(View.GONE);
                            }
                            if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("1")) {
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                                shortlist.setText(getString(R.string.Shortlisted));
                            } else if (vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {
                                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                            }
                            if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                                showBottomEIBanner();
                                onViewprfoileScroll();
                            } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200")) {
                                showBottomEIBanner();
                                onViewprfoileScroll();
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                txt_more_conversation.setVisibility(View.VISIBLE);
                                txt_more_conversation.setText(getString(R.string.more_conversation));
                                if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgRec")) {
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        //Interest received, not yet read
                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                        if (viewPager.getCurrentItem() == selectedPosition) {
                                            if (!CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                                CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                                unreadToReaddata();
                                            }
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        //Interest received and read
                                        communicationtext.setText(context.getResources().getString(R.string.rm_interest));
                                        vp_comm_text.setText("Accept");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") &&
                                            (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        //Interest received and accepted
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.rm_accepted_paid));
                                            vp_comm_text.setText("Send Mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                        //More info received
                                        communicationtext.setText(context.getResources().getString(R.string.rm_moreinfo));
                                        vp_comm_text.setText("View & Reply ");
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") &&
                                            (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        //Interest received and declined
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest));
                                        else
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_interest).replace("her", "him"));
                                        vp_comm_text.setText("Accept");
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        //Message received, not yet read
                                        communicationtext.setText(context.getResources().getString(R.string.rm_receive_msg));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                        if (viewPager.getCurrentItem() == selectedPosition) {
                                            if (!CURRENTMSGID.equalsIgnoreCase(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID)) {
                                                CURRENTMSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                                unreadToReaddata();
                                            }
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        //Message received and read, response pending
                                        communicationtext.setText(context.getResources().getString(R.string.rm_response_pending));
                                        vp_comm_text.setText("View & Reply");
                                        vp_comm_text_right.setText("Decline");
                                        vp_comm_btn.setVisibility(View.VISIBLE);
                                        vp_comm_btn_right.setVisibility(View.VISIBLE);
                                        txt_more_conversation.setVisibility(View.VISIBLE);
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                        //Message received and replied
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.rm_replied_paid);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied_paid).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("Send new mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.rm_replied);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_replied).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        //Message received and declined
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("View & Reply ");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                            vp_comm_text.setText("View & Reply");
                                        }
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message));
                                        else
                                            communicationtext.setText(context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                                    }
                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC.equalsIgnoreCase("MsgSent")) {
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        //Interest sent, not yet read

                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {
                                                vp_comm_btn_right.setVisibility(View.GONE);
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            }
                                        }
                                        //Non paid user
                                        else {
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_btn_right.setVisibility(View.GONE);
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);
                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                vp_comm_text.setText("Send Mail");
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    }


                                    //Interest sent and read
                                    else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);
                                        //if user is paid status
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                            }

                                        } else { // user is non-paid status
                                            showPayPromoEI(1);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.GONE);
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs);

                                                if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs).replace("her", "him");
                                                }

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }
                                            }

                                        }
                                    }        //Interest sent and accepted
                                    else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.sm_accepted_interest));
                                            vp_comm_text.setText("Send Mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            showPayPromoEI(2);
                                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                            vp_comm_text.setText("Send Mail");
                                        }
                                    }          //"moreinfo" reply to the sent interest
                                    else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1")) &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.sm_moreinfo));
                                            vp_comm_text.setText("Send Mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_moreinfo)));
                                            vp_comm_text.setText("Upgrade now");
                                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.payment_arrow_w, 0);

                                        }

                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0")) &&
                                            vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("Send Mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_comm_text.setText("View similar matches");
                                        }
                                        //Interest declined by the other user
                                        CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "interest", communicationtext);
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        //Message sent, not yet read

                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.sm_read_message));
                                            vp_comm_text.setText("View similar matches");
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        //Message sent and read
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            is24hrs = CommonUtilities.getInstance().twoDatesBetweenTime(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_SENT);
                                            if (is24hrs.equalsIgnoreCase("lessthan24")) {
                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_read_message)));
                                                vp_comm_text.setText("Send Mail");
                                            } else if (is24hrs.equalsIgnoreCase("greaterthan24")) {

                                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                                                vp_comm_text.setText("Send Mail");
                                                vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                vp_comm_btn_right.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_btn_services));
                                                vp_comm_text_right.setText("Send Reminder");
                                                vp_comm_text_right.setTextColor(ContextCompat.getColor(context, R.color.white));
                                                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                                                    vp_comm_btn_right.setVisibility(View.GONE);
                                                } else {
                                                    vp_comm_btn_right.setVisibility(View.VISIBLE);
                                                }

                                            }
                                        }
                                        //Non paid member
                                        else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                                            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her", "him");
                                            }

                                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                            vp_comm_text.setText("View similar matches");

                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                        //Message sent and replied
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("Send new mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            communicationtext.setText(context.getResources().getString(R.string.sm_replied));
                                            vp_comm_text.setText("View similar matches");
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        //Message sent and declined
                                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("Send Mail");
                                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().setDeclineReason(context, 1, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DECLINE_REASON, "message", communicationtext);
                                            vp_comm_text.setText("View similar matches");
                                        }
                                    }
                                } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID != null && !vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQUESTID.equalsIgnoreCase("")) {
                                    //Contact history request flow
                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                    viewprofile_add_details.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setVisibility(View.VISIBLE);
                                    txtAddCommHistory.setText(getString(R.string.more_conversation));
                                    String gender = "He", gender_1 = "him";
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        gender = "She";
                                    }
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        gender_1 = "her";
                                    }
                                    if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqSent")) {

                                        //Request types 2, 4 and 6 ask to view details, the rest ask to add them
                                        if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4")
                                                || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.GONE);
                                            reqSent_content = new StringBuilder().append("You have requested to view ").append(gender_1).append(" ")
                                                    .append(CommonServiceCodes.getInstance().getRequestType(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET)).append(".").toString();
                                            communicationtext.setText(reqSent_content);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            llReqAdd.setVisibility(View.GONE);
                                        } else {
                                            reqSent_content = new StringBuilder().append("You have requested to add ").append(gender_1).append(" ")
                                                    .append(CommonServiceCodes.getInstance().getRequestType(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET)).append(".").toString();
                                            tvReqAdd.setText(reqSent_content);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            llReqAdd.setVisibility(View.GONE);
                                        }
                                    } else if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC.equalsIgnoreCase("ReqRec")) {
                                        if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4")
                                                || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")) {

                                            vp_comm_happened.setVisibility(View.VISIBLE);
                                            viewprofile_add_details.setVisibility(View.GONE);
                                            vp_comm_text.setText("Grant");
                                            vp_comm_text_right.setText("Decline ");
                                            communicationtext.setText(new StringBuilder().append(gender).append(" has requested you to view your ")
                                                    .append(CommonServiceCodes.getInstance().getRequestType(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET)).append(".").toString());
                                            txt_more_conversation.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            llReqAdd.setVisibility(View.GONE);
                                            vp_comm_btn.setVisibility(View.VISIBLE);
                                            vp_comm_btn_right.setVisibility(View.VISIBLE);

                                        } else {
                                            txtAddCommHistory.setVisibility(View.VISIBLE);
                                            reqSent_content = new StringBuilder().append(gender).append(" requested you to add ")
                                                    .append(CommonServiceCodes.getInstance().getRequestType(context, vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET)).append(" details").toString();
                                            tvReqAdd.setText(reqSent_content);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                            vp_comm_btn.setVisibility(View.GONE);
                                            vp_comm_btn_right.setVisibility(View.GONE);
                                            llReqAdd.setVisibility(View.VISIBLE);
                                            vp_comm_happened.setVisibility(View.GONE);
                                            viewprofile_add_details.setVisibility(View.VISIBLE);
                                            tvReqAdd.setTag(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET);
                                        }
                                    }

                                } else {
                                    vp_comm_happened.setVisibility(View.GONE);
                                    vp_communication.setVisibility(View.GONE);
                                    viewprofileblocked.setVisibility(View.GONE);
                                }


                            } else if (vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("711")) {
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    //No photos: show the add option
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.GONE);
                                    imgPhotocount.setVisibility(View.GONE);
                                } else if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("10")) {
                                    //Ten photos: hide the add option
                                    tvManagePhotoAdd.setVisibility(View.GONE);
                                    photocount.setVisibility(View.VISIBLE);
                                    imgPhotocount.setVisibility(View.VISIBLE);
                                } else {
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.VISIBLE);
                                    imgPhotocount.setVisibility(View.VISIBLE);
                                }

                            }

                            if (!Constants.isSelfProfile) {
                                if (vpModelNew.MATCHPREFERENCECOUNT != null && !vpModelNew.MATCHPREFERENCECOUNT.isEmpty() && vpModelNew.MATCHPREFERENCECOUNT.contains("/")) {
                                    String[] values = vpModelNew.MATCHPREFERENCECOUNT.split("\\/");
                                    String matchScore1 = values[0];
                                    String matchScore2 = values[1];
                                    Double double1 = Double.valueOf(matchScore1);
                                    Double double2 = Double.valueOf(matchScore2);
                                    Double d = (double1 / double2) * (double) 100;
                                    int ratingLevel = d.intValue();

                                    txtvpMathcScore.setText(ratingLevel + "%");
                                    prgMatchScore.setProgress(ratingLevel);
                                    rlvpProgress.setVisibility(View.VISIBLE);
                                    txtMatchScore.setText(getString(R.string.vp_matchscore) + " " + ratingLevel + "%");
                                    txtMatchDes.setText(String.format(getString(R.string.vp_match_pref), matchScore1, ((Constants.USER_GENDER.equalsIgnoreCase("1") ? "her " : "his ") + matchScore2 + " ")));
                                }

                                txtMatchName.setText(HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null &&
                                        HomeScreenActivity.profileInfo.COOKIEINFO.NAME != null ?
                                        HomeScreenActivity.profileInfo.COOKIEINFO.NAME + " & " + ViewProfileModelNew.fetchValue(vpName) : "");

                                txtMatchName.setVisibility(View.VISIBLE);
                                rlMatchScore.setVisibility(View.VISIBLE);

                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    photocount.setVisibility(View.GONE);
                                    imgPhotocount.setVisibility(View.GONE);
                                    rlSelfPhoto.setVisibility(View.GONE);
                                } else {
                                    photocount.setVisibility(View.VISIBLE);
                                    imgPhotocount.setVisibility(View.VISIBLE);
                                    rlSelfPhoto.setVisibility(View.GONE);
                                }
                            } else {
                                if (vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    txtSelfphotocount.setVisibility(View.GONE);
                                } else {
                                    txtSelfphotocount.setText(vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT);
                                    tvManagePhotoAdd.setVisibility(View.VISIBLE);
                                    photocount.setVisibility(View.GONE);
                                    imgPhotocount.setVisibility(View.GONE);
                                    rlSelfPhoto.setVisibility(View.VISIBLE);
                                }
                            }
                            /*For the other user the sections are read-only,
                             * for your own profile every section can be edited*/
                            if (ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF) != null && ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF) == null
                                    || !Constants.isSelfProfile) {
                                if (vpModelNewBasicInfo.ABOUT_MYSELF != null && ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF) != null & !ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF).isEmpty()) {
                                    moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                    moreabtme_edit.setVisibility(View.GONE);
                                    setAboutMySelf();
                                }
                            } else {
                                moreaboutme_dynamic.setVisibility(View.VISIBLE);
                                moreabtme_edit.setVisibility(View.VISIBLE);
                                if (ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF) != null) {
                                    setAboutMySelf();
                                } else {
                                    moreabtme_title.setText(getString(R.string.about_myself));
                                    moreAboutMe.setText("");
                                }
                            }
                            if (vpModelNew.MEMBERINFO.BASICDETAILS != null && vpModelNew.MEMBERINFO.BASICDETAILS == null || !Constants.isSelfProfile) {
                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                    basicdetails_edit.setVisibility(View.GONE);
                                    tittle_basic_detail.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Basic Details" : "His Basic Details");
                                    setBasicDetails();
                                }
                            } else {
                                basicdetails_dynamic.setVisibility(View.VISIBLE);
                                basicdetails_edit.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.BASICDETAILS != null) {
                                    setBasicDetails();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                professionalinfo_edit.setVisibility(View.VISIBLE);
                                professionalinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {
                                    setProfessionalInfo();
                                    Constants.regCountryKey = ViewProfileModelNew.fetchValue(vpModelNewResidence.COUNTRYID);
                                }
                            } else {
                                if (vpModelNew.MEMBERINFO.PROFESSIONALINFO != null) {
                                    professionalinfo_title.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "What Does She Do?" : "What Does He Do?");
                                    setProfessionalInfo();
                                }
                            }

                            if (Constants.isSelfProfile) {
                                llcontactinfo.setVisibility(View.GONE);
                            } else {
                                if (vpModelNew.MEMBERINFO.CONTACTDETAILS != null) {
                                    contactdetails_edit.setVisibility(View.GONE);
                                    setContactInfo();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                religiousdetails_edit.setVisibility(View.VISIBLE);
                                religiousinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {
                                    setReligiousInfo();
                                }
                            } else {
                                if (vpModelNew.MEMBERINFO.RELIGIOUSINFO != null) {
                                    religiousdetails_edit.setVisibility(View.GONE);
                                    txtTittleReg.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Religious Information" : "His Religious Information");
                                    setReligiousInfo();
                                }
                            }

                            if (Constants.isSelfProfile) {
                                location_edit.setVisibility(View.VISIBLE);
                                locationinfo_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.RESIDENCE != null) {
                                    setLocation();
                                }
                            } else {
                                if (vpModelNew.MEMBERINFO.RESIDENCE != null) {
                                    txtTittleLoc.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Where Does She Stay?" : "Where Does He Stay?");
                                    setLocation();
                                }
                            }
                            if (vpModelNew.MEMBERFAMILYINFO == null && Constants.isSelfProfile) {
                                memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);
                            } else if (vpModelNew.MEMBERFAMILYINFO != null) {
                                if (Constants.isSelfProfile) {
                                    memberfamilyinfo_edit.setVisibility(View.VISIBLE);
                                    memberfamilyinfo_dynamic.setVisibility(View.VISIBLE);
                                    if (vpModelNew.MEMBERFAMILYINFO != null) {
                                        setMemberFamilyInfo();
                                    }
                                } else {
                                    memberfamilyinfo_title.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Family Details" : "His Family Details");
                                    setMemberFamilyInfo();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                aboutmyfamily_edit.setVisibility(View.VISIBLE);
                                aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNewMemberFamilyInfo.ABOUT_FAMILY != null) {
                                    aboutmyfamily.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewMemberFamilyInfo.ABOUT_FAMILY)).toString()));
                                }
                            } else {
                                if (vpModelNew != null && vpModelNew.MEMBERFAMILYINFO != null && !vpModelNewMemberFamilyInfo.ABOUT_FAMILY.isEmpty() && vpModelNewMemberFamilyInfo.ABOUT_FAMILY != null) {
                                    aboutmyfamily_edit.setVisibility(View.GONE);
                                    aboutmyfamilylayout_dynamic.setVisibility(View.VISIBLE);
                                    aboutmyfamily_title.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "About Her Family " : "About His Family");
                                    aboutmyfamily.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewMemberFamilyInfo.ABOUT_FAMILY)).toString()));
                                }
                            }
                            if (Constants.isSelfProfile) {
                                habits_edit.setVisibility(View.VISIBLE);
                                habits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERINFO.HABITS != null) {
                                    setHabits();
                                }
                            } else {
                                if (vpModelNew.MEMBERINFO.HABITS != null) {
                                    habits_edit.setVisibility(View.GONE);
                                    txtTittleHabits.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Habits" : "His Habits");
                                    setHabits();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                memberlifestyle_edit.setVisibility(View.VISIBLE);
                                memberlifestyle_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                    setLifeStyle();
                                }
                            } else {
                                if (vpModelNew.MEMBERLIFESTYLEINFO != null) {
                                    memberlifestyle_edit.setVisibility(View.GONE);
                                    setLifeStyle();
                                }
                            }
                            if (vpModelNew.STRICTFLAG != null && Constants.isSelfProfile) {
                                txtManageStrictFilter.setVisibility(View.VISIBLE);
                            } else {
                                txtManageStrictFilter.setVisibility(View.GONE);
                            }


                            //*************For Preferences******************

                            if (vpModelNewBasicInfo.ABOUT_MYSELF != null && Constants.isSelfProfile) {
                                aboutmypartner_edit.setVisibility(View.VISIBLE);
                                aboutmypartner_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNewPartnerBasicInfo != null && ViewProfileModelNew.fetchValue(vpModelNewPartnerBasicInfo.PARTNER_DESCRIPTION) != null)
                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewPartnerBasicInfo.PARTNER_DESCRIPTION)).toString()));
                            } else {
                                if (vpModelNewPartnerBasicInfo != null && ViewProfileModelNew.fetchValue(vpModelNewPartnerBasicInfo.PARTNER_DESCRIPTION) != null && !ViewProfileModelNew.fetchValue(vpModelNewPartnerBasicInfo.PARTNER_DESCRIPTION).isEmpty()) {
                                    aboutmypartner_dynamic.setVisibility(View.VISIBLE);
                                    aboutmypartner_edit.setVisibility(View.GONE);
                                    aboutmypartner_title.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ?
                                            getString(R.string.vp_PP_looking).replace("he", "she") : getString(R.string.vp_PP_looking));
                                    aboutmypartnerdescription.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewPartnerBasicInfo.PARTNER_DESCRIPTION)).toString()));
                                }
                            }
                            if (Constants.isSelfProfile) {
                                partnerbasicdetail_edit.setVisibility(View.VISIBLE);
                                partnerbasicdetail_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {
                                    setPartnerBasicDetails();
                                }
                            } else {
                                if (vpModelNew.MEMBERPARTNERINFO.BASICDETAILS != null) {
                                    partnerbasicdetail_edit.setVisibility(View.GONE);
                                    txtTittlePPBasic.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Basic Preferences" : "His Basic Preferences");
                                    isPartnerPP = true;
                                    setPartnerBasicDetails();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                partnerreligious_edit.setVisibility(View.VISIBLE);
                                partnerreligious_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                    setPartnerReligiousInfo();
                                }
                            } else {
                                if (vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO != null) {
                                    partnerreligious_edit.setVisibility(View.GONE);
                                    isPartnerPP = true;
                                    txtPPReligious.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Religious Preferences" : "His Religious Preferences");
                                    setPartnerReligiousInfo();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                partnerprofessional_edit.setVisibility(View.VISIBLE);
                                partnerprofessional_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                    setPartnerProfessionalInfo();
                                }
                            } else {
                                if (vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO != null) {
                                    partnerprofessional_edit.setVisibility(View.GONE);
                                    txtTittlePPProf.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Professional Preferences" : "His Professional Preferences");
                                    isPartnerPP = true;
                                    setPartnerProfessionalInfo();
                                }
                            }
                            if (Constants.isSelfProfile) {
                                partnerlocation_edit.setVisibility(View.VISIBLE);
                                partnerlocation_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                    setPartnerLocationInfo();
                                }
                            } else {
                                if (vpModelNew.MEMBERPARTNERINFO.RESIDENCE != null) {
                                    partnerlocation_edit.setVisibility(View.GONE);
                                    txtTittlePPLoc.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her Location Preferences" : "His Location Preferences");
                                    isPartnerPP = true;
                                    setPartnerLocationInfo();
                                }
                            }

                            if (Constants.isSelfProfile) {
                                partnerhabits_edit.setVisibility(View.VISIBLE);
                                partnerhabits_dynamic.setVisibility(View.VISIBLE);
                                if (vpModelNew.MEMBERPARTNERINFO.HABITS != null) {
                                    setPartnerHabits();
                                }
                            } else {
                                if (vpModelNew.MEMBERPARTNERINFO.HABITS != null) {
                                    partnerhabits_edit.setVisibility(View.GONE);
                                    txtPPHabits.setText(((Constants.USER_GENDER.equalsIgnoreCase("1") ? "Her " : "His ") + getString(R.string.vp_habit_pref_title)));
                                    isPartnerPP = true;
                                    if (vpModelNew != null && vpModelNew.SIMILARMATCHES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES == null)
                                        partnerhabits_dynamic.setPadding(getResources().getDimensionPixelSize(R.dimen._15sdp), 0, getResources().getDimensionPixelSize(R.dimen._8sdp), getResources().getDimensionPixelSize(R.dimen._35sdp));
                                    setPartnerHabits();
                                }
                            }


                            try {
                                //Similar profile
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0) {
                                    for (int i = 0; i < vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size(); i++) {
                                        try {
                                            if (minflate == null)
                                                minflate = LayoutInflater.from(context);

                                            similarprofileview = minflate.inflate(R.layout.similarmatches, similarProfilePager, false);
                                            similarprofileview.setId(i);
                                            similarProfilePager.addView(similarprofileview);

                                            similarprofilename = (TextView) similarprofileview.findViewById(R.id.similarprofilename);

                                            ImageView imageView = (ImageView) similarprofileview.findViewById(R.id.similarmatchesphoto);

                                            //Setting the image for all the similar profile images
                                            if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO.isEmpty() && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO == null
                                                    || !CommonUtilities.getInstance().hasImageExtension(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO)) {
                                                if (Constants.USER_GENDER.equalsIgnoreCase("1"))
                                                    imageView.setImageResource(R.drawable.add_photo_female);
                                                else if (Constants.USER_GENDER.equalsIgnoreCase("2"))
                                                    imageView.setImageResource(R.drawable.add_photo_male);
                                            } else {
                                                CommonUtilities.getInstance().loadGlideImage(context, vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO, imageView, -1, Constants.USER_GENDER.equalsIgnoreCase("1") ? R.drawable.add_photo_female : R.drawable.add_photo_male, 1, false, true);
                                            }

                                            String fullName = (Character.toUpperCase(vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.charAt(0)) + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME.substring(1));
                                            if (fullName.length() > 10) {
                                                fullName = fullName.substring(0, 11) + "...";
                                            }
                                            similarprofilename.setText(fullName);

                                            similarageandstate = (TextView) similarprofileview.findViewById(R.id.ageandstate);

                                            String ageHeightDisplay = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).AGE + ", " + vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).HEIGHT;
                                            if (ageHeightDisplay.length() > 12) {
                                                ageHeightDisplay = ageHeightDisplay.substring(0, 12) + "...";
                                            }

                                            similarageandstate.setText(ageHeightDisplay);

                                            final String similarMatriId = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MATRIID;
                                            final String similarMaskedMatriId = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).MASKEDMATRIID;
                                            final String name = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NAME;
                                            final String imageUrl = vpModelNew.SIMILARMATCHES.SIMILARPROFILES.get(i).NORMAL_PHOTO;

                                            selectedSimilarProfile(similarMatriId, name, imageUrl, similarprofileview, similarMaskedMatriId);

                                        } catch (Exception e) {
                                            ExceptionTrack.getInstance().TrackLog(e);
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            } finally {
                                if (vpModelNew.SIMILARMATCHES.SIMILARPROFILES != null && vpModelNew.SIMILARMATCHES.SIMILARPROFILES.size() > 0)
                                    similarmatcheslayout.setVisibility(View.VISIBLE);
                                if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                    similarmatcheslayout.setVisibility(View.GONE);
                            }

                            //Finally here we are making the layout to visible, we are invisible earlier for margin alone
                            layViewProf.setVisibility(View.VISIBLE);

                            //Checking whether it is self profile
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {

                                vp_communication.setVisibility(View.GONE);
                                vp_self_comm.setVisibility(View.VISIBLE);
                            } else {

                                vp_communication.setVisibility(View.VISIBLE);
                                vp_self_comm.setVisibility(View.GONE);
                            }
                            viewprofileblocked.setVisibility(View.GONE);
                            vp_entire_profile_info.setVisibility(View.VISIBLE);

                        }
                    }
                });
                //Validation
                if (!(boolean) new SharedPreferenceDataNewkt(context).
                        getPref_file_value("showPreviewVP", false) && nextprofile.getVisibility() == View.VISIBLE) {
                    if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                        new SharedPreferenceDataNewkt(context).savePref_file_value("showPreviewVP", true);
                        showPreviewViewProfile();
                    }
                }
            } else {
                //This conditional step is handled to Check errors in VP
                if (vpModelNew.RESPONSECODE.equalsIgnoreCase("651")) {//profile blocked
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_blocked_profile_651));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("652")) { //profile ignored
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_ignored_profile_652));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("500")) {
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_not_authorized_profile_500));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("618")) { //pass invalid id
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_incorrect_id_618));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("616")) { //Profile is hidden
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_616));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("619")) { // profile is suspended
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_suspended_profile_619));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("615")) { // profile is deleted
                    error_desc_vp.setText(String.format(getString(R.string.profile_deleted_dash), maskedOppMatriId));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("623")) { // profile is deleted
                    error_desc_vp.setText(String.format(getString(R.string.profile_deleted_dash), ""));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("620")) { //Divorcee/Unmarried profiles
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_divorcee_unmarried_620));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("617")) { // profile is hidden
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_hidden_profile_617));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("614")) { // profile is not mobile verified
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_mobile_not_verified_614));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("626")) { // when session expired
                    error_desc_vp.setText(context.getResources().getString(R.string.common_error_msg));
                    String reLoggedIn = CommonUtilities.getInstance().loginIntoApp(mActivity);
                    if (reLoggedIn != null && CommonUtilities.getInstance().checkLoginIsValidOrNot(reLoggedIn, mActivity)) {
                        mActivity.finish();
                        startActivity(new Intent(context, HomeScreenActivity.class));
                    }
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("502")) {
                    error_desc_vp.setText(context.getResources().getString(R.string.error_502));
                } else if (vpModelNew.RESPONSECODE.equalsIgnoreCase("928") && !vpModelNew.ERRORDESC.equals("")) { // server supplied error description
                    error_desc_vp.setText(vpModelNew.ERRORDESC);
                } else { // for all common error.
                    error_desc_vp.setText(context.getResources().getString(R.string.vp_commom_error_600) + " [" + vpModelNew.RESPONSECODE + "]");
                }
                viewprofileblocked.setVisibility(View.VISIBLE);
                photoaddedlayout.setVisibility(View.GONE);
                viewProfileScrollView.setVisibility(View.GONE);
                toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                ExceptionTrack.getInstance().TrackFailureStatus("6", response);
            }
            progressTotal.setVisibility(View.GONE);
            profileimage.setClickable(true);

            if (fabAction != null && (fabAction.equalsIgnoreCase("partner_pref") || fabAction.equalsIgnoreCase("pp"))
                    || ISSTRICTFILTER) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pointPPSection();
                        ISSTRICTFILTER = false;
                    }
                }, 500);

                if (Constants.isSelfProfile)
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(mActivity, getResources().getString(R.string.screen_editpp));
            } else {
                if (Constants.isSelfProfile)
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(mActivity, getResources().getString(R.string.screen_editprofile));
            }

            CommonUtilities.getInstance().showFeedBackRate(context, 9);
            doMailerOperation();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    viewProfileScrollView.scrollTo(0, 1);
                }
            }, 100);
            if (!Constants.isSelfProfile)
                CommonServiceCodes.getInstance().surveyPopup(context);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            progressTotal.setVisibility(View.GONE);
            if (isAdded()) {
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
            }
        }
        prevprofile.setClickable(true);
        if (nextprofile != null)
            nextprofile.setClickable(true);
    }


    private void setHabits() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERINFO.HABITS);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, habits_layout, habits_dynamic);
    }

    private void setPartnerHabits() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERPARTNERINFO.HABITS);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, partnerhabits_layout, partnerhabits_dynamic);
    }

    private void setPartnerLocationInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RESIDENCE);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, partnerlocation_layout, partnerlocation_dynamic);
    }

    private void setLocation() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERINFO.RESIDENCE);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, locationinfo_layout, locationinfo_dynamic);
    }

    private void setPartnerReligiousInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, partnerreligious_layout, partnerreligious_dynamic);
    }

    private void setReligiousInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERINFO.RELIGIOUSINFO);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, religiousinfo_layout, religiousinfo_dynamic);
    }

    private void setPartnerProfessionalInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, partnerprofessional_layout, partnerprofessional_dynamic);
    }

    private void setProfessionalInfo() {
        Gson converter = new Gson();
        JsonElement md1 = converter.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL);
        JsonElement md2 = converter.toJsonTree(vpModelNew.MEMBERINFO.PROFESSIONALINFO);
        LinkedTreeMap html =
                converter.fromJson(md1, LinkedTreeMap.class);
        constructviewprofilelayout(html, professionalinfo_layout, professionalinfo_dynamic);

        LinkedTreeMap html2 =
                converter.fromJson(md2, LinkedTreeMap.class);
        constructviewprofilelayout(html2, professionalinfo_layout, professionalinfo_dynamic);
    }

    private void setPartnerBasicDetails() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, partnerbasicdetail_layout, partnerbasicdetail_dynamic);
    }

    private void setToolbarBarTittle(Toolbar toolbar) {
        if (Constants.isSelfProfile) {
            if (!mIsTheTitleVisible) {
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            }
        }
    }

    private void setLifeStyle() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERLIFESTYLEINFO);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, memberlifestyle_layout, memberlifestyle_dynamic);
    }

    private void setMemberFamilyInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERFAMILYINFO);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, memberfamilyinfo_layout, memberfamilyinfo_dynamic);
    }

    private void setBasicDetails() {
        //basicdetails
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERINFO.BASICDETAILS);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, basicdeatils_layout, basicdetails_dynamic);
    }

    private void setContactInfo() {
        Gson converter = new Gson();
        JsonElement md = converter.toJsonTree(vpModelNew.MEMBERINFO.CONTACTDETAILS);
        LinkedTreeMap html =
                converter.fromJson(md, LinkedTreeMap.class);
        constructviewprofilelayout(html, tlContactDynamicinfo, llcontactinfo);
    }

    private void setContactDetails() {
        try {
            if (viewprofile_key.equalsIgnoreCase("Chat Status")) {
                if (viewprofile_value.equalsIgnoreCase("Online")) {
                    if (Constants.APP_TYPE.equals("2054")) {
                        description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#3F51B5'>" + viewprofile_value + "</font><font color='#3F51B5'>" + " | Chat Now" + "</font>"));
                    } else {
                        description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#6FC36E'>" + viewprofile_value + "</font><font color='#3DBFD9'>" + " | Chat Now" + "</font>"));
                    }
                }
                description.setPadding(13, 0, 0, 0);
            } else if (viewprofile_key.equalsIgnoreCase("Send Mail")) {//For send mail text
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    String str = description.getText().toString();
                    String spannText = str.concat(" \u2008");
                    SpannableString span = new SpannableString(spannText);
                    description.setText(span);
                    description.setPadding(5, 15, 0, 15);
                } else {
                    description.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Contact Number")) {//For contact text
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {//For free users show the blurred contact
                    description.setText("");
                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vp_blur_contact, 0, 0, 0);
                    description.setCompoundDrawablePadding(0);
                    String str = description.getText().toString();
                    String spannText = str.concat(" \u2008");
                    SpannableString span = new SpannableString(spannText);
                    description.setText(span);
                    description.setPadding(0, 15, 10, 0);
                } else {
                    description.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Relationship Manager Contact")) {
                description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                description.setCompoundDrawablePadding(0);
                ImageSpan imgSpan = new ImageSpan(context, R.drawable.ic_whatsapp, 1);
                String str = description.getText().toString(); // from TextView
                String spannText = str.concat(" \u2008");      //trailing space holds the image
                SpannableString span = new SpannableString(spannText);
                span.setSpan(imgSpan, span.length() - 1, span.length(), 1);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String fromListing = ViewProfileActivity.isfrom;
                        if (fromListing != null && fromListing.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        }
                        CommonUtilities.getInstance().openWhatsApp(context, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                    }
                }, span.length() - 1, span.length(), 33);//WhatsApp image opens WhatsApp
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String fromListing = ViewProfileActivity.isfrom;
                        if (fromListing != null && fromListing.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), getResources().getString(R.string.nearby_viewprofile), getResources().getString(R.string.label_RM_contact), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), getResources().getString(R.string.category_View_Profile), getResources().getString(R.string.label_RM_contact), 1L);
                        }
                        CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(context, R.color.black));
                        // link color
                        ds.setUnderlineText(false);
                    }
                }, 0, span.length() - 1, 33);//Text calls the relationship manager
                description.setText(span);
                //let the spans receive clicks
                description.setMovementMethod(LinkMovementMethod.getInstance());
                description.setPadding(10, 0, 10, 0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void setAboutMySelf() {
        if (ViewProfileModelNew.fetchValue(vpProfileCreated).equalsIgnoreCase("self") || ViewProfileModelNew.fetchValue(vpProfileCreated).equalsIgnoreCase("me")) {
            moreabtme_title.setText(getString(R.string.about_myself));
        } else {
            moreabtme_title.setText(String.format(getString(R.string.about_my), ViewProfileModelNew.fetchValue(vpProfileCreated)));
        }
        moreAboutMe.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF)).toString()));
        moreAboutMe.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF)).toString()));
    }

    private void selectedSimilarProfile(final String matriId, final String name, String qualification, View relativeLayout, final String oppmaskMatriId) {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (!isSimiarClick) {
                            isSimiarClick = true;
                            tempAllisData = new ArrayList<>(Constants.alllistdata);
                        }
                        Intent intent = new Intent(context, ViewProfileActivity.class);
                        intent.putExtra("matriId", matriId);
                        intent.putExtra("maskedMatriId", oppmaskMatriId);
                        intent.putExtra("UserName", name);
                        intent.putExtra("from", "searchbyid");
                        startActivity(intent);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg),context);
                    }
                } catch (Exception ex) {
                    ExceptionTrack.getInstance().TrackLog(ex);
                }
            }
        });
    }

    /**
     * Collapses the app bar and scrolls to the Partnerpref section
     */
    private void pointPPSection() {
        try {
            Point size = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
            appbarLayout.setExpanded(false, true);
            viewProfileScrollView.smoothScrollTo(0, rlPartnerPref.getBottom());
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void sendReminder() {
        try {
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                nameValuePairs.add("2");
                nameValuePairs.add(vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 305));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 305);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    private void setTopProgress(int basic, int horo, int contact, int family, int partner) {
        try {
            prgBasic.setProgress(basic);
            prgBasic_appbar.setProgress(basic);
            prgHoro.setProgress(horo);
            prgHoro_appbar.setProgress(horo);
            prgContact.setProgress(contact);
            prgContact_appbar.setProgress(contact);
            prgFamily.setProgress(family);
            prgFamily_appbar.setProgress(family);
            prgPartner.setProgress(partner);
            prgPartner_appbar.setProgress(partner);
            imgBasic.setBackgroundResource(R.drawable.ic_vp_basic);
            imgBasic_appbar.setBackgroundResource(R.drawable.ic_vp_basic);
            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") && (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3"))) {
                imgHoro.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_horo_high : R.drawable.ic_vp_horo);
                imgHoro_appbar.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_horo_high : R.drawable.ic_vp_horo);
            } else {
                imgHoro.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_religious_high : R.drawable.ic_vp_religious);
                imgHoro_appbar.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_religious_high : R.drawable.ic_vp_religious);
            }
            imgContact.setBackgroundResource(contact == 100 || contact == 50 ? R.drawable.ic_vp_contact_high : R.drawable.ic_vp_contact);
            imgContact_appbar.setBackgroundResource(contact == 100 || contact == 50 ? R.drawable.ic_vp_contact_high : R.drawable.ic_vp_contact);
            imgFamily.setBackgroundResource(family == 100 || family == 50 ? R.drawable.ic_vp_family_high : R.drawable.ic_vp_family);
            imgFamily_appbar.setBackgroundResource(family == 100 || family == 50 ? R.drawable.ic_vp_family_high : R.drawable.ic_vp_family);
            imgPartner.setBackgroundResource(partner == 100 ? R.drawable.ic_vp_partner_high : R.drawable.ic_vp_partner);
            imgPartner_appbar.setBackgroundResource(partner == 100 ? R.drawable.ic_vp_partner_high : R.drawable.ic_vp_partner);
            txtTittleBasic.setTextColor(basic == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleBasic_appbar.setTextColor(basic == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleHoro.setTextColor(horo == 100 || horo == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleHoro_appbar.setTextColor(horo == 100 || horo == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleContact.setTextColor(contact == 100 || contact == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleContact_appbar.setTextColor(contact == 100 || contact == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleFamily.setTextColor(family == 100 || family == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleFamily_appbar.setTextColor(family == 100 || family == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittlePartner.setTextColor(partner == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittlePartner_appbar.setTextColor(partner == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    //region Assisted popup from bottom sticky
    private void showAssistedInterestPopup() {
        try {
            Dialog dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.assisted_rm_interest, dialog, true);

            TextView tvRmNumber, tvRmName;
            Button btnRmCall;
            ImageView ivRmClose, ivAsstProfImg;

            tvRmNumber = dialog.findViewById(R.id.tvRmNumber);
            tvRmName = dialog.findViewById(R.id.tvRmName);
            btnRmCall = dialog.findViewById(R.id.btnRmCall);
            ivRmClose = dialog.findViewById(R.id.ivRmClose);
            ivAsstProfImg = dialog.findViewById(R.id.ivAsstProfImg);

            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_female, 1, true, true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                CommonUtilities.getInstance().loadGlideImage(context,popup_image, ivAsstProfImg, -1, R.drawable.add_photo_male, 1, true, true);
            }
            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                tvRmName.setText(String.format(getString(R.string.assisted_vp), "him", vpModelNew.MEMBERINFO.STATUS.RMNAME));
            } else
                tvRmName.setText(String.format(getString(R.string.assisted_vp), "her", vpModelNew.MEMBERINFO.STATUS.RMNAME));
            tvRmNumber.setText("at (+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + ") " + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
            btnRmCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                }
            });
            ivRmClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region  BOTTOM TINY BANNER
    private void showBottomEIBanner() {
        try {
            if (Constants.alllistdata.get(selectedPosition).MSGINT.equalsIgnoreCase("1") && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                layVpSticky_send.setVisibility(View.GONE);
            }

            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION == null || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY == null || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                vp_communication_bottomsection.setVisibility(View.VISIBLE);

                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")))
                    vp_comm_happened.setVisibility(View.VISIBLE);
                else
                    vp_comm_happened.setVisibility(View.GONE);
            } else {
                vp_communication_bottomsection.setVisibility(View.GONE);
            }
            layVpSticky.setVisibility(View.VISIBLE);
            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")  && vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0")) {
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText(this.getText(R.string.ei_interest_her));
                } else {
                    interestedin_sticky.setText(this.getText(R.string.ei_interest_him));
                }
            } else if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText(String.format(getString(R.string.vp_like), "Her"));
                } else interestedin_sticky.setText(String.format(getString(R.string.vp_like), "Him"));
            } else {
                layVpSticky.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region CONTEXUAL PAYMENT PROMO NEW
    private void showPayPromoEI(final int eIStatusFlag) {
        try {
            vp_payment_promo.setVisibility(View.VISIBLE);
            if (eIStatusFlag == 1) {
                btnPromoPay.setText(getString(R.string.vp_upgrade).toUpperCase());
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml("Waiting to hear from " + ViewProfileModelNew.fetchValue(vpName).trim() + "?"));
            } else {
                btnPromoPay.setText(getString(R.string.Pay_now));
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpName).trim() + " accepted your interest"));
            }
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_f")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context,fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_female, 1, true, true);
                }
                if (eIStatusFlag == 1) {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium));

                } else {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact));

                }

            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_m")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_male, 1, true, true);
                }
                if (eIStatusFlag == 1) {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium).replaceAll("her", "him"));

                } else {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact).replaceAll("her", "him"));

                }
            }
            btnPromoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        Constants.ADDON_SEPERATE = false;
                        String promoText = new StringBuilder(" Become a premium member & contact ").append(ViewProfileModelNew.fetchValue(vpName)).append(" directly").toString();
                        if (eIStatusFlag == 1) {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promoText, popup_image, dlg, ViewProfileFragment.this.getString(R.string.category_View_Profile), ViewProfileFragment.this.getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_EI));
                        } else {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promoText, popup_image, dlg, ViewProfileFragment.this.getString(R.string.category_View_Profile), ViewProfileFragment.this.getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_Accepted));
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(ViewProfileFragment.this.getString(R.string.network_msg), context);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion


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


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            scrollBounds = new Rect();
            listOfImages = new ArrayList<String>();
            underValidationlistOfImages = new ArrayList<String>();
            handler = new Handler();
            if(fm == null)
                fm = getActivity().getSupportFragmentManager();

            toolbar = view.findViewById(com.brinora.R.id.toolbar);

            appbarLayout=view.findViewById(R.id.appbar);
            appbarLayout.addOnOffsetChangedListener(this);
            toolbar.setNavigationIcon(R.drawable.ic_vp_backarrow);
            if(getActivity() !=null){
                ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
                ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.onBackPressed();
                }
            });
            connection_timeout_id = (RelativeLayout) view.findViewById(com.brinora.R.id.connection_timeout_id);
            connection_timeout_id.setVisibility(View.GONE);
            connection_timeout_id.setOnClickListener(this);
            error_desc_vp = (TextView) view.findViewById(R.id.error_desc_vp);
            self_trustbadge=(LinearLayout)view.findViewById(R.id.self_trustbadge);
            trustBadgeTittle=(TextView)view.findViewById(R.id.trustBadgeTittle);
            btnGetTrust=(CustomButton)view.findViewById(R.id.btnGetTrust);
            imgTrustLevel=(ImageView)view.findViewById(R.id.imgTrustLevel);
            imgTrustMiddle=(ImageView)view.findViewById(R.id.imgTrustMiddle);
            vp_trust_desc=(TextView)view.findViewById(R.id.vp_trust_desc);
            tlTrustDynamicinfo=(TableLayout)view.findViewById(R.id.tlTrustDynamicinfo);
            progressTotal = (ProgressBar) view.findViewById(R.id.progress_total);
            viewprofileblocked = (LinearLayout) view
                    .findViewById(R.id.viewprofileblocked);
            vp_communication_bottomsection = view.findViewById(R.id.vp_communication_bottom_section);
            viewProfileScrollView = (NestedScrollView) view.findViewById(R.id.viewProfileScrollView);
            viewProfileScrollView.requestDisallowInterceptTouchEvent(true);
            moreabtme_title = (TextView) view.findViewById(R.id.moreabtme_title);
            moreabtme_edit = (TextView) view.findViewById(R.id.moreabtme_edit);
            tittle_basic_detail = (TextView) view.findViewById(R.id.tittle_basic_detail);
            basicdetails_edit = (TextView) view.findViewById(R.id.basicdetails_edit);
            religiousdetails_edit = (TextView) view.findViewById(R.id.religiousdetails_edit);
            contactdetails_edit = (TextView) view.findViewById(R.id.tvContactDetailsEdit);
            professionalinfo_edit = (TextView) view.findViewById(R.id.professionalinfo_edit);
            location_edit = (TextView) view.findViewById(R.id.location_edit);
            memberfamilyinfo_edit = (TextView) view.findViewById(R.id.memberfamilyinfo_edit);
            llPhotGallery = (RelativeLayout) view.findViewById(R.id.llPhotGallery);
            llPhotGallery.setOnClickListener(this);
            aboutmyfamily_edit = (TextView) view.findViewById(R.id.aboutmyfamily_edit);
            llTopSec = (LinearLayout) view.findViewById(R.id.llTopSec);
            llbottomShadow = (LinearLayout) view.findViewById(R.id.llbottomShadow);
            vp_tittle_appbar=(LinearLayout) view.findViewById(R.id.vp_tittle_appbar);
            vp_tittle_appbar.setVisibility(View.GONE);
            aboutmyfamily_title = (TextView) view.findViewById(R.id.aboutmyfamily_title);
            habits_edit = (TextView) view.findViewById(R.id.habits_edit);
            memberlifestyle_edit = (TextView) view.findViewById(R.id.memberlifestyle_edit);
            aboutmypartner_edit = (TextView) view.findViewById(R.id.aboutmypartner_edit);
            partnerbasicdetail_edit = (TextView) view.findViewById(R.id.partnerbasicdetail_edit);
            partnerreligious_edit = (TextView) view.findViewById(R.id.partnerreligious_edit);
            partnerprofessional_edit = (TextView) view.findViewById(R.id.partnerprofessional_edit);
            partnerlocation_edit = (TextView) view.findViewById(R.id.partnerlocation_edit);
            partnerhabits_edit = (TextView) view.findViewById(R.id.partnerhabits_edit);
            moreAboutMe = (TextView) view.findViewById(R.id.moreabtme_description);
            aboutmypartnerdescription = (TextView) view.findViewById(R.id.aboutmypartnerdescription);
            basicdeatils_layout = (TableLayout) view.findViewById(R.id.basicdetail_dynamicinfo);
            religiousinfo_layout = (TableLayout) view.findViewById(R.id.religious_dynamicinfo);
            tlContactDynamicinfo=(TableLayout)view.findViewById(R.id.tlContactDynamicinfo);


            professionalinfo_layout = (TableLayout) view.findViewById(R.id.professionalinfo_dynamicinfo);
            locationinfo_layout = (TableLayout) view.findViewById(R.id.location_dynamicinfo);
            habits_layout = (TableLayout) view.findViewById(R.id.habits_dynamicinfo);
            memberfamilyinfo_layout = (TableLayout) view.findViewById(R.id.memberfamilyinfo_dynamicinfo);
            memberlifestyle_layout = (TableLayout) view.findViewById(R.id.memberlifestyle_dynamicinfo);
            aboutmyfamily = (TextView) view.findViewById(R.id.aboutmyfamilydescription);
            partnerbasicdetail_layout = (TableLayout) view.findViewById(R.id.partnerbasicdetail_dynamicinfo);
            partnerreligious_layout = (TableLayout) view.findViewById(R.id.partnerreligious_dynamicinfo);
            partnerprofessional_layout = (TableLayout) view.findViewById(R.id.partnerprofessional_dynamicinfo);
            partnerlocation_layout = (TableLayout) view.findViewById(R.id.partnerlocation_dynamicinfo);
            partnerhabits_layout = (TableLayout) view.findViewById(R.id.partnerhabits_dynamicinfo);
            vp_entire_profile_info = (LinearLayout) view.findViewById(R.id.vp_entire_profile_info);
            moreaboutme_dynamic = (LinearLayout) view.findViewById(R.id.moreaboutme);
            basicdetails_dynamic = (LinearLayout) view.findViewById(R.id.basicdetails);
            religiousinfo_dynamic = (LinearLayout) view.findViewById(R.id.religiousinfo);
            llcontactinfo = (LinearLayout) view.findViewById(R.id.llcontactinfo);
            txtMatchName = (TextView) view.findViewById(R.id.txtMatchName);
            txtMatchName.setVisibility(View.GONE);
            rlMatchScore=(LinearLayout)view.findViewById(R.id.rlMatchScore);
            locationinfo= (LinearLayout) view.findViewById(R.id.locationinfo);
            txtMatchScore = (TextView) view.findViewById(R.id.txtMatchScore);
            txtMatchDes = (TextView) view.findViewById(R.id.txtMatchDes);
            vp_matchScore_prof_self = (CircleImageView) view.findViewById(R.id.vp_matchScore_prof_self);
            vp_matchScore_prof_opp = (CircleImageView) view.findViewById(R.id.vp_matchScore_prof_opp);
            professionalinfo_dynamic = (LinearLayout) view.findViewById(R.id.professionalinfo);
            locationinfo_dynamic = (LinearLayout) view.findViewById(R.id.locationinfo);
            memberfamilyinfo_dynamic = (LinearLayout) view.findViewById(R.id.memberfamilyinfo);
            aboutmyfamilylayout_dynamic = (LinearLayout) view.findViewById(R.id.aboutmyfamilylayout);
            habits_dynamic = (LinearLayout) view.findViewById(R.id.habits);
            memberlifestyle_dynamic = (LinearLayout) view.findViewById(R.id.memberlifestyle);
            aboutmypartner_dynamic = (LinearLayout) view.findViewById(R.id.aboutmypartner);
            partnerbasicdetail_dynamic = (LinearLayout) view.findViewById(R.id.partnerbasicdetail);
            partnerreligious_dynamic = (LinearLayout) view.findViewById(R.id.partnerreligious);
            partnerprofessional_dynamic = (LinearLayout) view.findViewById(R.id.partnerprofessional);
            partnerlocation_dynamic = (LinearLayout) view.findViewById(R.id.partnerlocation);
            partnerhabits_dynamic = (LinearLayout) view.findViewById(R.id.partnerhabits);
            similarProfilePager = (LinearLayout) view
                    .findViewById(R.id.similarmatches);
            similarmatcheslayout = (LinearLayout) view
                    .findViewById(R.id.similarmatcheslayout);

            professionalinfo = (LinearLayout) view.findViewById(R.id.professionalinfo);

            vp_intermediate_commu_tab = (LinearLayout) view.findViewById(R.id.vp_intermediate_commu_tab);
          divtab = view.findViewById(R.id.divtab);
            divTopName = view.findViewById(R.id.divTopName);
            layViewProf= (CoordinatorLayout) view.findViewById(R.id.layViewProf);
            divself = view.findViewById(R.id.divself);
            ppHabitDiv = view.findViewById(R.id.ppHabitDiv);
            div_layVpSticky_send = view.findViewById(R.id.div_layVpSticky_send);
            vp_payment_promo = view.findViewById(R.id.vp_payment_promo);
            ivPromoUserImg = (ImageView) vp_payment_promo.findViewById(R.id.ivPromoUserImg);
            tvPromoVpTitle = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpTitle);
            tvPromoVpContent = (TextView) vp_payment_promo.findViewById(R.id.tvPromoVpContent);
            btnPromoPay = (CustomButton) vp_payment_promo.findViewById(R.id.btnPromoPay);
            shortlist = (TextView) view.findViewById(R.id.shortlist);
            vp_phone = (TextView) view.findViewById(R.id.vp_phone);
            horoscope = (TextView) view.findViewById(R.id.horoscope);
            txtVPMore=(TextView)view.findViewById(R.id.txtVPMore);
            aboutmypartner_title= (TextView) view.findViewById(R.id.aboutmypartner_title);
            aboutmypartner_title.setOnClickListener(this);
            vp_tittle = (LinearLayout) view.findViewById(R.id.vp_tittle);
            layVpSticky_send = (LinearLayout) view.findViewById(R.id.layVpSticky_send);

            vp_comm_happened = view.findViewById(R.id.vp_comm_happened);
            viewprofile_add_details = view.findViewById(R.id.viewprofile_add_details);
            txtTittleContactDet = (TextView) view.findViewById(R.id.txtTittleContactDet);
            tv_self_pi_tittle = (TextView) view.findViewById(R.id.tv_self_pi_tittle);
            tvReqAdd = (TextView) viewprofile_add_details.findViewById(R.id.tvReqAdd);
            txtAddCommHistory = (TextView) viewprofile_add_details.findViewById(R.id.txtAddCommHistory);
            llReqAdd = (LinearLayout) viewprofile_add_details.findViewById(R.id.llReqAdd);
            vp_comm_happened.setVisibility(View.GONE);
            communicationtext = (TextView) vp_comm_happened.findViewById(R.id.communicationtext);
            txt_more_conversation = (TextView) vp_comm_happened.findViewById(R.id.txt_more_conversation);
            vp_comm_text = (TextView) vp_comm_happened.findViewById(R.id.vp_comm_text);
            vp_comm_text_right = (TextView) vp_comm_happened.findViewById(R.id.vp_comm_text_right);
            vp_no_comm_button_intermediate = (CustomButton) vp_intermediate_commu_tab.findViewById(R.id.send_interest_text_intermediate);
            send_no_interest_btn = (Button) vp_communication_bottomsection.findViewById(R.id.send_no_interest_btn);
            send_yes_interest_btn = (Button) vp_communication_bottomsection.findViewById(R.id.send_yes_interest_btn);
            send_no_interest_btn_send = (Button) layVpSticky_send.findViewById(R.id.send_no_interest_btn_send);
            send_yes_interest_btn_send = (Button) layVpSticky_send.findViewById(R.id.send_yes_interest_btn_send);
            interestedin_sticky = (TextView) vp_communication_bottomsection.findViewById(R.id.interestedin_sticky);
            interestedin_sticky_send = (TextView) layVpSticky_send.findViewById(R.id.interestedin_sticky_send);
            vp_comm_btn = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn);
            vp_comm_btn_right = (LinearLayout) vp_comm_happened.findViewById(R.id.vp_comm_btn_right);
            vp_communication = (RelativeLayout) view.findViewById(R.id.vp_communication);
            btn_vp_Upgrade = (Button) view.findViewById(R.id.btn_vp_Upgrade);

            vp_self_comm = (LinearLayout) view.findViewById(R.id.vp_self_comm);
            tvEditEmail = (TextView) view.findViewById(R.id.tvEditEmail);
            tvEditNumber = (TextView) view.findViewById(R.id.tvEditNumber);
            tvAddHoroscope = (TextView) view.findViewById(R.id.tvAddHoroscope);
            tvViewHoroscope = (TextView) view.findViewById(R.id.tvViewHoroscope);
            tvReqHoroscope = (CustomButton) view.findViewById(R.id.tvReqHoroscope);
            rlSelfPhoto = (RelativeLayout) view.findViewById(R.id.rlSelfPhoto);
            txtdesUpgrade = (TextView) view.findViewById(R.id.txtdesUpgrade);
            llContactDetUpgrade = (RelativeLayout) view.findViewById(R.id.llContactDetUpgrade);

            memberfamilyinfo=(LinearLayout)view.findViewById(R.id.memberfamilyinfo);
            profileCompleteInfo= view.findViewById(R.id.profileCompleteInfo);

            vp_no_comm_button_intermediate.setOnClickListener(this);
            vp_comm_btn.setOnClickListener(this);
            vp_comm_btn_right.setOnClickListener(this);
            photocount = (TextView) view.findViewById(R.id.photocount);
            txtSelfphotocount = (TextView) view.findViewById(R.id.txtSelfphotocount);
            tvManagePhotoAdd = (TextView) view.findViewById(R.id.tvManagePhotoAdd);
            txt_Professional_Req = (TextView) view.findViewById(R.id.txt_Professional_Req);
            txt_Family_Req = (TextView) view.findViewById(R.id.txt_Family_Req);
            memberfamilyinfo_title = (TextView) view.findViewById(R.id.memberfamilyinfo_title);
            professionalinfo_title = (TextView) view.findViewById(R.id.professionalinfo_title);
            txtTittleLoc=(TextView)view.findViewById(R.id.txtTittleLoc);
            txtTittleReg=(TextView)view.findViewById(R.id.txtTittleReg);
            txtTittleHabits=(TextView)view.findViewById(R.id.txtTittleHabits);
            txtTittlePPBasic=(TextView)view.findViewById(R.id.txtTittlePPBasic);
            txtTittlePPProf=(TextView)view.findViewById(R.id.txtTittlePPProf);
            txtTittlePPLoc=(TextView)view.findViewById(R.id.txtTittlePPLoc);
            txtPPHabits=(TextView)view.findViewById(R.id.txtPPHabits);
            photoaddedlayout= view.findViewById(R.id.photoadded);
            profileimage = (ImageView) photoaddedlayout.findViewById(R.id.profileimage);
            ivNoPhoto = (ImageView) photoaddedlayout.findViewById(R.id.ivNoPhoto);
            flNoPhoto=(FrameLayout) photoaddedlayout.findViewById(R.id.flNoPhoto);
            imgPhotocount=(ImageView)view.findViewById(R.id.imgPhotocount);
            rlAssistedTag=(RelativeLayout)view.findViewById(R.id.rlAssistedTag);
            btnAssistedCall= (CustomButton )view.findViewById(R.id.btnAssistedCall);
            prevprofile = (TextView) view.findViewById(R.id.prevprofile);
            nextprofile = (TextView) view.findViewById(R.id.nextprofile);
            txtPPReligious=(TextView)view.findViewById(R.id.txtPPReligious);
            rlPartnerPref=(RelativeLayout)view.findViewById(R.id.rlPartnerPref);
            rlvpProgress=(RelativeLayout)view.findViewById(R.id.rlvpProgress);
            rlvpProgress.setVisibility(View.GONE);
            llBottom=(RelativeLayout)view.findViewById(R.id.llBottom);
            partnerpref_title= (TextView) view.findViewById(R.id.partnerpref_title);
            txtManageStrictFilter=(TextView)view.findViewById(R.id.txtManageStrictFilter);
            layVpSticky = (ConstraintLayout) vp_communication_bottomsection.findViewById(R.id.layVpSticky);
            prgBasic=(ProgressBar) view.findViewById(R.id.prgBasic);
            prgHoro=(ProgressBar) view.findViewById(R.id.prgHoro);
            prgContact=(ProgressBar) view.findViewById(R.id.prgContact);
            prgFamily=(ProgressBar) view.findViewById(R.id.prgFamily);
            prgPartner=(ProgressBar) view.findViewById(R.id.prgPartner);
            prgBasic_appbar=(ProgressBar) view.findViewById(R.id.prgBasic_appbar);
            prgHoro_appbar=(ProgressBar) view.findViewById(R.id.prgHoro_appbar);
            prgContact_appbar=(ProgressBar) view.findViewById(R.id.prgContact_appbar);
            prgFamily_appbar=(ProgressBar) view.findViewById(R.id.prgFamily_appbar);
            prgPartner_appbar=(ProgressBar) view.findViewById(R.id.prgPartner_appbar);
            prgMatchScore=(ProgressBar)view.findViewById(R.id.prgMatchScore);

            txtTittleBasic=(TextView)view.findViewById(R.id.txtTittleBasic);
            txtTittleHoro=(TextView)view.findViewById(R.id.txtTittleHoro);
            txtTittleContact=(TextView)view.findViewById(R.id.txtTittleContact);
            txtTittleFamily=(TextView)view.findViewById(R.id.txtTittleFamily);
            txtTittlePartner=(TextView)view.findViewById(R.id.txtTittlePartner);
            txtTittleBasic_appbar=(TextView)view.findViewById(R.id.txtTittleBasic_appbar);
            txtTittleHoro_appbar=(TextView)view.findViewById(R.id.txtTittleHoro_appbar);
            txtTittleContact_appbar=(TextView)view.findViewById(R.id.txtTittleContact_appbar);
            txtTittleFamily_appbar=(TextView)view.findViewById(R.id.txtTittleFamily_appbar);
            txtTittlePartner_appbar=(TextView)view.findViewById(R.id.txtTittlePartner_appbar);

            imgBasic=(ImageView)view.findViewById(R.id.imgBasic);
            imgHoro=(ImageView)view.findViewById(R.id.imgHoro);
            imgContact=(ImageView)view.findViewById(R.id.imgContact);
            imgFamily=(ImageView)view.findViewById(R.id.imgFamily);
            imgPartner=(ImageView)view.findViewById(R.id.imgPartner);
            imgBasic_appbar=(ImageView)view.findViewById(R.id.imgBasic_appbar);
            imgHoro_appbar=(ImageView)view.findViewById(R.id.imgHoro_appbar);
            imgContact_appbar=(ImageView)view.findViewById(R.id.imgContact_appbar);
            imgFamily_appbar=(ImageView)view.findViewById(R.id.imgFamily_appbar);
            imgPartner_appbar=(ImageView)view.findViewById(R.id.imgPartner_appbar);
            divNew=view.findViewById(R.id.divNew);
            divNew.setVisibility(View.GONE);

            imgBasic.setOnClickListener(this);
            imgHoro.setOnClickListener(this);
            imgContact.setOnClickListener(this);
            imgFamily.setOnClickListener(this);
            imgPartner.setOnClickListener(this);
            imgBasic_appbar.setOnClickListener(this);
            imgHoro_appbar.setOnClickListener(this);
            imgContact_appbar.setOnClickListener(this);
            imgFamily_appbar.setOnClickListener(this);
            imgPartner_appbar.setOnClickListener(this);
            viewProfileScrollView.getHitRect(scrollBounds);
            prevprofile.setOnClickListener(this);
            nextprofile.setOnClickListener(this);
            prevprofile.setClickable(false);
            nextprofile.setClickable(false);
            horoscope.setOnClickListener(this);
            btn_vp_Upgrade.setOnClickListener(this);
            shortlist.setOnClickListener(this);
            vp_phone.setOnClickListener(this);
            layViewProf.setOnClickListener(this);
            tvManagePhotoAdd.setOnClickListener(this);
            txt_Professional_Req.setOnClickListener(this);
            txt_Family_Req.setOnClickListener(this);
            profileimage.setOnClickListener(this);
            ivNoPhoto.setOnClickListener(this);
            profileimage.setClickable(false);
            vp_comm_happened.setVisibility(View.GONE);
            llReqAdd.setOnClickListener(this);
            txtAddCommHistory.setOnClickListener(this);
            txt_more_conversation.setOnClickListener(this);
            moreabtme_title.setOnClickListener(this);
            aboutmyfamily_title.setOnClickListener(this);
            btnGetTrust.setOnClickListener(this);
            txtVPMore.setOnClickListener(this);
            if(fabAction!=null&&fabAction.equalsIgnoreCase("parent_contact")){

                view.findViewById(R.id.layViewProf).setVisibility(View.GONE);
            }else{
                view.findViewById(R.id.layViewProf).setVisibility(View.VISIBLE);
            }
            vp_communication.setVisibility(View.GONE);
            vp_self_comm.setVisibility(View.GONE);
            vp_entire_profile_info.setVisibility(View.GONE);

            ignore_block = view.findViewById(R.id.ignore_block1);
            ignore_block_desc = (TextView) ignore_block.findViewById(R.id.ignore_block_desc);
            vp_goback_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_goback_ignore_block_text);
            vp_continue_ignore_block_text = (CustomButton) ignore_block.findViewById(R.id.vp_continue_ignore_block_text);
            vp_goback_ignore_block_text.setOnClickListener(this);
            vp_continue_ignore_block_text.setOnClickListener(this);
            moreabtme_edit.setOnClickListener(this);
            basicdetails_edit.setOnClickListener(this);
            religiousdetails_edit.setOnClickListener(this);
            professionalinfo_edit.setOnClickListener(this);
            location_edit.setOnClickListener(this);
            memberfamilyinfo_edit.setOnClickListener(this);
            aboutmyfamily_edit.setOnClickListener(this);
            habits_edit.setOnClickListener(this);
            memberlifestyle_edit.setOnClickListener(this);
            aboutmypartner_edit.setOnClickListener(this);
            partnerbasicdetail_edit.setOnClickListener(this);
            partnerreligious_edit.setOnClickListener(this);
            partnerprofessional_edit.setOnClickListener(this);
            partnerlocation_edit.setOnClickListener(this);
            partnerhabits_edit.setOnClickListener(this);
            tvEditEmail.setOnClickListener(this);
            tvEditNumber.setOnClickListener(this);
            tvAddHoroscope.setOnClickListener(this);
            tvViewHoroscope.setOnClickListener(this);
            tvReqHoroscope.setOnClickListener(this);
            llContactDetUpgrade.setOnClickListener(this);
            btnAssistedCall.setOnClickListener(this);
            send_no_interest_btn.setOnClickListener(this);
            send_yes_interest_btn.setOnClickListener(this);
            send_no_interest_btn_send.setOnClickListener(this);
            send_yes_interest_btn_send.setOnClickListener(this);
            txtManageStrictFilter.setOnClickListener(this);
            oppProfileName = (TextView) view.findViewById(R.id.profilename);
            memberShip=(TextView)view.findViewById(com.brinora.R.id.memberShip);
            txtvpMathcScore=(TextView)view.findViewById(R.id.txtvpMathcScore);
            oppProfileMatriId = (TextView) view.findViewById(R.id.profilematriid);
            ivContentPhotoLayout=(RelativeLayout)view.findViewById(R.id.ivContentPhotoLayout);
            ivContentPhoto=(CircleImageView)view.findViewById(R.id.ivContentPhoto);
            ivContentName=(TextView)view.findViewById(R.id.ivContentName);
            ivContentMatriId=(TextView)view.findViewById(R.id.ivContentMatriId);
            oppProfileName.setOnClickListener(this);
            ivContentPhotoLayout.setVisibility(View.GONE);
            prgMatchScore.setOnClickListener(this);
            profileimage.getLayoutParams().height = context
                    .getResources().getDisplayMetrics().widthPixels;
            ivNoPhoto.getLayoutParams().height = context
                    .getResources().getDisplayMetrics().widthPixels;
            imagescaleType = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    context, getString(R.string.imagescaletype));
            ivNoPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if(imagescaleType!=null&&imagescaleType.equalsIgnoreCase("1"))
                profileimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            else
                profileimage.setScaleType(ImageView.ScaleType.FIT_CENTER);

            if (oppPersonInfo.NAME != null && !oppPersonInfo.NAME.isEmpty()) {
                ivContentName.setText(oppPersonInfo.NAME.trim());
            }

            oppProfileName.setText(oppPersonInfo.NAME.trim());
            oppProfileMatriId.setText(oppPersonInfo.MATRIID);

            ivContentMatriId.setText(oppPersonInfo.MATRIID);

            ivContentPhoto.setImageDrawable(getResources().getDrawable(
                    R.drawable.no_image));

            // A single profile opened by id has no neighbours to page to
            if (((ViewProfileActivity.from.equalsIgnoreCase("searchbyid"))
                    || (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")))
                    && (mActivity.getIntent().getStringExtra("matriId") != null && mActivity.getIntent().getStringExtra("matriId").length() != 0))
            {

                prevprofile.setVisibility(View.INVISIBLE);
                nextprofile.setVisibility(View.INVISIBLE);

            }



            if (((!ViewProfileActivity.from.equalsIgnoreCase("searchbyid"))
                    && (!ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                    || (ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && (mActivity.getIntent().getStringExtra("pushMsgType") != null && mActivity.getIntent().getStringExtra("pushMsgType").equalsIgnoreCase("58")))
                    || (ViewProfileActivity.from.equalsIgnoreCase("communication")))
                    && Constants.alllistdata != null && Constants.alllistdata.size() > 0)
            {

                if (Constants.alllistdata.size() == 1)
                {
                    prevprofile.setVisibility(View.INVISIBLE);
                    nextprofile.setVisibility(View.INVISIBLE);
                }
                else if (Constants.alllistdata.size() > 1)
                {
                    if (selectedPosition == 0)
                    {
                        prevprofile.setVisibility(View.INVISIBLE);
                        nextprofile.setVisibility(View.VISIBLE);
                    }
                    else if (selectedPosition == Constants.alllistdata.size() - 1)
                    {
                        nextprofile.setVisibility(View.INVISIBLE);
                        prevprofile.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        nextprofile.setVisibility(View.VISIBLE);
                        prevprofile.setVisibility(View.VISIBLE);
                    }
                }
            }
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBackPressed = true;
                    }
                    return false;
                }
            });

            callViewprofileApi();


            if(viewPager != null) {
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Marks an unread received interest as read once its page is shown
                    @Override
                    public void onPageSelected(int position) {
                        if (Constants.alllistdata != null && Constants.alllistdata.size() > position && Constants.alllistdata.get(position).MSGSENTREC.equalsIgnoreCase("MsgRec") && Constants.alllistdata.get(position).STATUS.equalsIgnoreCase("0") && !ViewProfileFragment.CURRENTMSGID.trim().equalsIgnoreCase(Constants.alllistdata.get(position).MSGID.trim()))
                        {
                            ViewProfileFragment.CURRENTMSGID = Constants.alllistdata.get(position).MSGID;
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                try {
                                    nameValuePairs = new ArrayList<String>();
                                    nameValuePairs.add(Constants.MATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).OPPOSITEMATRIID);
                                    nameValuePairs.add(Constants.alllistdata.get(position).MSGID);
                                    if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("2"))
                                    {
                                        nameValuePairs.add("2");
                                    }
                                    else if (Constants.alllistdata.get(position).MSG_TYPE.equalsIgnoreCase("1"))
                                    {
                                        nameValuePairs.add("1");
                                    }
                                    Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().
                                            getRetroFitParameters(nameValuePairs, 308));
                                    mCallList.add(call);
                                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 308);
                                } catch (Exception ex) {
                                    ExceptionTrack.getInstance().TrackLog(ex);

                                }
                            }

                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            // Tapping the name collapses the app bar and shows the compact title
            oppProfileName.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            appbarLayout.setExpanded(false, true);
                            vp_tittle_appbar.setVisibility(View.VISIBLE);
                            vp_tittle.setVisibility(View.GONE);
                            return true;
                    }
                    return false;
                }
            });
        }
        catch (Exception ex)
        {
            ExceptionTrack.getInstance().TrackLog(ex);
        }


    }


    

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



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileimage:
            case R.id.llPhotGallery:
            case R.id.ivNoPhoto:
                try {
                    // a blocked or ignored, unmasked profile of another member opens nothing
                    if (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equals(Constants.MATRIID)
                            && (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")
                            || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                            && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))
                        return;

                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        try {
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(context, SelfProfileGallery.class);
                                    intent.putExtra("allSelfImages", listOfImages);
                                    intent.putExtra("underValidationImages", underValidationlistOfImages);
                                    intent.putExtra("selecteditem", 0);
                                    context.startActivity(intent);
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click)
                                                , context.getResources().getString(R.string.label_Manage_Photo), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click)
                                                , context.getResources().getString(R.string.label_Manage_Photo), 1L);
                                    }
                                    startActivity(new Intent(context, ManagePhotosActivity.class));
                                }
                            } else {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(context, PhotoGallery.class);
                                    intent.putExtra("oppMatriId", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    intent.putExtra("oppPersonName", oppProfileName.getText().toString());
                                    intent.putExtra("shortliststatus", vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS);
                                    intent.putExtra("interest_mail_status", vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS);
                                    intent.putExtra("memberPhoto", popup_image);
                                    intent.putExtra("selectedPosition", selectedPosition);
                                    intent.putExtra("navigatefrom", "viewprofile");
                                    intent.putExtra("isMask", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK);
                                    intent.putExtra("MaskMatriId", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    intent.putExtra("profileCreatedBy", ViewProfileModelNew.fetchValue(vpProfileCreated));
                                    if (vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1") && (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3")) || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                        intent.putExtra("isAssited", true);
                                    } else {
                                        intent.putExtra("isAssited", false);
                                    }
                                    context.startActivity(intent);

                                } else if (!Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) &&
                                        !Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Req_View_Profile), context.getResources().getString(R.string.action_click)
                                            , context.getResources().getString(R.string.Request_Photo_View_Profile), 1L);
                                    String oppMatchId = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                    String photoRequest = vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST;
                                    String oppName = ViewProfileModelNew.fetchValue(vpName);
                                    if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("3")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("4")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                        CommonServiceCodes.getInstance().sendFATrack(context,context.getResources().getString(R.string.category_vp)
                                                , "Request_AddPhoto", context.getResources().getString(R.string.category_vp));

                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("5")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                break;
            case R.id.tvEditEmail:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivity(new Intent(mActivity, EditEmailId.class));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_editmail, R.string.action_editmail);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvEditNumber:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivity(new Intent(mActivity, EditMobileno.class).putExtra("CallFrom", "1"));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_editphone, R.string.action_editphone);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvAddHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivityForResult(new Intent(mActivity, HoroscopeGenration.class).putExtra("CallFrom", "2"), 1);
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_addhoro, R.string.action_addhoro);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.shortlist:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    //Adding time track for analytics
                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                            getString(R.string.name_event_load), getString(R.string.vp_shortlist)));
                    common_AsyncProgress(v.getId());
                } else {
                    shortlist.setEnabled(true);
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.horoscope:
                // free members viewing another profile get the payment promo
                if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && !(Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)))) {
                    final String message = Constants.USER_GENDER.equalsIgnoreCase("1") ? getString(R.string.vp_premium_her_horo) : Constants.USER_GENDER.equalsIgnoreCase("2") ? getString(R.string.vp_premium_his_horo) : "";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, message, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile),
                            context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.vp_horoscope));
                } else {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        //Adding time track for analytics
                        TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.vp_horoscope)));
                        common_AsyncProgress(v.getId());
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
                break;
            case R.id.moreabtme_title:
            case R.id.aboutmypartner_title:
            case R.id.aboutmyfamily_title:
                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                }
                break;
            case R.id.profilename:
                if (vpModelNew != null && !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    CommonUtilities.getInstance().showPromoPopup(mActivity, context.getResources().getString(R.string.category_View_Profile));
                }
                break;
            case R.id.moreabtme_edit:
                GetProfileDetails(2053, R.drawable.vp_about, moreabtme_title.getText().toString());
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editabout, R.string.screen_editabout);

                break;
            case R.id.aboutmyfamily_edit:
                //"View Profile  - about my family"
                GetProfileDetails(2059, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmyfamily_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editabtfam, R.string.screen_editabtfam);
                break;
            case R.id.memberfamilyinfo_edit:
                //"View Profile  - family details"
                GetProfileDetails(2058, R.drawable.abt_fam, context.getResources().getString(R.string.vp_family_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editfamily, R.string.screen_editfamily);
                break;
            case R.id.basicdetails_edit:
                //"View Profile  - basic details"
                GetProfileDetails(2054, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editbasic, R.string.screen_editbasic);
                break;
            case R.id.professionalinfo_edit:
                //"View Profile  - professinal details"
                GetProfileDetails(2056, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editprofession, R.string.screen_editprofession);
                break;
            case R.id.location_edit:
                // "View Profile  - location details"
                GetProfileDetails(2057, R.drawable.location, context.getResources().getString(R.string.vp_location_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editlocation, R.string.screen_editlocation);
                break;
            case R.id.religiousdetails_edit:
                //"View Profile  - religious details"
                GetProfileDetails(2055, R.drawable.religious, context.getResources().getString(R.string.vp_religious_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editreligious, R.string.screen_editreligious);
                break;
            case R.id.memberlifestyle_edit:
                //"View Profile  - lifestyle details"
                GetProfileDetails(2061, R.drawable.hob, context.getResources().getString(R.string.vp_lifestyle_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_edithobbies, R.string.screen_edithobbies);
                break;
            case R.id.habits_edit:
                //"View Profile  - habit details"
                GetProfileDetails(2060, R.drawable.hob, context.getResources().getString(R.string.vp_habits_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_edithabits, R.string.screen_edithabits);
                break;
            case R.id.aboutmypartner_edit:
                // "View Profile  -  about my partner"
                GetProfileDetails(2062, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmypartner_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editabtpartner, R.string.screen_editabtpartner);
                break;
            case R.id.partnerbasicdetail_edit:
                //"View Profile  - pp basic details"
                GetProfileDetails(2063, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerbasic, R.string.screen_editpartnerbasic);
                break;
            case R.id.partnerreligious_edit:
                //"View Profile  - religious pref"
                GetProfileDetails(2064, R.drawable.religious, context.getResources().getString(R.string.vp_religious_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerreligious, R.string.screen_editpartnerreligious);
                break;
            case R.id.partnerprofessional_edit:
                //"View Profile  - prof & edu"
                GetProfileDetails(2065, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerprof, R.string.screen_editpartnerprof);
                break;
            case R.id.partnerlocation_edit:
                //"View Profile  - location pref"
                GetProfileDetails(2066, R.drawable.location, context.getResources().getString(R.string.vp_location_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerloc, R.string.screen_editpartnerloc);
                break;
            case R.id.partnerhabits_edit:
                //"View Profile  - habit pref"
                GetProfileDetails(2067, R.drawable.hob, context.getResources().getString(R.string.vp_habit_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerhabits, R.string.screen_editpartnerhabits);
                break;
            case R.id.prgMatchScore:
            case R.id.imgPartner:
            case R.id.imgPartner_appbar:
                appbarLayout.setExpanded(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(rlMatchScore);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vppartner, R.string.screen_viewprofile);
                break;
            case R.id.imgContact:
            case R.id.imgContact_appbar:
                appbarLayout.setExpanded(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(llcontactinfo);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpcontact, R.string.screen_viewprofile);
                break;
            case R.id.imgFamily:
            case R.id.imgFamily_appbar:
                appbarLayout.setExpanded(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(memberfamilyinfo);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpfamily, R.string.screen_viewprofile);
                break;
            case R.id.imgBasic:
            case R.id.imgBasic_appbar:
                try {
                    appbarLayout.setExpanded(false, true);
                    Point size = new Point();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
                    appbarLayout.setExpanded(false, true);
                    viewProfileScrollView.smoothScrollTo(0, 0);
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpbasic, R.string.screen_viewprofile);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.imgHoro:
            case R.id.imgHoro_appbar:
                appbarLayout.setExpanded(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(religiousinfo_dynamic);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vphoro, R.string.screen_viewprofile);
                break;
            case com.brinora.R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    connection_timeout_id.setVisibility(View.GONE);
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    layViewProf.setVisibility(View.VISIBLE);

                    if(viewPager!=null && viewPager.getAdapter()!=null){
                        viewPager.getAdapter().notifyDataSetChanged();
                    } else {
                        mActivity.recreate();
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.btn_vp_Upgrade:
            case R.id.llContactDetUpgrade:
            case R.id.upgradetopaidmember:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    Constants.ADDON_SEPERATE = false;
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click)
                                , context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click)
                                , context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1L);
                    }
                    Intent upgradeIntent = new Intent(context, PaymentOffersActivityNew.class);
                    upgradeIntent.putExtra("activity", "ViewProfile_Bottom_Upgrade_Strip");
                    startActivity(upgradeIntent);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.txtManageStrictFilter:
                strictPP();
                Bundle strictBundle = new Bundle();
                strictBundle.putSerializable("strictArrayList", strictDataArrayList);
                Intent strictIntent = new Intent(getActivity(), StrictFilterActivity.class);
                strictIntent.putExtras(strictBundle);
                startActivityForResult(strictIntent, 9001);
                //Send FA track
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_strict, R.string.action_strict);

                break;
            case R.id.btnAssistedCall:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    CommonUtilities.getInstance().callPhoneIntent(context, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.prevprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    int cur = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(cur - 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.nextprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    int cur = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(cur + 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.vp_goback_ignore_block_text:
                Constants.DeepLinkAvailable = false;

                if (!Constants.isSingleProfile) {
                    if (fabAction != null && (fabAction.equalsIgnoreCase("partner_pref") || fabAction.equalsIgnoreCase("parent_contact"))) {
                        mActivity.finish();
                    } else if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                        mActivity.finish();
                        break;
                    }

                    ArrayList<SearchResultsModel.PROFILE> blockedIgnoredProfilesFromViewProfile = Constants.blockedIgnoredProfilesFromViewProfile;
                    if (blockedIgnoredProfilesFromViewProfile != null && blockedIgnoredProfilesFromViewProfile.size() > 0) {
                        if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                            if (Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) ||
                                    Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))){
                                Constants.alllistdata.removeAll(blockedIgnoredProfilesFromViewProfile);
                                Constants.searchProfileAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    if (Constants.searchProfileAdapter != null) {
                        if (Constants.lastVisiItmPosListOrGrid >= Constants.alllistdata.size()) {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(
                                    Constants.alllistdata.size());
                        } else {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(
                                    Constants.lastVisiItmPosListOrGrid);
                        }
                    }
                } else {
                    Constants.isSingleProfile = false;
                }

                if (Constants.isFromDeepLinking) {
                    Constants.alllistdata = null;
                    ViewProfileActivity.push = "frompush";
                }
                //push notification

                if (ViewProfileActivity.push == null) {
                    mActivity.onBackPressed();
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush")) {
                    Intent i = new Intent(context, HomeScreenActivity.class);
                    ((Activity) context).finish();
                    startActivity(i);
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Constants.home != null) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.vp_continue_ignore_block_text:
                TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                        getString(R.string.name_event_load), getString(R.string.vp_ignore_block_continue)));

                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) {
                    //viewprofile - Unblock
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("block",
                            UrlGenerator.getRetrofitRequestUrlForPost(35),
                            context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_UnBlock) + " " + maskedOppMatriId, true, "", "View Profile - ");
                } else {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("ignore", UrlGenerator.getRetrofitRequestUrlForPost(34),
                            context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_Remove_Ignore) + " " + maskedOppMatriId + " from Ignored list", true, "",
                            "View Profile - ");
                }
                break;
            case R.id.vp_comm_btn:
                String commBtntext = vp_comm_text.getText().toString();
                if (vpBtnDblCliFlag) {
                    return;
                }
                vpBtnDblCliFlag = true;
                switch (commBtntext) {
                    case "View other profiles":
                        if (Constants.isFromDeepLinking) {
                            Constants.alllistdata = null;
                        }

                        if (vpBtnDblCliFlag)
                            vpBtnDblCliFlag = false;

                        if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                            ((Activity) context).finish();
                            break;
                        } else if (Constants.selectedTabName != null && Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.dashboard))
                                && ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick) {
                            isSimiarClick = false;
                            Constants.alllistdata = null;
                            context.startActivity(new Intent(context, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            ((Activity) context).finish();

                            break;
                        } else if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick) {
                            Constants.alllistdata = null;
                            context.startActivity(new Intent(context, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            ((Activity) context).finish();
                            break;
                        } else {
                            if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))) {
                                ((Activity) context).finish();
                                break;
                            } else {
                                Intent i = new Intent(context, HomeScreenActivity.class);
                                if ((mActivity.getIntent().getIntExtra("action", 0) == 1) || "DailyMatches".equalsIgnoreCase(ViewProfileActivity.from) || Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.blockedProfiles)) || Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.ignoredProfiles))) {
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Constants.alllistdata = null;

                                }
                                context.startActivity(i);
                                ((Activity) context).finish();
                            }
                        }


                        break;
                    case "View similar matches":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {

                            Intent i = new Intent(context, HomeScreenActivity.class);

                            i.putExtra("similarMatch", true);
                            if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(i);

                            ((Activity) context).finish();
                            vpBtnDblCliFlag = false;

                            if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                                Constants.alllistdata = null;
                                ((Activity) context).finish();
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "View & Reply ":
                        if (CommonUtilities.getInstance().isNetAvailable( context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_DECLINED);
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("shortlistoperation", "changemind");
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "changemind");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case "Send new mail":
                        if (CommonUtilities.getInstance().isNetAvailable( context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                String repliedmessage = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REPLIED_MESSAGE;
                                String[] message = CommonUtilities.getInstance().splitdata(repliedmessage, "&lt");
                                bundleArgs.putString("repliedmessage", message[0]);
                                bundleArgs.putString("shortlistoperation", "sendanothermsg");
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendanothermsg");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case "Upgrade now":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            Constants.ADDON_SEPERATE = false;
                            Intent i = new Intent(context, PaymentOffersActivityNew.class);
                            i.putExtra("activity", "ViewProfile_Upgrade_Button");
                            startActivity(i);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "View & Reply":
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable( context)) {
                                if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                                    }
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case "Send Mail":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    listener = this;
                                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,
                                            getString(R.string.category_View_Profile),
                                            getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                    if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200")) {
                                        msgids = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                    }
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener,
                                                ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "nearby_vp",
                                                msgids, ViewProfileModelNew.fetchValue(vpName), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener,
                                                ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "View_Profile",
                                                msgids, ViewProfileModelNew.fetchValue(vpName), popup_image);
                                    }
                                } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))) {
                                    String freeMsg = "Become a premium member & contact " + ViewProfileModelNew.fetchValue(vpName) + " directly";
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, freeMsg, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile),
                                            context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Accept":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            common_AsyncProgress(v.getId());
                            CommonUtilities.getInstance().showFeedBackRate(context, 4);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Grant":
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, ViewProfileFragment.this, selectedPosition, "");
                        break;
                }

                break;
            case R.id.vp_comm_btn_right:
                if (vpBtnDblCliFlag) {
                    return;
                }
                vpBtnDblCliFlag = true;
                String commBtn_RightText = vp_comm_text_right.getText().toString();
                switch (commBtn_RightText) {
                    case "Decline":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("shortlistoperation", "paid_decline_message");
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                if(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")){
                                    bundleArgs.putString("callFrom",context.getResources().getString(R.string.category_contact_pm));
                                }else {
                                    bundleArgs.putString("callFrom",context.getResources().getString(R.string.category_EI));
                                }
                                bundleArgs.putString("fromGA", context.getResources().getString(R.string.category_View_Profile));
                                bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "vp_declineinterest_ye_no_popup");
                                vpBtnDblCliFlag = false;
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Decline ":
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, ViewProfileFragment.this, selectedPosition, "");
                        break;
                    case "Send Reminder":
                        if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile)
                                        , context.getResources().getString(R.string.dvm_lebel_lock_icon), 1L);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile)
                                        , context.getResources().getString(R.string.dvm_lebel_lock_icon), 1L);
                            }
                            CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                        } else if (vp_reminderstatus.equalsIgnoreCase("yes")) {
                            UndoDialog dialog = new UndoDialog();
                            bundleArgs = new Bundle();
                            bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpName));
                            dialog.setArguments(bundleArgs);
                            dialog.show(fm, "sendreminder");
                        } else {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                //Adding time track for analytics
                                TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                        getString(R.string.name_event_load), getString(R.string.personal_msg)));

                                common_AsyncProgress(v.getId());
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                            }
                        }
                        break;
                }
                break;
            case R.id.vp_phone:
                showPhoneNo(v.getId(), false);

                break;
            case R.id.tvReqHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (tvReqHoroscope.getTag() != null && tvReqHoroscope.getTag().equals(0)) {
                        SendViewProfileRequests("5", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        RequestName = "Horoscope";
                        //Added for send FA track events for Request
                        CommonServiceCodes.getInstance().sendFATrack(context, context.getResources().getString(R.string.category_vp)
                                , "Request_" + RequestName.replace(" ", ""), context.getResources().getString(R.string.category_vp));
                    } else if (tvReqHoroscope.getTag() != null && tvReqHoroscope.getTag().equals(1)) {
                        viewHoroscope();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.llReqAdd:
                gotoAddDetails(tvReqAdd.getTag().toString());
                break;
            case R.id.txtAddCommHistory:
            case R.id.txt_more_conversation:
                String mCompPhotoPath = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                String mComPhotoImage = images_vp.split(",")[0];
                String mCompImageOpp = mCompPhotoPath + "/" + mComPhotoImage;
                bundle = new Bundle();
                bundle.putString("oppMatriID", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundle.putString("maskedOppMatriID", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                bundle.putString("oppName", ViewProfileModelNew.fetchValue(vpName));
                bundle.putString("oppImage", mCompImageOpp);
                bundle.putString("oppPublish", vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                bundle.putString("oppPhoneProtected", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                Intent commInt = new Intent(context, CommunicationHistory.class);
                commInt.putExtras(bundle);
                startActivityForResult(commInt, 100);
                break;
            case R.id.txtVPMore:
                try {
                    if (!moreAboutMe.getLocalVisibleRect(scrollBounds)){
                        viewProfileScrollView.smoothScrollTo(0, getResources().getDimensionPixelSize(R.dimen._180sdp));
                    }
                    listener = this;

                    // the popup is shown after a short delay so the scroll can settle
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String smsleft = "";
                            String smsstatus = "";
                            if (vpModelNew != null && vpModelNew.SMSFLAG != null) {
                                smsleft = vpModelNew.SMSFLAG.SMSLEFT;
                                smsstatus = vpModelNew.SMSFLAG.STATUS;
                            }
                            maskedOppMatriId = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                            txtVPMore.setTag((fullimagepath != null) ? fullimagepath : "");
                            CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppProfileName.getText().toString());
                            if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                                CommonServiceCodes.getInstance().showContentPopUp(listener, txtVPMore, context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "nearby_vp", ViewProfileActivity.frompage, smsleft, smsstatus, isMenuVisible);
                            }else {
                                CommonServiceCodes.getInstance().showContentPopUp(listener, txtVPMore, context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "VP", ViewProfileActivity.frompage, smsleft, smsstatus, isMenuVisible);
                            }

                        }
                    }, 100);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.tvManagePhotoAdd:
            case R.id.vp_managephoto:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    startActivity(new Intent(context, ManagePhotosActivity.class));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_addphoto, R.string.action_addphoto);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.txt_Family_Req:
            case R.id.txt_Professional_Req:
                if (((TextView) v).getText().toString().equalsIgnoreCase("Request")) {
                    String familyrequest = v.getTag().toString();

                    String splitdata[] = familyrequest.split(",");
                    //Added for send FA track events for Request
                    RequestName = splitdata[1];
                    SendViewProfileRequests(splitdata[0], ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                    CommonServiceCodes.getInstance().sendFATrack(context, context.getResources().getString(R.string.category_vp)
                            , "Request_" + RequestName.replace(" ", ""), context.getResources().getString(R.string.category_vp));
                }
                break;
            case R.id.send_no_interest_btn:
            case R.id.send_no_interest_btn_send:
                CommonServiceCodes.getInstance().commonFATrack(context, "SKIP", ViewProfileActivity.frompage, "VP");
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_female));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_female), 3000, context);
                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_male1));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_male1), 3000, context);
                }
                DailymatchesMainActivity.flag_daily_skip = true;
                vp_comm_text.setText("View other profiles");
                vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;

            case R.id.send_yes_interest_btn:
            case R.id.send_yes_interest_btn_send:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (vpBtnDblCliFlag) {
                        return;
                    }
                    vpBtnDblCliFlag = true;
                    if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))) {
                        //Adding time track for analytics
                        TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                        common_AsyncProgress(v.getId());
                    } else {
                        listener = this;
                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                        dialog.setListener(listener);

                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                , "paidmember", "sendmail", "View_Profile", "",ViewProfileModelNew.fetchValue(vpName), popup_image);
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.send_interest_text_intermediate:
                listener = this;
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (vpBtnDblCliFlag) {
                        return;
                    }
                    vpBtnDblCliFlag = true;
                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                            getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                    common_AsyncProgress(v.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                }
                break;

            case R.id.tvViewHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    viewHoroscope();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        montserratRegul = ResourcesCompat.getFont(context, R.font.montserrat_regular);
        montserratLight = ResourcesCompat.getFont(context, R.font.montserrat_light);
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


    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        try {
            vpBtnDblCliFlag=false;
            // profile details
            if (serviceCode == 6) {
                if (response != null) {

                    vpModelNew = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
                    if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                        if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                                Constants.alllistdata.get(selectedPosition).MSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                Constants.alllistdata.get(selectedPosition).MSG_TYPE = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE;
                                Constants.alllistdata.get(selectedPosition).STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS;
                                Constants.alllistdata.get(selectedPosition).MSGSENTREC = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC;
                                Constants.alllistdata.get(selectedPosition).INT_READ_STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS;
                                Constants.alllistdata.get(selectedPosition).OPPOSITEMATRIID = vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                            }
                        }
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                                Constants.alllistdata.get(selectedPosition).MASKEDMATRIID = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                                Constants.alllistdata.get(selectedPosition).ISMASK = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK;
                                Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                            }

                        }
                    }
                    if (!isBackPressed && isAdded())
                        parseViewProfile(response);
                } else {
                    if (isAdded())
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);


                }
            } else if (serviceCode == 301) {
                // horoscope details of the viewed member

                try {
                    if(progress!=null && progress.isShowing())
                        progress.dismiss();
                    HoroscopeModel model = null;
                    if (response != null) {
                        model = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel.class);

                    }

                    if (model != null) {
                        if(model.RESPONSECODE.equalsIgnoreCase("200")) {

                            Intent intent = new Intent(mActivity, HoroscopeActivity.class);
                            intent.putExtra("HoroUrl",model.HOROSCOPEURL);
                            intent.putExtra("ASTROPACK",model.ASTROPACK);
                            intent.putExtra("OppMatriid",oppositeMatriId);
                            intent.putExtra("HoroOppAvailable",vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE);
                            intent.putExtra("OppMemberName",vpModelNew.fetchValue(vpName));
                            intent.putExtra("OppMemberImage",popup_image);
                            if(Constants.isSelfProfile)
                                intent.putExtra("showMenu",true);
                            else
                                intent.putExtra("showMenu",false);

                            startActivityForResult(intent,1);
                        }
                         else
                            Toast.makeText(mActivity, model.ERRORDESC, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 11) {
                // shortlist

                try {
                    ProfileActionModel profileActionModel = null;
                    bundleArgs = new Bundle();
                    if (response != null) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        profileActionModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(profileActionModel.RESPONSECODE, profileActionModel.ERRORDESC)) {
                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED="Y";
                                }
                            }
                            if (oppositeMatriId != null && Constants.communicationList != null && Constants.communicationList.size() > 0 && callFrom!=null) {
                                if (callFrom.equalsIgnoreCase("dashRevamp") && oppositeMatriId.equalsIgnoreCase(Constants.communicationList.get(ViewProfileActivity.position).MATRIID)) {
                                    Constants.communicationList.get(ViewProfileActivity.position).PROFILESHORTLISTED="Y";
                                }
                            }
                            showEICTA = vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0");
                            vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;

                            shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                            shortlist.setText(getString(R.string.Shortlisted));
                            listener = this;
                            shortlistSendinterestDialog.setListener(this);

                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "makeshortlist");
                            bundleArgs.putString("shortlistmatriidname", vpModelNew.fetchValue(vpName));
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                                bundleArgs.putString("fromGA", "ExtMatchesinMatches_vp");
                            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                                bundleArgs.putString("fromGA", "ExtMatchesinLatestMatches_vp");
                            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                bundleArgs.putString("fromGA", "nearby_vp");
                            else
                                bundleArgs.putString("fromGA", "View_Profile");

                            if (ViewProfileActivity.frompage != null)
                                bundleArgs.putString("fromPage", ViewProfileActivity.frompage);

                            bundleArgs.putBoolean("showEICTA", showEICTA);
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "shortlist_or_delete");

                            isMenuVisible = false;
                        } else if (profileActionModel.RESPONSECODE.equalsIgnoreCase("634")) {
                            listener = this;
                            shortlistSendinterestDialog.setListener(listener);
                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "shortlist_or_delete");
                        } else {
                            if (profileActionModel.RESPONSECODE.equalsIgnoreCase("616"))
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            else
                                CommonUtilities.getInstance().displayToastMessage(profileActionModel.ERRORDESC, context);
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 305) {
                // send reminder
                EI_PM_OperationModel ei_pm_operationModel = null;
                try {
                    ei_pm_operationModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);


                    if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        String responseCode = ei_pm_operationModel.RESPONSECODE;
                        UndoDialog undoDialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminder");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("membername", vpModelNew.fetchValue(vpName));
                        bundleArgs.putString("errorcode", responseCode);
                        bundleArgs.putString("fromGA", "View_Profile");
                        undoDialog.setArguments(bundleArgs);
                        undoDialog.show(fm, "sendreminder");
                    } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("679")) {
                        UndoDialog undoDialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("fromGA", "View_Profile");
                        bundleArgs.putString("membername", vpModelNew.fetchValue(vpName));
                        undoDialog.setArguments(bundleArgs);
                        undoDialog.show(fm, "sendreminder");
                    } else {
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616"))
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        else
                            CommonUtilities.getInstance().displayToastMessageLong(ei_pm_operationModel.ERRORDESC, context);
                    }


                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }


            } else if (serviceCode == 306) {
                // accept interest

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    ei_pm_operationModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                    if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        shortlistSendinterestDialog.setListener(this);
                        bundleArgs = new Bundle();
                        bundleArgs.putString("shortlistmatriid",
                                vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("shortlistmatriidname", vpModelNew.fetchValue(vpName));
                        bundleArgs.putString("shortlistoperation", "vp_acceptinterest_free");
                        shortlistSendinterestDialog.setArguments(bundleArgs);
                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid);
                            if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid).replace("her","him");
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                            vp_comm_text.setText("Send Mail");

                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                            if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her","him");
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            vp_comm_text.setText("Send Mail");
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        shortlistSendinterestDialog.show(fm, "vp_acceptinterest_free");
                        if (ViewProfileActivity.isFromQuickRes && ViewProfileActivity.frompage != null
                                && ViewProfileActivity.frompage.contains("MB")) {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, "QUICK_VP");
                        } else if (ViewProfileActivity.isFromQuickRes
                                && ViewProfileActivity.frompage.equalsIgnoreCase("INMPQuick")) {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_pm_view_reply), ViewProfileActivity.frompage,
                                    ViewProfileActivity.frompage);
                        } else {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, "View_Profile");
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessageLong(ei_pm_operationModel.ERRORDESC, context);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 308) {
                // marks the current list item's status
                try {
                    if (RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class).RESPONSECODE.equalsIgnoreCase("200")) {

                        if (viewPager != null && Constants.alllistdata != null) {
                            Constants.alllistdata.get(viewPager.getCurrentItem()).STATUS = "1";
                            Constants.alllistdata.set(viewPager.getCurrentItem(),
                                    Constants.alllistdata.get(viewPager.getCurrentItem()));

                        }

                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 2025) {
                // request for horoscope or missing profile details
                try {
                    ProfileActionModel profileActionModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);

                    if (profileActionModel.RESPONSECODE.equalsIgnoreCase("200")) {

                        String gend = vpModelNew.fetchValue(vpGender).equalsIgnoreCase("Female") ? "her " : "his ";
                        String genh = vpModelNew.fetchValue(vpGender).equalsIgnoreCase("Female") ? "she " : "he ";


                        if (RequestName.trim().length() == 0) {
                            CommonUtilities.getInstance().displayToastMessage("You have sent horoscope request to  "
                                    + vpModelNew.fetchValue(vpName), context);
                        } else if (RequestName.equalsIgnoreCase("Professional Info")) {
                            txt_Professional_Req.setVisibility(View.VISIBLE);
                            txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            txt_Professional_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                        } else if (RequestName.equalsIgnoreCase("Member Family Info")) {
                            txt_Family_Req.setVisibility(View.VISIBLE);
                            txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            txt_Family_Req.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                        } else {
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            description.setTextColor(ContextCompat.getColor(context, R.color.green_1));
                        }

                        if (RequestName.trim().length() != 0)
                            CommonUtilities.getInstance().displayToastMessageLong("Your request was sent to "
                                    + vpModelNew.fetchValue(vpName) + " (" + vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID
                                    + "). You will be notified when " + genh + "adds " + gend + RequestName + ".", context);
                        RequestName = "";
                    } else if (profileActionModel.RESPONSECODE.equalsIgnoreCase("616"))
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                    else
                        CommonUtilities.getInstance().displayToastMessage(profileActionModel.ERRORDESC, context);
                } catch (IOException | Resources.NotFoundException ioE) {
                    ExceptionTrack.getInstance().TrackResponseCatch(ioE, "" + serviceCode, response);
                }

            } else if (serviceCode == 2052) {
                // edit profile data

                if (response != null) {

                    Constants.epModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
                    callEditProfileFragment(requestFor, logo, title);
                }

            } else if (serviceCode == 13) {
                // send interest from the intermediate communication tab

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    if (response != null) {
                        bundleArgs = new Bundle();
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        ei_pm_operationModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")
                                || ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                                }
                            }
                            Constants.selected_list_item_position = selectedPosition;

                            Constants.isCommunicationHappen = true;
                            vp_comm_happened.setVisibility(View.VISIBLE);
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.GONE);
                            showstickybanner = false;
                            viewProfileScrollView.scrollTo(0, 0);
                            appbarLayout.setExpanded(true, true);
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources()
                                    .getString(R.string.sm_yetto_respond)));
                            vp_comm_text.setText("Send Mail");
                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_interest_search_white, 0, 0, 0);

                            vp_reminderstatus = "yes";
                            listener = this;
                            shortlistSendinterestDialog.setListener(listener);

                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "sendinterest");
                            bundleArgs.putString("mutualResCode", ei_pm_operationModel.RESPONSECODE);
                            bundleArgs.putString("msgids", ei_pm_operationModel.INTERESTSTATS.MSGIDS);
                            String fromGA;
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                fromGA = "nearby_vp";
                            else
                                fromGA = "View_Profile";
                            bundleArgs.putString("fromGA", fromGA);
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ei_pm_operationModel.EIPROMO != null) {
                                if (ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                    bundleArgs.putString("showpromo", ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                    bundleArgs.putString("imageurl", ei_pm_operationModel.EIPROMO.IMAGEURL);
                                    bundleArgs.putString("buttonname", ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                    bundleArgs.putString("direction", ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                    bundleArgs.putString("title", ei_pm_operationModel.EIPROMO.TITLE);
                                    bundleArgs.putString("galabel", ei_pm_operationModel.EIPROMO.GALABEL);
                                }
                            }
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "sendinterest");

                        } else {
                            if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", popup_image);
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                else
                                    bundleArgs.putString("fromGA", "View_Profile");

                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "exceedsendinterest");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("637")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", popup_image);
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                else
                                    bundleArgs.putString("fromGA", "View_Profile");
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "alreadyinterestsent");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if(ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("708") && ei_pm_operationModel.EIPROMO!=null &&
                                    ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> promoURl = new ArrayList<>();
                                promoURl.add(ei_pm_operationModel.EIPROMO.IMAGEURL);
                                promoURl.add(ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                promoURl.add(ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                promoURl.add(ei_pm_operationModel.EIPROMO.TITLE);
                                promoURl.add(ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,promoURl,false,null,
                                        context.getResources().getString(R.string.category_View_Profile), ei_pm_operationModel.EIPROMO.GALABEL);
                            }
                            else {
                                CommonUtilities.getInstance().displayToastMessage(ei_pm_operationModel.ERRORDESC, context);

                            }
                        }
                    } else {
                        if (!vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                            String fromGA;
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                fromGA = "nearby_vp";
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                        , "paidmember", "sendmail", fromGA, "",
                                        vpModelNew.fetchValue(vpName), popup_image);
                            } else {
                                fromGA = "View_Profile";
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                        , "paidmember", "sendmail", fromGA, "",
                                        vpModelNew.fetchValue(vpName), popup_image);
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }


            } else if (serviceCode == 302) {
                // send interest

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    bundleArgs = new Bundle();
                    if (response != null) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        ei_pm_operationModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")
                                || ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                                }

                            }
                            if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                DailymatchesMainActivity.flag_daily_yes = true;


                            vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;
                            shortlistSendinterestDialog.setListener(listener);
                            vp_reminderstatus = "yes";
                            listener = this;
                            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                layVpSticky_send.setVisibility(View.GONE);
                                viewprofile_add_details.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.setExpanded(true, true);
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her","him");
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));

                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                if((vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10"))
                                        && !vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")){
                                    showAssistedInterestPopup();
                                }
                                else {
                                    shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                    shortlistSendinterestDialog.setListener(listener);
                                    bundleArgs.putString("shortlistmatriid",
                                            vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "sendinterest");
                                    bundleArgs.putString("mutualResCode", ei_pm_operationModel.RESPONSECODE);
                                    bundleArgs.putString("msgids", ei_pm_operationModel.INTERESTSTATS != null
                                            && ei_pm_operationModel.INTERESTSTATS.MSGIDS != null ? ei_pm_operationModel.INTERESTSTATS.MSGIDS : "");
                                    String fromGA;
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                                        fromGA = "ExtendedLatestMatches_vp";
                                    else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                                        fromGA = "ExtendedMatches_vp";
                                    else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                        fromGA = "nearby_vp";
                                    else
                                        fromGA = "View_Profile";
                                    bundleArgs.putString("fromGA", fromGA);
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putBoolean("pcsPromo",true);
                                    bundleArgs.putString("profileCreatedBy",vpModelNew.fetchValue(vpProfileCreated));
                                    if (ei_pm_operationModel.EIPROMO != null) {
                                        if (ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                            bundleArgs.putString("showpromo", ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                            bundleArgs.putString("imageurl", ei_pm_operationModel.EIPROMO.IMAGEURL);
                                            bundleArgs.putString("buttonname", ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                            bundleArgs.putString("direction", ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                            bundleArgs.putString("title", ei_pm_operationModel.EIPROMO.TITLE);
                                            bundleArgs.putString("galabel", ei_pm_operationModel.EIPROMO.GALABEL);
                                        }
                                    }
                                    shortlistSendinterestDialog.setArguments(bundleArgs);
                                    shortlistSendinterestDialog.show(fm, "sendinterest");

                                }
                             }
                            else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") ) {
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewprofile_add_details.setVisibility(View.GONE);
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.setExpanded(true, true);
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                                if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her","him");
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");
                                String fromGA;


                                if((vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10"))
                                        && !vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")){
                                    showAssistedInterestPopup();
                                }
                                else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        fromGA = "ExtendedLatestMatches_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        fromGA = "ExtendedMatches_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        fromGA = "nearby_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else {
                                        fromGA = "View_Profile";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    }
                                }
                            }
                        } else {
                            if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", popup_image);
                                String fromGA;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    fromGA = "nearby_vp";
                                else
                                    fromGA = "View_Profile";
                                bundleArgs.putString("fromGA", fromGA);
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "exceedsendinterest");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("637")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", popup_image);
                                String fromGA;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    fromGA = "nearby_vp";
                                else
                                    fromGA = "View_Profile";
                                bundleArgs.putString("fromGA", fromGA);
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "alreadyinterestsent");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if(ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("708") && ei_pm_operationModel.EIPROMO!=null &&
                                    ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> promoURl = new ArrayList<>();
                                promoURl.add(ei_pm_operationModel.EIPROMO.IMAGEURL);
                                promoURl.add(ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                promoURl.add(ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                promoURl.add(ei_pm_operationModel.EIPROMO.TITLE);
                                promoURl.add(ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,promoURl,false,null,
                                        context.getResources().getString(R.string.category_View_Profile), ei_pm_operationModel.EIPROMO.GALABEL);
                            }
                            else {
                                CommonUtilities.getInstance().displayToastMessage(ei_pm_operationModel.ERRORDESC, context);

                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
        } catch (Throwable throwable) {
            throw throwable;
        } finally {
            if(progress!=null && progress.isShowing())
                progress.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Constants.isSelfProfile && !mIsTheTitleVisible)
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            else if (vpModelNew != null)
                if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null && !mIsTheTitleVisible)
                {
                    setToolbarBarTittle(toolbar);
                }

            //Profile Shortlist Action result
            if (Constants.isShortlistHapp && this.selectedPosition == Constants.selected_list_item_position) {
                Constants.isShortlistHapp = false;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                shortlist.setText(getString(R.string.Shortlisted));
                this.isMenuVisible = false;
                this.isMenuVisible = false;
                if(vpModelNew!=null)
                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
            }
            //Send Interst Action result
            if (Constants.isSendintHapp && (this.selectedPosition == Constants.selected_list_item_position)) {
                Constants.isSendintHapp = false;
                if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner=true;
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her","him");
                    } else {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("him","her");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                    if (vpModelNew != null)
                        vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                }else if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner=true;
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                    if(Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her","him");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                }
            }


            //Send Message Action result
            if (Constants.isSendmessageHapp && (this.selectedPosition == Constants.selected_list_item_position)) {
                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                if(Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her","him");
                }
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText("Send Mail");
                if(!Constants.isSelfProfile)
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }

            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                if (Constants.alllistdata.size() > this.selectedPosition && Constants.alllistdata.get(this.selectedPosition)
                        .PROFILESHORTLISTED.equalsIgnoreCase("Y") && shortlist != null) {
                    shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                    shortlist.setText(getString(R.string.Shortlisted));
                }
            }
            // set page track variable
            Constants.trkUniqId = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkViewprofile))) {
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkViewprofile);
            }
            if (Constants.trkUniqId.isEmpty())
                Constants.trkUniqId = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);

            if(minflate==null){
                minflate = LayoutInflater.from(context);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnData(int serviceCode, final int selpos) {
        try {
            if(serviceCode==3000)
            {
                if (oppositeMatriId != null)
                if (Constants.alllistdata!=null&& Constants.alllistdata.size()>0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(this.selectedPosition).MATRIID))
                    Constants.alllistdata.get(this.selectedPosition).PROFILESHORTLISTED="N";
                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "0";
                Constants.selected_list_item_position = this.selectedPosition;
                Constants.isCommunicationHappen = true;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                shortlist.setText(getString(R.string.ln_Shortlist));
                if (from.equalsIgnoreCase("DailyMatches")) isMenuVisible = false;
                else isMenuVisible = true;
            }
            else if(serviceCode==900)
            {
                if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                    if (oppositeMatriId != null)
                        if (Constants.alllistdata!=null&& Constants.alllistdata.size()>0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(this.selectedPosition).MATRIID))
                            Constants.alllistdata.get(this.selectedPosition).MSGINT="0";
                    vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "0";
                    Constants.selected_list_item_position = this.selectedPosition;
                    Constants.isCommunicationHappen = true;
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                }
                if(vp_comm_happened.getVisibility()!=View.VISIBLE)
                {
                    showBottomEIBanner();
                }
                if (viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
            else if(serviceCode==901)
            {
                vp_comm_happened.setVisibility(View.VISIBLE);
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                vp_comm_text.setText( "Send Mail");
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }
            else if(serviceCode==902)
            {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess=true;
                if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(Constants.USER_GENDER.equalsIgnoreCase("2") ? context.getResources().getString(R.string.rm_accepted).replace("her", "him") : context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Send Mail");
                }
                else{
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(Constants.USER_GENDER.equalsIgnoreCase("2") ? context.getResources().getString(R.string.rm_accepted).replace("her", "him") : context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Upgrade now");
                    vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.payment_arrow_w,0);
                }
            }
            else if(serviceCode==903)
            {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess=true;
                if (vpModelNew.LASTCONVERSATION!=null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    communicationtext.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? context.getResources().getString(R.string.rm_declined_interest) : context.getResources().getString(R.string.rm_declined_interest).replace("her", "his"));
                    vp_comm_text.setText("Accept");
                } else {
                    vp_comm_btn.setVisibility(View.VISIBLE);
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_text.setText("View & Reply ");
                    communicationtext.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? context.getResources().getString(R.string.rm_declined_message) : context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                }
            }
            else if(serviceCode==905)
            {
                ViewProfileActivity.QuickCheckProcess=true;
                vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.sm_yetto_reply).replace("her","him"):context.getResources().getString(R.string.sm_yetto_reply);
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText( "Send Mail");
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }
            else if(serviceCode==906)
            {
                ViewProfileActivity.QuickCheckProcess=true;
                Constants.isInboxActionDone = true;
                if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))
                {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.rm_replied_paid).replace("her","him"):context.getResources().getString(R.string.rm_replied_paid);
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText( "Send Mail");
                }
                else
                {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.rm_replied).replace("her","him"):context.getResources().getString(R.string.rm_replied);
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText( "Send Mail");
                }

            }
            else if(serviceCode==908)
            {
                gotoSendmail(false);
            }
            else if(serviceCode==909)
            {
                gotoChatScreen(getResources().getString(R.string.category_View_Profile),getResources().getString(R.string.action_click),getResources().getString(R.string.Chat_Now),false);
            }

        }
        catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnPhotoAction(String imageUrl, int photoposition, int callingCode) {
        if(viewPager.getCurrentItem()== selectedPosition) {
            vp_comm_happened.setVisibility(View.GONE);
            if (vpModelNew.LASTCONVERSATION != null) {
                vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC = "";
                vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET = "";
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        try {
            if (visible) {
                if (context != null){
                    if (!Constants.isSelfProfile) {
                        CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed",UrlGenerator.getRetrofitRequestUrlForPost(36),context,oppositeMatriId,this.selectedPosition,2,"",false,"","View Profile - ");
                        Constants.alllistdata.get(this.selectedPosition).MARKASVIEWED ="1";
                    }
                }
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void slideUp(View view,View view2){
        ObjectAnimator slideUpAnimation = ObjectAnimator.ofFloat(view , "translationY",0);
        slideUpAnimation.setDuration(100);
        view2.setVisibility(View.GONE);
        slideUpAnimation.start();
    }

    /*
        * Moves the pager to the next profile after the given delay,
        * showing the message first when it is not empty.
        * */
    public void vpGotoNextProfile(final String message,final int differTime,final Context context){
        try{
            if(CommonUtilities.getInstance().isNetAvailable(context)){
                if(ViewProfileActivity.from.equalsIgnoreCase("communication") && Constants.communicationList != null && Constants.communicationList.size() > 0){
                    if (selectedPosition!=Constants.communicationList.size()-1 ) {
                        if(!message.trim().isEmpty()) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if(viewPager!=null)
                                {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }

                            }
                        }, differTime);
                    }
                }
                else{
                    if(Constants.alllistdata!=null && Constants.alllistdata.size()>0){
                        if (selectedPosition!=Constants.alllistdata.size()-1 ) {
                            if(!message.trim().isEmpty()) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(viewPager!=null)
                                    {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    }
                                }
                            }, differTime);
                        }
                    }
                }
            }else{
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg),context);
            }
        }catch(Exception e){
            try{
                ExceptionTrack.getInstance().TrackLog(e);
            }catch (Resources.NotFoundException e2){
                ExceptionTrack.getInstance().TrackLog(e2);
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void slideUpAnimation(boolean z, boolean z1) {

    }
}
