package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.database.SharedPreferenceDataNewkt;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CircleImageView;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import retrofit2.Response;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
    public static boolean ISSTRICTFILTER = false;
    public static String CURRENTMSGID = "";
    public ViewPager viewPager;
    public View similarprofileview = null;
    public TextView aboutmyfamily_title = null,
            oppProfileName = null, photocount = null,
            tittle_basic_detail, moreabtme_edit = null,
            oppProfileMatriId = null, txtManageStrictFilter, txtAddCommHistory, tvManagePhotoAdd = null,
            txtvpMathcScore, txtMatchScore, txtMatchDes,
            txtSelfphotocount = null, tvAddHoroscope = null, tvViewHoroscope = null,
            txtTittlePPProf, ivContentMatriId, ivContentName, txtTittleHoro_appbar, txtTittleHoro, txtTittleHabits,
            txtPPHabits, partnerpref_title, txtTittlePPLoc, txtTittleReg, txtMatchName,
            txtTittlePPBasic, txtPPReligious, txtTittleLoc, memberfamilyinfo_title, aboutmypartner_title;
    public CircleImageView vp_matchScore_prof_self, vp_matchScore_prof_opp;
    public LayoutInflater minflate = null;
    public Context context = null;
    public List<String> profileImages = null;
    public List<String> underValidImages = null;
    public ArrayList<String> listOfImages = null;
    public int selectedPosition = 0;
    public ArrayList<String> underValidationlistOfImages = null;
    public ProgressBar progressTotal = null;
    public boolean isMenuVisible = true;
    public Activity mActivity;
    public String from;
    public View divTopName, divtab, divself, ppHabitDiv;
    public boolean isPartnerPP = false;
    public LinearLayout similarProfilePager = null, memberfamilyinfo, llTopSec;
    public LinearLayout viewprofileblocked = null, vp_entire_profile_info = null,
            vp_self_comm = null, llReqAdd, llbottomShadow,
            professionalinfo, rlMatchScore;
    public RelativeLayout rlAssistedTag = null, vp_communication = null,
            rlvpProgress, rlSelfPhoto, llContactDetUpgrade;
    public CoordinatorLayout layViewProf;
    public Toolbar toolbar;
    public ProgressBar prgMatchScore;
    public TextView shortlist = null, vp_phone = null, horoscope = null, error_desc_vp = null, moreabtme_title = null;
    public CustomButton btnAssistedCall, tvReqHoroscope;

    public TextView tv_self_pi_tittle;
    public ViewProfileModelNew vpModelNew;
    public ViewProfileModelNew.BASICDETAILS vpModelNewBasic;
    public ViewProfileModelNew.BASICINFORMATION vpModelNewBasicInfo;
    public ViewProfileModelNew.RELIGIOUSINFO vpModelNewReligious;
    public ViewProfileModelNew.PROFESSIONALINFO vpModelNewProfessional;
    public ViewProfileModelNew.CONTACTDETAILS vpModelNewContacts;
    public ViewProfileModelNew.RESIDENCE vpModelNewResidence;
    public ViewProfileModelNew.MEMBERFAMILYINFO vpModelNewMemberFamilyInfo;
    public ViewProfileModelNew.HABITS vpModelNewHabitsInfo;

    public ViewProfileModelNew.PARTNERBASICDETAILS vpModelNewPartnerBasic;
    public ViewProfileModelNew.PARTNERBASICINFOMATION vpModelNewPartnerBasicInfo;
    public ViewProfileModelNew.PARTNERRELIGIOUSINFO vpModelNewPartnerReligious;
    public ViewProfileModelNew.PARTNERPROFESSIONALINFO vpModelNewPartnerProf;
    public ViewProfileModelNew.PARTNERRESIDENCE vpModelNewPartnerResidence;
    public ViewProfileModelNew.PARTNERHABITS vpModelNewPartnerHabits;
    public TextView moreAboutMe;
    public CircleImageView ivContentPhoto;
    public ImageView imgPhotocount;
    public ImageView imgChatOnline;
    public Drawable[] drawable;
    public ImageView imgHoro, imgHoro_appbar;
    public Object vpName, vpProfileCreated, vpAge;
    public Object vpGender, vpHeight;
    public int scrollTo;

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
}
