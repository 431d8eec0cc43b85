/*
 * Drives a side navigation menu built from a data-bound layout, with MenuViewModel as its data
 * source and click dispatcher. onCreateView binds the view model, registers this fragment as its
 * observer and sets visibility that doesn't depend on the profile. onStart animates the
 * profile-completeness bar, and onResume fills the header from the shared
 * HomeScreenActivity.profileInfo, asking the view model to load it when absent. Every result comes
 * back through update as one of three kinds: a ProfileInfoModel is stored and redrawn, an
 * ErrorHandler becomes a toast, and a tapped View is routed by id to a screen, usually after an
 * analytics call. The two companion flags are public mutable state that controls when the profile
 * is reloaded and when the bar is animated.
 */
package com.brinora.view.menu

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.database.SharedPreferenceDataNew
import com.brinora.data.model.ProfileInfoModel
import com.brinora.databinding.MenuLayoutBinding
import com.brinora.helpers.CircleTransform
import com.brinora.ui.activities.ActivityBoard
import com.brinora.ui.activities.ChatActivity
import com.brinora.ui.activities.DailymatchesMainActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.ui.webview.WebViewActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.PermissionsHelper
import com.brinora.view.branchlocator.OurBranches
import com.brinora.view.feedback.FeedbackMainActivity
import com.brinora.view.payment.MemberShipInfo
import com.brinora.view.personalizedmatch.ServiceActivity
import com.brinora.view.quickResponse.QuickResActivity
import com.brinora.view.quicktour.QuickTourDemoActivity
import com.brinora.view.settings.CommunicationSettings
import com.brinora.view.settings.HelpcenterActivity
import com.brinora.view.settings.NotificationSettings
import com.brinora.view.settings.PrivacySettings
import com.brinora.view.settings.SettingsActivity
import com.brinora.view.smsHistory.MvvmSMSHistoryActivity
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.viewmodel.menu.MenuViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so that MenuViewModel, an Observable, can push loaded profiles,
 * errors and click events into update on this instance.
 */
class MenuFragment : Fragment(), Observer {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var databinding: MenuLayoutBinding
    /**
     * Created along with the fragment; the same instance is set as the layout's viewmodel variable
     * and observed, which is why clicks and profile loads both arrive in update.
     */
    private var menuViewModel = MenuViewModel()
    /**
     * Holds the last value written by the completeness animation; the bar's click handler opens
     * the completion popup only while this is below 100.
     */
    private var progress: Int = 0
    private var mFragmentManager: FragmentManager? = null
    /**
     * Set when the photo screen returns result 201, so the next profile update redraws the header
     * image; update clears it after doing so.
     */
    private var photoUpdate = false
    /**
     * The host activity, taken as MenuFragmentListener in onAttach; the matches entry delegates to
     * it instead of starting a screen.
     */
    private var menuListener: MenuFragmentListener? = null

    /**
     * isPcsedited is cleared in onCreateView and updatePCSValue; while it is true, onResume
     * reloads the profile and onStart skips the animation. isFamilyDetailsAdded, when true, makes
     * updatePCSValue mark ABOUTFAMILY as "1" once before clearing it.
     */
    public companion object {
        @JvmField
        var isPcsedited = false
        @JvmField
        var isFamilyDetailsAdded = false
    }

    /**
     * Implemented by the host activity so that a tap on the matches entry is handled there.
     */
    interface MenuFragmentListener {
        fun onMatchesTapped()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which is mapped to
     * false; on recent Android versions only packages visible to this app under the
     * package-visibility rules can be found.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        // activity!! throws if the fragment is detached; the call from inviteIntent runs inside
        // update's try block, which logs such a failure.
        val pm = activity!!.packageManager
        var app_installed: Boolean
        app_installed = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * When isGlobalMatrimony() is true, every wedding-service entry and its section are hidden.
     * onCreateView calls this after setValues, so this GONE overrides the mandaps visibility
     * chosen there.
     */
    private fun checkIsToShowWeedingServices() {
        if (CommonUtilities.isGlobalMatrimony()) {
            databinding.tvMmPhotography.visibility = View.GONE
            databinding.weddingServices.visibility = View.GONE
            databinding.tvMmMandaps.visibility = View.GONE
            databinding.tvMmBazaar.visibility = View.GONE
            databinding.lnServices.visibility = View.GONE
        }
    }

    /**
     * Update Profile value in Left Panel
     */
    private fun displayLeftMenuData() {
        // With no cached profile this only starts a load; when it completes, update stores the
        // model and calls this method again, so the else branch then fills the views.
        try {
            if (HomeScreenActivity.profileInfo == null) {
                menuViewModel.loadProfileInfo()
            } else {
                placeProfileImage()
                databinding.txtMatriidView.text = HomeScreenActivity.profileInfo.COOKIEINFO.MATRIID
                databinding.txtNameView.text = HomeScreenActivity.profileInfo.COOKIEINFO.NAME
                // The name is saved under the "User_Name" key, the same literal that the
                // edit-profile intents in update pass as the UserName extra.
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "User_Name", HomeScreenActivity.profileInfo.COOKIEINFO.NAME)
                showUpgrade()
                // getPhoneCount is called on each menu refresh, once a profile is cached.
                CommonServiceCodes.getInstance().getPhoneCount(context)
                // Quick response is shown when received messages (unread + read) minus the two
                // filtered counts is at least 3 and ISDVM is not "3". For example, 4 + 2 − (1 + 1)
                // = 4 shows it, and 2 + 1 − (0 + 1) = 2 hides it. A non-numeric count makes toInt
                // throw, and the catch below then skips the remaining steps.
                if ((HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC.toInt() + HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC.toInt()) - (HomeScreenActivity.profileInfo.COOKIEINFO.EICONTFILTERREC.toInt() + HomeScreenActivity.profileInfo.COOKIEINFO.PMCONTFILTERREC.toInt()) >= 3 && !HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3", ignoreCase = true)) {
                    databinding.lnQuickResponse.visibility = View.VISIBLE
                } else {
                    databinding.lnQuickResponse.visibility = View.GONE
                }
                // The server's ANDROIDBUILDVERSION is compared with the app's own
                // Constants.AppVersionCode. For example, 45 against 44 shows the update prompt,
                // and an equal value hides it.
                if (HomeScreenActivity.profileInfo.ANDROIDBUILDVERSION.toInt() > Constants.AppVersionCode) {
                    databinding.tvNewUpdate.visibility = View.VISIBLE
                } else {
                    databinding.tvNewUpdate.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Any failure in the chain above is logged, and the views that were already set keep
            // their values.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Asks for fine location before opening the branch locator. The callback checks the permission
     * again, so OurBranches opens only when it is granted; otherwise the helper is given the
     * denied list so it can show settings.
     */
    private fun enablePermission() {

        try {
            // Only ACCESS_FINE_LOCATION is requested, so the callback's single isPermissionGranted
            // check covers the whole request.
            val geolocPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionsHelper.getInstance().requestPermissions(context, geolocPermissions, object : PermissionsHelper.PermissionCallback {

                override fun onResponseReceived(deniedPermissionList: HashMap<String, PermissionsHelper.PermissionGrant>?) {
                    if (PermissionsHelper.getInstance().isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startActivity(Intent(context, OurBranches::class.java))
                    } else {
                        PermissionsHelper.getInstance().showPermissionSettings(context, deniedPermissionList)
                    }
                }
            })

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds a share chooser with one ACTION_SEND intent for each installed package in the list
     * below, followed by an SMS intent, all carrying the same invite text and subject.
     */
    private fun inviteIntent(activity: Activity) {
        try {
            val targetedShareIntents = ArrayList<Intent>()
            // The invite text is the share_desc_common resource with the package id substituted; a
            // missing resource raises Resources.NotFoundException, which the catch at the end
            // handles.
            val sendText = String.format(activity.resources.getString(R.string.share_desc_common), "com.srilankanmatrimony")
            val dialogTitle = activity.resources.getString(R.string.refer_a_friend)
            val appNames = arrayOf("com.facebook.katana", "com.twitter.android", "com.whatsapp", "jp.naver.line.android", "com.facebook.orca", "org.telegram.messenger", "com.google.android.gm", "com.google.android.talk")
            // Packages that are not installed are skipped, so the order of this array decides the
            // order of the chooser's entries.
            for (app in appNames) {
                val apppresent = appInstalledOrNot(app)
                if (apppresent) {
                    val share = Intent(Intent.ACTION_SEND).apply { setPackage(app) }
                    share.type = "text/plain"
                    // Every branch, including else, puts the same EXTRA_TEXT, so the intent
                    // content does not depend on which package matched.
                    when (app) {
                        "com.facebook.katana" -> share.putExtra(Intent.EXTRA_TEXT, sendText)
                        "com.twitter.android" -> share.putExtra(Intent.EXTRA_TEXT, sendText)
                        "com.google.android.gm" -> share.putExtra(Intent.EXTRA_TEXT, sendText)
                        else -> share.putExtra(Intent.EXTRA_TEXT, sendText)
                    }
                    share.putExtra(Intent.EXTRA_SUBJECT, dialogTitle)
                    targetedShareIntents.add(share)
                }
            }
            // The SMS intent is added unconditionally, so the list always has at least one element
            // before removeAt(0).
            val smsIntent = Intent(Intent.ACTION_VIEW)
            smsIntent.putExtra("sms_body", sendText)
            smsIntent.type = "vnd.android-dir/mms-sms"
            targetedShareIntents.add(smsIntent)

            // The first intent becomes the chooser's base target and the rest go into
            // EXTRA_INITIAL_INTENTS. With two packages installed, the first is the base and the
            // second plus SMS are initial intents; with none installed, SMS is the base and the
            // array is empty.
            val chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), activity.resources.getString(R.string.refer_a_friend))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
            activity.startActivity(chooserIntent)
        } catch (ex: Resources.NotFoundException) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Chooses the header image. A profile with PHOTOCOUNT 0 gets a gender-specific add-photo
     * drawable, and any other case loads the thumbnail URL, all cropped to a circle with
     * CircleTransform.
     */
    private fun placeProfileImage() {
        try {
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOCOUNT.toInt() == 0) {
                // USER_GENDER "1" selects the male drawable, and any other value, including empty,
                // selects the female one.
                if (Constants.USER_GENDER.equals("1", ignoreCase = true)) {
                    Glide.with(context!!).load(R.drawable.add_photo_male).apply(RequestOptions().centerCrop().transform(CircleTransform(context)).placeholder(R.drawable.add_photo_male).error(R.drawable.add_photo_male)).into(databinding.selfImageView)
                } else {
                    Glide.with(activity!!).load(R.drawable.add_photo_female).apply(RequestOptions().centerCrop().transform(CircleTransform(context)).placeholder(R.drawable.add_photo_female).error(R.drawable.add_photo_female)).into(databinding.selfImageView)
                }
            } else {
                // This branch is also reached when profileInfo is null; the exception from reading
                // it falls into the empty catch, so the image stays as it was. Glide keeps the
                // last placeholder set, so the gender drawable replaces no_image while the URL
                // loads, and the same drawable is shown on error.
                Glide.with(context!!).load(CommonUtilities.getInstance().getimageUrl(HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL.trim())).centerCrop().placeholder(R.drawable.no_image).transform(CircleTransform(context)).placeholder(if (Constants.USER_GENDER.equals("1", ignoreCase = true)) R.drawable.add_photo_male else R.drawable.add_photo_female).error(if (Constants.USER_GENDER.equals("1", ignoreCase = true)) R.drawable.add_photo_male else R.drawable.add_photo_female).listener(MenuFragmentPlaceProfileImageClosure()).into(databinding.selfImageView)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Display initial value to the views
     */
    private fun setValues() {
        // A stored RATEUSPOPUPSCREEN value of "0" hides the rate-us entry; any other value leaves
        // the layout's visibility unchanged.
        try {
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, Constants.RATEUSPOPUPSCREEN).equals("0", ignoreCase = true))
                databinding.lnRateus.visibility = View.GONE
            // Reads this app's own package info, so NameNotFoundException cannot occur here in
            // practice; the long version code from PackageInfoCompat is formatted next to
            // versionName.
            val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val viewVersion = String.format(getString(R.string.app_version), packageInfo.versionName, PackageInfoCompat.getLongVersionCode(packageInfo))
            databinding.appversion.text = viewVersion

            // Mandaps are shown only for a few residing states
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE != null) {
                // Mandaps are shown only for residing-state codes 31, 18, 36, 2 and 17. The same
                // codes choose the mandaps URL in update; a null profile, COOKIEINFO or state
                // hides the entry.
                if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", ignoreCase = true) ||
                        HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", ignoreCase = true) ||
                        HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", ignoreCase = true) ||
                        HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", ignoreCase = true) ||
                        HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", ignoreCase = true))
                    databinding.tvMmMandaps.visibility = View.VISIBLE
                else
                    databinding.tvMmMandaps.visibility = View.GONE
            } else {
                databinding.tvMmMandaps.visibility = View.GONE
            }
            // The lnSafematrimony entry is hidden when USER_GENDER is "1" and shown for every
            // other value.
            if (Constants.USER_GENDER.equals("1", ignoreCase = true))
                databinding.lnSafematrimony.visibility = View.GONE
            else databinding.lnSafematrimony.visibility = View.VISIBLE
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Display AppBanner for upgrade the membership and for offer display
     */
    private fun showUpgrade() {
        // Fills the upgrade banner from PAYMENTBANNERRESULT and COOKIEINFO. It is called from
        // displayLeftMenuData only after profileInfo is known to be non-null.
        try {
            var params = databinding.scrollview.layoutParams as ConstraintLayout.LayoutParams
            // Index 0 of compoundDrawables is the left drawable of layUpgradeNow; it is tinted
            // with the accent color using SRC_IN, so its shape keeps its alpha and takes the new
            // color.
            val drawable = databinding.layUpgradeNow.compoundDrawables[0]
            drawable.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorAccentNew),
                    PorterDuff.Mode.SRC_IN)
            // An offer description that is blank after trimming hides the offer text and zeroes
            // the scroll view's margins, so the list is not offset by the empty space.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION.trim().length > 0) {
                databinding.tvSpecialOffer.text = CommonUtilities.getInstance().setFromHtml(HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION)
            } else {
                databinding.tvSpecialOffer.visibility = View.GONE
                params.setMargins(0, 0, 0, 0)
                databinding.scrollview.layoutParams = params
            }
            // Paid status "1" shows the membership name, as HTML, and the valid days left; any
            // other status shows the free label.
            if (Constants.SESSPAIDSTATUS == "1") {
                databinding.tvMembershipDetail.text = CommonUtilities.getInstance().setFromHtml(String.format(getString(R.string.membership_name), HomeScreenActivity.profileInfo.COOKIEINFO.MEMBERSHIPNAME))
                databinding.tvPlanDaysLeft.text = String.format(getString(R.string.membership_expires), HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT)

            } else databinding.tvMembershipDetail.text = getString(R.string.membership_free_label)

            // With PAYMENTREDIRECTION "1", the && short-circuit parses FREEDAYSLEFT only when it
            // is non-blank. A value of 1 gives the "day" text and 5 gives "days". Blank or 0 shows
            // the plain membership label and hides the detail and its divider, which replaces the
            // text set above.
            if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION != null &&
                    HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", ignoreCase = true)) {
                if (HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().length > 0 &&
                        HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.toInt() > 0) {
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().length > 0 &&
                            HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.toInt() == 1) {
                        databinding.tvMembershipDetail.text = java.lang.String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "day"))
                    } else {
                        databinding.tvMembershipDetail.text = java.lang.String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "days"))
                    }
                } else {
                    databinding.tvMembershiplabel.visibility = View.VISIBLE
                    databinding.tvMembershipDetail.visibility = View.GONE
                    databinding.upgradeDivider.visibility = View.GONE
                }
            }
            // SHOWUPGRADENOW "0" hides both upgrade views; their text is still assigned below, so
            // showing them again later needs only a visibility change.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.SHOWUPGRADENOW.equals("0", ignoreCase = true)) {
                databinding.layUpgradeNow.visibility = View.GONE
                databinding.txtupgradenow.visibility = View.GONE
            }
            databinding.layUpgradeNow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
            databinding.txtupgradenow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Init updatePCSValue with PCS value
     */
    private fun updatePCSValue() {
        // The flag is cleared first, so the next onStart animates again; a PCSVALUE of 0 or a null
        // profile leaves the bar and its label as they are.
        isPcsedited = false
        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.PCSVALUE != 0
        ) {
            databinding.pbProfileCompletion.visibility = View.VISIBLE
            databinding.pbText.visibility = View.VISIBLE
            // A pending family-details flag updates the cached profile once and is then cleared,
            // so the change is applied only one time per set.
            if (isFamilyDetailsAdded) {
                HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTFAMILY = "1"
                isFamilyDetailsAdded = false
            }
            // Animates the bar's progress property from 0 to PCSVALUE over 3000 ms, slowing near
            // the end. For PCSVALUE 70 the label counts up to 70, and progress ends at 70, so a
            // tap on the bar still opens the popup.
            var animator = ObjectAnimator.ofInt(databinding.pbProfileCompletion,
                    "progress", 0, HomeScreenActivity.profileInfo.PCSVALUE);
            animator.duration = 3000
            animator.interpolator = DecelerateInterpolator()
            animator.start();
            // Each animation frame copies the value into progress and the label; frames after the
            // fragment is detached are skipped, because requireContext would throw there.
            animator.addUpdateListener { animation ->
                if (!isAdded) return@addUpdateListener
                progress = animation?.animatedValue as Int
                databinding.pbText.text = String.format(requireContext().getString(R.string.menu_profilecompleteness), progress)
            }
        }
    }

    /**
     * Request code 201 matches the photo-screen launch in update, and the result must also be 201.
     * The reload then reaches update with photoUpdate set, so the header image is redrawn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == 201) {
            photoUpdate = true
            menuViewModel.loadProfileInfo()
        }
    }

    /**
     * The nullable cast gives null if there is no activity, but it throws ClassCastException if
     * the host does not implement MenuFragmentListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuListener = activity as MenuFragmentListener?
    }

    /**
     * The observer is registered before setValues and before any load that onResume starts, so no
     * view-model result is missed. setValues runs before the wedding-services check, so that
     * check's hiding wins.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            databinding = DataBindingUtil.inflate(inflater, R.layout.menu_layout, container, false)
            databinding.viewmodel = menuViewModel
            menuViewModel.addObserver(this)
            // bringToFront keeps the loading overlay drawn above its sibling views.
            databinding.loadingLeftPanel.bringToFront() //Show loading over the Menu
            isPcsedited = false
            setValues()
            checkIsToShowWeedingServices()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        // The root of the binding inflated above is returned; if inflation had failed, reading
        // databinding here would throw.
        return databinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag when the fragment is destroyed, so a flag left pending does not
        // carry over to a later menu instance.
        isFamilyDetailsAdded = false
    }

    /**
     * The header is refreshed from the cached profile on every resume. If the completeness data
     * was marked edited, a fresh load is also requested, and its update call redraws the bar.
     */
    override fun onResume() {
        super.onResume()
        displayLeftMenuData()
        if (isPcsedited)
            menuViewModel.loadProfileInfo()
    }

    /**
     * The animation runs here only when nothing is marked edited; otherwise onResume's reload
     * animates it once the new profile arrives through update.
     */
    override fun onStart() {
        super.onStart()
        if (requireContext() != null && isAdded && !isPcsedited)
            updatePCSValue()

    }


    /**
     * Observer listener for receive data from Observable
     *
     * @param obj => Profileobject in args
     */
    override fun update(observable: Observable?, obj: Any?) {
        // A ProfileInfoModel replaces the shared cached profile, so other screens reading
        // HomeScreenActivity.profileInfo also see the reloaded data.
        try {
            if (obj is ProfileInfoModel) {
                HomeScreenActivity.profileInfo = obj
                // Null ISDVM and mask fields are defaulted to "0", so later comparisons such as
                // the ISDVM check in displayLeftMenuData operate on a value instead of null.
                if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0"
                }
                if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0"
                }
                if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0"
                }
                // The image is redrawn here only after returning from the photo screen, and the
                // flag is then cleared so later updates don't repeat it.
                if (photoUpdate) {
                    placeProfileImage()
                    photoUpdate = false
                }
                displayLeftMenuData()
                updatePCSValue()
            } else if (obj is ErrorHandler) {
                // ErrorHandler.error holds either a message String, shown as is, or an Int
                // string-resource id resolved with getString; any other type makes the cast fail,
                // and the outer catch logs it.
                if (obj.error is String)
                    CommonUtilities.getInstance().displayToastMessage(obj.error.toString(), context)
                else CommonUtilities.getInstance().displayToastMessage(getString(obj.error as Int), context)
            } else if (obj is View) {
                // Every menu tap is checked for network first; when offline, only a toast is shown
                // and no screen opens.
                if (!CommonUtilities.getInstance().isNetAvailable(context)) {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
                } else {
                    // Routes on the tapped view's id. Most branches send an analytics event with
                    // the menu category before starting a screen; a few, such as feedback and
                    // photo requests, start without one.
                    when (obj.id) {

                        R.id.selfImageView -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_editprofile, R.string.action_editprofile)
                            // Started for result with code 201 so that onActivityResult can reload
                            // the profile when the photo screen returns 201.
                            startActivityForResult(Intent(context, ManagePhotosActivity::class.java), 201)
                            CommonUtilities.getInstance().setTransition(activity, 0)
                        }
                        R.id.ln_daily7 -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_daily, R.string.action_daily)
                            startActivity(Intent(context, DailymatchesMainActivity::class.java))
                        }
                        R.id.ln_Services -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_personalized, R.string.action_personalized)
                            startActivity(Intent(context, ServiceActivity::class.java))
                        }
                        R.id.ln_chat -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_chat, R.string.action_chat)
                            startActivity(Intent(context, ChatActivity::class.java).putExtra("screen_name", getString(R.string.chat_tab)))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.ln_matches -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_matches, R.string.action_matches)
                            // Matches are not a separate screen here; the host handles them
                            // through the listener, and nothing happens if it is null.
                            menuListener?.onMatchesTapped()

                        }
                        R.id.ln_photo_requests -> {
                            // Photo requests and inbox both open MailBox with no extras.
                            startActivity(Intent(context, MailBox::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.ln_inbox -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_mailbox, R.string.action_mailbox)
                            startActivity(Intent(context, MailBox::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.ln_settings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_communication, R.string.action_communication)
                            startActivity(Intent(context, NotificationSettings::class.java))
                        }
                        R.id.communication_settings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_communication, R.string.action_communication)
                            startActivity(Intent(context, CommunicationSettings::class.java))
                        }
                        R.id.accountsLayout -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_account, R.string.action_account)
                            startActivity(Intent(context, SettingsActivity::class.java).putExtra("from", "account"))
                        }
                        R.id.txtPrivacySettings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_privacy, R.string.action_privacy)
                            startActivity(Intent(context, PrivacySettings::class.java))
                        }
                        R.id.ln_feedback -> startActivity(Intent(context, FeedbackMainActivity::class.java))
                        R.id.ln_help -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_helpcenter, R.string.action_helpcenter)
                                startActivity(Intent(context, HelpcenterActivity::class.java))
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                        R.id.ln_share -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_share, R.string.action_share)
                            if (activity != null)
                                // The null check before the call keeps the !! from throwing when
                                // the fragment has lost its activity.
                                inviteIntent(activity!!)
                        }


                        R.id.ln_editProfile_partner -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_editpreference, R.string.action_editpreference)
                                // Opens the own profile in edit mode with fabAction partner_pref.
                                // UserName is the literal "User_Name", which matches the
                                // preference key written in displayLeftMenuData.
                                startActivity(Intent(context, ViewProfileActivity::class.java).putExtra("matriId", "" + Constants.MATRIID).putExtra("UserName", "User_Name").putExtra("from", "searchbyid").putExtra("actionFor", "edit").putExtra("fabAction", "partner_pref"))
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }

                        }

                        R.id.txtMatriidView, R.id.txtNameView, R.id.ln_editProfile -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_editprofile, R.string.action_editprofile)
                                startActivity(Intent(context, ViewProfileActivity::class.java).putExtra("matriId", "" + Constants.MATRIID).putExtra("UserName", "User_Name").putExtra("from", "searchbyid").putExtra("actionFor", "edit"))
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }

                        }
                        R.id.tvContactViewed -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_contacthis, R.string.action_contacthis)
                            // The shared list is cleared before ActivityBoard opens, with
                            // TabPosition "0" here and "1" for viewed-my-contact.
                            Constants.alllistdata?.clear()
                            startActivity(Intent(context, ActivityBoard::class.java).putExtra("TabPosition", "0"))
                        }
                        R.id.tvViewedMyContact -> {
                            Constants.alllistdata?.clear()
                            startActivity(Intent(context, ActivityBoard::class.java).putExtra("TabPosition", "1"))
                        }
                        R.id.tvNewUpdate -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_update, R.string.action_update)
                            CommonUtilities.getInstance().gotoPlaystore(context)
                        }
                        R.id.layUpgradeNow, R.id.tvSpecialOffer, R.id.txtupgradenow -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_payment, R.string.action_payment)
                                // The add-on flag is reset before the payment screen opens.
                                // Redirection "1" opens pack 5 with isFromMenu, and any other
                                // value opens pack 1; exceptions here are caught and dropped.
                                Constants.ADDON_SEPERATE = false
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION != null && HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", ignoreCase = true)) {
                                    startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity", "Left_Panel").putExtra("paymentPack", 5).putExtra("isFromMenu", true))
                                } else
                                    startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity", "Left_Panel").putExtra("paymentPack", 1))
                            } catch (e: Exception) {
                            }
                        }
                        R.id.moreoptionarrow -> {
                            // Toggles the submenu and the arrow's label. On expand, the scroll is
                            // posted, so it runs after a layout pass that includes the newly
                            // visible items, and then moves toward the bottom.
                            if (databinding.moreoptionSubmenu.visibility == View.VISIBLE) {
                                databinding.moreoptionSubmenu.visibility = View.GONE
                                databinding.moreoptionarrow.text = resources.getString(R.string.ln_more)
                            } else {
                                databinding.moreoptionSubmenu.visibility = View.VISIBLE
                                databinding.moreoptionarrow.text = resources.getString(R.string.ln_less)
                                databinding.scrollview.post {
                                    databinding.scrollview.scrollTo(0, databinding.scrollview.scrollY + databinding.scrollview.bottom)
                                }

                            }
                        }
                        R.id.tvMmPhotography -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_photography, R.string.action_photography)
                            // The photography URL comes from the "Photography" file preference,
                            // with the url_mm_photography resource as the default.
                            startActivity(Intent(context, WeddingServices::class.java).putExtra("landingUrls",
                                    SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Photography", resources.getString(R.string.url_mm_photography)).toString()).putExtra("title", resources.getString(R.string.mm_photography)))
                        }
                        R.id.tvMmMandaps -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_mandaps, R.string.action_mandaps)
                            // Requires a non-blank state. Codes 36 and 2 share one URL; any other
                            // code adds no landingUrls, but the activity still starts with the
                            // title.
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE != null && !HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE?.trim().equals("", ignoreCase = true)) {
                                var intent = Intent(context, WeddingServices::class.java)
                                when {
                                    HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", ignoreCase = true) -> intent.putExtra("landingUrls",
                                            SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_tn)).toString())
                                    HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", ignoreCase = true) -> intent.putExtra("landingUrls",
                                            SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_kl)).toString())
                                    HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", ignoreCase = true) || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", ignoreCase = true) -> intent.putExtra("landingUrls",
                                            SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ap)).toString())
                                    HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", ignoreCase = true) -> intent.putExtra("landingUrls",
                                            SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ka)).toString())
                                }
                                intent.putExtra("title", resources.getString(R.string.mm_mandaps))
                                startActivity(intent)
                            }
                        }
                        R.id.tvMmBazaar -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_bazaar, R.string.action_bazaar)
                            // The bazaar URL comes from the preference key spelled "Bazzar", with
                            // url_mm_bazzar as the default.
                            startActivity(Intent(context, WeddingServices::class.java).putExtra("landingUrls",
                                    SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Bazzar", resources.getString(R.string.url_mm_bazzar)).toString()).putExtra("title", resources.getString(R.string.mm_bazar)))
                        }
                        R.id.txtTermsCondition -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_terms, R.string.action_terms)
                            // Terms, privacy policy and safe matrimony all open WebViewActivity
                            // and differ only in policyId: 1, 2 and 5.
                            startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 1))
                        }
                        R.id.txtPrivacyPolicy -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_privacypolicy, R.string.action_privacypolicy)
                            startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 2))
                        }
                        R.id.ln_quicktour -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_tour, R.string.action_tour)
                            startActivity(Intent(context, QuickTourDemoActivity::class.java))
                        }
                        R.id.ln_QuickResponse -> {
                            if (activity != null) {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_quickresponse, R.string.action_quickresponse)
                                startActivity(Intent(context, QuickResActivity::class.java))
                                CommonUtilities.getInstance().setTransition(context, 0)
                            }
                        }
                        R.id.tvsmslist -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_smshis, R.string.action_smshis)
                            startActivity(Intent(context, MvvmSMSHistoryActivity::class.java))
                        }
                        R.id.ln_rateus -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_rateus, R.string.action_rateus)
                                // The rate dialog is passed the value 12, and any failure is
                                // logged.
                                CommonUtilities.getInstance().showFeedBackRate(context, 12)
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }

                        }
                        R.id.ln_safematrimony -> {
                            try {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_safematrimony, R.string.action_safematrimony)
                                startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 5))
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }

                        }
                        R.id.tvOurBranches -> {
                            // The branch screen opens only through the location-permission flow in
                            // enablePermission.
                            enablePermission()
                        }
                        R.id.llTrust,
                        R.id.ln_trust -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_trust, R.string.action_trust)
                            startActivity(Intent(context, TrustBadgeActivity::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.pbProfileCompletion, R.id.pbText -> {
                            // progress is the animated value, so a tap during the animation
                            // compares against the current frame. For example, at 60 while heading
                            // to 100, the popup still opens.
                            if (progress < 100) {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_menupcs, R.string.action_menupcs)
                                CommonServiceCodes.getInstance().intermediatePopUp(context, "", fragmentManager, "", "menu", 1)
                            }
                        }
                        R.id.tvMembershipDetail -> {
                            // Only paid members react to this tap. The referrer is set and the
                            // payment tracking call sends the displayed membership text before
                            // MemberShipInfo opens.
                            if (Constants.SESSPAIDSTATUS == "1") {
                                Constants.trkReferrer = resources.getString(R.string.Home)
                                CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, resources.getString(R.string.Menu),
                                        resources.getString(R.string.MembershipDetails), databinding.tvMembershipDetail.text.toString(), "", "", "", "")
                                startActivity(Intent(context, MemberShipInfo::class.java))
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in handling a result or a tap is logged; the menu stays as it was and no
            // error is shown to the user.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
