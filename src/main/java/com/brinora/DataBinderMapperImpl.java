/*
 * Turns layout resource ids into ViewDataBinding objects for the app's data-bound layouts, and
 * turns binding tags and BR ids back into names. A static SparseIntArray maps each R.layout id to
 * a local number from 1 to 93. getDataBinder uses that number to pick one of two private switch
 * methods, and the chosen case checks the root view's tag string before it constructs the matching
 * binding class. getLayoutId reads a separate HashMap from tag string to R.layout id, and
 * convertBrIdToString reads a SparseArray of BR names. The tag strings in both switches must match
 * the HashMap keys character for character, or the two lookup directions disagree.
 */
package com.brinora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.brinora.databinding.ActivateAccountLayoutBindingImpl;
import com.brinora.databinding.ActivityIntermediatepopupBindingImpl;
import com.brinora.databinding.ActivityLogViaOtpBindingImpl;
import com.brinora.databinding.ActivityMvvmChatScreenBindingImpl;
import com.brinora.databinding.ActivityOnBoardingBindingImpl;
import com.brinora.databinding.ActivityOurBranchesBindingImpl;
import com.brinora.databinding.ActivityPrivacyListingBindingImpl;
import com.brinora.databinding.ActivityPrivacySettingsBindingImpl;
import com.brinora.databinding.ActivityQuickResBindingImpl;
import com.brinora.databinding.ActivitySendsmsBindingImpl;
import com.brinora.databinding.ActivityServiceBindingImpl;
import com.brinora.databinding.ActivityWhocanSeeMeBindingImpl;
import com.brinora.databinding.AssistedItemBindingImpl;
import com.brinora.databinding.AssistedServiceBindingImpl;
import com.brinora.databinding.BottomSheetGalleryBindingImpl;
import com.brinora.databinding.CameraActivityBindingImpl;
import com.brinora.databinding.CameraViewV19BindingImpl;
import com.brinora.databinding.CameraViewV21BindingImpl;
import com.brinora.databinding.ChangePasswordLayoutBindingImpl;
import com.brinora.databinding.ChatInterestAcceptBindingImpl;
import com.brinora.databinding.ChatInterestBindingImpl;
import com.brinora.databinding.ChatInterestDeclineBindingImpl;
import com.brinora.databinding.ChatListItemMessageBindingImpl;
import com.brinora.databinding.ChatPrevDateBindingImpl;
import com.brinora.databinding.CommunicationSelectionSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsBindingImpl;
import com.brinora.databinding.CommunicationSettingsListItemBindingImpl;
import com.brinora.databinding.ConnectionTimeoutNewBindingImpl;
import com.brinora.databinding.DashAdapterLoadingBindingImpl;
import com.brinora.databinding.DashboardListItemBindingImpl;
import com.brinora.databinding.DeleteAccountBindingImpl;
import com.brinora.databinding.DeleteAccountDialogBindingImpl;
import com.brinora.databinding.DummuyLayoutBindingImpl;
import com.brinora.databinding.FeedbackActivityBindingImpl;
import com.brinora.databinding.FeedbackBindingImpl;
import com.brinora.databinding.FeedbackSuccessBindingImpl;
import com.brinora.databinding.ForgotpasswordBindingImpl;
import com.brinora.databinding.FragmentBranchLocatorBindingImpl;
import com.brinora.databinding.FragmentBranchMapBindingImpl;
import com.brinora.databinding.FragmentCommonBrandsBindingImpl;
import com.brinora.databinding.FragmentDashboardBindingImpl;
import com.brinora.databinding.FragmentPaymentModeFragmentNewBindingImpl;
import com.brinora.databinding.FragmentServicesKnowmoreBindingImpl;
import com.brinora.databinding.HoroscopeGenerationnewBindingImpl;
import com.brinora.databinding.ListItemAssitedBindingImpl;
import com.brinora.databinding.ListItemDayZeroBindingImpl;
import com.brinora.databinding.ListItemDiscoverBindingImpl;
import com.brinora.databinding.ListItemHotlineBindingImpl;
import com.brinora.databinding.ListItemPcsBindingImpl;
import com.brinora.databinding.ListItemQuickDataBindingImpl;
import com.brinora.databinding.ListItemRenewalPushBindingImpl;
import com.brinora.databinding.ListItemWeddingServiceBindingImpl;
import com.brinora.databinding.LoadmoreNewBindingImpl;
import com.brinora.databinding.LoginBindingImpl;
import com.brinora.databinding.MainLoginBindingImpl;
import com.brinora.databinding.MenuLayoutBindingImpl;
import com.brinora.databinding.MultiLoginBindingImpl;
import com.brinora.databinding.MultiLoginListItemBindingImpl;
import com.brinora.databinding.MvvmActivityIntermediateBindingImpl;
import com.brinora.databinding.MvvmActivityNophotoBindingImpl;
import com.brinora.databinding.MvvmActivitySettingsBindingImpl;
import com.brinora.databinding.MvvmCallPreferenceBindingImpl;
import com.brinora.databinding.MvvmDailyMatchesBindingImpl;
import com.brinora.databinding.MvvmDoorStepBindingImpl;
import com.brinora.databinding.MvvmEditEmailBindingImpl;
import com.brinora.databinding.MvvmEditProfileBindingImpl;
import com.brinora.databinding.MvvmHelpSettingsBindingImpl;
import com.brinora.databinding.MvvmMembershipInfoBindingImpl;
import com.brinora.databinding.MvvmMembershipRenewBindingImpl;
import com.brinora.databinding.MvvmNotificationSettingsBindingImpl;
import com.brinora.databinding.MvvmPhotoGalleryBindingImpl;
import com.brinora.databinding.MvvmSmsListBindingImpl;
import com.brinora.databinding.MvvmSmsListItemBindingImpl;
import com.brinora.databinding.PhoneMakecallPopupBindingImpl;
import com.brinora.databinding.PhoneViewPopupBindingImpl;
import com.brinora.databinding.PhonecallReportAbuseBindingImpl;
import com.brinora.databinding.PhotoItemLayoutBindingImpl;
import com.brinora.databinding.PrivacyHeaderViewBindingImpl;
import com.brinora.databinding.PrivacyListingItemBindingImpl;
import com.brinora.databinding.PrivacySettingsItemBindingImpl;
import com.brinora.databinding.ProfileGalleryBindingImpl;
import com.brinora.databinding.QuickTourMainBindingImpl;
import com.brinora.databinding.RateAppExperienceBindingImpl;
import com.brinora.databinding.RatingAlertBindingImpl;
import com.brinora.databinding.RecyclerViewNewBindingImpl;
import com.brinora.databinding.ReportAbuseBindingImpl;
import com.brinora.databinding.SetPasswordBindingImpl;
import com.brinora.databinding.TrustBadgeActivityBindingImpl;
import com.brinora.databinding.TrustChildBadgeBindingImpl;
import com.brinora.databinding.TrustGestureBindingImpl;
import com.brinora.databinding.TrustImgpreviewActivityBindingImpl;
import com.brinora.databinding.WcsmChildItemBindingImpl;
import com.brinora.databinding.WcsmHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 93 layouts of this module; collectDependencies also lists the data binding
 * library's base-adapter mapper. All lookup tables are static and filled in static initializers,
 * so instances hold no state of their own and every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The constants run from 1 to 93 with no
   * gaps and follow the layout names in character order. A new layout that is slotted into this
   * order renumbers every constant after it, along with the lookup put and the switch case that
   * use it.
   */
  public static final int LAYOUT_ACTIVATEACCOUNTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYINTERMEDIATEPOPUP = 2;

  public static final int LAYOUT_ACTIVITYLOGVIAOTP = 3;

  public static final int LAYOUT_ACTIVITYMVVMCHATSCREEN = 4;

  public static final int LAYOUT_ACTIVITYONBOARDING = 5;

  public static final int LAYOUT_ACTIVITYOURBRANCHES = 6;

  public static final int LAYOUT_ACTIVITYPRIVACYLISTING = 7;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 8;

  public static final int LAYOUT_ACTIVITYQUICKRES = 9;

  public static final int LAYOUT_ACTIVITYSENDSMS = 10;

  public static final int LAYOUT_ACTIVITYSERVICE = 11;

  public static final int LAYOUT_ACTIVITYWHOCANSEEME = 12;

  public static final int LAYOUT_ASSISTEDITEM = 13;

  public static final int LAYOUT_ASSISTEDSERVICE = 14;

  public static final int LAYOUT_BOTTOMSHEETGALLERY = 15;

  public static final int LAYOUT_CAMERAACTIVITY = 16;

  /**
   * The v19 and v21 camera layouts each get their own number, binding class and tag. Nothing in
   * this class chooses between them, so the caller decides which resource id it passes in.
   */
  public static final int LAYOUT_CAMERAVIEWV19 = 17;

  public static final int LAYOUT_CAMERAVIEWV21 = 18;

  public static final int LAYOUT_CHANGEPASSWORDLAYOUT = 19;

  /**
   * chat_interest (20) comes before chat_interest_accept (21) because a name that is a prefix of
   * another sorts first. The same rule puts feedback (34) before feedback_activity (35) and
   * mvvm_sms_list (72) before mvvm_sms_list_item (73).
   */
  public static final int LAYOUT_CHATINTEREST = 20;

  public static final int LAYOUT_CHATINTERESTACCEPT = 21;

  public static final int LAYOUT_CHATINTERESTDECLINE = 22;

  public static final int LAYOUT_CHATLISTITEMMESSAGE = 23;

  public static final int LAYOUT_CHATPREVDATE = 24;

  public static final int LAYOUT_COMMUNICATIONSELECTIONSETTINGS = 25;

  public static final int LAYOUT_COMMUNICATIONSETTINGS = 26;

  public static final int LAYOUT_COMMUNICATIONSETTINGSLISTITEM = 27;

  public static final int LAYOUT_CONNECTIONTIMEOUTNEW = 28;

  public static final int LAYOUT_DASHADAPTERLOADING = 29;

  /**
   * dash_adapter_loading (29) comes before dashboard_list_item (30) because '_' (0x5F) sorts
   * before 'b' (0x62) in character order.
   */
  public static final int LAYOUT_DASHBOARDLISTITEM = 30;

  public static final int LAYOUT_DELETEACCOUNT = 31;

  public static final int LAYOUT_DELETEACCOUNTDIALOG = 32;

  public static final int LAYOUT_DUMMUYLAYOUT = 33;

  public static final int LAYOUT_FEEDBACK = 34;

  public static final int LAYOUT_FEEDBACKACTIVITY = 35;

  public static final int LAYOUT_FEEDBACKSUCCESS = 36;

  public static final int LAYOUT_FORGOTPASSWORD = 37;

  public static final int LAYOUT_FRAGMENTBRANCHLOCATOR = 38;

  public static final int LAYOUT_FRAGMENTBRANCHMAP = 39;

  public static final int LAYOUT_FRAGMENTCOMMONBRANDS = 40;

  public static final int LAYOUT_FRAGMENTDASHBOARD = 41;

  public static final int LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW = 42;

  public static final int LAYOUT_FRAGMENTSERVICESKNOWMORE = 43;

  public static final int LAYOUT_HOROSCOPEGENERATIONNEW = 44;

  public static final int LAYOUT_LISTITEMASSITED = 45;

  public static final int LAYOUT_LISTITEMDAYZERO = 46;

  public static final int LAYOUT_LISTITEMDISCOVER = 47;

  public static final int LAYOUT_LISTITEMHOTLINE = 48;

  public static final int LAYOUT_LISTITEMPCS = 49;

  /**
   * 50 is the highest number that internalGetViewDataBinding0 handles, since (50 - 1) / 50 = 0.
   * Adding a layout before this point pushes list_item_quick_data to 51, so its case would have to
   * move into internalGetViewDataBinding1.
   */
  public static final int LAYOUT_LISTITEMQUICKDATA = 50;

  /**
   * 51 is the first number that reaches internalGetViewDataBinding1, since (51 - 1) / 50 = 1. The
   * case for it lives at the top of that method, not in the first one.
   */
  public static final int LAYOUT_LISTITEMRENEWALPUSH = 51;

  public static final int LAYOUT_LISTITEMWEDDINGSERVICE = 52;

  public static final int LAYOUT_LOADMORENEW = 53;

  public static final int LAYOUT_LOGIN = 54;

  public static final int LAYOUT_MAINLOGIN = 55;

  public static final int LAYOUT_MENULAYOUT = 56;

  public static final int LAYOUT_MULTILOGIN = 57;

  public static final int LAYOUT_MULTILOGINLISTITEM = 58;

  public static final int LAYOUT_MVVMACTIVITYINTERMEDIATE = 59;

  public static final int LAYOUT_MVVMACTIVITYNOPHOTO = 60;

  public static final int LAYOUT_MVVMACTIVITYSETTINGS = 61;

  public static final int LAYOUT_MVVMCALLPREFERENCE = 62;

  public static final int LAYOUT_MVVMDAILYMATCHES = 63;

  public static final int LAYOUT_MVVMDOORSTEP = 64;

  public static final int LAYOUT_MVVMEDITEMAIL = 65;

  public static final int LAYOUT_MVVMEDITPROFILE = 66;

  public static final int LAYOUT_MVVMHELPSETTINGS = 67;

  public static final int LAYOUT_MVVMMEMBERSHIPINFO = 68;

  public static final int LAYOUT_MVVMMEMBERSHIPRENEW = 69;

  public static final int LAYOUT_MVVMNOTIFICATIONSETTINGS = 70;

  public static final int LAYOUT_MVVMPHOTOGALLERY = 71;

  public static final int LAYOUT_MVVMSMSLIST = 72;

  public static final int LAYOUT_MVVMSMSLISTITEM = 73;

  public static final int LAYOUT_PHONEMAKECALLPOPUP = 74;

  /**
   * phone_view_popup (75) sorts before phonecall_report_abuse (76) because '_' sorts before 'c',
   * even though "phonecall" reads as one word.
   */
  public static final int LAYOUT_PHONEVIEWPOPUP = 75;

  public static final int LAYOUT_PHONECALLREPORTABUSE = 76;

  public static final int LAYOUT_PHOTOITEMLAYOUT = 77;

  public static final int LAYOUT_PRIVACYHEADERVIEW = 78;

  public static final int LAYOUT_PRIVACYLISTINGITEM = 79;

  public static final int LAYOUT_PRIVACYSETTINGSITEM = 80;

  public static final int LAYOUT_PROFILEGALLERY = 81;

  public static final int LAYOUT_QUICKTOURMAIN = 82;

  /**
   * rate_app_experience (83) precedes rating_alert (84) because the names first differ at the
   * fifth character, 'e' against 'i'.
   */
  public static final int LAYOUT_RATEAPPEXPERIENCE = 83;

  public static final int LAYOUT_RATINGALERT = 84;

  public static final int LAYOUT_RECYCLERVIEWNEW = 85;

  public static final int LAYOUT_REPORTABUSE = 86;

  public static final int LAYOUT_SETPASSWORD = 87;

  public static final int LAYOUT_TRUSTBADGEACTIVITY = 88;

  public static final int LAYOUT_TRUSTCHILDBADGE = 89;

  public static final int LAYOUT_TRUSTGESTURE = 90;

  public static final int LAYOUT_TRUSTIMGPREVIEWACTIVITY = 91;

  public static final int LAYOUT_WCSMCHILDITEM = 92;

  /**
   * 93 is the highest local number, and it also sets the initial capacities at the lookup table
   * below and at InnerLayoutIdLookup. Each new layout needs a constant, a put here, a switch case
   * holding its tag literal, and a key in InnerLayoutIdLookup. With 94 or more layouts, (94 - 1) /
   * 50 is still 1, so nothing outgrows the two-way dispatch until number 101, which yields index
   * 2.
   */
  public static final int LAYOUT_WCSMHEADERITEM = 93;

  /**
   * Keyed by the app's R.layout resource id, valued by the local number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so lookups stay logarithmic however
   * large the resource ids are. The initial capacity of 93 equals the number of puts in the static
   * block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Each put pairs one R.layout id with one local constant. Two puts with the same resource id
    // would leave only the later value, and the layout named by the earlier constant could then
    // never be bound through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_account_layout, LAYOUT_ACTIVATEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intermediatepopup, LAYOUT_ACTIVITYINTERMEDIATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_via_otp, LAYOUT_ACTIVITYLOGVIAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mvvm_chat_screen, LAYOUT_ACTIVITYMVVMCHATSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_our_branches, LAYOUT_ACTIVITYOURBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_listing, LAYOUT_ACTIVITYPRIVACYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_res, LAYOUT_ACTIVITYQUICKRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendsms, LAYOUT_ACTIVITYSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whocan_see_me, LAYOUT_ACTIVITYWHOCANSEEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_item, LAYOUT_ASSISTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assisted_service, LAYOUT_ASSISTEDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_gallery, LAYOUT_BOTTOMSHEETGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity, LAYOUT_CAMERAACTIVITY);
    // Two distinct resource ids, each mapped to its own constant. Both must stay present here,
    // because a resource id that is missing yields 0 and getDataBinder then returns null instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v19, LAYOUT_CAMERAVIEWV19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_view_v21, LAYOUT_CAMERAVIEWV21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest, LAYOUT_CHATINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_accept, LAYOUT_CHATINTERESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_interest_decline, LAYOUT_CHATINTERESTDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item_message, LAYOUT_CHATLISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_prev_date, LAYOUT_CHATPREVDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_selection_settings, LAYOUT_COMMUNICATIONSELECTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings, LAYOUT_COMMUNICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communication_settings_list_item, LAYOUT_COMMUNICATIONSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_timeout_new, LAYOUT_CONNECTIONTIMEOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_adapter_loading, LAYOUT_DASHADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_list_item, LAYOUT_DASHBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account, LAYOUT_DELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog, LAYOUT_DELETEACCOUNTDIALOG);
    // The order of these puts does not affect lookups, because SparseIntArray sorts keys on
    // insertion. They are listed in the same order as the constants only to keep them easy to read
    // side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummuy_layout, LAYOUT_DUMMUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_success, LAYOUT_FEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpassword, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_locator, LAYOUT_FRAGMENTBRANCHLOCATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_map, LAYOUT_FRAGMENTBRANCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_brands, LAYOUT_FRAGMENTCOMMONBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_mode_fragment_new, LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_knowmore, LAYOUT_FRAGMENTSERVICESKNOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horoscope_generationnew, LAYOUT_HOROSCOPEGENERATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_assited, LAYOUT_LISTITEMASSITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_day_zero, LAYOUT_LISTITEMDAYZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_discover, LAYOUT_LISTITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hotline, LAYOUT_LISTITEMHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pcs, LAYOUT_LISTITEMPCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quick_data, LAYOUT_LISTITEMQUICKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_renewal_push, LAYOUT_LISTITEMRENEWALPUSH);
    // list_item_wedding_service maps to 52, so getDataBinder dispatches it to the second helper
    // even though it is listed next to the first helper's layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wedding_service, LAYOUT_LISTITEMWEDDINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loadmore_new, LAYOUT_LOADMORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_login, LAYOUT_MAINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login, LAYOUT_MULTILOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_login_list_item, LAYOUT_MULTILOGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_intermediate, LAYOUT_MVVMACTIVITYINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_nophoto, LAYOUT_MVVMACTIVITYNOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_activity_settings, LAYOUT_MVVMACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_call_preference, LAYOUT_MVVMCALLPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_daily_matches, LAYOUT_MVVMDAILYMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_door_step, LAYOUT_MVVMDOORSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_email, LAYOUT_MVVMEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_edit_profile, LAYOUT_MVVMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_help_settings, LAYOUT_MVVMHELPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_info, LAYOUT_MVVMMEMBERSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_membership_renew, LAYOUT_MVVMMEMBERSHIPRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_notification_settings, LAYOUT_MVVMNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_photo_gallery, LAYOUT_MVVMPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_sms_list, LAYOUT_MVVMSMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mvvm_sms_list_item, LAYOUT_MVVMSMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_makecall_popup, LAYOUT_PHONEMAKECALLPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_view_popup, LAYOUT_PHONEVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phonecall_report_abuse, LAYOUT_PHONECALLREPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_layout, LAYOUT_PHOTOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_header_view, LAYOUT_PRIVACYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_listing_item, LAYOUT_PRIVACYLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_settings_item, LAYOUT_PRIVACYSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_gallery, LAYOUT_PROFILEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_tour_main, LAYOUT_QUICKTOURMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app_experience, LAYOUT_RATEAPPEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_alert, LAYOUT_RATINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_new, LAYOUT_RECYCLERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_abuse, LAYOUT_REPORTABUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password, LAYOUT_SETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_badge_activity, LAYOUT_TRUSTBADGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_child_badge, LAYOUT_TRUSTCHILDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_gesture, LAYOUT_TRUSTGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trust_imgpreview_activity, LAYOUT_TRUSTIMGPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcsm_child_item, LAYOUT_WCSMCHILDITEM);
    // Last put. Afterwards the table holds 93 entries, one for every local number from 1 to 93, so
    // every case in both switch methods can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wcsm_header_item, LAYOUT_WCSMHEADERITEM);
  }

  /**
   * Single-root binding lookup. It returns null for a resource id this table does not know, and
   * for a known id it either returns a new binding or throws when the root view's tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id yields 0, because SparseIntArray.get returns 0 for a missing key. The
    // comparison on the next line relies on that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout reaches the tag checks. Views of other layouts are never touched, and
    // their tags are not read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper methods compare a single value
      // and never call getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here with a RuntimeException before
        // any case is chosen. This differs from a wrong but non-null tag, which reaches a case and
        // throws IllegalArgumentException there.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split over two lookup methods, 50 layouts each
      switch((localizedLayoutId-1)/50) {
        case 0:
          // Numbers 1 through 50 go here. The helper switches on the local number again, not on
          // the resource id.
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          // Numbers 51 through 93 go here, with the same arguments and the same tag object already
          // read above.
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a resource id missing from the lookup table. Every number the table can
    // return has a case in one of the two helpers.
    return null;
  }

  /**
   * Multi-root variant, which takes an array of views instead of a single root. It checks the
   * first view's tag only when the resource id is known, and it returns null on every path that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is only read when at
    // least one element exists.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. 0 again means the resource id is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the tags of the other elements in the array are not
      // examined.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // The same message as in the single-view method. A known layout whose first view has no
        // tag throws a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned whether or not the resource id was known, as long as the tag check above
    // passed. No binding object is ever constructed in this method.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/login_0" to its R.layout id. It returns 0
   * when the tag is null or not a known key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before the map is consulted, keeping the rule that 0 means "unknown"
      // in both directions.
      return 0;
    }
    // HashMap.get matches the whole string exactly, so "layout/login_0" finds the login layout
    // while "layout/login" or "layout/login_1" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing: unboxing a null Integer would throw a
    // NullPointerException, so a missing key maps to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a BR id in InnerBrLookup. For example, 6 gives "model" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 13 (say 14 or -1)
    // comes back as null. The result is passed on without a check.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and BR ids sit beside these. This module adds one, from
   * the data binding library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, because exactly one mapper is added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance on each call. The returned list is a new ArrayList, so callers can change
    // it without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 through 50. Each case compares the tag with one literal of the form
   * "layout/" + name + "_0", builds that layout's binding when they match, and throws
   * IllegalArgumentException naming the layout when they do not.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The switch runs on the local number, so the case labels must use the constants and not
    // R.layout values, which are resource ids of a different range.
    switch(localizedLayoutId) {
      // The first case shows the pattern that all 50 cases here follow: one tag literal, one
      // binding class, one exception message.
      case  LAYOUT_ACTIVATEACCOUNTLAYOUT: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // comparison instead of throwing a ClassCastException. The tag cannot be null here,
        // because getDataBinder has already rejected null tags.
        if ("layout/activate_account_layout_0".equals(tag)) {
          // The binding is built from the same view passed to getDataBinder and the given
          // DataBindingComponent. Nothing here caches it, so each successful call returns a new
          // object.
          return new ActivateAccountLayoutBindingImpl(bindingComponent, view);
        }
        // The message joins the received tag with string concatenation, which calls the tag's
        // toString, so a non-String tag still appears in the text.
        throw new IllegalArgumentException("The tag for activate_account_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERMEDIATEPOPUP: {
        if ("layout/activity_intermediatepopup_0".equals(tag)) {
          return new ActivityIntermediatepopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intermediatepopup is invalid. Received: " + tag);
      }
      // The tag has to name this exact layout. For instance, a root tagged
      // "layout/activity_log_via_otp_1" fails here, because only the _0 suffix is accepted.
      case  LAYOUT_ACTIVITYLOGVIAOTP: {
        if ("layout/activity_log_via_otp_0".equals(tag)) {
          return new ActivityLogViaOtpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_via_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMVVMCHATSCREEN: {
        if ("layout/activity_mvvm_chat_screen_0".equals(tag)) {
          return new ActivityMvvmChatScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mvvm_chat_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOURBRANCHES: {
        if ("layout/activity_our_branches_0".equals(tag)) {
          return new ActivityOurBranchesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_our_branches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYLISTING: {
        if ("layout/activity_privacy_listing_0".equals(tag)) {
          return new ActivityPrivacyListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
        if ("layout/activity_privacy_settings_0".equals(tag)) {
          return new ActivityPrivacySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUICKRES: {
        if ("layout/activity_quick_res_0".equals(tag)) {
          return new ActivityQuickResBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMS: {
        if ("layout/activity_sendsms_0".equals(tag)) {
          return new ActivitySendsmsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendsms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOCANSEEME: {
        if ("layout/activity_whocan_see_me_0".equals(tag)) {
          return new ActivityWhocanSeeMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_whocan_see_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDITEM: {
        if ("layout/assisted_item_0".equals(tag)) {
          return new AssistedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assisted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTEDSERVICE: {
        if ("layout/assisted_service_0".equals(tag)) {
          return new AssistedServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for assisted_service is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETGALLERY: {
        if ("layout/bottom_sheet_gallery_0".equals(tag)) {
          return new BottomSheetGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_gallery is invalid. Received: " + tag);
      }
      // Like every case, this one builds its binding only when the tag names its own layout. A
      // root view from another layout that reaches this number throws here rather than getting the
      // wrong binding class.
      case  LAYOUT_CAMERAACTIVITY: {
        if ("layout/camera_activity_0".equals(tag)) {
          return new CameraActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camera_activity is invalid. Received: " + tag);
      }
      // This case and the next use near-identical literals that differ only in "v19" against
      // "v21". Because equals compares every character, a v21 root view passed with the v19
      // resource id throws here.
      case  LAYOUT_CAMERAVIEWV19: {
        if ("layout/camera_view_v19_0".equals(tag)) {
          return new CameraViewV19BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v19 is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAVIEWV21: {
        if ("layout/camera_view_v21_0".equals(tag)) {
          return new CameraViewV21BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camera_view_v21 is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDLAYOUT: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTEREST: {
        if ("layout/chat_interest_0".equals(tag)) {
          return new ChatInterestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTACCEPT: {
        if ("layout/chat_interest_accept_0".equals(tag)) {
          return new ChatInterestAcceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINTERESTDECLINE: {
        if ("layout/chat_interest_decline_0".equals(tag)) {
          return new ChatInterestDeclineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_interest_decline is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLISTITEMMESSAGE: {
        if ("layout/chat_list_item_message_0".equals(tag)) {
          return new ChatListItemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATPREVDATE: {
        if ("layout/chat_prev_date_0".equals(tag)) {
          return new ChatPrevDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_prev_date is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSELECTIONSETTINGS: {
        if ("layout/communication_selection_settings_0".equals(tag)) {
          return new CommunicationSelectionSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for communication_selection_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSETTINGS: {
        if ("layout/communication_settings_0".equals(tag)) {
          return new CommunicationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONSETTINGSLISTITEM: {
        if ("layout/communication_settings_list_item_0".equals(tag)) {
          return new CommunicationSettingsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for communication_settings_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONTIMEOUTNEW: {
        if ("layout/connection_timeout_new_0".equals(tag)) {
          return new ConnectionTimeoutNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for connection_timeout_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHADAPTERLOADING: {
        if ("layout/dash_adapter_loading_0".equals(tag)) {
          return new DashAdapterLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dash_adapter_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDLISTITEM: {
        if ("layout/dashboard_list_item_0".equals(tag)) {
          return new DashboardListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNT: {
        if ("layout/delete_account_0".equals(tag)) {
          return new DeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTDIALOG: {
        if ("layout/delete_account_dialog_0".equals(tag)) {
          return new DeleteAccountDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMUYLAYOUT: {
        if ("layout/dummuy_layout_0".equals(tag)) {
          return new DummuyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dummuy_layout is invalid. Received: " + tag);
      }
      // Exact comparison keeps feedback apart from feedback_activity and feedback_success.
      // "layout/feedback_activity_0" begins with "layout/feedback" but does not equal
      // "layout/feedback_0", so it falls to the throw below.
      case  LAYOUT_FEEDBACK: {
        if ("layout/feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      // The lookup gives feedback_activity the number 35, one above feedback, because of the name
      // order. Its case here must still carry its own literal "layout/feedback_activity_0".
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSUCCESS: {
        if ("layout/feedback_success_0".equals(tag)) {
          return new FeedbackSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgotpassword_0".equals(tag)) {
          return new ForgotpasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHLOCATOR: {
        if ("layout/fragment_branch_locator_0".equals(tag)) {
          return new FragmentBranchLocatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_locator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANCHMAP: {
        if ("layout/fragment_branch_map_0".equals(tag)) {
          return new FragmentBranchMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_branch_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONBRANDS: {
        if ("layout/fragment_common_brands_0".equals(tag)) {
          return new FragmentCommonBrandsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      // The longest tag in this helper, "layout/fragment_payment_mode_fragment_new_0". It must
      // match the key in InnerLayoutIdLookup exactly, or getLayoutId and this case would disagree
      // about which layout the tag names.
      case  LAYOUT_FRAGMENTPAYMENTMODEFRAGMENTNEW: {
        if ("layout/fragment_payment_mode_fragment_new_0".equals(tag)) {
          return new FragmentPaymentModeFragmentNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_mode_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESKNOWMORE: {
        if ("layout/fragment_services_knowmore_0".equals(tag)) {
          return new FragmentServicesKnowmoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_knowmore is invalid. Received: " + tag);
      }
      case  LAYOUT_HOROSCOPEGENERATIONNEW: {
        if ("layout/horoscope_generationnew_0".equals(tag)) {
          return new HoroscopeGenerationnewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for horoscope_generationnew is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMASSITED: {
        if ("layout/list_item_assited_0".equals(tag)) {
          return new ListItemAssitedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_assited is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDAYZERO: {
        if ("layout/list_item_day_zero_0".equals(tag)) {
          return new ListItemDayZeroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_day_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCOVER: {
        if ("layout/list_item_discover_0".equals(tag)) {
          return new ListItemDiscoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOTLINE: {
        if ("layout/list_item_hotline_0".equals(tag)) {
          return new ListItemHotlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_hotline is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPCS: {
        if ("layout/list_item_pcs_0".equals(tag)) {
          return new ListItemPcsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pcs is invalid. Received: " + tag);
      }
      // Last case in this helper, number 50. The next number, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_LISTITEMQUICKDATA: {
        if ("layout/list_item_quick_data_0".equals(tag)) {
          return new ListItemQuickDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quick_data is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder sends only 1 to 50 here, so this
    // null is never returned through that path.
    return null;
  }

  /**
   * Handles local numbers 51 through 93, using the same compare, construct or throw pattern as
   * internalGetViewDataBinding0, across 43 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this helper, number 51, which is where (number - 1) / 50 first reaches 1.
      case  LAYOUT_LISTITEMRENEWALPUSH: {
        if ("layout/list_item_renewal_push_0".equals(tag)) {
          return new ListItemRenewalPushBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_renewal_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWEDDINGSERVICE: {
        if ("layout/list_item_wedding_service_0".equals(tag)) {
          return new ListItemWeddingServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wedding_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMORENEW: {
        if ("layout/loadmore_new_0".equals(tag)) {
          return new LoadmoreNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loadmore_new is invalid. Received: " + tag);
      }
      // login, main_login and multi_login are three separate cases with three literals. The tag
      // "layout/login_0" matches only this one, although the other two names contain "login".
      case  LAYOUT_LOGIN: {
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLOGIN: {
        if ("layout/main_login_0".equals(tag)) {
          return new MainLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUT: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      // multi_login (57) and multi_login_list_item (58) are distinct layouts. A list-item root
      // tagged "layout/multi_login_list_item_0" and passed with the multi_login resource id throws
      // below.
      case  LAYOUT_MULTILOGIN: {
        if ("layout/multi_login_0".equals(tag)) {
          return new MultiLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTILOGINLISTITEM: {
        if ("layout/multi_login_list_item_0".equals(tag)) {
          return new MultiLoginListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_login_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYINTERMEDIATE: {
        if ("layout/mvvm_activity_intermediate_0".equals(tag)) {
          return new MvvmActivityIntermediateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_intermediate is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYNOPHOTO: {
        if ("layout/mvvm_activity_nophoto_0".equals(tag)) {
          return new MvvmActivityNophotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_nophoto is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMACTIVITYSETTINGS: {
        if ("layout/mvvm_activity_settings_0".equals(tag)) {
          return new MvvmActivitySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMCALLPREFERENCE: {
        if ("layout/mvvm_call_preference_0".equals(tag)) {
          return new MvvmCallPreferenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_call_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMDAILYMATCHES: {
        if ("layout/mvvm_daily_matches_0".equals(tag)) {
          return new MvvmDailyMatchesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_daily_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMDOORSTEP: {
        if ("layout/mvvm_door_step_0".equals(tag)) {
          return new MvvmDoorStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_door_step is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITEMAIL: {
        if ("layout/mvvm_edit_email_0".equals(tag)) {
          return new MvvmEditEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMEDITPROFILE: {
        if ("layout/mvvm_edit_profile_0".equals(tag)) {
          return new MvvmEditProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMHELPSETTINGS: {
        if ("layout/mvvm_help_settings_0".equals(tag)) {
          return new MvvmHelpSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_help_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPINFO: {
        if ("layout/mvvm_membership_info_0".equals(tag)) {
          return new MvvmMembershipInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMMEMBERSHIPRENEW: {
        if ("layout/mvvm_membership_renew_0".equals(tag)) {
          return new MvvmMembershipRenewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_membership_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMNOTIFICATIONSETTINGS: {
        if ("layout/mvvm_notification_settings_0".equals(tag)) {
          return new MvvmNotificationSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMPHOTOGALLERY: {
        if ("layout/mvvm_photo_gallery_0".equals(tag)) {
          return new MvvmPhotoGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_photo_gallery is invalid. Received: " + tag);
      }
      // mvvm_sms_list and mvvm_sms_list_item sit next to each other in the numbering (72 and 73).
      // Each accepts only its own tag.
      case  LAYOUT_MVVMSMSLIST: {
        if ("layout/mvvm_sms_list_0".equals(tag)) {
          return new MvvmSmsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_sms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MVVMSMSLISTITEM: {
        if ("layout/mvvm_sms_list_item_0".equals(tag)) {
          return new MvvmSmsListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mvvm_sms_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEMAKECALLPOPUP: {
        if ("layout/phone_makecall_popup_0".equals(tag)) {
          return new PhoneMakecallPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_makecall_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEVIEWPOPUP: {
        if ("layout/phone_view_popup_0".equals(tag)) {
          return new PhoneViewPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_view_popup is invalid. Received: " + tag);
      }
      // The binding class name here is PhonecallReportAbuseBindingImpl, with one capital at the
      // start of "Phonecall", following the layout name phonecall_report_abuse. The tag is
      // "layout/phonecall_report_abuse_0".
      case  LAYOUT_PHONECALLREPORTABUSE: {
        if ("layout/phonecall_report_abuse_0".equals(tag)) {
          return new PhonecallReportAbuseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phonecall_report_abuse is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEMLAYOUT: {
        if ("layout/photo_item_layout_0".equals(tag)) {
          return new PhotoItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYHEADERVIEW: {
        if ("layout/privacy_header_view_0".equals(tag)) {
          return new PrivacyHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYLISTINGITEM: {
        if ("layout/privacy_listing_item_0".equals(tag)) {
          return new PrivacyListingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYSETTINGSITEM: {
        if ("layout/privacy_settings_item_0".equals(tag)) {
          return new PrivacySettingsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGALLERY: {
        if ("layout/profile_gallery_0".equals(tag)) {
          return new ProfileGalleryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTOURMAIN: {
        if ("layout/quick_tour_main_0".equals(tag)) {
          return new QuickTourMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quick_tour_main is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEAPPEXPERIENCE: {
        if ("layout/rate_app_experience_0".equals(tag)) {
          return new RateAppExperienceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGALERT: {
        if ("layout/rating_alert_0".equals(tag)) {
          return new RatingAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rating_alert is invalid. Received: " + tag);
      }
      // The literal, the binding class and the layout name in the message all refer to
      // recycler_view_new. Changing one of them without the others breaks the match between the
      // tag and the binding.
      case  LAYOUT_RECYCLERVIEWNEW: {
        if ("layout/recycler_view_new_0".equals(tag)) {
          return new RecyclerViewNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTABUSE: {
        if ("layout/report_abuse_0".equals(tag)) {
          return new ReportAbuseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_abuse is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPASSWORD: {
        if ("layout/set_password_0".equals(tag)) {
          return new SetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTBADGEACTIVITY: {
        if ("layout/trust_badge_activity_0".equals(tag)) {
          return new TrustBadgeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trust_badge_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTCHILDBADGE: {
        if ("layout/trust_child_badge_0".equals(tag)) {
          return new TrustChildBadgeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trust_child_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTGESTURE: {
        if ("layout/trust_gesture_0".equals(tag)) {
          return new TrustGestureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trust_gesture is invalid. Received: " + tag);
      }
      case  LAYOUT_TRUSTIMGPREVIEWACTIVITY: {
        if ("layout/trust_imgpreview_activity_0".equals(tag)) {
          return new TrustImgpreviewActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for trust_imgpreview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WCSMCHILDITEM: {
        if ("layout/wcsm_child_item_0".equals(tag)) {
          return new WcsmChildItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wcsm_child_item is invalid. Received: " + tag);
      }
      // Last case overall, number 93. It is the value reached by the largest quotient: (93 - 1) /
      // 50 = 1.
      case  LAYOUT_WCSMHEADERITEM: {
        if ("layout/wcsm_header_item_0".equals(tag)) {
          return new WcsmHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wcsm_header_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 93. getDataBinder never passes one here, since its
    // dispatch sends only 51 to 93 to this helper.
    return null;
  }

  /**
   * Table of BR ids to field names, used by convertBrIdToString. It holds ids 0 through 13, listed
   * in the character order of their names.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 14 matches the 14 puts below, one for each id from 0 to 13.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". The underscore sorts before every lowercase letter, which puts this name
      // first in the order.
      sKeys.put(0, "_all");
      sKeys.put(1, "availMobCunt");
      sKeys.put(2, "defContent");
      sKeys.put(3, "isClikable");
      // Ids 4 and 5 hold two different strings, "listener" and "listner". Names are matched
      // exactly, so they stay separate entries.
      sKeys.put(4, "listener");
      sKeys.put(5, "listner");
      sKeys.put(6, "model");
      sKeys.put(7, "position");
      sKeys.put(8, "ratingViewModel");
      sKeys.put(9, "smsContent");
      sKeys.put(10, "smsCountLeft");
      sKeys.put(11, "smsViewModel");
      // Ids 12 and 13, "viewModel" and "viewmodel", are distinct because string keys are
      // case-sensitive. 'M' (0x4D) sorts before 'm' (0x6D), which gives "viewModel" the lower id.
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Table of tag strings to R.layout ids, read by getLayoutId. Its 93 keys are the same literals
   * that the switch cases compare with the root view's tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 93 rounds its table up to 128 buckets. At the default load
     * factor of 0.75 the resize threshold is 96, so the 93 puts below fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is "layout/" + layout name + "_0", and each value is the R.layout id with the
      // same name, written fully qualified. The value matches the key used for the same layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag leads back to the resource id that getDataBinder
      // accepts.
      sKeys.put("layout/activate_account_layout_0", com.brinora.R.layout.activate_account_layout);
      sKeys.put("layout/activity_intermediatepopup_0", com.brinora.R.layout.activity_intermediatepopup);
      sKeys.put("layout/activity_log_via_otp_0", com.brinora.R.layout.activity_log_via_otp);
      sKeys.put("layout/activity_mvvm_chat_screen_0", com.brinora.R.layout.activity_mvvm_chat_screen);
      sKeys.put("layout/activity_on_boarding_0", com.brinora.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_our_branches_0", com.brinora.R.layout.activity_our_branches);
      sKeys.put("layout/activity_privacy_listing_0", com.brinora.R.layout.activity_privacy_listing);
      sKeys.put("layout/activity_privacy_settings_0", com.brinora.R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_quick_res_0", com.brinora.R.layout.activity_quick_res);
      sKeys.put("layout/activity_sendsms_0", com.brinora.R.layout.activity_sendsms);
      sKeys.put("layout/activity_service_0", com.brinora.R.layout.activity_service);
      sKeys.put("layout/activity_whocan_see_me_0", com.brinora.R.layout.activity_whocan_see_me);
      sKeys.put("layout/assisted_item_0", com.brinora.R.layout.assisted_item);
      sKeys.put("layout/assisted_service_0", com.brinora.R.layout.assisted_service);
      sKeys.put("layout/bottom_sheet_gallery_0", com.brinora.R.layout.bottom_sheet_gallery);
      sKeys.put("layout/camera_activity_0", com.brinora.R.layout.camera_activity);
      sKeys.put("layout/camera_view_v19_0", com.brinora.R.layout.camera_view_v19);
      sKeys.put("layout/camera_view_v21_0", com.brinora.R.layout.camera_view_v21);
      sKeys.put("layout/change_password_layout_0", com.brinora.R.layout.change_password_layout);
      sKeys.put("layout/chat_interest_0", com.brinora.R.layout.chat_interest);
      sKeys.put("layout/chat_interest_accept_0", com.brinora.R.layout.chat_interest_accept);
      sKeys.put("layout/chat_interest_decline_0", com.brinora.R.layout.chat_interest_decline);
      sKeys.put("layout/chat_list_item_message_0", com.brinora.R.layout.chat_list_item_message);
      sKeys.put("layout/chat_prev_date_0", com.brinora.R.layout.chat_prev_date);
      sKeys.put("layout/communication_selection_settings_0", com.brinora.R.layout.communication_selection_settings);
      sKeys.put("layout/communication_settings_0", com.brinora.R.layout.communication_settings);
      sKeys.put("layout/communication_settings_list_item_0", com.brinora.R.layout.communication_settings_list_item);
      sKeys.put("layout/connection_timeout_new_0", com.brinora.R.layout.connection_timeout_new);
      sKeys.put("layout/dash_adapter_loading_0", com.brinora.R.layout.dash_adapter_loading);
      sKeys.put("layout/dashboard_list_item_0", com.brinora.R.layout.dashboard_list_item);
      sKeys.put("layout/delete_account_0", com.brinora.R.layout.delete_account);
      sKeys.put("layout/delete_account_dialog_0", com.brinora.R.layout.delete_account_dialog);
      sKeys.put("layout/dummuy_layout_0", com.brinora.R.layout.dummuy_layout);
      // "layout/feedback_0" and "layout/feedback_activity_0" are separate keys. An exact HashMap
      // lookup never lets one stand in for the other.
      sKeys.put("layout/feedback_0", com.brinora.R.layout.feedback);
      sKeys.put("layout/feedback_activity_0", com.brinora.R.layout.feedback_activity);
      sKeys.put("layout/feedback_success_0", com.brinora.R.layout.feedback_success);
      sKeys.put("layout/forgotpassword_0", com.brinora.R.layout.forgotpassword);
      sKeys.put("layout/fragment_branch_locator_0", com.brinora.R.layout.fragment_branch_locator);
      sKeys.put("layout/fragment_branch_map_0", com.brinora.R.layout.fragment_branch_map);
      sKeys.put("layout/fragment_common_brands_0", com.brinora.R.layout.fragment_common_brands);
      sKeys.put("layout/fragment_dashboard_0", com.brinora.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_payment_mode_fragment_new_0", com.brinora.R.layout.fragment_payment_mode_fragment_new);
      sKeys.put("layout/fragment_services_knowmore_0", com.brinora.R.layout.fragment_services_knowmore);
      sKeys.put("layout/horoscope_generationnew_0", com.brinora.R.layout.horoscope_generationnew);
      sKeys.put("layout/list_item_assited_0", com.brinora.R.layout.list_item_assited);
      sKeys.put("layout/list_item_day_zero_0", com.brinora.R.layout.list_item_day_zero);
      sKeys.put("layout/list_item_discover_0", com.brinora.R.layout.list_item_discover);
      sKeys.put("layout/list_item_hotline_0", com.brinora.R.layout.list_item_hotline);
      sKeys.put("layout/list_item_pcs_0", com.brinora.R.layout.list_item_pcs);
      sKeys.put("layout/list_item_quick_data_0", com.brinora.R.layout.list_item_quick_data);
      sKeys.put("layout/list_item_renewal_push_0", com.brinora.R.layout.list_item_renewal_push);
      sKeys.put("layout/list_item_wedding_service_0", com.brinora.R.layout.list_item_wedding_service);
      sKeys.put("layout/loadmore_new_0", com.brinora.R.layout.loadmore_new);
      sKeys.put("layout/login_0", com.brinora.R.layout.login);
      sKeys.put("layout/main_login_0", com.brinora.R.layout.main_login);
      sKeys.put("layout/menu_layout_0", com.brinora.R.layout.menu_layout);
      sKeys.put("layout/multi_login_0", com.brinora.R.layout.multi_login);
      sKeys.put("layout/multi_login_list_item_0", com.brinora.R.layout.multi_login_list_item);
      sKeys.put("layout/mvvm_activity_intermediate_0", com.brinora.R.layout.mvvm_activity_intermediate);
      sKeys.put("layout/mvvm_activity_nophoto_0", com.brinora.R.layout.mvvm_activity_nophoto);
      sKeys.put("layout/mvvm_activity_settings_0", com.brinora.R.layout.mvvm_activity_settings);
      sKeys.put("layout/mvvm_call_preference_0", com.brinora.R.layout.mvvm_call_preference);
      sKeys.put("layout/mvvm_daily_matches_0", com.brinora.R.layout.mvvm_daily_matches);
      sKeys.put("layout/mvvm_door_step_0", com.brinora.R.layout.mvvm_door_step);
      sKeys.put("layout/mvvm_edit_email_0", com.brinora.R.layout.mvvm_edit_email);
      sKeys.put("layout/mvvm_edit_profile_0", com.brinora.R.layout.mvvm_edit_profile);
      sKeys.put("layout/mvvm_help_settings_0", com.brinora.R.layout.mvvm_help_settings);
      sKeys.put("layout/mvvm_membership_info_0", com.brinora.R.layout.mvvm_membership_info);
      sKeys.put("layout/mvvm_membership_renew_0", com.brinora.R.layout.mvvm_membership_renew);
      sKeys.put("layout/mvvm_notification_settings_0", com.brinora.R.layout.mvvm_notification_settings);
      sKeys.put("layout/mvvm_photo_gallery_0", com.brinora.R.layout.mvvm_photo_gallery);
      sKeys.put("layout/mvvm_sms_list_0", com.brinora.R.layout.mvvm_sms_list);
      sKeys.put("layout/mvvm_sms_list_item_0", com.brinora.R.layout.mvvm_sms_list_item);
      sKeys.put("layout/phone_makecall_popup_0", com.brinora.R.layout.phone_makecall_popup);
      sKeys.put("layout/phone_view_popup_0", com.brinora.R.layout.phone_view_popup);
      sKeys.put("layout/phonecall_report_abuse_0", com.brinora.R.layout.phonecall_report_abuse);
      sKeys.put("layout/photo_item_layout_0", com.brinora.R.layout.photo_item_layout);
      sKeys.put("layout/privacy_header_view_0", com.brinora.R.layout.privacy_header_view);
      sKeys.put("layout/privacy_listing_item_0", com.brinora.R.layout.privacy_listing_item);
      sKeys.put("layout/privacy_settings_item_0", com.brinora.R.layout.privacy_settings_item);
      sKeys.put("layout/profile_gallery_0", com.brinora.R.layout.profile_gallery);
      sKeys.put("layout/quick_tour_main_0", com.brinora.R.layout.quick_tour_main);
      sKeys.put("layout/rate_app_experience_0", com.brinora.R.layout.rate_app_experience);
      sKeys.put("layout/rating_alert_0", com.brinora.R.layout.rating_alert);
      sKeys.put("layout/recycler_view_new_0", com.brinora.R.layout.recycler_view_new);
      sKeys.put("layout/report_abuse_0", com.brinora.R.layout.report_abuse);
      sKeys.put("layout/set_password_0", com.brinora.R.layout.set_password);
      sKeys.put("layout/trust_badge_activity_0", com.brinora.R.layout.trust_badge_activity);
      sKeys.put("layout/trust_child_badge_0", com.brinora.R.layout.trust_child_badge);
      sKeys.put("layout/trust_gesture_0", com.brinora.R.layout.trust_gesture);
      sKeys.put("layout/trust_imgpreview_activity_0", com.brinora.R.layout.trust_imgpreview_activity);
      sKeys.put("layout/wcsm_child_item_0", com.brinora.R.layout.wcsm_child_item);
      // Last key. After it the map holds 93 entries, one per layout, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/wcsm_header_item_0", com.brinora.R.layout.wcsm_header_item);
    }
  }
}
