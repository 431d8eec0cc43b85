/*
 * Shows the signed-in member's membership details and lets them switch auto-renew on or off. The
 * details come either as JSON in the launching Intent, parsed with Gson, or from
 * MemberShipInfoModel's membership API call. In the second case the result arrives through the
 * java.util.Observer callback update. Both paths store the result in responseDetail and render it
 * with setInfoFromResponse. update also handles errors and the "ARONOFF" request, which may
 * confirm with a dialog before calling the auto-renew API. On back, the latest responseDetail is
 * serialized and handed to the caller as the activity result.
 */
package com.brinora.view.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.MemberShipDetailModel
import com.brinora.databinding.MvvmMembershipRenewBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.payment.MemberShipInfoModel
import com.google.gson.Gson
import java.util.Observable
import java.util.Observer

/**
 * Implements java.util.Observer so that MemberShipInfoModel, as an Observable, can push API
 * results, errors and UI requests into update.
 */
class MembershipAutoRenew : BaseActivity(), Observer {

    lateinit var mBinding: MvvmMembershipRenewBinding
    var mHomeModel: MemberShipInfoModel? = null
    /**
     * Set either from the Intent extra or from update. It must be set before setInfoFromResponse
     * or the "ARONOFF" branch reads it, and onBackPressed checks isInitialized before using it.
     */
    lateinit var responseDetail: MemberShipDetailModel
    /**
     * Builds the one-line profile summary shown under the member name, starting from an empty
     * string.
     */
    var bufBasic: String?=""
    lateinit var buf: StringBuilder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* inflate layout */
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_membership_renew)
        mHomeModel = MemberShipInfoModel()
        mBinding.viewModel = mHomeModel
        // The observer is registered before callMembershipAPI can run below, so update receives
        // that call's result.
        mHomeModel!!.addObserver(this)

        setSupportActionBar(mBinding.toolbar.findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setTitle(R.string.title_membership_details)

        // Starts in the loading state; setInfoFromResponse or the error branch of update later
        // hides the progress view.
        mBinding.memberProgress.visibility = View.VISIBLE
        mBinding.memberError.visibility = View.GONE
        mBinding.layMemberDetailContent.visibility = View.GONE

        // Use the membership details passed in, otherwise load them
        val membershipResponse = intent.getStringExtra("MembershipResult")
        // When an extra is present the network call is skipped entirely and the passed JSON is
        // rendered straight away.
        if (membershipResponse != null) {
            val gson = Gson()
            responseDetail = gson.fromJson(membershipResponse, MemberShipDetailModel::class.java)
            setInfoFromResponse()
        } else {
            mHomeModel!!.callMembershipAPI()
        }
        // change the fonts
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    private fun setInfoFromResponse() {
        mBinding.memberProgress.visibility = View.GONE
        mBinding.memberError.visibility = View.GONE
        mBinding.layMemberDetailContent.visibility = View.VISIBLE

        // product benefit data
        mBinding.tvArGainTitle.text = responseDetail.getMEMBERSHIPDETAILS()!!.getARGAINTITLE()
        mBinding.tvArGainDesc.text = responseDetail.getMEMBERSHIPDETAILS()!!.getARGAINDESC()
        mBinding.tvArBenefitTitle.text = responseDetail.getMEMBERSHIPDETAILS()!!.getARBENEFITSTITLE()
        buf = StringBuilder()
        // Each benefit gets a bullet, and the entries are separated by a blank line with none
        // after the last. For example, ["A","B"] becomes "• A\n\n• B", and an empty list leaves
        // the text empty.
        for (i in 0 until responseDetail.getMEMBERSHIPDETAILS()!!.getPACKAGEBENEFITS()!!.size) {
            buf.append("\u2022 ").append(responseDetail.getMEMBERSHIPDETAILS()!!.getPACKAGEBENEFITS()!![i])
            if (responseDetail.getMEMBERSHIPDETAILS()!!.getPACKAGEBENEFITS()!!.size - 1 != i) {
                buf.append("\n\n")
            }
        }
        mBinding.tvArBenefits.text = buf.toString()

        // Filling the note text is delegated to the view model, which receives the TextView and
        // the full response.
        mHomeModel?.setNoteInfo(this, mBinding.tvMembershipNote, responseDetail)

        mBinding.tvMemberName.text = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "User_Name")
        val age = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_AGE)
        // The trim predicate { it <= ' ' } strips spaces and control characters, so blank
        // preferences are skipped. For example, age "28", city "Pune", occupation "Engineer" and
        // the rest blank give "28 yrs, Pune, Engineer.". Each field except occupation ends with ",
        // ", and occupation ends with ".".
        if (age.trim { it <= ' ' }.length > 0)
            bufBasic = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_AGE) + " yrs, "
        val height = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_HEIGHT)
        if (height.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_HEIGHT) + ", "

        val education = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_EDUCATION)
        if (education.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_EDUCATION) + ", "

        val city = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_CITY)
        if (city.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_CITY) + ", "

        val state = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_STATE)
        if (state.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_STATE) + ", "

        val country = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_COUNTRY)
        if (country.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_COUNTRY) + ", "

        val occupation = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_OCCUPATION)
        if (occupation.trim { it <= ' ' }.length > 0)
            bufBasic = bufBasic + SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_OCCUPATION) + "."

        mBinding.tvMemberDesc.text = bufBasic
        // The male placeholder drawable is chosen when Constants.USER_GENDER equals "1" ignoring
        // case, otherwise the female one. The same drawable is passed for both drawable arguments,
        // and the image URL comes from the trimmed stored value via getimageUrl.
        if (Constants.USER_GENDER.equals("1", ignoreCase = true)) {
            CommonUtilities.getInstance().loadGlideImage(applicationContext,
                    CommonUtilities.getInstance().getimageUrl(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_IMAGE_URL).trim { it <= ' ' }),
                    mBinding.ivMemberImg,
                    R.drawable.add_photo_male,
                    R.drawable.add_photo_male,
                    1,
                    false,
                    true
            )
        } else {
            CommonUtilities.getInstance().loadGlideImage(applicationContext,
                    CommonUtilities.getInstance().getimageUrl(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_IMAGE_URL).trim { it <= ' ' }),
                    mBinding.ivMemberImg,
                    R.drawable.add_photo_female,
                    R.drawable.add_photo_female,
                    1,
                    false,
                    true
            )
        }

    }

    /**
     * Dispatches on the runtime type of the pushed value: a detail model renders the screen, an
     * ErrorHandler shows an error text and a String is treated as a UI request.
     */
    override fun update(observable: Observable?, response: Any?) {
        if (response is MemberShipDetailModel) {
            // Success Result
            responseDetail = response
            setInfoFromResponse()

        } else if (response is ErrorHandler) {
            // Error Block
            mBinding.memberProgress.visibility = View.GONE
            mBinding.memberError.visibility = View.VISIBLE
            val errorResponse = response as ErrorHandler
            // Network Error
            if (errorResponse.reqType as Int == 9999) {
                if (errorResponse.error is String) {
                    mBinding.memberError.text = errorResponse.error as String
                } else if (errorResponse.error is Int) {
                    mBinding.memberError.text = resources.getString(errorResponse.error as Int)
                } else {
                    mBinding.memberError.text = resources.getString(R.string.network_msg)
                }
            } else {
                mBinding.memberError.text = resources.getString(R.string.common_error_msg)
            }
        } else if (response is String) {//Auto renew Y or N
            // The popup message is HTML, with the first description in bold, a blank line, then
            // the second description, converted by setFromHtml.
            if (response == "ARONOFF") {
                val buf = StringBuilder()
                buf.append("<b>")
                buf.append(responseDetail.getMEMBERSHIPDETAILS()!!.getAUTORENEWPOPUPDESC()).append("</b>")
                        .append("<br><br>")
                buf.append(responseDetail.getMEMBERSHIPDETAILS()!!.getAUTORENEWPOPUPDESC1())

                var autoRenew = responseDetail.getMEMBERSHIPDETAILS()!!.getAUTORENEW()
                // Only when auto-renew is currently 1 does the user confirm first. The API call
                // sits on the "Yes" button, which is the negative button, while "No" only
                // dismisses. Any other value, including null, calls the API at once. In both cases
                // the current AUTORENEW value is passed.
                if (autoRenew != null && autoRenew == 1) {
                    // Show Alert
                    AlertDialog.Builder(this).setCancelable(false).setMessage(CommonUtilities.getInstance().setFromHtml(buf.toString())).setNegativeButton("Yes", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            // Call API
                            mHomeModel!!.callAutoRenewAPI(responseDetail.getMEMBERSHIPDETAILS()!!.getAUTORENEW())
                        }
                    }).setPositiveButton("No", null).show()
                } else {
                    // Call API
                    mHomeModel!!.callAutoRenewAPI(responseDetail.getMEMBERSHIPDETAILS()!!.getAUTORENEW())
                }
            }
        }

    }

    override fun onBackPressed() {
        // If details never loaded, no result is set, so the caller receives Activity's default
        // canceled result.
        if (::responseDetail.isInitialized) {
            val gson = Gson()
            val autoRenewResult = gson.toJson(responseDetail, MemberShipDetailModel::class.java)
            val returnIntent = Intent()
            returnIntent.putExtra("AutoRenewalResult", autoRenewResult)
            setResult(Activity.RESULT_OK, returnIntent)
        }
        finish()
    }
}
