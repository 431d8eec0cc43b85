/*
 * Shows a two-page intro pager with a row of dot buttons that follow the visible page, and shows
 * login and sign-up only on the last page while skip shows elsewhere. The view model gets this
 * activity as its click callback, so bound buttons call nextAction, login and signUp here.
 * onCreate also opens an install referrer connection. When setup reports OK, the referrer string
 * is stored under the "InstallSrcTrack" preference key; the connection is closed in each handled
 * result and again in onDestroy if the client exists. Back presses open a confirm-to-exit dialog.
 */
package com.brinora.view.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.ActivityOnBoardingBinding
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.login.OnBoardingViewModel

class OnBoarding : BaseActivity(), OnBoardingViewModel.ClickCallBack, InstallReferrerStateListener {
    /**
     * Intro text resource ids indexed by page position, parallel to flag, so both must keep the
     * same length as the adapter count.
     */
    lateinit var stringArr: IntArray
    private lateinit var mBinding: ActivityOnBoardingBinding
    private lateinit var onBorardingViewModel: OnBoardingViewModel
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Drawable ids, one per page; its size is the adapter's page count.
     */
    lateinit var flag: IntArray
    private var TAG: String = "REFERRER "
    private var adapter: PagerAdapter? = null
    private var fragmentManager: FragmentManager? = null
    lateinit var handler: Handler
    lateinit var runnable: Runnable



    /**
     * Setup up to the referrer connection runs inside try so a thrown exception is logged, while
     * the dot drawing and initial text below run after it.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
            onBorardingViewModel = OnBoardingViewModel()
            onBorardingViewModel.setOnBoardingCallback(this)
            mBinding.viewModel = onBorardingViewModel
            CommonUtilities.getInstance().setTransition(this, 0)
            // Two drawables give two pages; stringArr below must list the texts in the same page
            // order.
            flag = intArrayOf(R.drawable.intro_1_image, R.drawable.group_2)

            // The global variant's first text is passed through String.format with
            // Constants.APP_NAME, both in onPageSelected and at the end of onCreate.
            if (CommonUtilities.isGlobalMatrimony()) {
                stringArr = intArrayOf(R.string.intro_text_1_global, R.string.intro_text_2)
            } else {
                stringArr = intArrayOf(R.string.intro_text_1, R.string.intro_text_2)
            }
            adapter = OnBoardingAdapter(this, flag)
            mBinding.vpOnBoarding.adapter = adapter
            mBinding.vpOnBoarding.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                @SuppressLint("ResourceAsColor")

                override fun onPageScrolled(positionp: Int, positionOffset: Float, positionOffsetPixels: Int) {


                }

                // Dots are found by the integer tag given at creation, so only the dot whose tag
                // equals pos ends up selected; with count 2 and pos 1, dot 0 is cleared and dot 1
                // selected.
                override fun onPageSelected(pos: Int) {
                    val count = adapter!!.count
                    var i = 0
                    while (i < count) {
                        mBinding.llDots.findViewWithTag<View>(i).isSelected = i == pos
                        i++
                    }
                    // Only page 0 of the global variant shows the logo above the text; other pages
                    // clear the compound drawables so the logo does not stay after swiping away.
                    if (CommonUtilities.isGlobalMatrimony() && pos == 0) {
                        mBinding.tvIntro.text = String.format(resources.getString(stringArr.get(pos)),Constants.APP_NAME)
                        mBinding.tvIntro.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.logo  , 0, 0)
                    } else {
                        mBinding.tvIntro.text = resources.getString(stringArr.get(pos))
                        mBinding.tvIntro.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // With two pages, pos 1 is last: login and sign-up appear and skip hides,
                    // while pos 0 gives the reverse.
                    if (pos == adapter!!.count-1) {
                        mBinding.txtLogIn.visibility = View.VISIBLE
                        mBinding.tvSignUp.visibility = View.VISIBLE
                        mBinding.tvSkip.visibility = View.GONE
                    } else {
                        mBinding.txtLogIn.visibility = View.GONE
                        mBinding.tvSignUp.visibility = View.GONE
                        mBinding.tvSkip.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrollStateChanged(i: Int) {

                }
            })


            // The result arrives later through onInstallReferrerSetupFinished, with this activity
            // as the listener.
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(this)
            CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
        //Drawing a Dots
        val count = adapter!!.count

        // Each dot is an ImageButton tagged with its page index for lookup in onPageSelected; dot
        // 0 starts selected because onPageSelected does not fire for the page shown at start.
        for (i in 0 until count) {

            val imageButton = ImageButton(this)
            imageButton.tag = i
            imageButton.setImageResource(R.drawable.dot_selector)
            imageButton.setBackgroundResource(0)
            imageButton.setPadding(resources.getDimension(R.dimen._10sdp).toInt(), -10, resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt())
            imageButton.layoutParams = LinearLayout.LayoutParams(resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._50sdp).toInt())
            if (i == 0)
                imageButton.isSelected = true
            mBinding.llDots.addView(imageButton)
        }

        // Sets page 0's text directly for the same reason, matching the pos 0 branch of
        // onPageSelected.
        if (CommonUtilities.isGlobalMatrimony()) {
            mBinding.tvIntro.text = String.format(resources.getString(R.string.intro_text_1_global),Constants.APP_NAME)
            mBinding.tvIntro.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.logo, 0, 0)
        } else {
            mBinding.tvIntro.text = getString(R.string.intro_text_1)
        }
    }

    /**
     * Guarded because onCreate can fail before referrerClient is assigned; the listener may
     * already have ended the connection.
     */
    override fun onDestroy() {
        if (::referrerClient.isInitialized) {
            referrerClient.endConnection()
        }
        super.onDestroy()
        System.gc()
        Runtime.getRuntime().gc()
    }


    /**
     * Only OK reads the referrer; other listed codes just log and close, and unlisted codes are
     * ignored until onDestroy ends the connection.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {

                println(TAG + "InstallReferrer connected")
                val response: ReferrerDetails = referrerClient.installReferrer
                val referrerUrl = response.installReferrer
                println(TAG + referrerUrl)
                val sharedPreferences = getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE)
                // The first result is saved and later results overwrite the same key, so the
                // preference holds the latest referrer string.
                if (!sharedPreferences.contains("InstallSrcTrack")) {
                    SharedPreferenceData.getInstance().SaveDataInSharedPreferences(this, arrayOf("InstallSrcTrack"), arrayOf(referrerUrl))

                } else {
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "InstallSrcTrack", referrerUrl)
                }
                // Closed once the value is stored, since a single read is all this screen needs.
                referrerClient.endConnection()
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                println(TAG + "InstallReferrer Not Supported")
                referrerClient.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                println(TAG + "InstallReferrer Service Not Available")
                referrerClient.endConnection()
            }

        }
    }

    /**
     * Only logs; no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
        println(TAG + "InstallReferrer Disconnected")
    }

    /**
     * Routes the toolbar home arrow through onBackPressed so it shows the same exit dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Back never leaves directly; the user must confirm in showExit.
     */
    override fun onBackPressed() {
        showExit()
    }
    /**
     * The dialog is not cancelable, so outside taps and back cannot dismiss it. Ok launches the
     * home screen, finishes this activity and ends the process; Cancel only closes the dialog.
     */
    fun showExit() {

        //Need to close the app
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Exit")
        alertDialogBuilder
                .setMessage(resources.getString(R.string.exit_application))
                .setCancelable(false)
                .setPositiveButton("Ok") { dialog, id ->

                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                    System.exit(0)
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    // if this button is clicked, just close
                    // the dialog box and do nothing
                    dialog.cancel()
                }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Moves one page forward; ViewPager clamps the index to its last page, so calling this on the
     * last page leaves it there.
     */
    override fun nextAction() {
        mBinding.vpOnBoarding.currentItem = mBinding.vpOnBoarding.currentItem + 1

    }

    /**
     * finish runs before the next screen starts so this activity is not kept on the back stack;
     * the "boarding" extra marks the launch as coming from here, and an analytics event is sent
     * afterwards.
     */
    override fun login() {
        finish()
        startActivity(Intent(this, LoginMainActivity::class.java).putExtra("boarding", true))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_splashscreen, R.string.category_login, R.string.category_login)
    }

    /**
     * Same pattern as login, leading to the first registration screen with its own analytics
     * event.
     */
    override fun signUp() {
        finish()
        startActivity(Intent(this, Registration_FirstPage_Home_FragmentActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_splashscreen, R.string.screen_reg1, R.string.screen_reg1)
    }
}
