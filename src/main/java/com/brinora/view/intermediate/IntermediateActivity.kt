/*
 * Shows a single prompt screen whose text, icon and controls depend on the PageFor intent extra,
 * then acts on the user's choice. onCreate configures the layout once by pushing description and
 * title into IntermediateViewModel's observable fields and toggling views on the data binding.
 * Clicks, server replies and errors all come back through the view model as Observer notifications
 * handled in update, so addObserver must run before any interaction. Free-text pages submit the
 * edit text through the view model, other pages jump to another screen, and the trust badge page
 * launches TrustBadgeActivity with request code 1002, whose result onActivityResult consumes.
 */
package com.brinora.view.intermediate

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.MvvmActivityIntermediateBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.viewmodel.intermediate.IntermediateViewModel
import java.util.Observable
import java.util.Observer

class IntermediateActivity : BaseActivity(), Observer {
    /**
     * Assigned in onCreate before any other member touches the views, so reading it earlier
     * throws.
     */
    internal lateinit var mBinding: MvvmActivityIntermediateBinding
    /**
     * One view model per activity instance; the layout reads interDesc, interTitle and
     * interEditText from it through the binding, and it reports back through update.
     */
    public var mHomeModel = IntermediateViewModel()
    /**
     * Filled from the intent only when PageFor is present and both payment extras are non-null;
     * otherwise all three stay empty strings, which the upgrade and trustbadge branches treat as
     * no payment text.
     */
    var paymentcontent: String = ""
    var paymentproductid: String = ""
    var pagefor: String = ""
    /**
     * The four identity fields are set only in the trustbadge branch, from
     * HomeScreenActivity.profileInfo; identityCategory is read again when the back-side upload is
     * launched.
     */
    var identityStatus = ""
    var identityCategory = ""
    var identityFrontSide = ""
    var identityBackSide = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_intermediate)
        mBinding.viewModel = mHomeModel
        mHomeModel.addObserver(this)
        // Baseline visibility: edit box shown, payment, safety and trust panels hidden; each
        // PageFor branch below only overrides what it needs.
        mBinding.interEdit.visibility = View.VISIBLE
        mBinding.interPaymentContent.visibility = View.GONE
        mBinding.interPaymentDoorstep.visibility = View.GONE
        mBinding.interSafeContent.visibility = View.GONE
        mBinding.trustParent.visibility = View.GONE
        // If only one of the two payment extras is present, neither is copied, so both fields
        // remain empty.
        intent?.getStringExtra("PageFor")?.let {
            pagefor = it
            if (intent.getStringExtra("paymentcontent") != null && intent.getStringExtra("paymentproductid") != null) {
                paymentcontent = intent.getStringExtra("paymentcontent")
                paymentproductid = intent.getStringExtra("paymentproductid")
            }
        }


        // A missing or unrecognised PageFor falls into the else branch, which shows the family
        // prompt but keeps the edit box visible.
        when (intent?.getStringExtra("PageFor")) {
            "pihoro" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pihoro))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pihoro_cta))
                // Horoscope and star pages hide the edit box because their CTA opens another
                // screen rather than submitting text.
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.horoscope))
                mBinding.interEdit.visibility = View.GONE
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interhoro))
            }
            "pistar" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pistar))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pistar_cta))
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_raasi))
                mBinding.interEdit.visibility = View.GONE
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interstar))
            }
            "pieducation" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pieducation))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pieducation_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_pieducation_hint)
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.education))
                // Assigning filters replaces any filters from the layout, capping input at 255
                // characters; the same cap is set for occupation, father and mother.
                mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interedu))
            }
            "pioccupation" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pioccupation))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pioccupation_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_pioccupation_hint)
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interocc))
            }

            "pifamily" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pifamily))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pifamily_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_pifamily_hint)
                // The hint is set but the edit box is hidden, since the family CTA navigates
                // instead of submitting text.
                mBinding.interEdit.visibility = View.GONE
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interfamily))
            }
            "pifather" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pifather))
                // Father and mother pages reuse the occupation CTA title and icon; only
                // description, hint and analytics screen differ.
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pioccupation_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_pifather_hint)
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interfather))
            }
            "pimother" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pimother))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pioccupation_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_pimother_hint)
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_occupation))
                mBinding.interEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_intermother))
            }
            "upgrade" -> {
                // With payment content, it is substituted into the inter_upgrade format string;
                // with none, the fixed upgrade text is used. No screen analytics event is sent for
                // this page.
                mHomeModel.interDesc.set(if (paymentcontent.isEmpty()) resources.getString(R.string.inter_upgrade_content) else String.format(resources.getString(R.string.inter_upgrade), paymentcontent))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_upgrade_cta))
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.payment_))
                mBinding.interEdit.visibility = View.GONE
                mBinding.interPaymentContent.visibility = View.VISIBLE
                mBinding.interPaymentDoorstep.visibility = View.GONE
            }

            "ppfamily" -> {
                // The pronoun filled into the format is "her" when USER_GENDER equals "1" ignoring
                // case, and "him" for any other value, including empty.
                mHomeModel.interDesc.set(String.format(resources.getString(R.string.inter_ppfamily), if (Constants.USER_GENDER.equals("1", true)) "her" else "him"))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_ppfamily_cta))
                mBinding.interEdit.hint = resources.getString(R.string.inter_ppfamily_hint)
                mBinding.interEdit.visibility = View.GONE
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_partner))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interpartner))
            }
            "piphoto" -> {
                mHomeModel.interDesc.set(resources.getString(R.string.inter_piphoto))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_piphoto_cta))
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_new))
                mBinding.interEdit.visibility = View.GONE
                // The safety note is shown for every gender value except exactly "1"; the
                // comparison here is case-sensitive, unlike the one in the ppfamily branch.
                if (Constants.USER_GENDER != "1")
                    mBinding.interSafeContent.visibility = View.VISIBLE
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interphoto))
            }
            "trustbadge" -> {
                // Reuses the upgrade format when payment content was passed, so the trust page can
                // carry the same payment text.
                mHomeModel.interDesc.set(if (paymentcontent.isEmpty()) resources.getString(R.string.inter_trust_content) else String.format(resources.getString(R.string.inter_upgrade), paymentcontent))
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.inter_trust))
                mBinding.interEdit.visibility = View.GONE
                // The generic CTA is hidden; on this page the user acts through btnPassport,
                // btnDrivingLicence and btnPanCard, handled in update.
                mBinding.interCta.visibility = View.GONE
                mBinding.trustParent.visibility = View.VISIBLE
                mBinding.interDesc.setTextColor(ContextCompat.getColor(this, R.color.black))
                mBinding.trustSubTwo.visibility = View.GONE
                // White background and black description text give the trust panel its own look,
                // unlike the other pages.
                mBinding.layout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                // With no profile info the status defaults to "0", which passes every rejection
                // check below and reaches the category check.
                identityStatus = HomeScreenActivity.profileInfo?.COOKIEINFO?.IDENTITYBADGESTATUS
                        ?: "0"
                identityCategory = HomeScreenActivity.profileInfo?.COOKIEINFO?.IDENTITYBADGECATEGORY
                        ?: ""
                identityFrontSide = HomeScreenActivity.profileInfo?.COOKIEINFO?.IDENTITYBADGEFRONTSIDE
                        ?: ""
                identityBackSide = HomeScreenActivity.profileInfo?.COOKIEINFO?.IDENTITYBADGEBACKSIDE
                        ?: ""

                // Status is compared numerically. Examples: "5" lies in 3–8 and "14" is above 13,
                // so both show inter_trust_not_clear; "10" is matched by text and shows the same
                // message. "9", "11", "12" and "13" each get their own message, all with the
                // reject icon. Statuses 0, 1 and 2 fall through to the category check.
                if ((identityStatus.toInt() > 2 && identityStatus.toInt() < 9) || identityStatus.toInt() > 13 || identityStatus.equals("10", true)) {
                    mBinding.trustSubTwo.text = resources.getString(R.string.inter_trust_not_clear)
                    mBinding.trustSubTwo.visibility = View.VISIBLE
                    mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                } else if (identityStatus.equals("9", true)) {
                    mBinding.trustSubTwo.text = resources.getString(R.string.inter_trust_failed_verification)
                    mBinding.trustSubTwo.visibility = View.VISIBLE
                    mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                } else if (identityStatus.equals("11", true)) {
                    mBinding.trustSubTwo.text = resources.getString(R.string.inter_trust_upload_failure)
                    mBinding.trustSubTwo.visibility = View.VISIBLE
                    mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                }
                else if (identityStatus.equals("12", true)) {
                    mBinding.trustSubTwo.text = resources.getString(R.string.inter_trust_mismatch)
                    mBinding.trustSubTwo.visibility = View.VISIBLE
                    mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                }
                else if (identityStatus.equals("13", true)) {
                    mBinding.trustSubTwo.text = resources.getString(R.string.inter_trust_prof_notmatch)
                    mBinding.trustSubTwo.visibility = View.VISIBLE
                    mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                } else if (identityCategory.equals("1", true) || identityCategory.equals("2", true)) {
                    // Front side uploaded, back side still missing: offer the back side upload
                    if (identityFrontSide.trim().isNotEmpty() && identityBackSide.trim().isEmpty()) {
                        // Category "1" fills the upload prompt with the passport title; the only
                        // other category reaching here is "2", which gets the licence title.
                        mBinding.trustSubTwo.text = String.format(resources.getString(R.string.inter_upload_type), if (identityCategory.equals("1", true)) getString(R.string.tittle_passport) else getString(R.string.tittle_licence))
                        mBinding.trustSubTwo.visibility = View.VISIBLE
                        mBinding.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                        mBinding.imgTrustCheckOne.visibility = View.VISIBLE
                        // Only the licence button stays visible, relabelled to the back-side text;
                        // update compares the label with that same string to decide whether to
                        // launch a back-side upload, so the two must stay in step.
                        mBinding.btnPassport.visibility = View.GONE
                        mBinding.btnPanCard.visibility = View.GONE
                        mBinding.btnDrivingLicence.text = getString(R.string.tittle_up_backside)
                        // All three spans cover the whole link text, making all of it bold,
                        // accent-coloured and tappable.
                        val spannableString = SpannableString(" - Change ID")
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(
                                boldSpan,
                                0,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorAccentNew)),
                                0,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val clickableSpan = object : ClickableSpan() {
                            // Tapping the link undoes the back-side setup: the licence button gets
                            // its normal label, so the label check in update now launches a fresh
                            // category "2" upload, and the other two buttons and the default
                            // subtitle come back.
                            override fun onClick(view: View) {
                                mBinding.btnDrivingLicence.text = getString(R.string.inter_trust_cta1)
                                mBinding.btnPassport.visibility = View.VISIBLE
                                mBinding.btnPanCard.visibility = View.VISIBLE
                                mBinding.trustSubTwo.visibility = View.GONE
                                mBinding.imgTrustCheckOne.visibility = View.GONE
                                // Setting trustSub text here also drops the appended link, so it
                                // cannot be tapped twice.
                                mBinding.trustSub.text = getString(R.string.inter_trust_sub)
                            }

                            override fun updateDrawState(textPaint: TextPaint) {
                                // Overriding the draw state without calling super keeps the link
                                // text free of the default underline.
                                textPaint.isUnderlineText = false
                            }
                        }
                        spannableString.setSpan(
                                clickableSpan,
                                0,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Appended after the existing subtitle text; the LinkMovementMethod on the
                        // next line is what lets the ClickableSpan receive taps.
                        mBinding.trustSub.append(spannableString)
                        mBinding.trustSub.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            else -> {
                // Same text, icon and analytics screen as pifamily, but the edit box stays visible
                // here.
                mHomeModel.interDesc.set(resources.getString(R.string.inter_pifamily))
                mHomeModel.interTitle.set(resources.getString(R.string.inter_pifamily_cta))
                mBinding.interIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.about_family))
                FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this,resources.getString(R.string.screen_interfamily))
            }
        }
    }

    /**
     * The view model sends a clicked View, a String response code, or an ErrorHandler; any other
     * argument is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.inter_payment_doorstep -> {
                    // Doorstep click opens payment offers with paymentPack 1 and the product id
                    // from the intent, then calls onBackPressed.
                    startActivity(Intent(this@IntermediateActivity, PaymentOffersActivityNew::class.java).putExtra("paymentPack", 1).putExtra("paymentproductid", paymentproductid))
                    onBackPressed()

                }
                R.id.inter_cta -> {
                    // Each navigating page opens CommonLanding with its own code and the member
                    // id, sends an analytics event, then calls onBackPressed: pihoro uses "5",
                    // pistar "31", pifamily "29", ppfamily "30" and piphoto "1".
                    if (intent != null && intent.getStringExtra("PageFor") != null)
                        when (intent.getStringExtra("PageFor")) {
                            "pihoro" -> {
                                startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "5", Constants.MATRIID))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_horogenerate, R.string.screen_dashboard)
                                onBackPressed()
                            }
                            "pistar" -> {
                                startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "31", Constants.MATRIID))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_interstar, R.string.screen_dashboard)
                                onBackPressed()
                            }

                            "pifamily" -> {
                                startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "29", Constants.MATRIID))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_aboutfamily, R.string.screen_dashboard)
                                onBackPressed()
                            }
                            "ppfamily" -> {
                                startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "30", Constants.MATRIID))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_aboutpartner, R.string.screen_dashboard)
                                onBackPressed()
                            }
                            "piphoto" -> {
                                startActivity(CommonServiceCodes.getInstance().CommonLanding(this, "1", Constants.MATRIID))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_addphoto, R.string.screen_dashboard)
                                onBackPressed()
                            }
                            "upgrade" -> {
                                // Same payment launch as the doorstep button, with an analytics
                                // event added.
                                startActivity(Intent(this@IntermediateActivity, PaymentOffersActivityNew::class.java).putExtra("paymentPack", 1).putExtra("paymentproductid", paymentproductid))
                                CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_payment, R.string.screen_dashboard)
                                onBackPressed()
                            }
                        }
                    // Free-text pages need at least five characters
                    if (pagefor.equals("pifather", true)
                            || pagefor.equals("pimother", true)
                            || pagefor.equals("pioccupation", true)
                            || pagefor.equals("pieducation", true)
                    ) {
                        // Checks run in order null, blank, then shorter than five after trimming.
                        // Example: "  abc " trims to "abc", length 3, so the min_five_char toast
                        // shows and nothing is submitted.
                        if (mHomeModel.interEditText.get() == null) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.min_five_char), this)
                            return
                        } else if (mHomeModel.interEditText.get().toString().trim().isEmpty()) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.min_five_char), this)
                            return
                        } else if (mHomeModel.interEditText.get().toString().trim().length < 5) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.min_five_char), this)
                            return
                        }
                    }

                    if (pagefor.equals("pifather", true)
                            || pagefor.equals("pimother", true)
                            || pagefor.equals("pioccupation", true)
                            || pagefor.equals("pieducation", true)
                    ) {
                        if (mHomeModel.interEditText.get() == null) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.enter_details), this)
                            return
                        }
                    }
                    // For any page, text that is present but blank after trimming stops with the
                    // enter_details toast before submitting.
                    if (mHomeModel.interEditText.get() != null) {
                        if (mHomeModel.interEditText.get().toString().trim() == "") {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.enter_details), this)
                            return
                        }
                    }
                    // Only the four free-text pages send a per-page analytics action here, just
                    // before submitting.
                    if (pagefor.equals("pifather", true)) {
                        CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_interfatheroccupation, R.string.screen_dashboard)
                    } else if (pagefor.equals("pimother", true)) {
                        CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_intermotheroccupation, R.string.screen_dashboard)
                    } else if (pagefor.equals("pioccupation", true)) {
                        CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_interoccupation, R.string.screen_dashboard)
                    } else if (pagefor.equals("pieducation", true)) {
                        CommonServiceCodes.getInstance().sendFATrack( this, R.string.screen_inter, R.string.action_interoedution, R.string.screen_dashboard)
                    }
                    val pageFor = intent.getStringExtra("PageFor")
                    // submitData gets the raw PageFor value and the edit text as a string; its
                    // reply arrives later through update as a String code or an ErrorHandler.
                    mHomeModel.submitData(pageFor!!, mHomeModel.interEditText.get().toString())
                }
                R.id.inter_close -> {
                    onBackPressed()
                }
                R.id.btnPassport -> {
                    // All three ID buttons use request code 1002, so onActivityResult handles them
                    // alike. Passport sends category "1", licence "2" and btnPanCard "9".
                    startActivityForResult(Intent(this, TrustBadgeActivity::class.java).putExtra("isFromInterMediate", true).putExtra("identityCategory", "1"), 1002)
                }
                R.id.btnDrivingLicence -> {
                    // The label equals tittle_up_backside only after the back-side branch in
                    // onCreate set it and before the Change ID link reset it; in that state the
                    // stored identityCategory is resent with isBackSideUpload set to true.
                    if (mBinding.btnDrivingLicence.text.toString().equals(getString(R.string.tittle_up_backside), true))
                        startActivityForResult(Intent(this, TrustBadgeActivity::class.java).putExtra("isFromInterMediate", true).putExtra("identityCategory", identityCategory).putExtra("isBackSideUpload", true), 1002)
                    else
                        startActivityForResult(Intent(this, TrustBadgeActivity::class.java).putExtra("isFromInterMediate", true).putExtra("identityCategory", "2"), 1002)
                }
                R.id.btnPanCard -> {
                    startActivityForResult(Intent(this, TrustBadgeActivity::class.java).putExtra("isFromInterMediate", true).putExtra("identityCategory", "9"), 1002)
                }
            }
        } else if (arg is String) {
            // Only codes 20004 to 20007 are handled as save replies. If the partner info block
            // exists and its RESPONSECODE is not "200", its ERRORDESC is shown and the screen
            // stays open; otherwise a success toast shows and the screen goes back.
            if (arg.toInt() == 20004 || arg.toInt() == 20005 || arg.toInt() == 20006 || arg.toInt() == 20007) {
                if (mHomeModel.epSaveModel.MEMBERPARTNERINFO != null && !mHomeModel.epSaveModel.MEMBERPARTNERINFO.RESPONSECODE.equals("200", true)) {
                    CommonUtilities.getInstance().displayToastMessage(mHomeModel.epSaveModel.MEMBERPARTNERINFO.ERRORDESC, this)
                    return
                }

                CommonUtilities.getInstance().displayToastMessage(getString(R.string.interm_message_validated_before_update), this)
                onBackPressed()
            }
        } else if (arg is ErrorHandler) {
            // Whatever the error's type, it is shown through its toString.
            if (arg.error is String) {
                CommonUtilities.getInstance().displayToastMessage(arg.error.toString(), this)
            } else {
                CommonUtilities.getInstance().displayToastMessage(arg.error.toString(), this)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the TrustBadgeActivity launches use 1002; other request codes are ignored here.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                onBackPressed()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result still goes back when the returned intent carries uploaded set
                // to true; otherwise the user stays on the trust prompt.
                if (data!!.getBooleanExtra("uploaded", false)) {
                    onBackPressed()
                }
            }
        }
    }

}
