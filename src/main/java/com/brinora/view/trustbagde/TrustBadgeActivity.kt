/*
 * Shows a trust-badge screen with four cards (contact, identity, professional and profile) and
 * drives the document uploads behind them. The view model fetches the badge data and reports back
 * through the Observer callback `update`, which hands a TrustDataModel to `updateViews`.
 * `updateViews` resets each card and then picks icons, colours, texts and buttons from status
 * strings. Each button's label is routed through `uploadType` to a camera, photo or selfie flow,
 * all under request code 1001, and a successful result triggers a refetch. The selfie flow can
 * first need a location fix: it asks for permission, checks location settings, takes fused
 * updates, then opens the gesture dialog.
 */
package com.brinora.view.trustbagde

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors

import com.brinora.R
import com.brinora.data.model.TrustDataModel
import com.brinora.databinding.TrustBadgeActivityBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.PermissionsHelper
import com.brinora.viewmodel.trustbagde.TrustViewModel
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

/**
 * Serves as the java.util.Observer of the view model and as the click listener for the back icon;
 * the view model is also added as a lifecycle observer in onCreate. The mutable fields below carry
 * state between the fetch, render, upload and location callbacks, so the order in which those
 * callbacks run decides what each one reads.
 */
class TrustBadgeActivity : BaseScreenActivity(), Observer, LifecycleOwner, View.OnClickListener {
    /**
     * The first access inflates the layout and installs it as the content view; onCreate first
     * touches it at the `binding.viewModel` assignment, after super.onCreate, so every later
     * binding access reuses this one inflated layout.
     */
    private val binding: TrustBadgeActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.trust_badge_activity) as TrustBadgeActivityBinding
    }
    /**
     * Built directly rather than through a provider, so each activity instance, including one
     * recreated after a configuration change, gets its own view model and starts a fresh fetch.
     */
    private val viewModel: TrustViewModel = TrustViewModel()
    /**
     * Request code passed to startResolutionForResult for the location-settings dialog and matched
     * in onActivityResult; it must differ from 1001, which every upload screen uses.
     */
    var REQUEST_CHECK_SETTINGS = 999
    /**
     * Selfie mode derived in updateViews from the profile LOCATION field: "2" when it contains
     * "98", otherwise "1". uploadType reads it as `this.type` because its own parameter of the
     * same name shadows it, and onActivityResult reuses it after the settings dialog.
     */
    var type = ""
    /**
     * Guard so onLocationResult opens the gesture dialog only on the first non-null fix; it
     * becomes true after that fix and is set back to false when onLocationAvailability restarts
     * the request without a fix.
     */
    private var mIsLocationAvail = false
    /**
     * Last fix delivered by the location callback. For a type containing "1", showGesture refuses
     * to launch the camera until this is non-null and then passes its latitude and longitude as
     * extras.
     */
    private var mCurrentLocation: Location? = null
    var mLocationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mApiClient: GoogleApiClient? = null
    /**
     * When true, the identity card's "0" status shows the three document buttons even if a
     * sub-status exists. The "Change ID" span sets it; each API call clears it first so freshly
     * fetched data renders normally.
     */
    var isChangeID: Boolean = false
    /**
     * Image URL taken from each rendered model and loaded into the gesture dialog, so the dialog
     * shows whatever the most recent updateViews stored.
     */
    var gestureImageUrl: String = ""
    /**
     * Read from the intent in onCreate. When true, the screen starts an identity upload at once,
     * and both a cancelled upload and the back press finish with RESULT_CANCELED.
     */
    var isFromInterMediate: Boolean = false
    /**
     * Starts true and is only ever set to false, always inside updateViews, whenever a card status
     * is outside the success values. Nothing resets it, so one incomplete render keeps it false
     * for this activity's life. loadSelfViewProfile reads it to decide whether to mark the trust
     * badges as complete.
     */
    var isAllDocumentUploaded: Boolean = true
    /**
     * Caller tag from the "from" extra, empty when absent; onBackPressed checks whether it
     * contains "EditProf" to choose the profile-reload exit.
     */
    var from = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any location flow can start; accessLocation and stopLocationUpdates both
        // use this client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Registered before the first callTrustApi below so the fetch result can reach update.
        viewModel.addObserver(this)
        binding.viewModel = this.viewModel
        lifecycle.addObserver(viewModel)
        // A missing extra falls back to "", so later `contains` checks on `from` never see null.
        from = when {
            intent.getStringExtra("from") != null -> intent.getStringExtra("from")!!;
            else -> ""
        }
        // Default heading; updateViews replaces it with the success text when the fetched LEVELS
        // contains "4".
        binding.txtTrust.text = (getString(R.string.tittle_trust_add))
        binding.backIcn.setOnClickListener(this)
        // The spinner stays visible until update hides it. Without a network only a toast is shown
        // and no fetch starts, so the cards keep their layout defaults until the retry view is
        // used.
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            binding.progress.visibility = View.VISIBLE
            isChangeID = false
            viewModel.callTrustApi()
        } else {
            binding.progress.visibility = View.GONE
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        }

        // The intermediate entry skips the cards and launches a capture at once. The category
        // extra "1", "2" or "9" becomes the passport, licence or PAN label, the same strings
        // uploadType compares against; any other value yields "", which matches no branch, so
        // nothing is launched.
        isFromInterMediate = intent.getBooleanExtra("isFromInterMediate", false)

        if (isFromInterMediate) {
            val identityCategory: String = when (intent.getStringExtra("identityCategory")) {
                "1" -> getString(R.string.tittle_passport)
                "2" -> getString(R.string.tittle_licence)
                "9" -> getString(R.string.tittle_pan)
                else -> ""
            }
            // When a back-side upload is requested, the back-side label replaces the document
            // label, and the raw category is passed as the third argument. For example, "2" with
            // isBackSideUpload false opens the camera on the licence front with type "2", while
            // "1" with it true opens the passport back side.
            var backSide = ""
            if (intent.getBooleanExtra("isBackSideUpload", false)) {
                backSide = getString(R.string.tittle_up_backside)
            }

            // The identity-category extra is force-unwrapped here, so this path needs it whenever
            // isFromInterMediate is true.
            uploadType(getString(R.string.tittle_trust_identity), identityCategory = when {
                backSide.isEmpty() -> identityCategory; else -> backSide
            },
                intent.getStringExtra("identityCategory")!!)
        }

        // The timeout view is shown by update for the error code; tapping it repeats onCreate's
        // fetch, clearing isChangeID and showing the spinner first.
        binding.connectionTimeoutId.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                binding.progress.visibility = View.VISIBLE
                isChangeID = false
                viewModel.callTrustApi()
            } else {
                binding.progress.visibility = View.GONE
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
            }
        }


    }

    /**
     * Grant results go to PermissionsHelper together with this activity; the request code is not
     * passed on, so the helper matches results from the permission names.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults)
    }

    /**
     * Runs for every notification from the view model and always hides the spinner first. A
     * TrustDataModel is rendered. The integer 20120 swaps the main content for the retry view. Any
     * other value changes only the spinner.
     */
    override fun update(o: Observable?, arg: Any?) {
        binding.progress.visibility = View.GONE
        when (arg) {
            is TrustDataModel -> {
                updateViews(arg)
            }
            is Int -> {
                if (arg == 20120) {
                    binding.consMainParent.visibility = View.GONE
                    binding.connectionTimeoutId.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Renders every card present in the model. Each card block first resets its rows and buttons,
     * then sets the visible state from the status strings. The method is called again with the
     * same model by the "Change ID" span, and each call replaces the button listeners, which all
     * capture this model.
     */
    private fun updateViews(model: TrustDataModel) {
        // Restores the main content in case a previous timeout code hid it.
        binding.consMainParent.visibility = View.VISIBLE
        binding.connectionTimeoutId.visibility = View.GONE
        CommonServiceCodes.getInstance().setTrustBadgeImageLevel(model.LEVELS, binding.trustLevel)
        gestureImageUrl = model.GESTUREIMGURL
        // Only the heading depends on LEVELS here; the badge image itself is chosen by
        // CommonServiceCodes from the same value.
        if (model.LEVELS != null && model.LEVELS.contains("4", true)) {
            binding.txtTrust.text = (getString(R.string.tittle_trust_added_success))
        }
        //Contact
        if (model.BADGES.CONTACT != null) {
            binding.contact.txtTitle.text = getString(R.string.tittle_trust_contact)
            binding.contact.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_default)
            binding.contact.imgTrustRight.visibility = View.GONE
            binding.contact.txtContentOne.visibility = View.GONE
            binding.contact.imgTrustCheckOne.visibility = View.GONE
            binding.contact.txtContentTwo.visibility = View.GONE
            binding.contact.btnOne.visibility = View.GONE
            binding.contact.btnTwo.visibility = View.GONE
            binding.contact.btnThree.visibility = View.GONE
            binding.contact.imgTrustCheckTwo.visibility = View.GONE
            binding.contact.txtContentThree.visibility = View.GONE
            binding.contact.btnFour.visibility = View.GONE
            if (model.BADGES.CONTACT.CONTACTVERIFIED.contains("1", true)) {
                binding.contact.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                binding.contact.imgTrustRight.visibility = View.VISIBLE
                binding.contact.imgTrustRight.background = ContextCompat.getDrawable(this, R.drawable.icn_tick)
                binding.contact.imgTrustCheckOne.visibility = View.VISIBLE
                binding.contact.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                binding.contact.txtContentTwo.visibility = View.VISIBLE
                binding.contact.txtContentTwo.text = model.BADGES.CONTACT.CONTACTSTATUS
            }
        }
        //Identity
        if (model.BADGES.IDENTITY != null) {
            // The identity card always shows its title and subtitle rows after the reset; the
            // status decides the check icons, the stroke colour and which buttons appear.
            binding.identity.imgTrustRight.visibility = View.GONE
            binding.identity.txtTitle.text = getString(R.string.tittle_trust_identity)
            binding.identity.imgTrustRight.visibility = View.GONE
            binding.identity.txtContentOne.visibility = View.GONE
            binding.identity.imgTrustCheckOne.visibility = View.GONE
            binding.identity.txtContentTwo.visibility = View.GONE
            binding.identity.btnOne.visibility = View.GONE
            binding.identity.btnTwo.visibility = View.GONE
            binding.identity.btnThree.visibility = View.GONE
            binding.identity.imgTrustCheckTwo.visibility = View.GONE
            binding.identity.txtContentThree.visibility = View.GONE
            binding.identity.btnFour.visibility = View.GONE
            binding.identity.imgTrustRight.background = ContextCompat.getDrawable(this, R.drawable.icn_tick)
            binding.identity.txtContentOne.text = model.BADGES.IDENTITY.IDENTITYTITLE
            binding.identity.txtContentTwo.text = model.BADGES.IDENTITY.IDENTITYSUBTITLE
            binding.identity.txtContentOne.visibility = View.VISIBLE
            binding.identity.txtContentTwo.visibility = View.VISIBLE
            binding.identity.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_default)
            // "1" and "2" are success, and "2" also shows the right-hand tick. "0" means nothing
            // accepted yet: it shows either the document choice or the pending sub-status. Any
            // other value is a rejection: red stroke and reject icon, plus the three document
            // buttons so the user can re-upload.
            when (model.BADGES.IDENTITY.IDENTITYSTATUS) {
                "1", "2" -> {
                    binding.identity.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                    binding.identity.imgTrustCheckOne.visibility = View.VISIBLE
                    binding.identity.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                    if (model.BADGES.IDENTITY.IDENTITYSTATUS.contains("2", true)) {
                        binding.identity.imgTrustRight.visibility = View.VISIBLE
                    }
                }
                "0" -> {
                    isAllDocumentUploaded = false;
                    // The choice buttons appear when the sub-status is empty or the user tapped
                    // "Change ID". Otherwise the sub-status row, the "Change ID" link and a
                    // back-side button are shown. For example, IDENTITYSUBSTATUS "" gives the
                    // three buttons, while a non-empty one with isChangeID false gives the
                    // back-side button.
                    if (model.BADGES.IDENTITY.IDENTITYSUBSTATUS.isEmpty() && model.BADGES.IDENTITY.IDENTITYSUBSTATUS.isEmpty() || isChangeID) {
                        binding.identity.btnOne.visibility = View.VISIBLE
                        binding.identity.btnTwo.visibility = View.VISIBLE
                        binding.identity.btnThree.visibility = View.VISIBLE
                        binding.identity.btnOne.text = getString(R.string.tittle_licence)
                        binding.identity.btnTwo.text = getString(R.string.tittle_pan)
                        binding.identity.btnThree.text = getString(R.string.tittle_passport)
                    } else {
                        binding.identity.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                        binding.identity.imgTrustCheckTwo.visibility = View.VISIBLE
                        binding.identity.txtContentThree.text = model.BADGES.IDENTITY.IDENTITYSUBSTATUS
                        // The link text is appended to txtContentTwo, whose text was set again
                        // from IDENTITYSUBTITLE at the top of this block, so repeated renders do
                        // not pile up links.
                        val spannable: Spannable = SpannableString(" - Change ID")
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannable.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccentNew)),
                            0,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Tapping "Change ID" redraws the card with the document choices
                        spannable.setSpan(object : ClickableSpan() {
                            // Re-renders from the cached model without a new fetch. With the flag
                            // set, the "0" branch takes the choice-buttons path; the flag stays
                            // set until the next callTrustApi clears it.
                            override fun onClick(widget: View) {
                                isChangeID = true;
                                updateViews(model)
                            }

                            // Keeps the link text free of the default underline; its colour comes
                            // from the ForegroundColorSpan applied above.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.identity.txtContentTwo.append(spannable)
                        // A ClickableSpan receives taps only when the TextView has a link movement
                        // method.
                        binding.identity.txtContentTwo.movementMethod = LinkMovementMethod.getInstance()
                        binding.identity.txtContentThree.visibility = View.VISIBLE
                        binding.identity.btnFour.visibility = View.VISIBLE
                        // This label routes the tap to uploadType's back-side branch, which takes
                        // the front or back document name from IDENTITYCATEGORY.
                        binding.identity.btnFour.text = getString(R.string.tittle_up_backside)
                    }

                }
                else -> {
                    isAllDocumentUploaded = false;
                    binding.identity.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                    binding.identity.imgTrustCheckOne.visibility = View.VISIBLE
                    binding.identity.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    binding.identity.btnOne.visibility = View.VISIBLE
                    binding.identity.btnTwo.visibility = View.VISIBLE
                    binding.identity.btnThree.visibility = View.VISIBLE
                    binding.identity.btnOne.text = getString(R.string.tittle_licence)
                    binding.identity.btnTwo.text = getString(R.string.tittle_pan)
                    binding.identity.btnThree.text = getString(R.string.tittle_passport)
                }
            }
            // Each identity button passes its current label, and uploadType chooses the document
            // by comparing that label with the same string resources. Renaming a resource
            // therefore changes both sides together, but a label set from anything else would
            // match no branch.
            binding.identity.btnOne.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_identity),
                        binding.identity.btnOne.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.identity.btnTwo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_identity),
                        binding.identity.btnTwo.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )

                }
            })
            binding.identity.btnThree.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_identity),
                        binding.identity.btnThree.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.identity.btnFour.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_identity),
                        binding.identity.btnFour.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )

                }
            })
            binding.identity.btnFive.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_identity),
                        binding.identity.btnFive.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
        }
        //Professional
        if (model.BADGES.PROFESSIONAL != null) {
            // The reset starts with the title, subtitle and status rows visible, unlike the other
            // cards. Two status pairs then decide the result: education status first, then
            // occupation status.
            binding.professional.imgTrustRight.visibility = View.GONE
            binding.professional.txtContentOne.visibility = View.VISIBLE
            binding.professional.txtContentTwo.visibility = View.VISIBLE
            binding.professional.imgTrustCheckOne.visibility = View.GONE
            binding.professional.btnOne.visibility = View.GONE
            binding.professional.btnTwo.visibility = View.GONE
            binding.professional.btnThree.visibility = View.GONE
            binding.professional.imgTrustCheckTwo.visibility = View.GONE
            binding.professional.txtContentThree.visibility = View.GONE
            binding.professional.btnFour.visibility = View.GONE
            binding.professional.btnFive.visibility = View.GONE
            binding.professional.txtTitle.text = getString(R.string.tittle_trust_profBadge)
            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_default)
            binding.professional.imgTrustRight.background = ContextCompat.getDrawable(this, R.drawable.icn_tick)
            binding.professional.txtContentOne.text = model.BADGES.PROFESSIONAL.PROFESSTITLE
            binding.professional.txtContentTwo.text = model.BADGES.PROFESSIONAL.PROFESSSUBTITLE
            binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
            // These two strings drive two passes. The first `when` switches on the education
            // status; the second pass, switching on the occupation status, runs only when
            // PROFESSSHOWSUBTITLE lacks "3" and can overwrite visibilities set by the first. The
            // order of the two passes decides the final look.
            val educationstatus = model.BADGES.PROFESSIONAL.EDUCATIONSTATUS
            val occupationstatus = model.BADGES.PROFESSIONAL.OCCUPATIONSTATUS
            // Education "1" or "2". With PROFESSSHOWSUBTITLE containing "3", only education
            // counts: a success icon, the accent stroke, and the tick for "2". Otherwise the
            // occupation status picks the rows; for example, education "1" with occupation "2"
            // shows both success rows and the accent stroke.
            when (educationstatus) {
                "1", "2" -> {
                    if (model.BADGES.PROFESSIONAL.PROFESSSHOWSUBTITLE.contains("3", true)) {
                        binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                        binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                        binding.professional.txtContentTwo.visibility = View.VISIBLE
                        if (educationstatus.contains("1", true)) {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                        } else if (educationstatus.contains("2", true)) {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                            binding.professional.imgTrustRight.visibility = View.VISIBLE
                        }
                    } else {
                        if (occupationstatus.contains("0", true)) {
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.visibility = View.GONE
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                        } else if (occupationstatus.contains("2", true) && educationstatus.contains("1", true)) {
                            binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                        } else if (occupationstatus.contains("2", true) && educationstatus.contains("2", true)) {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                            binding.professional.imgTrustRight.visibility = View.VISIBLE
                        } else if (occupationstatus != null && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2) {
                            binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                        }
                    }
                }
                "0" -> {
                    isAllDocumentUploaded = false;
                    if (!occupationstatus.contains("1", true) && !occupationstatus.contains("2", true)) {
                        binding.professional.btnOne.visibility = View.VISIBLE
                        binding.professional.btnOne.text = getString(R.string.tittle_edu_certifcate)
                    } else {
                        binding.professional.btnFour.visibility = View.VISIBLE
                        binding.professional.btnFour.text = getString(R.string.tittle_edu_certifcate)
                    }
                }
                else -> {
                    isAllDocumentUploaded = false;
                    when {
                        educationstatus != null && educationstatus.isNotEmpty() && educationstatus.toInt() > 2 && occupationstatus != null && occupationstatus.isNotEmpty() && occupationstatus.toInt() <= 2 -> {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_reject)
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            // With PROFESSSHOWSUBTITLE containing "3", the rejection reason is
                            // shown in the lower row from PROFESSSUBTITLE and the upper row is
                            // hidden; otherwise the lower row shows PROFESSSTATUS.
                            if (model.BADGES.PROFESSIONAL.PROFESSSHOWSUBTITLE != null && model.BADGES.PROFESSIONAL.PROFESSSHOWSUBTITLE.contains(
                                    "3",
                                    true
                                )
                            ) {
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSUBTITLE
                                binding.professional.txtContentTwo.visibility = View.GONE
                                binding.professional.imgTrustCheckOne.visibility = View.GONE
                            } else {
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
                            }
                            binding.professional.btnFour.visibility = View.VISIBLE
                            binding.professional.btnFour.text = getString(R.string.tittle_edu_certifcate)
                        }

                        educationstatus != null && educationstatus.isNotEmpty() && educationstatus.toInt() > 2 && occupationstatus != null && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2 -> {

                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                            binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                            binding.professional.txtContentTwo.text = model.BADGES.PROFESSIONAL.PROFESSSUBTITLE
                            binding.professional.btnOne.visibility = View.VISIBLE
                            // INVISIBLE rather than GONE keeps btnTwo's space in the layout, so
                            // btnOne keeps its position.
                            binding.professional.btnTwo.visibility = View.INVISIBLE
                            binding.professional.btnOne.text = getString(R.string.tittle_edu_certifcate)
                        }

                        else -> {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_reject)
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            if (educationstatus != null && educationstatus.isNotEmpty() && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2) {
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
                            } else {
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSUBTITLE
                            }
                            binding.professional.btnFour.visibility = View.VISIBLE
                            binding.professional.btnFour.text = getString(R.string.tittle_edu_certifcate)
                        }
                    }
                }
            }
            // The occupation pass runs only when PROFESSSHOWSUBTITLE lacks "3", which also means
            // the first pass did not take its own "3" path.
            if (!model.BADGES.PROFESSIONAL.PROFESSSHOWSUBTITLE.contains("3", true)) {
                when (occupationstatus) {
                    "1", "2" -> {
                        if (educationstatus != null && educationstatus.isNotEmpty() && educationstatus.toInt() > 2) {
                            binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                        } else if (educationstatus.contains("0", true)) {
                            binding.professional.imgTrustCheckOne.visibility = View.GONE
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                        } else if (educationstatus.contains("1", true)) {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.imgTrustCheckOne.visibility = View.GONE
                            binding.professional.txtContentTwo.visibility = View.GONE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            if (occupationstatus.contains("2", true)) {
                                binding.professional.imgTrustCheckOne.visibility = View.VISIBLE;
                                binding.professional.txtContentTwo.visibility = View.VISIBLE
                            }
                        } else if (educationstatus.contains("2", true)) {
                            binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.imgTrustCheckOne.visibility = View.VISIBLE
                            binding.professional.txtContentTwo.visibility = View.VISIBLE
                        } else {
                            binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.professional.txtContentThree.visibility = View.VISIBLE
                            binding.professional.imgTrustCheckOne.visibility = View.GONE
                            binding.professional.txtContentTwo.visibility = View.GONE
                        }
                    }
                    "0" -> {
                        isAllDocumentUploaded = false;
                        if (!educationstatus.contains("1", true) && !educationstatus.contains("2", true)) {
                            if (educationstatus.isNotEmpty() && educationstatus.toInt() > 2) {
                                binding.professional.btnFive.visibility = View.VISIBLE
                                binding.professional.btnFive.text = getString(R.string.tittle_sla_slip)
                            } else {
                                binding.professional.btnTwo.visibility = View.VISIBLE
                                binding.professional.btnTwo.text = getString(R.string.tittle_sla_slip)
                            }
                        } else {
                            binding.professional.btnFour.visibility = View.VISIBLE
                            binding.professional.btnFour.text = getString(R.string.tittle_sla_slip)
                        }
                    }
                    else -> {
                        isAllDocumentUploaded = false;
                        when {
                            educationstatus != null && educationstatus.isNotEmpty() && educationstatus.toInt() > 2 && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2 -> {
                                binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                                binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                                binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_reject)
                                binding.professional.txtContentThree.visibility = View.VISIBLE
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
                                binding.professional.btnFour.visibility = View.VISIBLE
                                binding.professional.btnFour.text = getString(R.string.tittle_sla_slip)
                            }

                            educationstatus != null && educationstatus.isNotEmpty() && educationstatus.toInt() < 2 && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2 -> {
                                binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                                binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                                binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_reject)
                                binding.professional.txtContentThree.visibility = View.VISIBLE
                                binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
                                binding.professional.btnFour.visibility = View.VISIBLE
                                binding.professional.btnFour.text = getString(R.string.tittle_edu_certifcate)
                                if (educationstatus.contains("1", true)) {
                                    binding.professional.btnFour.visibility = View.GONE
                                } else {
                                    binding.professional.btnFour.visibility = View.VISIBLE
                                }
                                binding.professional.btnFive.visibility = View.VISIBLE
                                binding.professional.btnFive.text = getString(R.string.tittle_sla_slip)
                                binding.professional.btnOne.visibility = View.GONE
                            }

                            else -> {
                                binding.professional.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                                binding.professional.imgTrustCheckTwo.visibility = View.VISIBLE
                                binding.professional.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_reject)
                                binding.professional.txtContentThree.visibility = View.VISIBLE
                                if (educationstatus != null && educationstatus.isNotEmpty() && occupationstatus.isNotEmpty() && occupationstatus.toInt() > 2) {
                                    binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSTATUS
                                } else {
                                    binding.professional.txtContentThree.text = model.BADGES.PROFESSIONAL.PROFESSSUBTITLE
                                }
                                binding.professional.btnFour.visibility = View.VISIBLE
                                binding.professional.btnFour.text = getString(R.string.tittle_sla_slip)
                            }
                        }
                    }
                }
            }
            // Every professional button routes to uploadType's professional branch, which ignores
            // the third argument; only the label picks the certificate or SLA-slip capture.
            binding.professional.btnOne.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profBadge),
                        binding.professional.btnOne.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.professional.btnTwo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profBadge),
                        binding.professional.btnTwo.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )

                }
            })
            binding.professional.btnThree.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profBadge),
                        binding.professional.btnThree.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.professional.btnFour.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profBadge),
                        binding.professional.btnFour.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.professional.btnFive.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profBadge),
                        binding.professional.btnFive.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
        }
        //profile
        if (model.BADGES.PROFILE != null) {
            // The profile card starts with its title and subtitle rows visible; the verification
            // status decides icons, stroke colour and whether the selfie or add-photo button
            // appears.
            binding.profile.txtTitle.text = getString(R.string.tittle_trust_profile_badge)
            binding.profile.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_default)
            binding.profile.imgTrustRight.background = ContextCompat.getDrawable(this, R.drawable.icn_tick)
            binding.profile.imgTrustRight.visibility = View.GONE
            binding.profile.txtContentOne.visibility = View.GONE
            binding.profile.imgTrustCheckOne.visibility = View.GONE
            binding.profile.txtContentTwo.visibility = View.GONE
            binding.profile.btnOne.visibility = View.GONE
            binding.profile.btnTwo.visibility = View.GONE
            binding.profile.btnThree.visibility = View.GONE
            binding.profile.imgTrustCheckTwo.visibility = View.GONE
            binding.profile.txtContentThree.visibility = View.GONE
            binding.profile.btnFour.visibility = View.GONE
            binding.profile.txtContentOne.text = model.BADGES.PROFILE.PROFILETITLE
            binding.profile.txtContentTwo.text = model.BADGES.PROFILE.PROFILESUBTITLE
            binding.profile.txtContentThree.text = model.BADGES.PROFILE.PROFILESUBSTATUS
            binding.profile.txtContentOne.visibility = View.VISIBLE
            binding.profile.txtContentTwo.visibility = View.VISIBLE
            // The selfie mode is recomputed on every render. For example, a LOCATION containing
            // "98" gives "2", so a selfie tap opens the gesture dialog directly; any other
            // LOCATION gives "1", which first requires location permission and a fix.
            type = if (model.BADGES.PROFILE.LOCATION.contains("98", true)) "2" else "1"
            // "1" and "2" are verified, with "2" adding the tick and a status line. "0" offers a
            // selfie or an add-photo action. Any other value is a rejection that shows the reject
            // icon and a selfie retry button.
            when (model.BADGES.PROFILE.PROFILEVERIFIED) {
                "1", "2" -> {
                    binding.profile.imgTrustCheckOne.visibility = View.VISIBLE
                    binding.profile.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_success)
                    binding.profile.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.colorAccentNew)
                    if (model.BADGES.PROFILE.PROFILEVERIFIED.contains("2", true)) {
                        binding.profile.imgTrustRight.visibility = View.VISIBLE
                        binding.profile.txtContentTwo.visibility = View.VISIBLE
                        // For "2", the sub-status row with a second success icon is added only
                        // when LOCATION does not contain "98"; both paths show PROFILESTATUS.
                        if (model.BADGES.PROFILE.LOCATION.contains("98", true)) {
                            binding.profile.txtContentTwo.text = model.BADGES.PROFILE.PROFILESTATUS
                        } else if (!model.BADGES.PROFILE.LOCATION.contains("98", true)) {
                            binding.profile.txtContentTwo.text = model.BADGES.PROFILE.PROFILESTATUS
                            binding.profile.imgTrustCheckTwo.visibility = View.VISIBLE
                            binding.profile.imgTrustCheckTwo.setImageResource(R.drawable.ic_trust_success)
                            binding.profile.txtContentThree.text = model.BADGES.PROFILE.PROFILESUBSTATUS
                            binding.profile.txtContentThree.visibility = View.VISIBLE
                        }
                    } else {
                        binding.profile.txtContentTwo.visibility = View.VISIBLE
                        binding.profile.txtContentTwo.text = model.BADGES.PROFILE.PROFILESTATUS
                    }
                }
                "0" -> {
                    isAllDocumentUploaded = false;
                    if (model.BADGES.PROFILE.VIEWPROFILE.contains("0", true) || (HomeScreenActivity.profileInfo.COOKIEINFO != null && !HomeScreenActivity.profileInfo.COOKIEINFO!!.PHOTOCOUNT!!.contains("0", true) && HomeScreenActivity.profileInfo.COOKIEINFO!!.PHOTOCOUNT.trim().isNotEmpty())) {
                        binding.profile.btnOne.visibility = View.VISIBLE
                        binding.profile.btnOne.text = getString(R.string.take_selfie)
                    } else {
                        if (model.BADGES.PROFILE.VIEWPROFILE.contains("1", true)) {
                            binding.profile.btnOne.visibility = View.VISIBLE
                            binding.profile.btnOne.text = getString(R.string.tiitle_add_prof)
                        }
                    }
                }
                else -> {
                    isAllDocumentUploaded = false;
                    binding.profile.imgTrustCheckOne.visibility = View.VISIBLE
                    binding.profile.imgTrustCheckOne.setImageResource(R.drawable.ic_trust_reject)
                    binding.profile.trustProfileCard.strokeColor = ContextCompat.getColor(this, R.color.trust_reject)
                    binding.profile.btnOne.visibility = View.VISIBLE
                    binding.profile.btnOne.text = getString(R.string.take_selfie)
                    binding.profile.txtContentTwo.text = model.BADGES.PROFILE.PROFILESTATUS
                    // An ERRORMSG containing "22" adds the sub-status row, and btnThree is made
                    // INVISIBLE so it keeps its space.
                    if (model.BADGES.PROFILE.ERRORMSG.contains("22", true)) {
                        binding.profile.btnThree.visibility = View.INVISIBLE
                        binding.profile.txtContentThree.text = model.BADGES.PROFILE.PROFILESUBSTATUS
                        binding.profile.txtContentThree.visibility = View.VISIBLE
                    }
                }
            }
            // The profile buttons route to the profile-badge branch of uploadType, which picks the
            // selfie or photo flow from the label and uses the `type` field rather than the third
            // argument.
            binding.profile.btnOne.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profile_badge),
                        binding.profile.btnOne.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.profile.btnTwo.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profile_badge),
                        binding.profile.btnTwo.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )

                }
            })
            binding.profile.btnThree.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profile_badge),
                        binding.profile.btnThree.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
            binding.profile.btnFour.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    uploadType(
                        getString(R.string.tittle_trust_profile_badge),
                        binding.profile.btnFour.text,
                        model.BADGES.IDENTITY.IDENTITYCATEGORY
                    )
                }
            })
        }
    }

    /**
     * Dispatches on the card title and the button label, both compared with getString results.
     * Every launch uses request code 1001, so onActivityResult refetches after any successful
     * capture. A label that matches no branch does nothing. For example, the PAN label on the
     * identity card opens CameraActivity for the front side with type "9".
     */
    private fun uploadType(badgeType: String, identityCategory: CharSequence, type: String) {
        when (badgeType) {
            getString(R.string.tittle_trust_identity).toString() -> {
                when {
                    identityCategory == getString(R.string.tittle_licence).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", "2").putExtra("BadgeType", "Identity").putExtra("document", getString(R.string.tittle_licence).toString()), 1001)
                    }
                    identityCategory == getString(R.string.tittle_pan).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", "9").putExtra("BadgeType", "Identity").putExtra("document", getString(R.string.tittle_pan).toString()), 1001)
                    }
                    identityCategory == getString(R.string.tittle_passport).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", "1").putExtra("BadgeType", "Identity").putExtra("document", getString(R.string.tittle_passport).toString()), 1001)
                    }
                    // For the back side, the document name comes from the category: a value
                    // containing "1" maps to passport, else one containing "2" maps to licence,
                    // else "". The "1" test runs first, so a value containing both digits is
                    // treated as passport.
                    identityCategory == getString(R.string.tittle_up_backside).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Back").putExtra("type", type).putExtra("BadgeType", "Identity")
                            .putExtra("document", when {
                                type.contains("1", true) -> getString(R.string.tittle_passport).toString(); type.contains("2", true) -> getString(
                                    R.string.tittle_licence
                                ).toString(); else -> ""
                            }), 1001)
                    }
                }
            }
            getString(R.string.tittle_trust_profBadge).toString() -> {
                when {
                    identityCategory == getString(R.string.tittle_edu_certifcate).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", "1").putExtra("BadgeType", "Professional").putExtra("document", getString(R.string.tittle_edu_certifcate).toString()), 1001)
                    }
                    identityCategory == getString(R.string.tittle_sla_slip).toString() -> {
                        startActivityForResult(Intent(this, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", "2").putExtra("BadgeType", "Professional").putExtra("document", getString(R.string.tittle_sla_slip).toString()), 1001)
                    }
                }
            }
            getString(R.string.tittle_trust_profile_badge).toString() -> {
                when {
                    identityCategory == getString(R.string.tiitle_add_prof).toString() -> {
                        startActivityForResult(Intent(this, ManagePhotosActivity::class.java).putExtra("isTrustBadge", true).putExtra("document", getString(R.string.tittle_copy_gesture).toString()), 1001)
                    }
                    // Type "1" needs both location permissions. The callback continues to
                    // accessLocation only when both are granted, and otherwise nothing further
                    // happens. Any other type goes straight to the gesture dialog.
                    identityCategory == getString(R.string.take_selfie).toString() -> {
                        // The selfie type decides whether the location is needed first
                        if (this.type.contains("1", true)) {
                            PermissionsHelper.getInstance().requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                object : PermissionsHelper.PermissionCallback {
                                    override fun onResponseReceived(permissionsList: HashMap<String, PermissionsHelper.PermissionGrant>?) {
                                        if (PermissionsHelper.getInstance().isPermissionGranted(this@TrustBadgeActivity,
                                                Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionsHelper.getInstance().isPermissionGranted(this@TrustBadgeActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                            accessLocation(this@TrustBadgeActivity.type)
                                        }
                                    }
                                })
                        } else {
                            showGesture(this.type)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the gesture image with a selfie button. Any exception, including the one thrown when
     * the dialog has no window, is only printed, so no dialog appears in that case.
     */
    private fun showGesture(type: String) {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.trust_selfie_gesture)
                val imgGesture = dialog.findViewById<ImageView>(R.id.imgGesture)
                val btnSelfie = dialog.findViewById<Button>(R.id.btnSelfie)
                // The placeholder avatar depends on whether Constants.USER_GENDER contains "2".
                CommonUtilities.getInstance().loadGlideImage(this, gestureImageUrl, imgGesture, -1, when {
                    Constants.USER_GENDER.contains("2", true) -> R.drawable.vp_female_avatar; else -> R.drawable.vp_male_avatar
                }, 1, false, true)
                btnSelfie.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        when {
                            // For type "1" the camera needs a stored fix, and the coordinates go
                            // along as string extras; without a fix only a toast is shown.
                            type.contains("1", true) -> {
                                when (mCurrentLocation) {
                                    null -> Toast.makeText(this@TrustBadgeActivity, "Enable Your Device Location",
                                        Toast.LENGTH_SHORT).show()
                                    else -> {
                                        startActivityForResult(Intent(this@TrustBadgeActivity, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", type).putExtra("BadgeType", "Profile")
                                            .putExtra("document", getString(R.string.tittle_take_selfie).toString()).putExtra("lat", mCurrentLocation!!.latitude.toString()).putExtra("long",
                                                mCurrentLocation!!.longitude.toString()), 1001)
                                    }
                                }
                            }
                            else -> startActivityForResult(Intent(this@TrustBadgeActivity, CameraActivity::class.java).putExtra("side", "Front").putExtra("type", type).putExtra("BadgeType", "Profile")
                                .putExtra("document", getString(R.string.tittle_take_selfie).toString()), 1001)
                        }
                        // The dialog closes on every tap, including the no-location toast path, so
                        // the user must start the selfie flow again from the card button.
                        dialog.dismiss()
                    }
                })
                dialog.show()
            } else {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 1001 covers every upload screen. RESULT_OK refetches the badges with isChangeID cleared. A
     * cancel is passed back to the caller only on the intermediate entry. The settings request
     * code retries the location flow with the current `type` after the user enables location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        binding.progress.visibility = View.VISIBLE
                        isChangeID = false
                        viewModel.callTrustApi()
                    } else {
                        binding.progress.visibility = View.GONE
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
                    }
                }
                // Checked separately from the OK branch; on the intermediate entry a cancelled
                // capture ends this screen as well, returning RESULT_CANCELED to its caller.
                if (resultCode == Activity.RESULT_CANCELED && isFromInterMediate) {
                    val i = Intent()
                    setResult(Activity.RESULT_CANCELED, i)
                    finish()
                }
            }
            REQUEST_CHECK_SETTINGS -> {
                if (resultCode == Activity.RESULT_OK) {
                    accessLocation(type)
                }
            }
        }
    }

    /**
     * Builds a high-accuracy request with a 10 s interval, a 2 s fastest interval and a 10 s
     * expiration. It installs a fresh callback, connects a Google API client, and checks the
     * device location settings. On success it starts fused updates; on failure it may show the
     * system resolution dialog.
     */
    private fun accessLocation(requestType: String) {
        locationRequest = LocationRequest()
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        this.locationRequest!!.setInterval(10000)
        this.locationRequest!!.setFastestInterval(2000)
        this.locationRequest!!.setExpirationDuration(TimeUnit.SECONDS.toMillis(10))
        val locationRequestsList = ArrayList<LocationRequest>()
        locationRequestsList.add(locationRequest!!)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestsList).build()

        // The callback replaces any earlier one in mLocationCallback, which stopLocationUpdates
        // later removes from the client.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // When a fix is already stored, the availability signal opens the dialog and stops
                // updates. Otherwise updates are stopped and accessLocation is run again, building
                // a new request, callback and client.
                if (mCurrentLocation != null) {
                    showGesture(requestType)
                    stopLocationUpdates()
                } else {
                    stopLocationUpdates()
                    accessLocation(requestType)
                    mIsLocationAvail = false
                }
            }

            // The first non-null fix opens the gesture dialog and stops updates; the flag then
            // keeps later results from opening another dialog.
            override fun onLocationResult(locationResult: LocationResult) {
                mCurrentLocation = locationResult.lastLocation
                if (mCurrentLocation != null && !mIsLocationAvail) {
                    showGesture(requestType)
                    stopLocationUpdates()
                    mIsLocationAvail = true
                }
            }
        }
        // The previous client is disconnected before it is replaced, so repeated calls keep only
        // one client; onDestroy disconnects whichever one is current.
        val mBuilder = GoogleApiClient.Builder(this)
        mBuilder.addApi(LocationServices.API)
        val mBuilder2 = mBuilder.build()
        mApiClient?.disconnect()
        mApiClient = mBuilder2
        mBuilder2.connect()

        val locationSettingsResponse =
            LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
        // The listener runs on the main thread, so Looper.myLooper() below gives the main looper
        // for the callbacks. It returns early only when both location permissions are missing.
        locationSettingsResponse.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
            OnSuccessListener<LocationSettingsResponse> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat
                        .checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return@OnSuccessListener
                }
                mFusedLocationClient!!.requestLocationUpdates(
                    locationRequest,
                    mLocationCallback, Looper.myLooper()
                )
            })
        // The failure is cast to ApiException and handled by status code. 8502 only stops updates.
        // For 6, the code casts to ResolvableApiException to show the system dialog, whose answer
        // arrives in onActivityResult under REQUEST_CHECK_SETTINGS. Every branch stops updates.
        locationSettingsResponse.addOnFailureListener(this,
            OnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    8502 -> {
                        //SETTINGS_CHANGE_UNAVAILABLE
                        stopLocationUpdates()
                    }
                    6 -> {
                        //Prompt dialog for Location
                        try {
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(
                                this@TrustBadgeActivity,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        stopLocationUpdates()
                    }
                    else -> {

                        stopLocationUpdates()
                    }
                }
            })
    }

    /**
     * Removes the current callback from the fused client; it is called after a fix and on each
     * settings failure.
     */
    private fun stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * Releases the last Google API client created by accessLocation before the activity is
     * destroyed.
     */
    override fun onDestroy() {
        mApiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * The conditions are tested in order, so a "from" containing "EditProf" takes precedence over
     * the intermediate entry. The intermediate exit returns RESULT_CANCELED with "uploaded" set to
     * true; every other case just finishes.
     */
    override fun onBackPressed() {
        when {
            from.contains("EditProf", true) -> {
                loadSelfViewProfile()
            }
            isFromInterMediate -> {
                val i = Intent()
                i.putExtra("uploaded", true)
                setResult(Activity.RESULT_CANCELED, i)
                finish()
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Only the back icon is registered with this listener, and it behaves like the system back
     * press.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backIcn -> {
                onBackPressed()
            }
        }
    }

    /**
     * Finishes the stored view-profile activity, then marks the cached TRUSTBADGES as "1" only
     * when it exists and isAllDocumentUploaded is still true. The new profile screen is started
     * from a posted runnable, which runs after this call returns on the current thread's looper;
     * the runnable then sets the self-profile flag and finishes this activity.
     */
    private fun loadSelfViewProfile() {
        Constants.viewProfileActivity.finish()
        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.PROFILECOMPLETENESS?.TRUSTBADGES != null && isAllDocumentUploaded) {
            HomeScreenActivity.profileInfo.PROFILECOMPLETENESS!!.TRUSTBADGES = "1"
        }
        val mHandler = Handler()
        mHandler.post {
            this@TrustBadgeActivity.startActivity(
                Intent(this@TrustBadgeActivity, ViewProfileActivity::class.java).putExtra("matriId", StringBuilder("").append(Constants.MATRIID).toString())
                    .putExtra("UserName", "User_Name").putExtra("from", "searchbyid").putExtra("actionFor", "edit")
            )
            Constants.isSelfProfile = true
            finish()
        }
    }
}
