/*
 * Shows the daily recommended profiles as a swipeable card stack with a countdown ring, driven by
 * a view model that reports results through java.util.Observable. onCreate binds the layout,
 * registers this activity as the view model's observer and the view model as a lifecycle observer,
 * then wires the card stack's swipe and click handlers. Each update call hides the loading spinner
 * and switches on the result's viewType to show matches, promos, an empty state, an error toast or
 * a re-login. Matches live in dailyMatchesList, which the adapter shows, plus a copy used to
 * rebuild the stack after an error. The countdown timer exists only after matches arrive, and
 * finish or onDestroy cancels it.
 */
package com.brinora.view.dailymatches

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.Daily7Model
import com.brinora.data.model.DailyRecommendationModel
import com.brinora.databinding.MvvmDailyMatchesBinding
import com.brinora.ui.activities.DailymatchesMainActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.adapter.DailymatchesAdapter
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel
import com.lorentzos.flingswipe.SwipeFlingAdapterView

import java.text.SimpleDateFormat
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

class DailyMatches : BaseActivity(), Observer, LifecycleOwner, View.OnClickListener {
    /**
     * Called by the view model's notifyObservers; only DailyRecommendationModel arguments are
     * handled, anything else just hides the spinner.
     */
    override fun update(o: Observable?, arg: Any?) {
        mBinding.dailyProgress.visibility=View.GONE
        if (arg is DailyRecommendationModel){

            when(arg.viewType){
                // payment promo after expiry
                1->{
                    mBinding.layDailyMatch.visibility=View.GONE
                    mBinding.paymentPromo.visibility=View.VISIBLE
                    showPaymentLayout(arg.dtModel.D7PAYMENTPROMO)

                }
                // error description
                8->{
                    // Refills the shown list from the copy taken when matches loaded and forces
                    // the stack to lay out its cards again; skipped when no adapter was ever set
                    // or no matches were ever loaded.
                    if (mBinding.cardStack.adapter != null && tempdailyMatchesList.size > 0) {
                        dailyMatchesList.clear()
                        dailyMatchesList.addAll(tempdailyMatchesList)
                        mBinding.cardStack.removeAllViewsInLayout()
                        dailymatchesAdapter.notifyDataSetChanged()
                    }
                    // The toast is shown only for a non-null, non-empty description.
                    if (arg.dtModel.ERRORDESC != null &&  arg.dtModel.ERRORDESC.length > 0) {
                        CommonUtilities.getInstance().displayToastMessage(arg.dtModel.ERRORDESC, this)
                    }
                }
                // daily matches list
                6->{
                    // Builds an "H:M:S" string from the server's timer fields, e.g. HRS 5, MINS
                    // 30, SECS 15 gives "5:30:15", which setTimeToProgressBar turns into a
                    // duration.
                    val timeValue = "${arg.dtModel.TIMERVALUE.HRS}:${arg.dtModel.TIMERVALUE.MINS}:${arg.dtModel.TIMERVALUE.SECS}"
                    mBinding.layDailyMatch.visibility=View.VISIBLE
                    // Profiles are appended to both lists, so tempdailyMatchesList keeps what case
                    // 8 restores from even after the shown list changes.
                    dailyMatchesList.addAll(arg.dtModel.D7ALLPROFILEDETAILS)
                    tempdailyMatchesList.addAll(arg.dtModel.D7ALLPROFILEDETAILS)
                    // A new adapter is created over the live list; later code such as case 8
                    // reaches it through the lateinit field, so it must be set here before any of
                    // those run.
                    dailymatchesAdapter = DailymatchesAdapter(this, dailyMatchesList, mBinding.cardStack)
                    mBinding.cardStack.adapter = dailymatchesAdapter
                    dailymatchesAdapter.notifyDataSetChanged()
                    setTimeToProgressBar(timeValue)
                }
                // no matches
                5->{
                    mBinding.nomatchesId.visibility=View.VISIBLE
                    mBinding.layDailyMatch.visibility=View.GONE

                }
                // expressed interest promo popup
                3->{
                    mBinding.layDailyMatch.visibility=View.VISIBLE
                    // The promo fields are passed positionally in one list, so this order is what
                    // showPaymentPopup receives.
                    val list = ArrayList<String>()
                    list.add(arg.dtModel.EIPROMO.IMAGEURL)
                    list.add(arg.dtModel.EIPROMO.BUTTONNAME)
                    list.add(arg.dtModel.EIPROMO.PAYMENTREDIRECTION)
                    list.add(arg.dtModel.EIPROMO.TITLE)
                    list.add(arg.dtModel.EIPROMO.SHOWPROMO)
                    CommonUtilities.getInstance().showPaymentPopup(this@DailyMatches,
                            list, false, null, resources.getString(R.string.action_dailyrecommediation), arg.dtModel.EIPROMO.GALABEL
                    )
                }
                // payment promo popup, shown once
                2->{
                    mBinding.layDailyMatch.visibility=View.VISIBLE
                    // showPaymentFlag is cleared after the first popup, so this promo appears at
                    // most once per activity instance.
                    if (showPaymentFlag) {
                        // This list has a different order and size from the interest promo's list
                        // in case 3: variation first and free days left before the show flag.
                        var payList = ArrayList<String>()
                        payList.add(arg.dtModel.D7PAYMENTPROMO.VARIATION)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.IMAGEURL)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.BUTTONNAME)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.PAYMENTREDIRECTION)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.TITLE)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.FREEDAYSLEFT)
                        payList.add(arg.dtModel.D7PAYMENTPROMO.SHOWPROMO)
                        CommonUtilities.getInstance().showPaymentPopup(this,
                            payList, false, null, resources.getString(R.string.action_dailyrecommediation),"")
                        showPaymentFlag = false
                    }
                }
                4->{
                    dbHelper.getPhotoPaths()
                }
                // re-login and restart
                7->{
                    // Starts the activity again only when a login model is returned and it passes
                    // the validity check; otherwise nothing happens.
                    val profiledetailsModel = CommonUtilities.getInstance().loginIntoApp(this)
                    if (profiledetailsModel != null) {
                        if (CommonUtilities.getInstance().checkLoginIsValidOrNot(profiledetailsModel, this)) {
                            val intent = Intent(this, DailymatchesMainActivity::class.java)

                            // finish runs before startActivity; the overridden finish also cancels
                            // the countdown timer.
                            finish()
                            startActivity(intent)
                        }
                    }
                }
            }


        }
    }

    /**
     * Turns "H:M:S" into milliseconds by parsing it and the midnight string with the same
     * formatter and subtracting, so both dates share the day and time zone. E.g. "5:30:15" gives
     * 19,815,000 ms. Parse failures are logged and no timer starts.
     */
    private fun setTimeToProgressBar(timevalue: String) {
        try {
            val sdf = SimpleDateFormat("HH:mm:ss")
            val inputString1 = timevalue
            val inputString2 = "00:00:00"

            val date1 = sdf.parse(inputString1)
            val date2 = sdf.parse(inputString2)

            val mills: Long = date1!!.time - date2!!.time
            // The ring's scale is the number of seconds in a day, matching onTick, which sets
            // progress in seconds.
            mBinding.circularProgressBar.max = 86400

            timer = CounterClass(mills, 1000)
            val diffSeconds = mills / 1000
            val diffHours = diffSeconds / 3600
            val diffMinutes = (diffSeconds - diffHours * 3600) / 60
            timer.start()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * Assigned only in setTimeToProgressBar, so code that touches it must allow for it never
     * having been set.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Assigned only when showAlertOnSwipe builds the dialog; the fling listener checks
     * isInitialized before reading it.
     */
    private lateinit var alert: AlertDialog


    private fun showAlertOnSwipe() {

        try {
            // Only non-paid sessions get this confirmation; paid sessions skip it entirely.
            if (!Constants.SESSPAIDSTATUS.equals("1", ignoreCase = true)) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Confirm")
                builder.setCancelable(false)
                builder.setMessage("Swiping right will send an interest to this member.\n\nNote: Henceforth, profiles on which you swipe right will result in an interest being sent.")
                // On OK the choice is saved under "DailySwipeAlert" and the top card is swiped
                // right programmatically, completing the swipe the user started.
                var listener1: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(this@DailyMatches, "DailySwipeAlert", "1")
                    mBinding.cardStack.topCardListener.selectRight()
                }

                builder.setPositiveButton("OK", listener1)
                // Cancel only closes the dialog; no preference is stored.
                builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                alert = builder.create()
                alert.show()

            }

        } catch (e: Exception) {
            e.message
        }

    }

    override fun onDestroy() {
        // The timer exists only after a matches result, so the isInitialized check stops the
        // lateinit from throwing here.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }

    override fun finish() {
        try {
            // super.finish runs first; if no timer was started, reading it throws and the catch
            // absorbs that, so finishing still proceeds.
            super.finish()
            timer.cancel()
        } catch (e: Exception) {
            e.message
        }


    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.search->{
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this@DailyMatches, resources.getString(R.string.category_Daily_Matches), resources.getString(R.string.action_click), resources.getString(R.string.label_No_Daily7_Matching_Search), 1L)
                // Stores "NoPhoto" = "1" before leaving for the home screen.
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(this, arrayOf("NoPhoto"), arrayOf("1"))
                val intent = Intent(this, HomeScreenActivity::class.java)
                // Clears the task so the home screen becomes the only activity, then this one
                // finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("noDailyMatch",true)
                startActivity(intent)
                finish()

            }
            R.id.btnActivate->{
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, resources.getString(R.string.category_Dvm_promotion), resources.getString(R.string.action_dailyrecommediation), resources.getString(R.string.label_after_expiry), 1L)
                // payementPromoRedirection defaults to "0", so unless it is reassigned the pack 1
                // branch runs; "1" opens pack 5 flagged as coming from the menu.
                if (payementPromoRedirection.equals("1", ignoreCase = true)) {
                    startActivity(Intent(this, PaymentOffersActivityNew::class.java).putExtra("paymentPack", 5).putExtra("isFromMenu", true))
                } else {
                    startActivity(Intent(this, PaymentOffersActivityNew::class.java).putExtra("paymentPack", 1))
                }
            }
            // Opens the profile of the first list entry, the top card, and only when the network
            // is available.
            R.id.cardStack->{
                if (CommonUtilities.getInstance().isNetAvailable(this@DailyMatches)) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this@DailyMatches, resources.getString(R.string.ln_DailyRecommend), resources.getString(R.string.category_View_Profile), resources.getString(R.string.action_click), 1L)
                    val intent = Intent(applicationContext, ViewProfileActivity::class.java)
                    intent.putExtra("matriId", dailyMatchesList[0].MATRIID)
                    intent.putExtra("from", "DailyMatches")
                    startActivity(intent)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@DailyMatches)
                }


            }
        }
    }

    private fun onButtonClick(type: String) {
    }

    /**
     * Read by the btnActivate click to choose which payment pack to open.
     */
    internal var payementPromoRedirection = "0"
    /**
     * Gates the one-time payment popup in update case 2.
     */
    internal var showPaymentFlag = true
    lateinit var mBinding: MvvmDailyMatchesBinding
    val mHomeModel = DailyMatchesViewModel()
    lateinit var dailymatchesAdapter: DailymatchesAdapter
    val dailyMatchesList = java.util.ArrayList<Daily7Model.D7ALLPROFILEDETAILS>()
    /**
     * Holds every profile received, used by update case 8 to refill dailyMatchesList.
     */
    val tempdailyMatchesList = java.util.ArrayList<Daily7Model.D7ALLPROFILEDETAILS>()
    val dbHelper = DatabaseConnectionHelper(this@DailyMatches)

    @SuppressLint("DefaultLocale")
    internal inner class CounterClass(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            try {
                val circularProgressBar = mBinding.circularProgressBar

                // Progress is the remaining seconds rounded, e.g. 19,814,600 ms gives 19815.
                val currentProgress = Math.round(millisUntilFinished / 1000.0).toInt()
                circularProgressBar.progress = currentProgress
                // Each unit subtracts the larger units already shown. For 19,814,600 ms: 5 hours,
                // 330 minus 300 = 30 minutes, 19814 minus 19800 = 14 seconds, giving "05:30:14".
                // Seconds are truncated here, while the ring value above is rounded.
                val hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                mBinding.tvDailyProgress.text = hms
            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        }

        // Reaching zero changes nothing; the ring and label keep their last tick.
        override fun onFinish() {}
    }

    private fun showPaymentLayout(paymentpromomodel: Daily7Model.D7PAYMENTPROMOMODEL) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.mvvm_daily_matches)
        mBinding.viewModel=mHomeModel
        // Registers this activity with the view model so it receives results through update.
        mHomeModel.addObserver(this)
        lifecycle.addObserver(mHomeModel)
        setToolbarTitle(resources.getString(R.string.ln_DailyRecommend))
        // The spinner stays visible until the first update call hides it.
        mBinding.dailyProgress.visibility = View.VISIBLE
        //<editor-fold desc="CardStack">
        mBinding.cardStack.setFlingListener(object : SwipeFlingAdapterView.onFlingListener {
            override fun onRightCardExit(dataObject: Any) {
                // While the swipe confirmation dialog is showing, the exit is ignored and the
                // stack's rotation is reset to 0.
                if(::alert.isInitialized && alert.isShowing){
                    mBinding.cardStack.rotation=0f
                }else {
                    // A right exit passes "11" for paid sessions and "1" otherwise; a left exit
                    // passes "3".
                    onButtonClick(if (Constants.SESSPAIDSTATUS.equals("1", ignoreCase = true)) "11" else "1")
                }
            }

            override fun removeFirstObjectInAdapter() {
            }

            override fun onLeftCardExit(dataObject: Any) {
                if(::alert.isInitialized && alert.isShowing){
                    mBinding.cardStack.rotation=0f
                }else {
                    onButtonClick("3")
                }

            }

            override fun onAdapterAboutToEmpty(p0: Int) {
            }

            override fun onScroll(scrollProgressPercent: Float) {
                // No selected card means no indicators to fade.
                val view = mBinding.cardStack.selectedView ?: return

                // A negative scroll fades in the left indicator and a positive one the right, e.g.
                // -0.4 gives left alpha 0.4 and right 0.
                view.findViewById<View>(R.id.item_swipe_left_indicator)!!.alpha = if (scrollProgressPercent < 0) -scrollProgressPercent else 0f
                view.findViewById<View>(R.id.item_swipe_right_indicator)!!.alpha = if (scrollProgressPercent > 0) scrollProgressPercent else 0f
            }
        })
        // Like the cardStack click in onClick, this uses the first list entry rather than
        // itemPosition and needs the network.
        mBinding.cardStack.setOnItemClickListener { itemPosition, dataObject ->
            if (CommonUtilities.getInstance().isNetAvailable(this@DailyMatches)) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this@DailyMatches, resources.getString(R.string.ln_DailyRecommend), resources.getString(R.string.category_View_Profile), resources.getString(R.string.action_click), 1L)
                val intent = Intent(applicationContext, ViewProfileActivity::class.java)
                intent.putExtra("matriId", dailyMatchesList[0].MATRIID)
                intent.putExtra("from", "DailyMatches")
                startActivity(intent)
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@DailyMatches)
            }
        }
        //</editor-fold>
    }

}
