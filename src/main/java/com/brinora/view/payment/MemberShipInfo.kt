/*
 * Shows a member's plan details, which arrive from MemberShipInfoModel through java.util.Observer
 * callbacks. onCreate binds the layout, registers the model with the lifecycle and registers this
 * activity as the model's observer. update branches on the payload's type: an ErrorHandler shows
 * an error, a String command starts the auto-renew or upgrade flow, and a MemberShipDetailModel is
 * stored in responseDetail and rendered by setResponseToView. payBundleList packs the chosen
 * product into a Bundle for Payment_Cards_new. MembershipAutoRenew returns updated details as JSON
 * in onActivityResult, and those details are rendered again.
 */
package com.brinora.view.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.MemberShipDetailModel
import com.brinora.databinding.MvvmMembershipInfoBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.payment.MemberShipInfoModel
import java.util.Observable
import java.util.Observer

class MemberShipInfo: BaseActivity(),Observer,LifecycleOwner {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MvvmMembershipInfoBinding

    var mHomeModel: MemberShipInfoModel? = null

    /**
     * Set only when a MemberShipDetailModel reaches update. The String commands and payBundleList
     * read it, so they need the details to have arrived first.
     */
    lateinit var responseDetail: MemberShipDetailModel

    /**
     * JSON form of responseDetail, passed to MembershipAutoRenew under the "MembershipResult"
     * extra.
     */
    lateinit var responseDetailStr: String

    /**
     * Rebuilt from scratch on each payBundleList call, so it holds the product that was requested
     * last.
     */
    var paymentmap: HashMap<String, String>? = null

    /**
     * Profile summary line, reset to empty at the start of every setResponseToView run.
     */
    var buf: String? = ""

    /**
     * Add-on blocks this activity added to addonLayout. They are tracked so that a later render
     * removes them before building new ones, instead of stacking duplicates.
     */
    private val addonViews = mutableListOf<View>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches mBinding, because the binding is created together with
        // the content view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_membership_info)
        mHomeModel = MemberShipInfoModel()
        mBinding.viewModel = mHomeModel
        // The model observes the lifecycle, and the next line lets it push results to update; both
        // run before any data can arrive.
        lifecycle.addObserver(mHomeModel!!)
        mHomeModel!!.addObserver(this)

        setSupportActionBar(mBinding.toolbar.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setTitle(R.string.title_membership_details)
        }

        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }


    /**
     * Converts dp to pixels using the display density and truncates the result, e.g. 40 dp at
     * density 2.0 gives 80 px, and 10 dp at density 1.5 gives 15 px.
     */
    private fun getPixelValue(dp: Int): Int {
        val resources = this.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }


    /**
     * Called by the model with one of three payload types; payloads of any other type are ignored.
     */
    override fun update(observable: Observable?, data: Any?) {
        when (data) {
            is ErrorHandler -> {
                // Every error hides the progress view and shows memberError, even when the message
                // itself goes to a toast.
                mBinding.memberProgress.visibility = View.GONE
                mBinding.memberError.visibility = View.VISIBLE

                // Code 9999 writes the message into memberError, 9998 shows it as a toast, and any
                // other code shows the generic common_error_msg toast.
                when (data.reqType) {
                    9999 -> {
                        val error = data.error
                        // The error can be a literal String or an Int string resource id; anything
                        // else falls back to network_msg.
                        if (error is String) {
                            mBinding.memberError.text = error
                        } else if (error is Int) {
                            mBinding.memberError.text = resources.getString(error)
                        } else {
                            mBinding.memberError.text = resources.getString(R.string.network_msg)
                        }
                    }

                    9998 -> {
                        val error = data.error
                        if (error is String) {
                            CommonUtilities.getInstance().displayToastMessage(error, this)
                        } else if (error is Int) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(error), this)
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                        }
                    }

                    else -> {
                        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), this)
                    }
                }
            }

            is String -> {
                // If AUTORENEW is 1, the auto-renew screen opens with the current details as JSON.
                // Otherwise the model's auto-renew API is called with the current AUTORENEW value.
                if (data == "ARONOFF") {
                    if (responseDetail.MEMBERSHIPDETAILS!!.AUTORENEW == 1) {
                        responseDetailStr = Gson().toJson(responseDetail, MemberShipDetailModel::class.java)
                        startActivityForResult(Intent(this, MembershipAutoRenew::class.java).putExtra("MembershipResult", responseDetailStr), 1)
                    } else {
                        mHomeModel!!.callAutoRenewAPI(responseDetail.MEMBERSHIPDETAILS!!.AUTORENEW)
                    }
                } else if (data == "ARAPICALL") {
                    responseDetailStr = Gson().toJson(responseDetail, MemberShipDetailModel::class.java)
                    startActivityForResult(Intent(this, MembershipAutoRenew::class.java).putExtra("MembershipResult", responseDetailStr), 1)
                }else if(data=="HIGHERPACKUPGRADE")
                {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.label_MembershipDetails), resources.getString(R.string.action_click), resources.getString(R.string.label_Payment_Upgrade_Higher), 1)
                    // ADDON_SEPERATE is a shared global; false steers payBundleList to the
                    // higher-pack branch, where the "0" pack id is not read.
                    Constants.ADDON_SEPERATE=false
                    startActivity(Intent(this, Payment_Cards_new::class.java).putExtra("payBundle",payBundleList(Constants.ADDON_SEPERATE,"0")))
                }
            }

            is MemberShipDetailModel -> {
                // Stored before rendering so that later commands, button clicks and payBundleList
                // all read these details.
                responseDetail = data
                mBinding.memberProgress.visibility = View.GONE
                mBinding.layMemberDetailContent.visibility = View.VISIBLE
                setResponseToView(data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setResponseToView(data: MemberShipDetailModel) {
        mBinding.tvMemberName.text = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "User_Name")

        val memberAge = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_AGE)
        buf = ""
        // Each non-blank preference value is appended with ", ", and occupation ends with ".";
        // e.g. age "28" and one city value "X" alone give "28 yrs, X, ".
        if (!memberAge.toString().trim().isEmpty()){
            buf = "$memberAge yrs, "
        }
        val memberHeight = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_HEIGHT)
        if(!memberHeight.toString().trim().isEmpty()){
            buf+="$memberHeight, "
        }
        val memberEducation = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_EDUCATION)
        if(!memberEducation.toString().trim().isEmpty()){
            buf+="$memberEducation, "
        }
        val memberCity = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_CITY)
        if(!memberCity.toString().trim().isEmpty()){
            buf += memberCity+", "
        }
        val memberState = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_STATE)
        if(!memberState.toString().trim().isEmpty()){
            buf+="$memberState, "
        }
        val memberCountry = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_COUNTRY)
        if(!memberCountry.toString().trim().isEmpty()){
            buf+="$memberCountry, "
        }
        val memberOccupation = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_OCCUPATION)
        if(!memberOccupation.toString().trim().isEmpty()){
            buf+="$memberOccupation."
        }

        mBinding.tvMemberDesc.text = buf


        val memImage = CommonUtilities.getInstance().getimageUrl(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.USER_IMAGE_URL).toString().trim())
        // Placeholder and error image are the male drawable when Constants.USER_GENDER equals "1"
        // (case-insensitive), and the female drawable otherwise.
        val defaultMgs = if (Constants.USER_GENDER.equals("1", true)) {
            R.drawable.add_photo_male
        } else {
            R.drawable.add_photo_female
        }
        CommonUtilities.getInstance().loadGlideImage(applicationContext, memImage, mBinding.ivMemberImg, defaultMgs, defaultMgs, 1, false, true)

        // MEMBERSHIPDETAILS, MOBILENUMBECOUNT and SMSNUMBECOUNT are forced non-null here; a
        // response missing any of them throws NullPointerException.
        mBinding.tvMatriId.text = data.MEMBERSHIPDETAILS!!.MATRIMONYID
        mBinding.tvMembershipType.text = data.MEMBERSHIPDETAILS!!.MEMBERSHIPTYPE
        mBinding.tvLastRenewed.text = data.MEMBERSHIPDETAILS!!.LASTRENEWED
        mBinding.tvExpireDate.text = data.MEMBERSHIPDETAILS!!.MEMBERSHIPEXPIREON
        mBinding.tvRemainingPeriod.text = data.MEMBERSHIPDETAILS!!.REMAININGVALIDITYPERIOD

        mBinding.tvMobTotalCount.text = data.MOBILENUMBECOUNT!!.TOTALPHONENOS.toString()
        mBinding.tvMobCountLeft.text = data.MOBILENUMBECOUNT!!.NUMBERSLEFT.toString()
        mBinding.tvSmsTotalCount.text = data.SMSNUMBECOUNT!!.TOTALSMSNOS.toString()
        mBinding.tvSmsCountLeft.text = data.SMSNUMBECOUNT!!.SMSLEFT.toString()

            // Sections are only ever switched to VISIBLE in this method, so a later render with
            // the flag off leaves a section shown earlier still visible.
            if (data.MEMBERSHIPDETAILS!!.AUTORENEWFLAG == 1) {
                mBinding.layMembershipNote.visibility = View.VISIBLE
                mHomeModel?.setNoteInfo(MemberShipInfo@this, mBinding.tvMembershipNote, data)
            }

            if (data.PHADDONFLAG == 1) {
                mBinding.profilehighlighterLayout.visibility = View.VISIBLE
                // An empty SETPHOTOSTATUS shows the start and expiry dates; a non-empty one hides
                // them and shows the status text instead. A null SETPHOTOSTATUS throws at the !!.
                if (data.SETPHOTOSTATUS?.isEmpty()!!) {
                    mBinding.tvProfHlghtStart.text = data.PHSTARTDATE
                    mBinding.tvProfileHlghtExp.text = data.PHEXPIRYDATE
                } else {
                    mBinding.tvProfHlghtStart.visibility = View.GONE
                    mBinding.tvProfileHlghtExp.visibility = View.GONE
                    mBinding.tvProfileHlghtContent.visibility = View.VISIBLE
                    mBinding.tvProfileHlghtContent.text = data.SETPHOTOSTATUS
                }
            }

            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                if (data.ADDONPACKFLAG == 1) {
                    mBinding.addonLayout.visibility = View.VISIBLE
                    // Clears blocks from an earlier render, e.g. after the auto-renew screen
                    // returns, before building the current set.
                    addonViews.forEach { mBinding.addonLayout.removeView(it) }
                    addonViews.clear()
                    var i = 0
                    // One params object and one paramstxt object are shared by every block; each
                    // loop pass sets the same margins on them again.
                    val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, getPixelValue(40))
                    val paramstxt = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    // One block (title, description, buy button) per add-on pack; the pack key is kept as the button tag
                    for ((requestType, addonPek) in data.ADDONPACKDET!!) {
                        // One-based position of the current pack, used to decide whether a divider
                        // follows it.
                        i++
                        val mybutton = Button(this)
                        val tv1 = TextView(this)
                        val tv2 = TextView(this)

                        val linearLayout = LinearLayout(this)
                        linearLayout.orientation = LinearLayout.VERTICAL

                        paramstxt.setMargins(0, getPixelValue(10), 0, 5)
                        tv1.layoutParams = paramstxt
                        tv1.gravity = Gravity.CENTER
                        tv2.gravity = Gravity.CENTER

                        tv1.setTextColor(ContextCompat.getColor(this, R.color.black))

                        params.setMargins(getPixelValue(60), getPixelValue(10), getPixelValue(60), getPixelValue(10))
                        mybutton.layoutParams = params
                        mybutton.setTextColor(ContextCompat.getColor(this, R.color.white))
                        mybutton.background = ContextCompat.getDrawable(this, R.drawable.rounded_btn_services)
                        // The listener reads the button's tag when clicked; the tag is the pack
                        // key set at the end of the loop, and payBundleList uses it to look up the
                        // pack in the responseDetail held at click time.
                        mybutton.setOnClickListener {
                            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                                // Setting the global flag to true makes payBundleList build an
                                // add-on bundle instead of a higher-pack one.
                                Constants.ADDON_SEPERATE=true
                                startActivity(Intent(applicationContext,Payment_Cards_new::class.java).putExtra("payBundle",payBundleList(Constants.ADDON_SEPERATE,it.tag.toString())))
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
                            }
                        }

                        linearLayout.addView(tv1)
                        linearLayout.addView(tv2)
                        linearLayout.addView(mybutton)

                        // A 3 px grey divider follows every block except the last, e.g. three
                        // packs get two dividers.
                        if (i != data.ADDONPACKDET!!.size) {
                            val imageView1 = ImageView(this)
                            val parImage = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, 3)
                            imageView1.layoutParams = parImage
                            imageView1.setBackgroundColor(ContextCompat.getColor(this, R.color.light_grey))
                            linearLayout.addView(imageView1)
                        }

                        // The setTextAppearance(int) overload exists only from API 23, so older
                        // devices keep the default text style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            tv1.setTextAppearance(R.style.fontLight)
                            tv2.setTextAppearance(R.style.fontLight)
                            mybutton.setTextAppearance(R.style.fontLight)
                        }
                        mBinding.addonLayout.addView(linearLayout)
                        addonViews.add(linearLayout)

                        tv1.text = CommonUtilities.getInstance().setFromHtml(addonPek.NAME)


                        // ADDONDESC is forced non-null, and only its first entry is shown; an
                        // empty list leaves the description blank.
                        val strTest = addonPek.ADDONDESC!!
                        if (strTest.isNotEmpty()) {
                            tv2.text = CommonUtilities.getInstance().setFromHtml(addonPek.ADDONDESC!![0])
                        }

                        mybutton.text = resources.getString(R.string.membership_buynow)
                        // The tag is set after the listener is attached, which works because the
                        // listener reads it only at click time.
                        mybutton.setTag(requestType)
                    }
                }
            }
            // The astro-match counts are shown only when the AMADDONFLAG add-on is active.
            if (data.AMADDONFLAG == 1) {
                mBinding.layAstroDesc.visibility = View.VISIBLE
                mBinding.tvAstroTotCount.text = data.AMTOTALMATCHNO
                mBinding.tvAstroCountLeft.text = data.AMNUMBERSLEFT
            }
            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                // While the payment page is enabled, HIGHERPACKUPGRADE must be present, or the !!
                // throws.
                if (data.HIGHERPACKUPGRADE!!.HIGHERPACKENABLE==1)
                {mBinding.btnUpgradeHigher.visibility = View.VISIBLE}
            }
    }

    /**
     * Builds the payment bundle. With id_Addon true it reads the ADDONPACKDET entry for idPack,
     * and a missing key throws at addonPack!!. With false it reads HIGHERPACKUPGRADE, including
     * the previously paid amount.
     */
    private fun payBundleList(id_Addon:Boolean,idPack:String):Bundle {
        if(id_Addon) {
            val addonPack = responseDetail.ADDONPACKDET!![idPack]
            paymentmap = hashMapOf()
            paymentmap!!.put("PRODUCTID", addonPack!!.PRODUCT_ID.toString())
            paymentmap!!.put("NAME", addonPack!!.NAME.toString())
            paymentmap!!.put("VALIDMONTHS", addonPack!!.VALIDMONTHS.toString())
            paymentmap!!.put("VALIDDAYS", addonPack!!.VALIDMONTHS.toString())
            paymentmap!!.put("HIGHERPACKENABLE",0.toString())
        }
        else{
            val higherUpgrade=responseDetail.HIGHERPACKUPGRADE
            paymentmap = hashMapOf()
            paymentmap!!.put("PRODUCTID", higherUpgrade!!.HIGHERPACKPRODUCTID.toString())
            paymentmap!!.put("HIGHERPACKENABLE", higherUpgrade!!.HIGHERPACKENABLE.toString())
            paymentmap!!.put("OLDPRDPURCHASEAMOUNT", higherUpgrade!!.OLDPRDPURCHASEAMOUNT.toString())
        }

        val payment = Bundle()
        // The map travels under the "HashMap" key; HashMap is Serializable, so the whole map goes
        // into the Bundle.
        payment.putSerializable("HashMap", paymentmap)
        payment.putSerializable("currency", "")

        return payment
    }

    /**
     * Request code 1 matches both auto-renew launches; on RESULT_OK the "AutoRenewalResult" JSON
     * is parsed and shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val result = Gson().fromJson(data!!.extras!!.getString("AutoRenewalResult"), MemberShipDetailModel::class.java)
            // Only the views are refreshed here; responseDetail is not replaced, so later commands
            // and payment bundles still read the details that came from the model.
            setResponseToView(result)
        }
    }
}
