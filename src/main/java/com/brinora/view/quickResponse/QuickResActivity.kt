/*
 * Shows pending profile responses as a stack of swipeable cards and keeps a pending count in the
 * toolbar title. onCreate sets up the progress dialog, action bar and swipe builder, then
 * loadNextCards asks QuickResViewModel for data; the view model reports back through update(),
 * which fills quickList, adds one QuickResCard per entry and writes the total into the title. Each
 * card calls back into this activity: onSwipeUp marks the next removal to be undone, and
 * quickRemove drops the head of quickList, lowers the count, publishes it to Constants and the
 * badge, and fetches again once the list is empty. String notifications from the view model are
 * turned into analytics events.
 */
package com.brinora.view.quickResponse

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.brinora.R
import com.brinora.data.model.CommunicationModel
import com.brinora.databinding.ActivityQuickResBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.viewmodel.quickResponse.QuickResViewModel
import com.mindorks.placeholderview.SwipeDecor
import com.mindorks.placeholderview.SwipeDirectionalView
import com.mindorks.placeholderview.SwipeDirectionalViewBuilder
import com.mindorks.placeholderview.listeners.ItemRemovedListener

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class QuickResActivity : AppCompatActivity(), Observer, QuickResCard.Callback {
    /**
     * Passed to SwipeDecor as the swipe animation time for every card.
     */
    val animationDuration = 300
    var from: String = ""
    var fromPage: String = ""
    lateinit var quickList: ArrayList<CommunicationModel.PROFILEDETAIL>
    private lateinit var quickResViewModel: QuickResViewModel
    lateinit var progress: ProgressDialog
    lateinit var actionBar: ActionBar
    /**
     * Starts from the server's TOTALRESULTS and goes down by one per removed card; it drives the
     * title and Constants.COMM_PENDING_COUNT.
     */
    var totalQuickcunt: Int = 0
    var isSwipeUndo: Boolean = false
    /**
     * Set by onSwipeUp and read by the item-removed listeners, which clear it before undoing, so
     * one swipe-up restores at most one card.
     */
    var isToUndo: Boolean = false
    /**
     * Width is the display width and height is the display height minus the _90sdp dimension;
     * every QuickResCard receives this size.
     */
    lateinit var cardViewHolderSize: Point
    lateinit var fragmentManager: FragmentManager
    private lateinit var binding: ActivityQuickResBinding
    /**
     * Read from the "isIntermediate" extra and passed unchanged to each card.
     */
    var isLoginIntermediate: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_res)
        isLoginIntermediate = intent.getBooleanExtra("isIntermediate", false)
        from = intent.getStringExtra("from") ?: ""
        fromPage = intent.getStringExtra("fromPage") ?: ""
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        progress = ProgressDialog(this)
        progress.setCancelable(false)
        progress.setMessage("Loading...")
        setSupportActionBar(toolbar)
        actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
        // Before any response arrives the title has no count and always uses the plural suffix
        // "s".
        var quickResText = String.format(
            resources.getString(R.string.quick_tittle),
            "s"
        )
        actionBar.setTitle(quickResText)
        // Hidden at start; loadNextCards and the retry click show it again when the network is
        // unavailable.
        findViewById<TextView>(R.id.txtRetry)!!.visibility = View.GONE
        quickResViewModel = QuickResViewModel()
        quickResViewModel.addObserver(this)
        loadNextCards()
        quickList = ArrayList()
        val cardHeight = resources.getDimensionPixelSize(R.dimen._90sdp)
        val windowManager =
            windowManager
        // This size feeds both the SwipeDecor dimensions and cardViewHolderSize, so cards and
        // their holder agree.
        val displaySize = getDisplaySize(windowManager)

        val builder =
            binding.swipeView!!.getBuilder<SwipeDirectionalView, SwipeDirectionalViewBuilder<SwipeDirectionalView>>()
        // At most three cards are shown in the stack at once.
        builder.setDisplayViewCount(3)
        builder.setIsUndoEnabled(true)
        val swipeMaxChangeAngle = resources.getDimensionPixelSize(R.dimen._80sdp)
        // Both thresholds come from the _80sdp dimension, and the check passes only non-negative
        // pixel values to the builder.
        if (0 <= swipeMaxChangeAngle) builder.setSwipeVerticalThreshold(swipeMaxChangeAngle)
        val maxDistXValue: Int = resources.getDimensionPixelSize(R.dimen._80sdp)
        if (0 <= maxDistXValue) builder.setSwipeHorizontalThreshold(maxDistXValue)
        builder.setHeightSwipeDistFactor(10f)
        builder.setWidthSwipeDistFactor(5F)
        val swipeDecor: SwipeDecor = SwipeDecor()
        swipeDecor.setViewWidth(displaySize.x)
        // For example, a 1920 px tall display with a 270 px _90sdp dimension gives cards 1650 px
        // tall.
        swipeDecor.setViewHeight(displaySize.y - cardHeight)
        swipeDecor.setViewGravity(Gravity.TOP)
        swipeDecor.setPaddingTop(resources.getDimensionPixelSize(R.dimen._10sdp))
        swipeDecor.setSwipeAnimTime(animationDuration)
        swipeDecor.setRelativeScale(.01f)
        builder.setSwipeDecor(swipeDecor)
        cardViewHolderSize = Point(displaySize.x, displaySize.y - cardHeight)
        // When a card leaves the stack while isToUndo is set, the swipe is reversed so the card
        // comes back.
        binding.swipeView!!.addItemRemoveListener(object :
            ItemRemovedListener {
            override fun onItemRemoved(count: Int) {
                if (isToUndo) {
                    isToUndo = false
                    binding.swipeView!!.undoLastSwipe()
                }
            }
        })
        // The retry path sends the same request as loadNextCards but shows no progress dialog, and
        // swaps the visibility of the retry text and the swipe view.
        findViewById<TextView>(R.id.txtRetry)!!.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                quickResViewModel.quickResponseApi("1")
                findViewById<TextView>(R.id.txtRetry)!!.visibility = View.GONE
                binding.swipeView.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.txtRetry)!!.visibility = View.VISIBLE
                binding.swipeView.visibility = View.GONE
                CommonUtilities.getInstance()
                    .displayToastMessage(getString(R.string.network_msg), this)
            }
        }
        // Adds a second removal listener; because both clear the shared isToUndo flag before
        // calling undoLastSwipe, only the first to run for a given swipe-up performs the undo.
        findViewById<SwipeDirectionalView>(R.id.swipeView)!!
            .apply {
                addItemRemoveListener(object :
                    ItemRemovedListener {
                    override fun onItemRemoved(count: Int) {
                        if (isToUndo) {
                            isToUndo = false
                            findViewById<SwipeDirectionalView>(R.id.swipeView)!!.undoLastSwipe()
                        }

                    }
                })

            }
        // Records the screen view in analytics once per creation.
        FirebaseAnalyticsOperation.getFireBaseInstance()
            .sendScreenData(this, getString(R.string.screen_interquick))

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle item selection
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The caller gets RESULT_OK only when "from" equals "mailbox", ignoring case;
                // otherwise finish() leaves the result at its default.
                if (from.equals("mailbox",true)){
                    setResult(RESULT_OK)
                }
                finish()
            }

            else -> {
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }


    override fun onStop() {
        super.onStop()

    }


    override fun onResume() {
        super.onResume()

    }

    /**
     * Any notification first dismisses the progress dialog, whatever the response type.
     */
    override fun update(ob: Observable?, response: Any?) {
        if (this::progress.isInitialized && progress.isShowing) {
            progress.dismiss()
        }
        if (response is CommunicationModel) {
            findViewById<TextView>(R.id.txtRetry)!!.visibility = View.GONE
            binding.swipeView.visibility = View.VISIBLE
            val quickModel: CommunicationModel = response
            // On "200" the list is replaced with the new profiles; TOTALRESULTS must parse as an
            // integer or toInt() throws NumberFormatException.
            if (quickModel.RESPONSECODE.equals("200", true)) {
                quickList.clear()
                quickList.addAll(quickModel.PROFILEDETAILS)
                // Each card gets this activity as its callback plus the shared view model, swipe
                // view and fragment manager, so its actions come back to quickRemove and
                // onSwipeUp.
                for (quick in quickList) {
                    fragmentManager = supportFragmentManager
                    binding.swipeView!!.addView(
                        QuickResCard(
                            this,
                            quick,
                            cardViewHolderSize, this,
                            isLoginIntermediate, fragmentManager,
                            binding.swipeView, quickResViewModel, fromPage
                        )
                    )

                }
                totalQuickcunt = quickModel.TOTALRESULTS.toInt()
                // A total of "1" gives "1 " plus the title with no suffix; "5" gives "5 " plus the
                // title with "s".
                val cnt: String = if (quickModel.TOTALRESULTS.toInt() > 1) "s" else ""
                val quickResText = quickModel.TOTALRESULTS + " " + String.format(
                    resources.getString(R.string.quick_tittle),
                    cnt
                )
                actionBar.setTitle(quickResText)


            } else if (quickModel.RESPONSECODE.equals("665", true)) {
                // On "665" the server's ERRORDESC is shown and the screen closes.
                CommonUtilities.getInstance()
                    .displayToastMessage(
                        quickModel.ERRORDESC.toString(),
                        this
                    )
                finish()
            } else if (response is ErrorHandler) {
                if (response.error is String) {
                    CommonUtilities.getInstance()
                        .displayToastMessage(
                            response.error.toString(),
                            this
                        )
                } else {
                    CommonUtilities.getInstance().displayToastMessage(
                        getString(response.error as Int),
                        this
                    )
                }
            }

        } else if (response is String) {
            // Each known event string is logged as an analytics action; with a non-empty fromPage,
            // fromPage is the source and "quickResponse" the detail, otherwise "quickResponse" is
            // the source with an empty detail.
            if (response == "pmDecline") {
                if (fromPage.isNotEmpty())
                    CommonServiceCodes.getInstance().commonFATrack(
                        this,
                        getString(R.string.action_pmdecline),
                        fromPage,
                        "quickResponse"
                    )
                else
                    CommonServiceCodes.getInstance().commonFATrack(this, getString(R.string.action_pmdecline), "quickResponse", "")


            } else if (response == "eiDecline") {
                if (fromPage.isNotEmpty())
                    CommonServiceCodes.getInstance().commonFATrack(
                        this,
                        getString(R.string.action_ei_decline),
                        fromPage,
                        "quickResponse"
                    )
                else
                    CommonServiceCodes.getInstance().commonFATrack(
                        this,
                        getString(R.string.action_ei_decline),
                        "quickResponse",
                        ""

                    )

            } else if (response == "eiAcceptSucess") {
                if (fromPage.isNotEmpty())
                    CommonServiceCodes.getInstance().commonFATrack(
                        this,
                        getString(R.string.action_ei_accepted),
                        fromPage,
                        "quickResponse"
                    )
                else
                    CommonServiceCodes.getInstance().commonFATrack(
                        this,
                        getString(R.string.action_ei_accepted),
                        "quickResponse",
                        ""
                    )

            }
        } else if (response is ErrorHandler) {
            // The error is either a ready message string or, in any other case, is cast to a
            // string resource id.
            if (response.error is String) {
                CommonUtilities.getInstance()
                    .displayToastMessage(
                        response.error.toString(),
                        this
                    )
            } else {
                CommonUtilities.getInstance().displayToastMessage(
                    getString(response.error as Int),
                    this
                )
            }

        }
    }

    /**
     * Only sets the flag; the undo itself happens in the item-removed listeners when the card
     * leaves the stack.
     */
    override fun onSwipeUp() {
        isToUndo = true
    }

    override fun quickRemove(pos: Int) {

        isSwipeUndo = true
        // the swiped card is always the top one
        quickList.removeAt(0)
        // The new count is shared through Constants.COMM_PENDING_COUNT, so other code reading it
        // sees the value after this removal.
        totalQuickcunt--
        Constants.COMM_PENDING_COUNT = totalQuickcunt
        // For example, going from 2 to 1 gives "1 " with no suffix; a count of 0 also gets no
        // suffix.
        val cnt: String = if (totalQuickcunt > 1) "s" else ""

        val quickResText = Constants.COMM_PENDING_COUNT
            .toString() + " " + String.format(
            resources.getString(R.string.quick_tittle),
            cnt
        )
        this.actionBar.setTitle(quickResText)
        // Pushes the same pending count to the badge right after the title changes.
        CommonUtilities.getInstance()
            .setBadge(this@QuickResActivity, 2, Constants.COMM_PENDING_COUNT)

        // When the last loaded card has been removed, the next batch is requested.
        if (quickList.size == 0) {
            loadNextCards()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared Constants.QR_HIT_COUNT to 1 whenever the activity is destroyed.
        Constants.QR_HIT_COUNT = 1

    }

    /** get display size  */
    @SuppressLint("NewApi")
    private fun getDisplaySize(windowManager: WindowManager): Point {
        try {
            // Only versions above JELLY_BEAN read real metrics; older versions, and any exception,
            // return a Point of 0 by 0.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                val display = windowManager.defaultDisplay
                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                return Point(displayMetrics.widthPixels, displayMetrics.heightPixels)
            } else {
                return Point(0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Point(0, 0)
        }


    }

    /**
     * Online, the dialog is shown only if it is not already showing before the request; offline,
     * no request is made and only the retry text and a toast are shown.
     */
    private fun loadNextCards() {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            if (this::progress.isInitialized && !progress.isShowing) progress.show()
            quickResViewModel.quickResponseApi("1")
        } else {
            findViewById<TextView>(R.id.txtRetry)!!.visibility = View.VISIBLE
            CommonUtilities.getInstance()
                .displayToastMessage(getString(R.string.network_msg), this)
        }
    }
    /**
     * Uses the system display density and truncates, so 10 dp at density 3.0 gives 30 px and 10 dp
     * at 1.5 gives 15 px.
     */
    fun dpToPx(dp : Int) : Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
    override  fun  onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 133 every card is cleared and a fresh batch is loaded, whatever
            // resultCode is.
            133 -> {
                binding.swipeView.removeAllViews()
                loadNextCards()

            }

        }

    }


}
