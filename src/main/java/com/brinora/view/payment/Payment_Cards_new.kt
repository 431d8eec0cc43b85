/*
 * Runs the payment screen for one membership plan. It posts the plan from the launching intent to
 * the server, then shows the returned price, add-ons, discounts and one row per payment option,
 * and acts when a row is tapped. Each network call uses RetrofitConnect with this activity as
 * listener, so every response comes back to onReceiveResult by request code. 2015 builds the page,
 * 2018 brings a per-option redirect that handlePaymentRedirect turns into a fragment or a
 * PaymentActivity launch, and 20121 brings UPI order data that startPayment passes to
 * WebViewActivity. Shared state lives in fields: payment_plan_map comes from the intent,
 * addonPacks and totalammount are filled while the page is built, and optionSelected, fragId and
 * ivArrow are set just before each 2018 request and read when its response arrives (optionSelected
 * also before the UPI order).
 */
package com.brinora.view.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import c.c.a.a.LiveChatManager
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.UpiParser
import com.brinora.databinding.FragmentPaymentModeFragmentNewBinding
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomCheckBox
import com.brinora.helpers.CustomTextView
import com.brinora.helpers.ToolTip
import com.brinora.helpers.ToolTipView
import com.brinora.ui.activities.Gateway
import com.brinora.ui.activities.JuspayGateway
import com.brinora.ui.activities.PaymentActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.PaypalActivity
import com.brinora.ui.fragments.Common_RightMenu_Fragment1
import com.brinora.ui.fragments.DoorstepFragment
import com.brinora.ui.fragments.NetbankingTab
import com.brinora.ui.fragments.PaymentCardTab
import com.brinora.ui.fragments.Paytm
import com.brinora.ui.fragments.Rupay
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.ui.webview.WebViewActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.razorpay.BaseRazorpay
import com.razorpay.Razorpay
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Also listens for NetbankingTab and the right-menu fragment; their callbacks onClickItem and
 * onItemSelect open and close the bank drawer on the right.
 */
@Suppress("RedundantExplicitType")
class Payment_Cards_new : BaseActivity(), ApiRequestListener, NetbankingTab.FirstPageRegistrationListener, Common_RightMenu_Fragment1.CommonRightMenuFragmentListener {
    /**
     * Built once when the activity is constructed; every request in the class (2015, 2018, 20119,
     * 20121) goes through this one service instance.
     */
    internal var retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    internal var mFragmentManager: FragmentManager?=null
    private var mFragmentTransaction: FragmentTransaction?=null
    /**
     * Passed to every AddToEnqueue call, so all responses and errors come back to onReceiveResult
     * and onReceiveError on this activity.
     */
    internal var mListener: ApiRequestListener = this
    internal var razorpay:Razorpay?=null
    /**
     * Sent unchanged as a positional parameter in both the 2015 and 2018 requests; nothing in the
     * class reassigns it.
     */
    internal var UpdateTrack: String = "true"
    /**
     * One map per payment option, in the order the server's PAYMENTOPTIONS keys iterate. The whole
     * list goes to PaymentActivity, and entries 0 and 1 supply its two label extras.
     */
    internal var paymentlist_option_map: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Holds the key of the tapped option row. sendPaymentRedirection sets it, and
     * handlePaymentRedirect parses it as an Int to pick a fragment, so it has to be numeric when a
     * 2018 response arrives.
     */
    internal var optionSelected: String = ""
    /**
     * Read for the Paytm row limit check, sent as the last 2018 parameter and passed as
     * PACKAGE_RATE to the Paytm fragment.
     */
    internal var totalamount: String = ""
    private var product_id: String = ""
    /**
     * The payable total the page computes. It is kept apart from totalamount: addonWithPackagetemp
     * stores the formatted sum here and addonSeperate stores the raw add-on OFFERRATE. It is
     * passed to PaymentActivity as AMOUNT only when not empty.
     */
    internal var totalammount = ""
    /**
     * Bank names, sorted alphabetically, handed to the right menu fragment in onClickItem;
     * net_bank_map keeps code-to-name pairs for the fragment bundle.
     */
    internal var netbanklist = ArrayList<String>()
    internal var net_bank_map = HashMap<String, String>()
    /**
     * Arrow image of each option row, keyed by the row index i used while the rows are built.
     */
    internal var ivSparseImage = SparseArray<ImageView>()
    /**
     * Container id (row index + 1) that callCommonFragment places the option fragment into. It is
     * set before the 2018 request and read when the response arrives.
     */
    private var fragId: Int = 0
    /**
     * Arrow of the last tapped row. It must be set by sendPaymentRedirection before
     * handlePaymentRedirect runs, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var ivArrow: ImageView
    /**
     * Row index of the last tapped option, worked out as frame id minus 1 and sent to
     * PaymentActivity as "position".
     */
    private var clcikposition: Int = 0
    private lateinit var dataBinding: FragmentPaymentModeFragmentNewBinding

    /**
     * These lateinit fields are only assigned in onCreate. The plan fields need a "payBundle"
     * extra holding a "HashMap"; without it the first read throws, and that exception is caught
     * and logged by the calling method.
     */
    internal lateinit var sess_matriid: String
    internal lateinit var payment_plan_map: HashMap<String, String>
    lateinit var payment_option_map: HashMap<String, String>
    lateinit var currency_symbol: String
    lateinit var payment_source: String
    private var addon_add: Boolean = false
    /**
     * Running total for the page: plan offer rate plus the offer rates of add-ons, minus any
     * previous-pack and activation discounts.
     */
    private var totalRate = 0.0
    /**
     * Product ids of the selected add-ons, in insertion order. Several methods join them with ","
     * for request parameters and intent extras.
     */
    internal var addonPacks = ArrayList<String>()
    /**
     * Handles for the one-shot live-chat timer; onDestroy cancels both and sets them to null.
     */
    var timerTask: TimerTask? = null
    var timer: Timer?=null
    /**
     * Sent with the lead call on exit: "2" by default, and set to "1" when the toolbar home button
     * starts the back action.
     */
    private var backClickfromApp= "2"
    /**
     * The fragment that callCommonFragment last placed and removeCommonFragment removes; it stays
     * null until a row's redirect chooses one.
     */
    private var fragmentName: Fragment? = null
    /**
     * Tag of the option row that was tapped last; "" means no row is open, so the next tap on that
     * row opens it again.
     */
    var  tag_string=""

    /**
     * Sets up the layout, reads the plan from the intent and starts the 2015 request that builds
     * the page. sess_matriid and the plan fields must be assigned before loadPaymentOptions,
     * because it reads them into the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            dataBinding = DataBindingUtil.setContentView(this, R.layout.fragment_payment_mode_fragment_new)
            // The payment-page switch decides the title here. It also decides, further down,
            // whether the timer is scheduled and whether responses are handled at all.
            if (CommonUtilities.getInstance().isPaymentPageEnable())
                setToolbarTitle(getString(R.string.payment_option))
            else
                setToolbarTitle("Thank You")
            val mPayActivateBtn = dataBinding.layFooter.findViewById<CustomButton>(R.id.btnActivate)
            mPayActivateBtn!!.visibility = View.GONE
            // Sets the "PaymentAbadoned" preference to "0" each time the screen opens.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(applicationContext, "PaymentAbadoned", "0")
            if (com.gamooga.livechat.client.LiveChatActivity.current != null) {
                com.gamooga.livechat.client.LiveChatActivity.current.finish()
            }

            // Live chat opens by itself only if it wasn't opened in this session (openUpLiveChat
            // sets the flag and onDestroy clears it) and the payment page is enabled.
            if (!PaymentOffersActivityNew.isgamoogaOpened) {
                if (CommonUtilities.getInstance().isPaymentPageEnable())
                    gamoogaAutoOpen()
            }

            val mBundle = intent.getBundleExtra("payBundle")
            if (mBundle != null && mBundle.getSerializable("HashMap") != null) {
                @Suppress("UNCHECKED_CAST")
                payment_plan_map = mBundle.getSerializable("HashMap") as HashMap<String, String>
                // A missing currency becomes "", and a missing payment_source becomes "" as well.
                currency_symbol = if (mBundle.getString("currency") == null) "" else mBundle.getString("currency")!!
                payment_source = mBundle.getString("payment_source") ?: ""
            }
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId")
            paymentlist_option_map = java.util.ArrayList()
            setupBottomSpannable("Need help ?", Constants.payment_assistance_no)
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                // With the page disabled it shows a message and sends the 20119 track call.
                // loadPaymentOptions still runs, but onReceiveResult returns at once in this mode,
                // so neither response changes the screen.
                if (!CommonUtilities.getInstance().isPaymentPageEnable()) {
                    dataBinding.noPaymentContent.visibility = View.VISIBLE
                    dataBinding.tvMessage.text = String.format(resources.getString(R.string.muslim_payment), Constants.APP_NAME)
                    paymentTrack()
                }
                loadPaymentOptions()

            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(this)
            }
            // The bank drawer starts locked closed so it cannot be swiped open; onClickItem locks
            // it open when a bank list is requested.
            dataBinding.drawerLayoutPaymentOption.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, dataBinding.rightSlidingForbankFrameLayout)
            val metrics = DisplayMetrics()
            getWindowManager().getDefaultDisplay().getMetrics(metrics)
            // Sets the drawer panel to the full screen width, so the bank list covers the whole
            // screen.
            val params = dataBinding.rightSlidingForbankFrameLayout.layoutParams as DrawerLayout.LayoutParams
            params.width = metrics.widthPixels
            dataBinding.rightSlidingForbankFrameLayout.layoutParams = params
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Builds the footer "Need help ? Mail us | Live Chat" with two tappable parts. The title is
     * lower-cased, then its first letter is upper-cased, so "Need help ?" stays "Need help ?" and
     * the full text is 31 characters.
     */
    private fun setupBottomSpannable(optionselected: String, paymentassistanceNo: String) {
        val strTitle = optionselected.lowercase()
        var mtitleString = strTitle.substring(0, 1).uppercase() + strTitle.substring(1)
        val ss = SpannableString(mtitleString + " " + "Mail us" + " | " + "Live Chat")
        // Splitting on "|" makes sss[0] everything before the bar, "Need help ? Mail us " (20
        // characters), which becomes the end offset of the mail spans.
        val sss = ss.toString().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_SENDTO)
                // Tapping the mail part opens a chooser for an ACTION_SENDTO mailto: intent to
                // Constants.payment_assistance_no.
                intent.data = Uri.parse("mailto:$paymentassistanceNo")
                startActivity(Intent.createChooser(intent, "Payment Assistance"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Colours offsets 11 to 20, the text between the title and the bar (" Mail us ").
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccentNew)), mtitleString.length, sss[0].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpan, mtitleString.length, sss[0].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val clickableSpansecond = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUpLiveChat()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The last 9 characters are exactly "Live Chat" (offsets 22 to 31), so colour and tap
        // cover that word however long the title is.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccentNew)), ss.length - 9, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickableSpansecond, ss.length - 9, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the tap flash.
        dataBinding.layFooter.findViewById<CustomTextView>(R.id.txtHelp)!!.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.layFooter.findViewById<CustomTextView>(R.id.txtHelp)!!.highlightColor = Color.TRANSPARENT
        dataBinding.layFooter.findViewById<CustomTextView>(R.id.txtHelp)!!.text = ss
    }

    /**
     * Sets the shared opened flag so that a later onCreate does not schedule the automatic open,
     * then makes the same chat calls the timer makes.
     */
    private fun openUpLiveChat() {
        PaymentOffersActivityNew.isgamoogaOpened = true
        CommonServiceCodes.getInstance().GamoogaApiCall(this, "Payment_CN")
        LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.GAMOOGATAG))
    }

    /**
     * Request code 45120 is the WebViewActivity started by startPayment. An OK result with data
     * shows the "razor_pay" text as a failure reason and scrolls to the top so it is seen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 45120) {
            setToolbarTitle("Payment Failure")
            if (data != null) {
                val failureReason = data.getStringExtra("razor_pay")
                findViewById<ScrollView>(R.id.sv_main)!!.smoothScrollTo(0, 0)
                findViewById<LinearLayout>(R.id.layFailureReason)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.plan_fail)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.plan_fail)!!.text = failureReason
            }
        }
    }

    /**
     * An open bank drawer is closed first. Otherwise the lead API is told how the user left
     * (backClickfromApp) and the activity finishes. super is never called, so the fragment back
     * stack is not popped by the back key.
     */
    override fun onBackPressed() {
        if (dataBinding.drawerLayoutPaymentOption.isDrawerOpen(dataBinding.rightSlidingForbankFrameLayout)) {
            dataBinding.drawerLayoutPaymentOption.closeDrawer(dataBinding.rightSlidingForbankFrameLayout, true)
        } else {
            CommonServiceCodes.getInstance().callPaymentLeadAPI("2", product_id, "", backClickfromApp)
            finish()
            CommonUtilities.getInstance().setTransition(this, 1)
        }
    }

    /**
     * Clears the opened flag so the next payment screen may auto-open chat, and cancels the
     * pending timer so its task cannot run after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        PaymentOffersActivityNew.isgamoogaOpened = false
        if (com.gamooga.livechat.client.LiveChatActivity.current != null) {
            com.gamooga.livechat.client.LiveChatActivity.current.finish()
        }

        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                // Marks the exit as coming from the toolbar before sharing the normal back path.
                backClickfromApp = "1"
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Single callback for every enqueued request, told apart by request code. Codes with no
     * branch, such as 20119, are ignored. Any exception that escapes a branch is only printed.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        try {
            // Stop if the payment page is disabled
            if (!CommonUtilities.getInstance().isPaymentPageEnable()) {
                return
            }
            // The body is expected to be a String; null or empty gives the generic error toast and
            // stops here.
            val mResponse = response.body() as String?
            CommonUtilities.getInstance().cancelProgressDialog(this)
            if (mResponse == null || mResponse.isEmpty()) {
                CommonUtilities.getInstance().displayToastMessage(this.resources.getString(R.string.vp_commom_error_600), this)
                return
            }
            when (requestCode) {

                // Builds the page from the 2015 response: copies any missing plan fields, renders
                // price and add-ons, then inflates one tappable row per payment option.
                2015 -> {
                    dataBinding.layConnection.visibility = View.GONE
                    val json = JSONObject(mResponse)
                    val payment_data = json.getJSONObject("PAYMENTOPTIONS")
                    val package_data = payment_data.getJSONObject("SELECTEDPACKAGE").getJSONObject("SELECTEDPACKAGEDESC")
                    // Each key of the nested PAYMENTOPTIONS object becomes one row; the key itself
                    // becomes the row tag and later the optionSelected value.
                    val payment_options = payment_data.getJSONObject("PAYMENTOPTIONS").keys()
                    val addon_data = payment_data.getJSONObject("SELECTEDPACKAGE")

                    if (payment_data.has("PAYPAL_WEBURL")) {
                        Constants.Pay_pal_Weburl = payment_data.getString("PAYPAL_WEBURL")
                    }

                    // Values from the intent take precedence; server values only fill keys the
                    // intent left out (the offer rate also when left blank, as the add-on screens send it).
                    if (!payment_plan_map.containsKey("NAME") && package_data.has("NAME"))
                        payment_plan_map.put("NAME", package_data.getString("NAME"))
                    if (!payment_plan_map.containsKey("VALIDMONTHS") && package_data.has("VALIDMONTHS"))
                        payment_plan_map.put("VALIDMONTHS", package_data.getString("VALIDMONTHS"))
                    if (!payment_plan_map.containsKey("RATE") && package_data.has("RATE"))
                        payment_plan_map.put("RATE", package_data.getString("RATE"))
                    if (payment_plan_map.get("OFFERRATE").isNullOrEmpty() && package_data.has("OFFERRATE"))
                        payment_plan_map.put("OFFERRATE", package_data.getString("OFFERRATE"))
                    if (!payment_plan_map.containsKey("OFFERAVAILABLE") && package_data.has("OFFERAVAILABLE"))
                        payment_plan_map.put("OFFERAVAILABLE", package_data.getString("OFFERAVAILABLE"))

                    // The add-on mode decides the renderer: addonSeperate shows a single add-on
                    // product as the plan, and addonWithPackagetemp shows the plan with checkable
                    // add-ons and discounts.
                    if (Constants.ADDON_SEPERATE)
                        addonSeperate(addon_data)
                    else
                        addonWithPackagetemp(addon_data, package_data, json)

                    val payment_productoption = ArrayList<String>()
                    while (payment_options.hasNext()) {
                        payment_productoption.add(payment_options.next())
                    }
                    if (package_data.has("PRODUCT_ID"))
                        product_id = package_data.getString("PRODUCT_ID")
                    // The plan's rate, as the registration payment screen takes it, for the Paytm
                    // limit check, the 2018 request and the Paytm fragment.
                    totalamount = payment_plan_map.get("OFFERRATE") ?: ""
                    // Every option goes into paymentlist_option_map even when it gets no visible
                    // row, so list indexes count all options.
                    for (i in payment_productoption.indices) {
                        val optionsArray = payment_data.getJSONObject("PAYMENTOPTIONS").getJSONObject(payment_productoption[i])
                        // A new map on each pass, so after the loop payment_option_map is the last
                        // option's map, the same object as the last list entry;
                        // handlePaymentRedirect later writes into it.
                        payment_option_map = HashMap()
                        payment_option_map.put("LABEL", optionsArray.getString("LABEL"))
                        payment_option_map.put("DESCRIPTION", optionsArray.getString("DESCRIPTION"))
                        payment_option_map.put("PAYMENTOPTION", optionsArray.getString("PAYMENTOPTION"))
                        payment_option_map.put("CARDLOGO", optionsArray.getString("CARDLOGO"))

                        paymentlist_option_map.add(payment_option_map)

                        // Options other than "13" always get a row; option "13" gets one only when
                        // Constants.Paytm_limit is greater than totalamount.
                        if (optionsArray.getString("PAYMENTOPTION") != "13" || Constants.Paytm_limit > totalamount.toInt() && optionsArray.getString("PAYMENTOPTION") == "13") {
                            val layoutInflater = LayoutInflater.from(this)
                            val payment_view = layoutInflater.inflate(R.layout.registration_pay_option, dataBinding.layPaymentDetails, false)
                            val payid = payment_view.findViewById<View>(R.id.payment_creditcard_mode) as LinearLayout
                            val payoptions = payment_view.findViewById<View>(R.id.payment_creditcard) as TextView
                            val paycriteria = payment_view.findViewById<View>(R.id.payment_creditcard_value) as TextView
                            val paycardfragments = payment_view.findViewById<View>(R.id.layCardDetail) as FrameLayout
                            val cardLogo = payment_view.findViewById<View>(R.id.ivCardLogo) as ImageView
                            val img = payment_view.findViewById<View>(R.id.img1) as ImageView
                            // For row i the arrow and row get id i and the detail frame gets i +
                            // 1; for example the third row (i = 2) has frame id 3, later used as
                            // fragId, and clcikposition is 3 - 1 = 2.
                            img.id = i
                            ivSparseImage.put(i, img)
                            payid.id = i
                            paycardfragments.visibility = View.VISIBLE
                            paycardfragments.id = i + 1
                            payment_view.tag = payment_productoption[i]
                            payoptions.text = optionsArray.getString("LABEL")
                            paycriteria.text = optionsArray.getString("DESCRIPTION")


                            // Picks a logo by numeric option code; codes not listed keep the
                            // layout's default image.
                            when (Integer.parseInt(optionsArray.getString("PAYMENTOPTION"))) {
                                1 -> cardLogo.setImageResource(R.drawable.credit_card)
                                2 -> cardLogo.setImageResource(R.drawable.debit_card)
                                3 -> cardLogo.setImageResource(R.drawable.net_banking)
                                4 -> cardLogo.setImageResource(R.drawable.door_step)
                                6 -> cardLogo.setImageResource(R.drawable.rtgs_neft)
                                7 -> cardLogo.setImageResource(R.drawable.pay_at_bank)
                                10 -> cardLogo.setImageResource(R.drawable.paypal)
                                13 -> cardLogo.setImageResource(R.drawable.paytm)
                                14 -> cardLogo.setImageResource(R.drawable.rtgs_neft)
                                15 -> cardLogo.setImageResource(R.drawable.icn_hotline_assisted)
                                18 -> cardLogo.setImageResource(R.drawable.upi)
                            }
                            payment_view.setOnClickListener {
                                try {//Handle the Click Events For Each Payment Option

                                    // Tapping the open row again closes its fragment and clears
                                    // the tag. The "18" row never closes this way, so every tap on
                                    // it asks for a new UPI order.
                                    if (tag_string == payment_view.tag.toString() && !tag_string.contentEquals("18")) {

                                        //Remove the Current Fragment
                                        removeCommonFragment(img)
                                        // Reset the selected tag
                                        tag_string = ""
                                        return@setOnClickListener
                                    } else {
                                        tag_string = payment_view.tag.toString()
                                        // The tag compared here is the option key. The PayPal test
                                        // below instead compares the option's PAYMENTOPTION value.
                                        if (tag_string.contentEquals("18")) {
                                            optionSelected = tag_string
                                            getOrderIdForRazerAPI()

                                        } else if (optionsArray.getString("PAYMENTOPTION").toInt() == 10) {
                                            var paypalpys: String
                                            var addonPac = StringBuilder()
                                            // Joins add-on ids with commas and drops the trailing
                                            // comma, so ["A","B"] becomes "A,B".
                                            if (addonPacks.size >= 1) {
                                                for (j in addonPacks.indices) {
                                                    addonPac.append(addonPacks[j]).append(",")
                                                }
                                                addonPac = java.lang.StringBuilder(addonPac.substring(0, addonPac.length - 1))
                                            }
                                            when {
                                                addonPacks.size == 1 -> paypalpys = payment_data.getString("PAYPAL_WEBURL") + "&splchckoutaddon=" + addonPac.toString()
                                                addonPacks.size > 1 -> paypalpys = payment_data.getString("PAYPAL_WEBURL") + "&specialOfferAddon=" + addonPac.toString()
                                                else -> paypalpys = payment_data.getString("PAYPAL_WEBURL")
                                            }
                                            startActivity(Intent(applicationContext, PaypalActivity::class.java).putExtra("forPage", "HELPCENTER").putExtra("pageURL", paypalpys))
                                        } else {
                                            // All other options ask the server for a redirect
                                            // (request 2018); the response is handled in
                                            // handlePaymentRedirect, using the row's frame id and
                                            // arrow saved here.
                                            sendPaymentRedirection(package_data, payment_view.tag.toString(), paycardfragments.id, img)
                                        }
                                    }
                                    // Runs after every tap that doesn't close the row, including
                                    // the UPI and PayPal branches.
                                    clcikposition = paycardfragments.id - 1
                                } catch (e: Exception) {
                                    ExceptionTrack.getInstance().TrackLog(e)
                                }
                            }
                            dataBinding.layPaymentDetails.addView(payment_view)
                            // Leaves onReceiveResult once the last option's row is added; this is
                            // the last pass, so no rows are skipped.
                            if (i == payment_productoption.size - 1) {
                                return
                            }
                        }
                    }

                }
                2018 -> {
                    try {
                        // Failures are reported with the request code and raw response through
                        // TrackResponseCatch instead of the usual TrackLog.
                        handlePaymentRedirect(mResponse!!, requestCode, response)
                    } catch (e: Exception) {
                        try {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }

                    }
                }
                // UPI order reply from getOrderIdForRazerAPI. The body is converted to UpiParser;
                // a null result shows the generic error toast.
                20121 -> {
                    try {
                        CommonUtilities.getInstance().cancelProgressDialog(this)
                        val upiData = RetrofitConnect.getInstance().dataConvertor(response, UpiParser::class.java)
                        if (upiData == null) {
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.vp_commom_error_600), applicationContext)
                            return
                        }
                        // Response code "200" or "201" starts the payment. Any other code shows
                        // the server's ERRORDESC read from the raw body.
                        if (upiData.RESPONSECODE!!.contentEquals("200") || upiData.RESPONSECODE!!.contentEquals("201")) {
                            startPayment(upiData)
                        } else {
                            val errorJson = JSONObject(response.body() as String)
                            Toast.makeText(applicationContext, errorJson.getString("ERRORDESC"), Toast.LENGTH_LONG).show()
                        }
                    } catch (e: IOException) {
                        CommonUtilities.getInstance().cancelProgressDialog(this)
                        e.printStackTrace()
                    }
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Turns a 2018 redirect into the next step for the option tapped last. It relies on
     * optionSelected, fragId and ivArrow from sendPaymentRedirection and on payment_option_map
     * from the 2015 handler. Responses whose RESPONSECODE isn't "200" do nothing.
     */
    @Throws(Exception::class)
    private fun handlePaymentRedirect(mResponse: String, requestCode: Int, response: Response<*>) {
        try {
            val responseJson = JSONObject(mResponse)
            if (responseJson.getString("RESPONSECODE").equals("200", ignoreCase = true)) {
                val paymentredirect = responseJson.getJSONObject("PAYMENTREDIRECT")
                val package_rate = paymentredirect.getJSONObject("PACKAGERATEDESC")
                // Order id and amounts are written into the shared payment_option_map, which is
                // then passed whole to the option fragment through the bundle.
                payment_option_map.put("ORDERID", package_rate.getString("ORDERID"))
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "", package_rate.getString("ORDERID"))
                payment_option_map.put("package_CURRENCY", package_rate.getString("CURRENCY"))
                payment_option_map.put("ACTUALAMOUNT", package_rate.getString("ACTUALAMOUNT"))
                payment_option_map.put("DISPLAYTOTAMOUNTPAID", package_rate.getString("DISPLAYTOTAMOUNTPAID"))

                val addon_data = paymentredirect.getJSONObject("SELECTEDPACKAGE")
                // Uses the same add-on mode switch as the 2015 handler, so the fields filled here
                // match how the page was rendered.
                if (Constants.ADDON_SEPERATE)
                    addonSeperatenew(paymentredirect, package_rate)
                else
                    addonWithPackage(addon_data, package_rate)

                // Stored in the global Constants.GatewayMode for the gateway screens to read
                // later.
                Constants.GatewayMode = responseJson.getString("ENABLEJUSTPAYBROWSER")

                // The bank list is rebuilt only when the stored country code equals "98" and the
                // server sent NETBANKINGBANKS; it is cleared first so repeat taps don't add
                // duplicates.
                if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code").equals("98", ignoreCase = true) && paymentredirect.has("NETBANKINGBANKS")) {
                    netbanklist.clear()
                    net_bank_map.clear()
                    val netbankingbanks = paymentredirect.getJSONObject("NETBANKINGBANKS")
                    val netbankingbanks_temp = netbankingbanks.keys()
                    while (netbankingbanks_temp.hasNext()) {
                        val bankcode = netbankingbanks_temp.next()
                        val bankname = netbankingbanks.getString(bankcode)
                        netbanklist.add(bankname)
                        net_bank_map[bankcode] = bankname
                    }
                    Collections.sort(netbanklist)
                }
                //Initialize Payment Fragment Tabs
                val bundle = Bundle()
                // "isnriflag" is set only for country codes other than "98"; otherwise the key is
                // absent.
                if (!SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code").equals("98", ignoreCase = true)) {
                    bundle.putBoolean("isnriflag", true)
                }
                bundle.putString("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"))
                bundle.putSerializable("payment_option_map", payment_option_map)
                bundle.putString("pay_option", optionSelected)
                bundle.putSerializable("net_bank_map", net_bank_map)
                bundle.putString("CallFrom", "FromPayment")


                // Option "4" does nothing further here. Any other value has to be numeric, or
                // parseInt throws and the error goes to the 2018 catch.
                if (!optionSelected.equals("4", ignoreCase = true)) {
                when (Integer.parseInt(optionSelected)) {
                    // Options 1 and 2 both open DoorstepFragment in the tapped row's frame, after
                    // removing the fragment shown before.
                    2, 1 ->
                        {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.category_Register), resources.getString(R.string.action_click), resources.getString(R.string.category_payment_doorstep), 1)
                        removeCommonFragment(this.ivArrow)

                        fragmentName = DoorstepFragment()
                        fragmentName!!.arguments = bundle
                        callCommonFragment(this.fragId, this.ivArrow)
                    }

                    // Options 8 and 9 open the card tab fragment.
                    8, 9 ->
                        {
                        removeCommonFragment(this.ivArrow)
                        fragmentName  = PaymentCardTab()
                        fragmentName !!.arguments = bundle
                        callCommonFragment(this.fragId, this.ivArrow)
                    }

                    // Paytm opens only when the redirect carries PAYTMCHECKSUM. Its fields are
                    // copied into a parameter map for the Paytm fragment, and without it nothing
                    // happens.
                    13 -> {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.category_Register),
                                resources.getString(R.string.action_payment_option), resources.getString(R.string.label_paytm), 1)
                        if (paymentredirect.has("PAYTMCHECKSUM")) {
                            val paytmchecksum = paymentredirect.getJSONObject("PAYTMCHECKSUM")
                            val paramMap = HashMap<String, String>()
                            paramMap["MID"] = paytmchecksum.getString("MID")
                            paramMap["ORDER_ID"] = paytmchecksum.getString("ORDER_ID")
                            paramMap["CUST_ID"] = paytmchecksum.getString("CUST_ID")
                            paramMap["CHANNEL_ID"] = paytmchecksum.getString("CHANNEL_ID")
                            paramMap["TXN_AMOUNT"] = paytmchecksum.getString("TXN_AMOUNT")
                            paramMap["WEBSITE"] = paytmchecksum.getString("WEBSITE")
                            paramMap["CALLBACK_URL"] = paytmchecksum.getString("CALLBACK_URL")
                            paramMap["CHECKSUMHASH"] = paytmchecksum.getString("CHECKSUMHASH")
                            paramMap["INDUSTRY_TYPE_ID"] = paytmchecksum.getString("INDUSTRY_TYPE_ID")
                            bundle.putString("product_id", product_id)
                            bundle.putString("PACKAGE_RATE", totalamount)
                            bundle.putString("AddonPacks", "")
                            bundle.putString("order_id", paytmchecksum.getString("ORDER_ID"))
                            bundle.putSerializable("payment_parameter", paramMap)
                            fragmentName = Paytm()
                            fragmentName!!.arguments = bundle
                            callCommonFragment(this.fragId, this.ivArrow)
                        }
                    }
                    // Rupay replaces into the frame directly, without calling removeCommonFragment
                    // first.
                    11 -> {
                        fragmentName  = Rupay()
                        fragmentName !!.arguments = bundle
                        callCommonFragment(this.fragId, this.ivArrow)
                    }
                    3//NETBANKING
                    ->
                    {
                        removeCommonFragment(this.ivArrow)
                        fragmentName = NetbankingTab()
                        fragmentName!!.arguments = bundle
                        callCommonFragment(this.fragId, this.ivArrow)
                    }
                    else -> //Gateway
                        try {
                            removeCommonFragment(this.ivArrow)
                            var addonPac = StringBuilder()
                            if (addonPacks.size >= 1) {
                                for (j in addonPacks.indices) {
                                    addonPac.append(addonPacks[j]).append(",")
                                }
                                addonPac = StringBuilder(addonPac.substring(0, addonPac.length - 1))
                            }
                            // Reads entries 0 and 1 of paymentlist_option_map, so at least two
                            // options are needed. With fewer the lookup throws, the catch logs it,
                            // and no screen starts.
                            startActivity(Intent(this, PaymentActivity::class.java).putExtra("position", clcikposition).putExtra("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code")).putExtra("label1", paymentlist_option_map[0].get("LABEL")).putExtra("label2", paymentlist_option_map[1].get("LABEL")).putExtra("pay_option", paymentlist_option_map).putExtra("PRODUCTID", payment_plan_map.get("PRODUCTID")).putExtra("AddonPacks", addonPac.toString()).putExtra("rate", payment_plan_map.get("OFFERRATE")).putExtra("symbol_currency", currency_symbol).putExtra("TOTAL_AMOUNT", findViewById<TextView>(R.id.tvAddonTotalRate)!!.text.toString()).putExtra("PACKAGE_RATE", payment_plan_map.get("RATE")).apply {
                                if (totalammount.isNotEmpty()) {
                                    putExtra("AMOUNT", totalammount)
                                }
                                // HIGHERPACKENABLE "1" (any case) passes "1"; any other value or a
                                // missing key passes "0".
                                if (payment_plan_map.containsKey("HIGHERPACKENABLE")) {
                                    if (payment_plan_map.get("HIGHERPACKENABLE").equals("1", ignoreCase = true)) {
                                        putExtra("HIGHERPACKENABLE", "1")
                                    } else {
                                        putExtra("HIGHERPACKENABLE", "0")
                                    }
                                } else {
                                    putExtra("HIGHERPACKENABLE", "0")
                                }
                            })


                        } catch (e: Exception) {
                            ExceptionTrack.getInstance().TrackLog(e)
                        }

                }
                }
            }
        } catch (e: Exception) {
            // Rethrows to the caller, where the 2018 branch reports it with TrackResponseCatch.
            throw e
        }

    }

    /**
     * Asks the server for a UPI order (request 20121), but only when there is a network and at
     * least one installed app supports UPI according to BaseRazorpay; otherwise it shows the UPI
     * error toast.
     */
    private fun getOrderIdForRazerAPI() {

        if (CommonUtilities.getInstance().isNetAvailable(this) && (BaseRazorpay.getAppsWhichSupportUpi(this).size>0)) {
            if (!isFinishing)
            CommonUtilities.getInstance().showProgressDialog(this, resources.getString(R.string.progressmsg))

            val md5Input = ArrayList<String>()
            md5Input.add(sess_matriid)                                          //[0] - matriid
            md5Input.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"))   //[1] - country code
            md5Input.add(product_id)                                            //[2] - Selected Package Id
            md5Input.add("501")
            md5Input.add(optionSelected)                                         //[4] Selected payment option key
            md5Input.add("app")                                                     // page from where payment should happen
            // The list's toString is "[A, B]", so removing the brackets gives "A, B". The
            // separator here is a comma and a space, while the other methods use "," alone.
            var addonPacks_string =   addonPacks.toString()
            addonPacks_string =  addonPacks_string.replace("[","").replace("]","")
            md5Input.add(addonPacks_string)                     //addon packages list with comma seperated
            // Final flag: "1" when any add-on is selected, else "0".
            md5Input.add( if (addonPacks.size >= 1){"1"}else{"0"})

            val call = this@Payment_Cards_new.retroApiCall.generatePayTMChecksum(UrlGenerator.getRetrofitRequestUrlForPost(20121), WebServiceUrlParameters.getInstance().getRetroFitParameters(md5Input, 20121))
            // Each call is added to RetrofitConnect.mCallList before it is enqueued, as every
            // request in this class does.
            RetrofitConnect.mCallList.add(call)

            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20121)
        } else {
            Toast.makeText(this, resources.getString(R.string.error_upi), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gives the UPI order from the 20121 reply, plus the product id and add-on list, to
     * WebViewActivity. Request code 45120 makes the result come back to onActivityResult.
     */
    private fun startPayment(data: UpiParser) {
        val webViewIntent = Intent(applicationContext, WebViewActivity::class.java)
        webViewIntent.putExtra("currency", data.CURRENCY)
        webViewIntent.putExtra("from_razorpay", true)
        webViewIntent.putExtra("amount", data.TOTALAMOUNT)
        webViewIntent.putExtra("order_id", data.ORDERID)
        webViewIntent.putExtra("email", data.CUSTOMEREMAIL)
        webViewIntent.putExtra("phone", data.CUSTOMERPHONE)
        webViewIntent.putExtra("product_id", product_id)
        webViewIntent.putExtra("addonPacks", addonPacks)
        startActivityForResult(webViewIntent, 45120)
    }


    /**
     * Starts a phone call intent to the payment assistance number; any failure is logged.
     */
    private fun openUpDialler() {

        try {
            CommonUtilities.getInstance().callPhoneIntent(this, Constants.payment_assistance_no)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }


    }


    /**
     * Schedules one run after Constants.GAMOOGA_AUTO_OPEN_TIME. When it fires, chat opens only if
     * none of the Gateway, JuspayGateway, WebViewActivity or PaypalActivity screens is running, so
     * chat never covers a payment in progress.
     */
    private fun gamoogaAutoOpen() {
        try {

            timer = Timer()
            val task = object : TimerTask() {
                // Runs on the Timer's own background thread, not the main thread.
                override fun run() {
                    val isGatewayRunning = CommonUtilities.getInstance().isActivityRunning(applicationContext, Gateway::class.java)
                    if (!isGatewayRunning) {
                        val isJuspayGatewayRunning = CommonUtilities.getInstance().isActivityRunning(applicationContext, JuspayGateway::class.java)
                        if (!isJuspayGatewayRunning) {

                            val isWebViewRunning = CommonUtilities.getInstance().isActivityRunning(this@Payment_Cards_new, WebViewActivity::class.java)
                            if (!isWebViewRunning) {

                                val isPaypalRunning = CommonUtilities.getInstance().isActivityRunning(this@Payment_Cards_new, PaypalActivity::class.java)
                                if (!isPaypalRunning) {

                                    CommonServiceCodes.getInstance().GamoogaApiCall(applicationContext, "Payment")
                                    LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(this@Payment_Cards_new, Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(this@Payment_Cards_new, Constants.GAMOOGATAG))

                                }
                            }
                        }
                    }
                }
            }
            // The task is kept apart from the timer so onDestroy can cancel both.
            timerTask = task
            if (timer != null) {
                timer!!.schedule(task, Constants.GAMOOGA_AUTO_OPEN_TIME)
            }


        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * Removes the fragment held in fragmentName, if any, in a committed transaction added to the
     * back stack. Nothing happens before the first fragment is placed.
     */
    private fun removeCommonFragment(imageView: ImageView) {
        try {
            if(fragmentName != null) {
                mFragmentManager = supportFragmentManager
                mFragmentTransaction = mFragmentManager!!.beginTransaction()
                mFragmentTransaction!!.addToBackStack("")
                mFragmentTransaction?.remove(fragmentName!!)
                mFragmentTransaction?.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sends matriid and country code as request 20119. It is only called when the payment page is
     * disabled, and onReceiveResult has no branch for this code.
     */
    fun paymentTrack() {
        try {
            val md5Input = ArrayList<String>()
            md5Input.add(sess_matriid)//MatriId
            md5Input.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"))   //CountryCode
            val call = this@Payment_Cards_new.retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20119), WebServiceUrlParameters.getInstance().getRetroFitParameters(md5Input, 20119))
            RetrofitConnect.mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20119)
        } catch (exception: Exception)
        {
            exception.message
        }
    }

    /**
     * Saves the tapped option, its frame id and its arrow for handlePaymentRedirect, then posts
     * request 2018. The parameter order is positional: id, country, product, track flag, option,
     * "501", "app", add-ons, higher-pack flag, total.
     */
    private fun sendPaymentRedirection(package_data: JSONObject, pay_optionid: String, id: Int, imageView: ImageView) {
        try {
            optionSelected = pay_optionid
            fragId = id
            ivArrow = imageView

            val md5Input = ArrayList<String>()
            md5Input.add(sess_matriid)//MatriId
            md5Input.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"))   //CountryCode
            // PRODUCT_ID comes from the 2015 package description; if it is missing the JSON read
            // throws, the catch prints it, and no request is sent.
            md5Input.add(package_data.getString("PRODUCT_ID"))//Selected Package Id
            md5Input.add(UpdateTrack)
            md5Input.add(optionSelected)// Selected payment option key
            md5Input.add("501")
            md5Input.add("app")// page from where payment should happen
            var addonPac = StringBuilder()
            if (addonPacks.size >= 1) {
                for (j in addonPacks.indices) {
                    addonPac.append(addonPacks[j]).append(",")
                }
                addonPac = StringBuilder(addonPac.substring(0, addonPac.length - 1))
            }
            md5Input.add(addonPac.toString())//addon packages list with comma seperated
            // Sends "1" only when HIGHERPACKENABLE equals "1" (any case); otherwise, or when
            // missing, "0".
            if (payment_plan_map.containsKey("HIGHERPACKENABLE")) {
                if (payment_plan_map.get("HIGHERPACKENABLE").equals("1", ignoreCase = true))
                    md5Input.add("1")
                else
                    md5Input.add("0")
            } else {
                md5Input.add("0")
            }
            md5Input.add(totalamount)

            val call = this@Payment_Cards_new.retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018), WebServiceUrlParameters.getInstance().getRetroFitParameters(md5Input, 2018))
            RetrofitConnect.mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2018)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the given container with fragmentName in a transaction added to the back stack. If
     * fragmentName is null the !! throws, the catch prints it, and nothing changes.
     */
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    private fun callCommonFragment(id: Int, imageView: ImageView) {
        try {
            mFragmentManager = supportFragmentManager
            mFragmentTransaction = mFragmentManager!!.beginTransaction()
            mFragmentTransaction!!.addToBackStack("")
            mFragmentTransaction?.replace(id, fragmentName!!, null)
            mFragmentTransaction?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any failed request, whatever its code, closes the progress dialog and shows the same generic
     * error toast.
     */
    override fun onReceiveError(requestCode: Int, errorMessage: String) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(this)
            val toastMsg = this.resources.getString(R.string.vp_commom_error_600)
            CommonUtilities.getInstance().displayToastMessage(toastMsg, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posts the plan selection that the 2015 branch of onReceiveResult renders. The URL is built
     * for code 2016, while the parameters and the listener use 2015, so the response arrives under
     * 2015.
     */
    private fun loadPaymentOptions() {
        try {
            if (!CommonUtilities.getInstance().isNetAvailable(this)) {
                CommonUtilities.getInstance().showNetworkErrorDialog(this)
                return
            }
            // The spinner shows only when the page is enabled; in disabled mode onReceiveResult
            // returns before it would be dismissed.
            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                CommonUtilities.getInstance().showProgressDialog(this, this.resources.getString(R.string.progressmsg))
            }
            val md5Input = ArrayList<String>()
            md5Input.add(sess_matriid)//MatriId
            md5Input.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"))   //CountryCode

            md5Input.add(UpdateTrack)
            val product_id = payment_plan_map.get("PRODUCTID")
            // A missing PRODUCTID is sent as four spaces, so the list keeps its length and each
            // value stays in its position.
            if (product_id != null) {
                md5Input.add(product_id)
            } else {
                md5Input.add("    ")
            }
            md5Input.add(payment_source)//payment source fetch from intent
            md5Input.add("4")
            md5Input.add("0")
            // The upsell values are sent only when FromBMCBSUpsell equals "1" (any case); then
            // AddonPacks must also be present, or the !! throws and the call is never made.
            if(payment_plan_map["FromBMCBSUpsell"] != null && payment_plan_map["FromBMCBSUpsell"]!!.equals("1",true))
            {
                md5Input.add(payment_plan_map["FromBMCBSUpsell"]!!)
                md5Input.add(payment_plan_map["AddonPacks"]!!)
            }
            else
            {
                md5Input.add("0")
                md5Input.add("")
            }

            // Sets the shared referrer to the membership-packages label before the request.
            Constants.trkReferrer = resources.getString(R.string.MembershipPackages)
            md5Input.add(resources.getString(R.string.MembershipPackages))
            md5Input.add(resources.getString(R.string.PaymentOptions))
            md5Input.add("${payment_plan_map.get("NAME")}-UpgradeNow")
            md5Input.add("")
            // With an offer, sends "PRODUCTID~saving", for example PRODUCTID "P1", RATE "5000",
            // OFFERRATE "4000" gives "P1~1000". RATE and OFFERRATE must then both be integer
            // strings.
            if(payment_plan_map.get("OFFERAVAILABLE") != null && payment_plan_map.get("OFFERAVAILABLE")!!.equals("1",true)){
            md5Input.add("${payment_plan_map.get("PRODUCTID")}~${(payment_plan_map.get("RATE")!!.toInt() - payment_plan_map.get("OFFERRATE")!!.toInt())}")
            }else{
                md5Input.add("")
            }
            md5Input.add("")
            md5Input.add(currency_symbol)
            if(payment_plan_map.get("OFFERRATE") != null){
            md5Input.add(payment_plan_map.get("OFFERRATE")!!)
            }else{
                md5Input.add("")
            }
            md5Input.add("")
            md5Input.add("")
            md5Input.add(if(payment_plan_map.get("CbsComboShadowId") != null) payment_plan_map.get("CbsComboShadowId")!! else "")
            val call = this@Payment_Cards_new.retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2016), WebServiceUrlParameters.getInstance().getRetroFitParameters(md5Input, 2015))
            RetrofitConnect.mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2015)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Renders the plan name, prices, add-on checkboxes, discounts and the final total, and sets
     * addonPacks and totalammount for later requests. Any parse or lookup failure is logged, and
     * views after the failing step stay as they were.
     */
    @Throws(Exception::class)
    private fun addonWithPackagetemp(addon_data: JSONObject, package_data: JSONObject, payment_data: JSONObject) {
        try {
            // Uses the plan map when it has a non-empty NAME, otherwise the server's package
            // description. Months other than "0" become a prefix, and "Membership" is added unless
            // the name contains "Assisted", so "6" and "Gold" give "6 months Gold Membership".
            if (payment_plan_map.get("NAME") != null && !payment_plan_map.get("NAME")!!.isEmpty()) {
                if (payment_plan_map.get("VALIDMONTHS")!!.toInt() != 0) {
                    if (payment_plan_map.get("NAME")!!.contains("Assisted")) {
                        findViewById<TextView>(R.id.plan_name)!!.text = payment_plan_map.get("VALIDMONTHS")+" months"+" "+payment_plan_map.get("NAME")
                    } else {
                        findViewById<TextView>(R.id.plan_name)!!.text = payment_plan_map.get("VALIDMONTHS")+" months"+" "+payment_plan_map.get("NAME")!!+" "+"Membership"
                    }
                } else {
                    if (payment_plan_map.get("NAME")!!.contains("Assisted")) {
                        findViewById<TextView>(R.id.plan_name)!!.text = payment_plan_map.get("NAME")
                    } else {
                        findViewById<TextView>(R.id.plan_name)!!.text = payment_plan_map.get("NAME")!!+" "+"Membership"
                    }
                }
                // Rates must be integer strings for parseInt; the "#,###,###" pattern groups
                // thousands, so "12500" is shown as "12,500".
                findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(currency_symbol+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(payment_plan_map.get("RATE")!!))))
                // With an offer, the full rate is struck through and shrunk to 16sp beside the
                // offer price; without one it is shown at 19sp.
                if( payment_plan_map.get("OFFERAVAILABLE")!!.equals("1",true)){
                    findViewById<TextView>(R.id.plan_offer_rate)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.plan_offer_rate)!!.text = CommonUtilities.getInstance().setFromHtml(currency_symbol+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(payment_plan_map.get("OFFERRATE")!!.toString()))))
                    findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(currency_symbol+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(payment_plan_map.get("RATE")!!.toString()))))
                    findViewById<TextView>(R.id.plan_rate)!!.paintFlags = findViewById<TextView>(R.id.plan_rate)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.toFloat())}
                else{
                    findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,19.toFloat())
                }
            } else {
                if (Integer.parseInt(package_data.getString("VALIDMONTHS")) != 0) {
                    if (package_data.getString("NAME").contains("Assisted")){
                        findViewById<TextView>(R.id.plan_name)!!.text = package_data.getString("VALIDMONTHS")+" months"+" "+package_data.getString("NAME")
                    }else{
                        findViewById<TextView>(R.id.plan_name)!!.text = package_data.getString("VALIDMONTHS")+" months"+" "+package_data.getString("NAME")+" "+"Membership"
                    }
                } else {
                    if(package_data.getString("NAME").contains("Assisted")){
                        findViewById<TextView>(R.id.plan_name)!!.text = package_data.getString("NAME")
                    }else{
                        findViewById<TextView>(R.id.plan_name)!!.text = package_data.getString("NAME")+" "+"Membership"
                    }
                }
                findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(package_data.getString("CURRENCY")+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(package_data.getString("RATE")))))
                if (package_data.getString("OFFERAVAILABLE").equals("1", ignoreCase = true)) {
                    findViewById<TextView>(R.id.plan_offer_rate)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.plan_offer_rate)!!.text = CommonUtilities.getInstance().setFromHtml(package_data.getString("CURRENCY")+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(package_data.getString("OFFERRATE")))))
                    findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(package_data.getString("CURRENCY")+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(package_data.getString("RATE")))))
                    findViewById<TextView>(R.id.plan_rate)!!.paintFlags = findViewById<TextView>(R.id.plan_rate)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.toFloat())}
                else{
                    findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,19.toFloat())
                }
            }

            var addonTotal = 0.0
            // The add-on section appears only when ADDONSTATUS is present and not "0"; if the key
            // is missing the section is left untouched.
            if (payment_data.has("ADDONSTATUS")) {

                if (!payment_data.getString("ADDONSTATUS").equals("0", ignoreCase = true)) {
                    findViewById<LinearLayout>(R.id.layAddons)!!.visibility = View.VISIBLE
                    val addonSelectPackage = addon_data.getJSONObject("ADDONSELECTPACKAGE")
                    val keyArray = addonSelectPackage.keys()
                    while (keyArray.hasNext()) {
                        val key = keyArray.next()
                        val addonObj = addonSelectPackage.getJSONObject(key)
                        //checkBox
                        val chkAddon = CustomCheckBox(this)

                        //tvAddonRate
                        val tvAddonRate = TextView(this)

                        //tvAddonOfferRate
                        val tvAddonOfferRate = TextView(this)

                        //ivAddonInfo
                        val ivAddonInfo = ImageView(this)

                        //layCheckBoxInfo
                        val layCheckBoxInfo = LinearLayout(this)
                        layCheckBoxInfo.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        layCheckBoxInfo.orientation = LinearLayout.HORIZONTAL
                        layCheckBoxInfo.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                        //add view in layout
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        params.setMargins(10, 0, 5, 0)

                        //Rl layout
                        val relativeLayout = RelativeLayout(this)
                        relativeLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        relativeLayout.gravity = Gravity.RIGHT
                        val layAddonRate = LinearLayout(this)
                        layAddonRate.orientation = LinearLayout.VERTICAL
                        layAddonRate.gravity = Gravity.RIGHT
                        layAddonRate.addView(tvAddonRate)
                        layAddonRate.addView(tvAddonOfferRate)
                        relativeLayout.addView(layAddonRate)

                        ivAddonInfo.layoutParams = params
                        ivAddonInfo.minimumHeight = 40
                        ivAddonInfo.minimumWidth = 40
                        ivAddonInfo.setImageDrawable(resources?.getDrawable(R.drawable.pay_info))

                        layCheckBoxInfo.addView(chkAddon)
                        layCheckBoxInfo.addView(ivAddonInfo)
                        layCheckBoxInfo.addView(relativeLayout)

                        findViewById<LinearLayout>(R.id.layAddons)!!.addView(layCheckBoxInfo)

                        tvAddonRate.setTextSize(15f)
                        tvAddonRate.setTextColor(ContextCompat.getColor(this, R.color.black))
                        tvAddonRate.typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")

                        chkAddon.typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
                        chkAddon.setTextColor(ContextCompat.getColor(this, R.color.mailbox_text))
                        chkAddon.setButtonDrawable(R.drawable.checkbox_click_state)
                        tvAddonOfferRate.setTextSize(12f)
                        chkAddon.setTextSize(12f)
                        val scale = resources.displayMetrics.density
                        // Adds 5dp of left padding converted to pixels: at density 2.0 this is (5
                        // × 2.0 + 0.5) → 10px, and at 3.0 it is 15px.
                        chkAddon.setPadding(chkAddon.paddingLeft + (5.0f * scale + 0.5f).toInt(),
                                chkAddon.paddingTop,
                                chkAddon.paddingRight,
                                chkAddon.paddingBottom)
                        // Every add-on starts checked, and its key is the checkbox tag that the
                        // tooltip and addonPacks use.
                        chkAddon.isChecked = true
                        chkAddon.tag = key
                        tvAddonOfferRate.setTypeface(null, Typeface.BOLD)
                        ivAddonInfo.setPadding(5, 5, 5, 5)
                        chkAddon.text = CommonUtilities.getInstance().setFromHtml("Activate " + addonObj.getString("NAME") + " worth")
                        tvAddonRate.text =  CommonUtilities.getInstance().setFromHtml(" " + addonObj.getString("CURRENCY") + " " + DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(addonObj.getString("RATE")))))

                        // The add-on offer price shows, and the full rate is struck through, only
                        // when OFFERAVAILABLE is "1" and OFFERRATE isn't blank.
                        if (addonObj.getString("OFFERAVAILABLE").equals("1", ignoreCase = true)) {
                            val mOfferString = addonObj.getString("OFFERRATE")
                            if (mOfferString.trim() != null && mOfferString.trim().isNotEmpty()) {
                                tvAddonOfferRate.text =  CommonUtilities.getInstance().setFromHtml(addonObj.getString("CURRENCY") + " " + DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(addonObj.getString("OFFERRATE")))))
                                tvAddonRate.paintFlags = findViewById<TextView>(R.id.plan_rate)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                tvAddonOfferRate.visibility = View.VISIBLE
                            } else {
                                tvAddonOfferRate.visibility = View.GONE
                            }
                        } else {
                            tvAddonOfferRate.visibility = View.GONE
                        }

                        // Toggling is handled by AddonCheckedListener, which gets this activity,
                        // the checkbox, all add-on data and the full response.
                        chkAddon.setOnCheckedChangeListener(AddonCheckedListener(this, chkAddon, addonSelectPackage, payment_data))
                        addon_add = true
                        ivAddonInfo.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                try {
                                    // The tooltip shows the first ADDONDESC entry of the add-on
                                    // whose key is the checkbox tag, below the info icon.
                                    val myToolTip = ToolTip.Builder().withText(addonSelectPackage.getJSONObject(chkAddon.tag.toString()).getJSONArray("ADDONDESC").getString(0)).withPadding(30, 30, 30, 30).build()
                                    val pop = ToolTipView.Builder(this@Payment_Cards_new).withAnchor(view).withToolTip(myToolTip).withGravity(Gravity.BOTTOM).build()
                                    pop.show()
                                } catch (e: Exception) {
                                    ExceptionTrack.getInstance().TrackLog(e)
                                }

                            }
                        })
                        // OFFERRATE is added to the total for every add-on, whether or not
                        // OFFERAVAILABLE is "1" (RATE when OFFERRATE is blank), and each key is
                        // recorded as selected.
                        val addonOfferRate = addonObj.getString("OFFERRATE").trim()
                        addonTotal += (if (addonOfferRate.isNotEmpty()) addonOfferRate else addonObj.getString("RATE")).toDouble()
                        addonPacks.add(chkAddon.tag.toString())
                    }
                } else {
                    findViewById<LinearLayout>(R.id.layAddons)!!.visibility = View.GONE
                }
            }
            // Worked example: plan OFFERRATE 4000 plus one add-on at 500 gives 4500;
            // HIGHERPACKENABLE "1" with OLDPRDPURCHASEAMOUNT 1000 then brings it to 3500. A
            // missing OFFERRATE throws here and the total is not shown.
            totalRate = payment_plan_map.get("OFFERRATE")!!.toDouble() + addonTotal

            if (payment_plan_map.containsKey("HIGHERPACKENABLE")) {
                if (payment_plan_map.get("HIGHERPACKENABLE")!!.equals("1", ignoreCase = true)) {
                    findViewById<TextView>(R.id.tvPrevPackText)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPrevPackRate)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPrevPackRate)!!.text = CommonUtilities.getInstance().setFromHtml("- "+package_data.getString("CURRENCY")+" "+payment_plan_map.get("OLDPRDPURCHASEAMOUNT"))
                    totalRate -= payment_plan_map.get("OLDPRDPURCHASEAMOUNT")!!.toDouble()
                }
            }
            // The activation discount reuses the previous-pack views, so when both apply the label
            // and amount shown are the activation ones, while both amounts are still subtracted.
            if (payment_data.has("ACTIVATIONDISCOUNTENABLE")) {
                if (payment_data.getString("ACTIVATIONDISCOUNTENABLE").equals("1", ignoreCase = true)) {
                    findViewById<TextView>(R.id.tvPrevPackText)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvPrevPackRate)!!.visibility = View.VISIBLE
                    findViewById<CustomTextView>(R.id.tvPrevPackText)!!.setTextColor(ContextCompat.getColor(this, R.color.text_color))
                    findViewById<CustomTextView>(R.id.tvPrevPackRate)!!.setTextColor(ContextCompat.getColor(this, R.color.text_color))
                    findViewById<TextView>(R.id.tvPrevPackText)!!.text = "Activation Pack Discount"
                    findViewById<TextView>(R.id.tvPrevPackRate)!!.text = CommonUtilities.getInstance().setFromHtml("- "+payment_data.getString("CURRENCY")+" "+payment_data.getString("ACTIVATIONPACKAMOUNT"))
                    totalRate -= payment_data.getString("ACTIVATIONPACKAMOUNT").toDouble()
                }
            }
            // The shown total keeps at most one decimal with grouping (3500.5 shows as "3,500.5"),
            // and the stored totalammount drops grouping and keeps up to two decimals with a dot ("3500.25").
            findViewById<TextView>(R.id.tvAddonTotalRate)!!.text = CommonUtilities.getInstance().setFromHtml(package_data.getString("CURRENCY")+" "+DecimalFormat("#,###,##0.#").format(totalRate))

            totalammount = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(totalRate)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Opens the right drawer with Common_RightMenu_Fragment1, passing the flag and the sorted bank
     * names. Locking the drawer open keeps it from being swiped shut while the user picks a bank.
     */
    override fun onClickItem(flagFragment: Int) {
        try {
            val args = Bundle()
            args.putInt(getString(R.string.flag), flagFragment)
            args.putStringArrayList("netbank", netbanklist)
            dataBinding.drawerLayoutPaymentOption.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, dataBinding.rightSlidingForbankFrameLayout)
            mFragmentManager = supportFragmentManager
            mFragmentTransaction = mFragmentManager!!.beginTransaction()
            val common_RightMenu_Fragment = Common_RightMenu_Fragment1()
            common_RightMenu_Fragment.arguments = args

            mFragmentTransaction?.replace(R.id.right_sliding_forbank_frameLayout, common_RightMenu_Fragment as Fragment)
            mFragmentTransaction?.addToBackStack(null)
            mFragmentTransaction?.commit()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Closes the bank drawer once the menu fragment reports a choice; if it's already closed
     * nothing happens.
     */
    override fun onItemSelect(flagFragment: Int) {


        if (dataBinding.drawerLayoutPaymentOption.isDrawerOpen(dataBinding.rightSlidingForbankFrameLayout)) {
            dataBinding.drawerLayoutPaymentOption.closeDrawer(dataBinding.rightSlidingForbankFrameLayout, true)
        }

    }

    /**
     * Copies the add-on product's details into payment_option_map for the separate add-on mode.
     * The joined addonPacks string is used as the lookup key, so it matches only when exactly one
     * id is present, as addonSeperate adds.
     */
    private fun addonSeperatenew(paymentredirect: JSONObject, package_rate: JSONObject) {
        try{
            val addon_data = paymentredirect.getJSONObject("SELECTEDPACKAGE").getJSONObject("ADDONSELECTPACKAGE")
            var addonPac = StringBuilder()
            if (addonPacks.size >= 1) {
                for (j in addonPacks.indices) {
                    addonPac.append(addonPacks[j]).append(",")
                }
                addonPac = StringBuilder(addonPac.substring(0, addonPac.length - 1))
            }

            payment_option_map.put("NAME",addon_data.getJSONObject(addonPac.toString()).getString("NAME"))

            payment_option_map.put("VALIDMONTHS",addon_data.getJSONObject(addonPac.toString()).getString("VALIDMONTHS"))
            payment_option_map.put("VALIDDAYS",addon_data.getJSONObject(addonPac.toString()).getString("VALIDDAYS"))
            // Counts that this mode has no values for are stored as "" so the keys still exist for
            // the fragments.
            payment_option_map.put("PHONECOUNT","")
            payment_option_map.put("SMSCOUNT","")
            payment_option_map.put("PROFILEHIGHLIGHTERDAYS","")
            payment_option_map.put("RATE",addon_data.getJSONObject(addonPac.toString()).getString("RATE"))
            payment_option_map.put("PRODUCT_ID",addon_data.getJSONObject(addonPac.toString()).getString("PRODUCT_ID"))
            payment_option_map.put("selected_CURRENCY",addon_data.getJSONObject(addonPac.toString()).getString("CURRENCY"))
            // TOTAL_AMOUNT comes from the redirect's TOTALDISPLAYAMOUNTPAID, not from the screen.
            payment_option_map.put("TOTAL_AMOUNT",package_rate.getString("TOTALDISPLAYAMOUNTPAID"))
            payment_option_map.put("AddonPacks",addonPac.toString())
        }catch (e: Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Copies the selected package's description and the joined add-on ids into payment_option_map,
     * which handlePaymentRedirect then puts in the fragment bundle.
     */
    private fun addonWithPackage(addon_data: JSONObject, package_rate: JSONObject) {
        try {
            val addon_data_main = addon_data.getJSONObject("SELECTEDPACKAGEDESC")
            payment_option_map.put("NAME",addon_data_main.getString("NAME"))
            payment_option_map.put("VALIDMONTHS",addon_data_main.getString("VALIDMONTHS"))
            payment_option_map.put("VALIDDAYS",addon_data_main.getString("VALIDDAYS"))
            payment_option_map.put("PHONECOUNT",addon_data_main.getString("PHONECOUNT"))
            payment_option_map.put("SMSCOUNT",addon_data_main.getString("SMSCOUNT"))
            payment_option_map.put("PROFILEHIGHLIGHTERDAYS",addon_data_main.getString("PROFILEHIGHLIGHTERDAYS"))
            payment_option_map.put("RATE",addon_data_main.getString("RATE"))
            payment_option_map.put("PRODUCT_ID",addon_data_main.getString("PRODUCT_ID"))
            payment_option_map.put("selected_CURRENCY",addon_data_main.getString("CURRENCY"))
            // Takes the total from the displayed text, currency prefix included, so
            // addonWithPackagetemp must already have filled tvAddonTotalRate.
            payment_option_map.put("TOTAL_AMOUNT",findViewById<TextView>(R.id.tvAddonTotalRate)!!.text.toString())

            var addonPac = StringBuilder()
            if (addonPacks.size >= 1) {
                for (j in addonPacks.indices) {
                    addonPac.append(addonPacks[j]).append(",")
                }
                addonPac = StringBuilder(addonPac.substring(0, addonPac.length - 1))
            }

            payment_option_map.put("AddonPacks",addonPac.toString())

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Shows one add-on product as the plan, looked up by the selected package's PRODUCT_ID inside
     * ADDONSELECTPACKAGE, and hides the checkbox section.
     */
    @Throws(Exception::class)
    private fun addonSeperate(addon_data: JSONObject) {
        try {
            var addon_data_main = addon_data.getJSONObject("ADDONSELECTPACKAGE")
            val product_id = addon_data.getJSONObject("SELECTEDPACKAGEDESC").getString("PRODUCT_ID")
            findViewById<LinearLayout>(R.id.layAddons)!!.visibility = View.GONE
            // ADDONREFID "2" puts a count in the title ("5 counts NAME"); any other value uses
            // months ("3 months NAME").
            if(addon_data_main.getJSONObject(product_id).getString("ADDONREFID").equals("2",true)){
                findViewById<TextView>(R.id.plan_name)!!.text = addon_data_main.getJSONObject(product_id).getString("COUNT")+" counts "+addon_data_main.getJSONObject(product_id).getString("NAME")
            }else
                findViewById<TextView>(R.id.plan_name)!!.text = addon_data_main.getJSONObject(product_id).getString("VALIDMONTHS")+" months "+addon_data_main.getJSONObject(product_id).getString("NAME")
            findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(addon_data_main.getJSONObject(product_id).getString("CURRENCY")+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(addon_data_main.getJSONObject(product_id).getString("RATE")))))
            if (addon_data_main.getJSONObject(product_id).getString("OFFERAVAILABLE").equals("1", ignoreCase = true)) {
                findViewById<TextView>(R.id.plan_offer_rate)!!.visibility = View.VISIBLE
                // In this mode the offer and full rates are shown as sent, without thousands
                // grouping.
                findViewById<TextView>(R.id.plan_offer_rate)!!.text = CommonUtilities.getInstance().setFromHtml(addon_data_main.getJSONObject(product_id).getString("CURRENCY")+" "+addon_data_main.getJSONObject(product_id).getString("OFFERRATE"))
                findViewById<TextView>(R.id.plan_rate)!!.text = CommonUtilities.getInstance().setFromHtml(addon_data_main.getJSONObject(product_id).getString("CURRENCY")+" "+addon_data_main.getJSONObject(product_id).getString("RATE"))
                findViewById<TextView>(R.id.plan_rate)!!.paintFlags = findViewById<TextView>(R.id.plan_rate)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,16.toFloat())
            }else{
                findViewById<TextView>(R.id.plan_rate)!!.setTextSize(TypedValue.COMPLEX_UNIT_SP,19.toFloat())
            }
            // Records the product as the only add-on, which addonSeperatenew later relies on for
            // its lookup key.
            addonPacks.add(product_id)
            findViewById<TextView>(R.id.tvAddonTotalRate)!!.text = CommonUtilities.getInstance().setFromHtml(addon_data_main.getJSONObject(product_id).getString("CURRENCY")+" "+DecimalFormat("#,###,###").format(Integer.valueOf(Integer.parseInt(addon_data_main.getJSONObject(product_id).getString("OFFERRATE")))))
            // Stores the raw OFFERRATE string as the payable total, while the screen shows it
            // grouped; OFFERRATE must be an integer string or parseInt throws first.
            totalammount = addon_data_main.getJSONObject(product_id).getString("OFFERRATE")

        }catch (e: Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

}
