/*
 * Shows a dialog-styled screen that asks the user to complete one profile section, chosen by the
 * "PageFor" intent extra, and then either opens the matching screen or submits typed text.
 * onCreate binds the view model to the layout, fills its observable title and description fields,
 * and shows or hides the edit box and icon for that page. The activity registers itself as an
 * Observer of the view model, so update receives every notification. A View argument is handled by
 * its id: close, call-to-action and doorstep clicks log analytics events, start the next activity
 * and close the popup, while free-text pages are checked and handed to submitData. A String
 * argument is a response code, and codes 20004 to 20007 end the popup with a toast.
 */
package com.brinora.view.intermediate

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.brinora.R
import com.brinora.databinding.ActivityIntermediatepopupBinding
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.view.menu.MenuFragment
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.viewmodel.intermediate.IntermediateViewModel
import java.util.Observable
import java.util.Observer

/**
 * Acts as an Activity and as a java.util.Observer; the addObserver call in onCreate is what
 * connects it to the view model.
 */
class IntermediatePopup : BaseActivity(), Observer {

    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mBinding: ActivityIntermediatepopupBinding
    @JvmField
    var mHomeModel: IntermediateViewModel = IntermediateViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, or Android throws; that is why
        // this call comes before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_intermediatepopup)

        // Only API 26 exactly leaves the orientation unspecified; every other level, 25 and 27
        // included, is locked to portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The layout reads interTitle, interDesc and interEditText from this view model, and
        // registering as observer routes its notifications into update.
        mBinding.viewModel = mHomeModel
        mHomeModel.addObserver(this)
        // Defaults before the page switch: the edit box is shown and both payment views are
        // hidden; no branch below makes the payment views visible again.
        mBinding.interEditLayout.visibility = View.VISIBLE
        mBinding.interPaymentContent.visibility = View.GONE
        mBinding.interPaymentDoorstep.visibility = View.GONE

        // Changes to the window's LayoutParams apply only when the object is assigned back, which
        // the last line of this block does; the popup fills the width, wraps its height and has a
        // transparent background.
        val window = this.window
        val wlp = window.attributes
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = wlp
        // Both extras must be present, or the popup falls back to the family layout; for example
        // PageFor "pieducation" without profileCreatedBy still shows the family text and icon.
        if (intent != null && intent!!.getStringExtra("PageFor") != null && intent!!.getStringExtra("profileCreatedBy") != null) {
            val profileCreatedBy = intent!!.getStringExtra("profileCreatedBy")
            val pageFor = intent!!.getStringExtra("PageFor")
            if (pageFor != null) {
                // Matching is exact and case-sensitive, so "PIFAMILY" ends up in the else branch
                // with the family layout.
                when (pageFor) {
                    "pifamily" -> {
                        // profileCreatedBy is compared ignoring case, so "daughter" or "SON" picks
                        // the parent-directed description; any other value picks the default one.
                        if (profileCreatedBy.equals("Daughter", ignoreCase = true) || profileCreatedBy.equals("Son", ignoreCase = true)) {
                            setInterText(this, R.string.pifamilyToParent_Desc, mHomeModel.interDesc)
                        } else {
                            setInterText(this, R.string.pifamily_Desc, mHomeModel.interDesc)
                        }
                        mBinding.interEditLayout.visibility = View.GONE
                        setInterText(this, R.string.Add_family_details, mHomeModel.interTitle)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
                    }
                    "pieducation" -> {
                        setInterText(this, R.string.pieducation_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.submit, mHomeModel.interTitle)
                        // The edit box stays visible for education, occupation and both parent
                        // pages, and each gets its own hint and icon.
                        mBinding.interEdit.hint = resources.getString(R.string.pieducation_hint)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.education_popup))
                        // Assigning filters replaces any filters set in the layout with a single
                        // 255-character limit.
                        mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                    }
                    "pioccupation" -> {
                        setInterText(this, R.string.pioccupation_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.submit, mHomeModel.interTitle)
                        mBinding.interEdit.hint = resources.getString(R.string.pioccupation_hint)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                        mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                    }
                    "pimother" -> {
                        setInterText(this, R.string.pimother_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.submit, mHomeModel.interTitle)
                        mBinding.interEdit.hint = resources.getString(R.string.pimother_hint)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                        mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                    }
                    "pifather" -> {
                        setInterText(this, R.string.pifather_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.submit, mHomeModel.interTitle)
                        mBinding.interEdit.hint = resources.getString(R.string.pifather_hint)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                        mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                    }
                    "piphoto" -> {
                        setInterText(this, R.string.piphoto_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.profile_photo_action, mHomeModel.interTitle)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_new))
                        // The photo, star, horoscope, trust and partner-family pages hide the edit
                        // box, so their call to action only navigates.
                        mBinding.interEditLayout.visibility = View.GONE

                    }
                    "pistar" -> {
                        if (profileCreatedBy.equals("Daughter", ignoreCase = true) || profileCreatedBy.equals("Son", ignoreCase = true)) {
                            setInterText(this, R.string.pistarToParent_Desc, mHomeModel.interDesc)
                        } else {
                            setInterText(this, R.string.pistar_Desc, mHomeModel.interDesc)
                        }
                        setInterText(this, R.string.submit, mHomeModel.interTitle)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_raasi))
                        mBinding.interEditLayout.visibility = View.GONE
                    }
                    "pihoro" -> {
                        if (profileCreatedBy.equals("Daughter", ignoreCase = true) || profileCreatedBy.equals("Son", ignoreCase = true)) {
                            setInterText(this, R.string.pihoroToParent_Desc, mHomeModel.interDesc)
                        } else {
                            setInterText(this, R.string.pihoro_Desc, mHomeModel.interDesc)
                        }
                        setInterText(this, R.string.ADD_HORO, mHomeModel.interTitle)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.horoscope))
                        mBinding.interEditLayout.visibility = View.GONE
                    }
                    "trust" -> {
                        setInterText(this, R.string.trust_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.trust_Cta, mHomeModel.interTitle)
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pcs_trust))
                        mBinding.interEditLayout.visibility = View.GONE
                        // Only the trust page changes the description color.
                        mBinding.interDesc.setTextColor(ContextCompat.getColor(this, R.color.black))

                    }
                    "ppfamily" -> {
                        setInterText(this, R.string.ppfamily_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.ppfamilyBtnText, mHomeModel.interTitle)
                        mBinding!!.interEditLayout.visibility = View.GONE
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_partner))
                    }
                    else -> {
                        // Any unrecognised PageFor value gets the family layout here, but update
                        // has no navigation branch for it.
                        setInterText(this, R.string.pifamily_Desc, mHomeModel.interDesc)
                        setInterText(this, R.string.Add_family_details, mHomeModel.interTitle)
                        mBinding.interEditLayout.visibility = View.GONE
                        mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
                    }
                }
            } else {
                setInterText(this, R.string.pifamily_Desc, mHomeModel.interDesc)
                mBinding.interEditLayout.visibility = View.GONE
                setInterText(this, R.string.Add_family_details, mHomeModel.interTitle)
                mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
            }
        } else {
            setInterText(this, R.string.pifamily_Desc, mHomeModel.interDesc)
            mBinding.interEditLayout.visibility = View.GONE
            setInterText(this, R.string.Add_family_details, mHomeModel.interTitle)
            mBinding!!.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
        }
    }

    /**
     * The view model notifies with either a clicked View or a String response code; arguments of
     * any other type are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) {
            // Every click except close sets the flag, including call-to-action clicks that are
            // then rejected by the text checks.
            if (arg.id != R.id.inter_close)
                MenuFragment.isPcsedited = true
            when (arg.id) {
                R.id.inter_close -> {
                    // The event carries the "GATrack" extra from the launching intent and a count
                    // of 1; onBackPressed then closes the popup.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                            intent.getStringExtra("GATrack"), resources.getString(R.string.Close_GA), 1)
                    onBackPressed()
                }
                R.id.inter_cta -> {
                    // For navigation pages each branch logs an event, starts the activity returned
                    // by CommonLanding with a fixed code and Constants.MATRIID, and closes the
                    // popup; "trust" skips the event and opens TrustBadgeActivity directly.
                    if (intent != null && intent!!.getStringExtra("PageFor") != null) {
                        val pageFor = intent!!.getStringExtra("PageFor")
                        if (pageFor != null) {
                            // The four free-text pages hit the empty else branch and carry on to
                            // the checks below; navigation pages also continue, but the exclusion
                            // list further down keeps them from showing a toast.
                            when (pageFor) {
                                "pifamily" -> {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                            intent.getStringExtra("GATrack"), resources.getString(R.string.Add_family_details), 1)
                                    startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "29", Constants.MATRIID))
                                    onBackPressed()
                                }
                                "pistar" -> {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                            intent.getStringExtra("GATrack"), resources.getString(R.string.starraasi_Submit_GA), 1)
                                    startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "31", Constants.MATRIID))
                                    onBackPressed()
                                }
                                "pihoro" -> {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                            intent.getStringExtra("GATrack"), resources.getString(R.string.profile_horoscope_action), 1)
                                    startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "5", Constants.MATRIID))
                                    onBackPressed()
                                }
                                "piphoto" -> {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                            intent.getStringExtra("GATrack"), resources.getString(R.string.profile_photo_action), 1)
                                    startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "0", Constants.MATRIID))
                                    onBackPressed()
                                }
                                "trust" -> {
                                    startActivity(Intent(this, TrustBadgeActivity::class.java))
                                    onBackPressed()
                                }
                                "ppfamily" -> {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                            intent.getStringExtra("GATrack"), resources.getString(R.string.Add_About_my_partner_GA), 1)
                                    startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "30", Constants.MATRIID))
                                    onBackPressed()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // For the four free-text pages, matched ignoring case, text that is missing or
                    // shorter than five characters shows the minimum-length toast and stops before
                    // submitting.
                    if (intent.getStringExtra("PageFor") != null && (intent.getStringExtra("PageFor").equals("pifather", ignoreCase = true) || intent.getStringExtra("PageFor").equals("pimother", ignoreCase = true) || intent.getStringExtra("PageFor").equals("pioccupation", ignoreCase = true) || intent.getStringExtra("PageFor").equals("pieducation", ignoreCase = true))) {
                        if (mHomeModel.interEditText.get() == null) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.min_five_char), this)
                            return
                        } else {
                            var textValue = mHomeModel.interEditText.toString()
                            // The value read through get() is trimmed before counting, so "  abc
                            // " counts as 3 and is rejected, while "B.Tech" counts as 6 and
                            // passes.
                            if (textValue.trim().length == 0 || mHomeModel.interEditText.get().toString().trim().length < 5) {
                                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.min_five_char), this)
                                return
                            }
                        }
                    }

                    // Empty text gives the "enter details" toast only for a PageFor that is not in
                    // the list of navigation pages; that list is compared case-sensitively, so an
                    // unknown value such as "pixyz" with no text gets the toast.
                    if (mHomeModel.interEditText.get() == null || mHomeModel.interEditText.get() != null && mHomeModel.interEditText.toString().trim().toString().equals("")) {
                        if (intent!!.getStringExtra("PageFor") != null && intent!!.getStringExtra("PageFor") != "piphoto" && intent!!.getStringExtra("PageFor") != "pihoro" && intent!!.getStringExtra("PageFor") != "pistar" && intent!!.getStringExtra("PageFor") != "pifamily" && intent!!.getStringExtra("PageFor") != "trust" && intent!!.getStringExtra("PageFor") != "ppfamily") {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.enter_details), this)
                        }
                    } else {
                        // Text that is present first logs a submit event specific to the page,
                        // when the page is one of the four text pages, and then goes to
                        // submitData.
                        if (intent.getStringExtra("PageFor").equals("pioccupation", ignoreCase = true)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                    intent.getStringExtra("GATrack"), resources.getString(R.string.occupationindetails_submit_GA), 1)
                        } else if (intent.getStringExtra("PageFor").equals("pieducation", ignoreCase = true)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                    intent.getStringExtra("GATrack"), resources.getString(R.string.educationindetails_submit_GA), 1)
                        } else if (intent.getStringExtra("PageFor").equals("pimother", ignoreCase = true)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                    intent.getStringExtra("GATrack"), resources.getString(R.string.motheroccup_Submit_GA), 1)
                        } else if (intent.getStringExtra("PageFor").equals("pifather", ignoreCase = true)) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(applicationContext, resources.getString(R.string.Post_EI_PCS_GA),
                                    intent.getStringExtra("GATrack"), resources.getString(R.string.fatheroccup_Submit_GA), 1)
                        }
                        // Any page that reaches this point submits its page name and text; the
                        // outcome comes back later as a String code through update.
                        mHomeModel.submitData(intent.getStringExtra("PageFor"), mHomeModel.interEditText.get().toString())
                    }
                }
                R.id.inter_payment_doorstep ->{
                    // The payment offers screen is opened with paymentPack set to 1 before the
                    // popup closes.
                    startActivity(Intent(this, PaymentOffersActivityNew::class.java).putExtra("paymentPack", 1))
                    this.onBackPressed()
                }
                else -> {
                }
            }
        } else if (arg is String) {
            // The code is parsed again for each comparison; a non-numeric string makes
            // Integer.parseInt throw NumberFormatException, which is not caught here.
            if ((Integer.parseInt(arg) == 20004
                            || Integer.parseInt(arg) == 20005) || Integer.parseInt(arg) == 20006 || Integer.parseInt(arg) == 20007) {
                // A partner-info block whose RESPONSECODE is not "200" shows its ERRORDESC and
                // keeps the popup open; a null block counts as success, so for example code 20005
                // with no block shows the validation message and closes.
                if (mHomeModel.epSaveModel.MEMBERPARTNERINFO != null && !mHomeModel.epSaveModel.MEMBERPARTNERINFO.RESPONSECODE.equals("200", ignoreCase = true)) {
                    CommonUtilities.getInstance().displayToastMessage(mHomeModel.epSaveModel.MEMBERPARTNERINFO.ERRORDESC, this)
                    return
                }
                // The success message is a fixed English string rather than a string resource.
                CommonUtilities.getInstance().displayToastMessage("Information that you have modified will be validated before getting updated on your profile.", this)
                this.onBackPressed()
            }
        }
    }

    // Puts the text of a string resource into an observable field of the view model
    private fun setInterText(context: Context, resId: Int, field: ObservableField<String>) {
        // Setting the ObservableField is what updates the bound text views; nothing here writes to
        // a TextView directly.
        field.set(context.resources.getString(resId))
    }
}
