/*
 * Runs a one-to-one chat screen that displays and drives a chat view model held by the application
 * object. onCreate registers this activity as a java.util.Observer of that model and passes it
 * both users' details. It then builds the toolbar and message list, and either requests the
 * interest service or opens the socket while a progress dialog shows. The model reports integer
 * codes through update, which toggles input, online and typing indicators, error and upgrade
 * banners, and the dialog. The companion flag isBackgroundUpdate, flipped by the lifecycle
 * callbacks, gates those updates and makes onResume reload messages after a pause.
 */
package com.brinora.view.chat

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.ActivityMvvmChatScreenBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.view.feedback.FeedbackMainActivity

import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.UUID

/**
 * The adapter reports accept/decline taps back through OnChatItemClick.getAcceptDelinestatus, and
 * View.OnClickListener handles the send and pay buttons.
 */
class MvvmChatScreen : BaseScreenActivity(), Observer, LifecycleObserver, View.OnClickListener, OnChatItemClick {

    lateinit var handler: Handler

    companion object {
        /**
         * Shared by every instance of the screen: while true, update drops all events. onCreate
         * and onResume set it false, and onPause and onDestroy set it true. A true value at
         * onResume triggers a message reload.
         */
        var isBackgroundUpdate = true
        /**
         * Only ever reset to false here, in onResume before a reload.
         */
        var isLoadedAlready = false
    }

    private lateinit var senderId: String
    private lateinit var binding: ActivityMvvmChatScreenBinding
    lateinit var messageAdapter: MvvmChatListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var tvChatTyping: TextView
    lateinit var tvOnlineStatus: TextView
    private lateinit var ivOnlineStatus: ImageView
    private lateinit var userName: String
    lateinit var receiverId: String
    private lateinit var receiverUserName: String
    private lateinit var userImageUrl: String
    private lateinit var receiverUserImageUrl: String
    private lateinit var paidStatus: String
    /**
     * Assigned only in getAcceptDelinestatus; it is the row whose buttons code 10 hides.
     */
    private lateinit var llInterestButtons: LinearLayout

    /**
     * Created once in onCreate and reused for the "Initiating Chat...", "Loading..." and
     * "Processing..." messages.
     */
    lateinit var progress: ProgressDialog

    /**
     * Created lazily by code 24, and cancelled and cleared in onDestroy.
     */
    private var chatTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this@MvvmChatScreen,
            R.layout.activity_mvvm_chat_screen
        )

        // Registers as an observer before chatConfig and the connect or service calls below, so
        // events those calls raise can reach update. The else branch calls configureSocket and
        // then dereferences CHATVIEWMODEL, relying on it being set afterwards.
        if (CommunityApplication.getInstance().CHATVIEWMODEL != null) {
            CommunityApplication.getInstance().CHATVIEWMODEL.addObserver(this);
        } else {
            CommunityApplication.instance
                .configureSocket()
            CommunityApplication.getInstance().CHATVIEWMODEL.addObserver(this);
        }

        // read the chat partner details from the intent
        receiverId = intent.getStringExtra("OppMatriid")
        receiverUserName = intent.getStringExtra("UserName")
        receiverUserImageUrl = intent.getStringExtra("UserImage")
        paidStatus = intent.getStringExtra("PaidStatus") // "0" - not paid

        // The sender is the logged-in user's id from the global Constants.MATRIID, not from the
        // intent.
        senderId = Constants.MATRIID

        userName = SharedPreferenceData.getInstance()
            .getDataInSharedPreferences(
                CommunityApplication.getInstance().context,
                "User_Name"
            )
        userImageUrl =
            SharedPreferenceData.getInstance().getDataInSharedPreferences(
                CommunityApplication.getInstance().context,
                "USER_IMAGE_URL"
            )

        val countryCode = SharedPreferenceData.getInstance()
            .getDataInSharedPreferences(
                CommunityApplication.getInstance().context,
                "Country_Code"
            )

        // Runs before the connect or interest-service calls further down, so those act on this
        // pair of users.
        CommunityApplication.getInstance().CHATVIEWMODEL.chatConfig(
            userName, userImageUrl,
            receiverId, senderId, paidStatus, receiverUserName, countryCode
        )
        // Cleared here so events triggered by the calls below are applied by update rather than
        // dropped.
        isBackgroundUpdate = false

        val toolbar: androidx.appcompat.widget.Toolbar =
            findViewById<View>(R.id.toolbar) as androidx.appcompat.widget.Toolbar

        // Set a custom View in the action bar to show the other person username and their image
        val actionbarLayout = layoutInflater.inflate(R.layout.chat_custom_actionbar, null)
        val actionBarParams = actionbarLayout as ViewGroup
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        progress = ProgressDialog(this@MvvmChatScreen)

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setCustomView(actionBarParams)
        }

        // views of the custom action bar
        val ivProfileImg = actionBarParams.findViewById<View>(R.id.ivProfileImg) as ImageView
        val tvName = actionBarParams.findViewById<View>(R.id.tvProfileUsername) as TextView
        tvChatTyping = actionBarParams.findViewById<View>(R.id.tvChatTyping) as TextView
        tvOnlineStatus = actionBarParams.findViewById<View>(R.id.tvOnlineStatus) as TextView
        ivOnlineStatus = actionBarParams.findViewById<View>(R.id.ivOnlineStatus) as ImageView

        // Both the placeholder and the error drawable depend on Constants.USER_GENDER: "1" picks
        // the female image and any other value the male one.
        CommonUtilities.getInstance().loadGlideImage(
            applicationContext,
            receiverUserImageUrl,
            ivProfileImg,
            if (Constants.USER_GENDER.equals(
                    "1",
                    true
                )
            ) R.drawable.add_photo_female else R.drawable.add_photo_male,
            if (Constants.USER_GENDER.equals(
                    "1",
                    true
                )
            ) R.drawable.add_photo_female else R.drawable.add_photo_male,
            1,
            true,
            true
        )

        tvName.text = receiverUserName

        linearLayoutManager =
            LinearLayoutManager(this@MvvmChatScreen, RecyclerView.VERTICAL, false)
        binding.recyclerview.setLayoutManager(linearLayoutManager)
        binding.recyclerview.setItemAnimator(DefaultItemAnimator())

        // setup adapter
        messageAdapter = MvvmChatListAdapter(
            this,
            CommunityApplication.getInstance().CHATVIEWMODEL.messageList,
            this
        )
        // The adapter is handed the model's messageList itself, so update only has to notify it
        // after the model changes the list.
        binding.recyclerview.setAdapter(messageAdapter)
        // Input stays disabled only when both the session user (SESSPAIDSTATUS) and the partner
        // (paidStatus) equal "0", ignoring case. For example, "0"/"1" enables input and "0"/"0"
        // disables it. Code 17 applies the same rule later.
        if (Constants.SESSPAIDSTATUS.equals(
                "0",
                true
            )
        ) {
            if (paidStatus.equals(
                    "0",
                    true
                )
            ) enableViews(false) else enableViews(true)
        } else enableViews(true)

        // set up campaign constants
        val referrer: String
        val uniqueId = UUID.randomUUID().toString()
        // Dashes are stripped from a random UUID, leaving 32 hex characters, and the first 10
        // become the tracking id for this chat session.
        referrer = uniqueId.replace("-", "").substring(0, 10)
        Constants.trkUniqId = referrer

        // The then-branch is empty, so nothing changes when the module is already the chat value.
        // Otherwise the previous module moves to trkReferrer and the module becomes chat, so
        // re-entering chat does not overwrite the referrer with chat itself.
        if (Constants.trkModule.equals(
                CommunityApplication.getInstance().context.resources.getString(R.string.trkchat),
                true
            )
        );
        else {
            Constants.trkReferrer = Constants.trkModule
            Constants.trkModule = CommunityApplication.getInstance().context.resources.getString(R.string.trkchat)
        }

        // Both branches show the same dialog. When the socket is connected, the interest service
        // is requested with 0 at once; otherwise connectSocket is called. The dialog stays up
        // until code 8, 11, 10, 16 or 22 dismisses it.
        if (CommunityApplication.getInstance().CHATVIEWMODEL.connected()) {
            progress.setCancelable(false)
            progress.isIndeterminate = true
            progress.setMessage("Initiating Chat...")
            if (this::progress.isInitialized && !progress.isShowing && !isFinishing)
                progress.show()
            CommunityApplication.getInstance().CHATVIEWMODEL.commonChatInterestService(0)
        } else {
            progress.setCancelable(false)
            progress.isIndeterminate = true
            progress.setMessage("Initiating Chat...")
            if (this::progress.isInitialized && !progress.isShowing && !isFinishing)
                progress.show()
            CommunityApplication.getInstance().CHATVIEWMODEL.connectSocket()
        }

        binding.btnPromoPay.setOnClickListener(this@MvvmChatScreen)
        binding.ivSend.setOnClickListener(this@MvvmChatScreen)

        binding.etMsg.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke that leaves non-blank text sends the typing signal "1" to the model.
            // Blank text only swaps in the disabled icon and sends nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.ivSend.setImageResource(R.drawable.chat_send)
                    CommunityApplication.getInstance().CHATVIEWMODEL.typing("1");
                } else {
                    binding.ivSend.setImageResource(R.drawable.chat_send_disable)
                }
            }

        })

        // Runs whenever the list's bottom edge moves up, i.e. the visible area shrinks. The list
        // then scrolls to the newest message so it stays in view.
        binding.recyclerview.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                scrollToBottom()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If inflation throws, the error is tracked and the superclass result is returned instead
        // of true.
        try {
            menuInflater.inflate(R.menu.chat_menu, menu)
            return true
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(ex)
            ex.message
            return super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item!!.itemId) {
            // Opens the partner's profile, sending the upper-cased receiverId as both matriId and
            // maskedMatriId. Without network only a toast appears.
            R.id.caht_vp -> {
                if (CommonUtilities.getInstance().isNetAvailable(this@MvvmChatScreen)) {
                    val sendinterstIntent =
                        Intent(this@MvvmChatScreen, ViewProfileActivity::class.java)
                    sendinterstIntent.putExtra("matriId", receiverId.uppercase())
                        .putExtra("maskedMatriId", receiverId.uppercase())
                        .putExtra("from", "searchbyid").putExtra("frompage", "MYCHAT")
                    startActivity(sendinterstIntent)
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage(
                            CommunityApplication.getInstance().context.resources.getString(R.string.network_msg),
                            this@MvvmChatScreen
                        )
                }
            }
            // Home delegates to onBackPressed, which also hides the keyboard and applies the exit
            // transition. The superclass result is still returned afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The model calls this with an Int code; arg must be an Int or the cast throws. Most branches
     * wrap their view work in runOnUiThread. Codes with no branch here, such as 3, 18, 19 or
     * anything above 25, do nothing.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Every code is ignored while paused; the reload in onResume catches up on anything
        // missed.
        if (!isBackgroundUpdate) {
            when (arg as Int) {
                0 -> {
                    // Posted to the main looper with zero delay. It sets the model's chat-request
                    // flag to true, which code 17 reads before calling commonChatInterestService
                    // again. It then jumps to index size - 1 (5 messages gives position 4) and
                    // refreshes the whole list.
                    Handler(Looper.getMainLooper()).postDelayed({
                        CommunityApplication.getInstance().CHATVIEWMODEL.setChatReqService(true)
                        binding.recyclerview.layoutManager?.scrollToPosition(
                            CommunityApplication.getInstance().CHATVIEWMODEL.messageList.size - 1
                        )
                        messageAdapter.notifyDataSetChanged()
                    }, 0)
                }

                // Codes 1 and 2 only enable or disable the input row.
                1 -> {
                    runOnUiThread {
                        enableViews(true)
                    }
                }

                2 -> {
                    runOnUiThread {
                        enableViews(false)
                    }
                }

                // Code 4 hides the waiting banner and code 5 shows it with the partner's name.
                4 -> {
                    runOnUiThread {
                        binding.tvWaitMsg.visibility = View.GONE
                    }
                }

                5 -> {
                    runOnUiThread {
                        binding.tvWaitMsg.visibility = View.VISIBLE
                        binding.tvWaitMsg.text = "Wait till $receiverUserName accepts your chat request."
                    }
                }

                // Codes 6 and 7 switch the partner to online or offline, which also enables or
                // disables input.
                6 -> {
                    runOnUiThread {
                        setOnlineStatus(true)
                    }
                }

                7 -> {
                    runOnUiThread {
                        setOnlineStatus(false)
                    }
                }

                // Puts the screen in an error state: it shows the model's errorMsg, disables and
                // clears the text field, marks the partner offline and closes the dialog.
                8, 11 -> {
                    runOnUiThread {
                        binding.tvErrorMsg.visibility = View.VISIBLE
                        binding.tvErrorMsg.text = CommunityApplication.getInstance().CHATVIEWMODEL.errorMsg
                        enableViews(false)
                        binding.etMsg.isEnabled = false
                        binding.etMsg.text.clear()
                        setOnlineStatus(false)
                        if (this::progress.isInitialized && progress.isShowing)
                            progress.dismiss()
                    }
                }

                9 -> {
                    runOnUiThread {
                        // Either way the banner ends up GONE: at once if it is visible, otherwise
                        // only when its text equals alert_technical_issue, ignoring case.
                        if ((binding.tvErrorMsg != null) && binding.tvErrorMsg.visibility == View.VISIBLE) {
                            binding.tvErrorMsg.visibility = View.GONE
                        } else if (binding.tvErrorMsg.text.toString().equals(
                                resources.getString(R.string.alert_technical_issue),
                                true
                            )
                        ) {
                            binding.tvErrorMsg.visibility = View.GONE
                        }
                    }
                }

                10, 16 -> {
                    runOnUiThread {
                        // Both codes dismiss the dialog; only code 10 also hides the
                        // interest-button row saved by getAcceptDelinestatus.
                        if ((arg as Int) == 10)
                            llInterestButtons.visibility = View.GONE
                        if (this::progress.isInitialized && progress.isShowing)
                            progress.dismiss()
                    }
                }

                12 -> {
                    runOnUiThread {
                        // Code 12 replaces the online indicator with the typing label, and code 13
                        // restores it.
                        tvChatTyping.visibility = View.VISIBLE
                        tvOnlineStatus.visibility = View.GONE
                        ivOnlineStatus.visibility = View.GONE
                    }
                }

                13 -> {
                    runOnUiThread {
                        tvChatTyping.visibility = View.GONE
                        tvOnlineStatus.visibility = View.VISIBLE
                        ivOnlineStatus.visibility = View.VISIBLE
                    }
                }

                // Code 14 hides the upgrade prompt and pay button; code 15 shows them and disables
                // input.
                14 -> {
                    runOnUiThread {
                        binding.btnPromoPay.visibility = View.GONE
                        binding.txtChatUpgrade.visibility = View.GONE

                    }
                }

                15 -> {
                    runOnUiThread {
                        binding.btnPromoPay.visibility = View.VISIBLE
                        binding.txtChatUpgrade.visibility = View.VISIBLE
                        enableViews(false)
                        // chat_upgrade is a format string filled with "him" when USER_GENDER is
                        // "2" and "her" for any other value.
                        binding.txtChatUpgrade.text =
                            String.format(
                                CommunityApplication.getInstance().context.resources.getString(R.string.chat_upgrade),
                                if (Constants.USER_GENDER.equals(
                                        "2",
                                        true
                                    )
                                ) "him" else "her"
                            )
                    }
                }

                17 -> {
                    runOnUiThread {
                        // Disables input under the same both-unpaid rule as onCreate. It then
                        // requests the interest service with 0 unless code 0 has already set the
                        // chat-request flag.
                        if (Constants.SESSPAIDSTATUS.equals(
                                "0",
                                true
                            ) && paidStatus.equals(
                                "0",
                                true
                            )
                        )
                            enableViews(false)
                        if (!CommunityApplication.getInstance().CHATVIEWMODEL.getChatReqService()) {
                            CommunityApplication.getInstance().CHATVIEWMODEL.commonChatInterestService(
                                0
                            )
                        }
                    }
                }

                20 -> {
                    // This branch is not wrapped in runOnUiThread, so it runs on whichever thread
                    // notified. If the session returned by loginIntoApp passes
                    // checkLoginIsValidOrNot, the screen finishes and opens the feedback screen.
                    // The loading dialog is cancelled only when that session is non-null.
                    if (CommonUtilities.getInstance().isNetAvailable(this@MvvmChatScreen)) {
                        CommonUtilities.getInstance().showProgressDialog(
                            this@MvvmChatScreen,
                            resources.getString(R.string.loading_msg)
                        )
                        val viewSessionData = CommonUtilities.getInstance()
                            .loginIntoApp(this@MvvmChatScreen)
                        if (viewSessionData != null) {
                            if (CommonUtilities.getInstance().checkLoginIsValidOrNot(
                                    viewSessionData,
                                    this@MvvmChatScreen
                                )
                            ) {
                                val feedbackfrommyaccountIntent =
                                    Intent(
                                        this@MvvmChatScreen,
                                        FeedbackMainActivity::class.java
                                    )
                                finish()
                                startActivity(feedbackfrommyaccountIntent)
                            }
                            CommonUtilities.getInstance()
                                .cancelProgressDialog(this@MvvmChatScreen)
                        }
                    }
                }

                21 -> {
                    // Code 21 shows the model's errorMsg as a long toast and closes the screen.
                    Toast.makeText(
                        this,
                        CommunityApplication.getInstance().CHATVIEWMODEL.errorMsg,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }

                22 -> {
                    runOnUiThread {
                        if (this::progress.isInitialized && progress.isShowing)
                            progress.dismiss()
                    }
                }

                23 -> {
                    runOnUiThread {
                        // Shows "Loading..." only if the dialog is not already up and the activity
                        // is not finishing.
                        if (this::progress.isInitialized && !progress.isShowing && !isFinishing) {
                            progress.setMessage("Loading...")
                            progress.show()
                        }
                    }
                }

                24 -> {
                    // One Timer is reused. Each code 24 schedules another one-shot run of the
                    // closure 10000 ms later on the timer's thread, and onDestroy cancels any that
                    // are still pending.
                    if (chatTimer == null) chatTimer = Timer()
                    chatTimer?.schedule(MvvmChatScreenUpdateInlinedScheduleClosure(), 10000)
                }

                25 -> {
                    runOnUiThread {
                        // Stopping the scroll and emptying the recycled view pool before the full
                        // refresh means no pooled holders are reused when rows are rebound.
                        binding.recyclerview.stopScroll()
                        binding.recyclerview.recycledViewPool.clear()
                        messageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only after a pause does this run: it shows "Loading...", resets the model's reloaded
        // flag and reloads the messages. It also removes the partner's id from
        // Constants.msgCountArray. On the first resume after onCreate the flag is already false,
        // so nothing reloads.
        if (isBackgroundUpdate) {

            progress.setMessage("Loading...")
            if (this::progress.isInitialized && !progress.isShowing && !isFinishing)
                progress.show()
            CommunityApplication.getInstance().CHATVIEWMODEL.setReloaded(false)
            if (isLoadedAlready)
                isLoadedAlready = false
            CommunityApplication.getInstance().CHATVIEWMODEL.chatReloadMsg()
            if (this::receiverId.isInitialized && Constants.msgCountArray != null) {
                if (Constants.msgCountArray.contains(receiverId))
                    Constants.msgCountArray.remove(receiverId)
            }
        }
        // Cleared so events that arrive after resuming are applied again.
        isBackgroundUpdate = false

    }

    override fun onPause() {
        super.onPause()
        // From here until onResume, update ignores all model events.
        isBackgroundUpdate = true
        binding.recyclerview.stopScroll() // stop all scrolling while we're not in view
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Dismisses the dialog so it is not left attached to a destroyed window, and marks the shared
     * flag as background. It then detaches from the model so it stops calling this activity, and
     * cancels any timer runs still pending.
     */
    override fun onDestroy() {
        if (progress != null && progress.isShowing)
            progress.dismiss()
        isBackgroundUpdate = true
        if (this::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        CommunityApplication.getInstance().CHATVIEWMODEL?.deleteObserver(this)
        chatTimer?.cancel()
        chatTimer = null
        super.onDestroy()
    }

    /**
     * Refreshes the whole list, then smooth-scrolls toward position getItemCount() (8 items gives
     * target 8), but only when there are at least 2 items.
     */
    private fun scrollToBottom() {
        if (this::messageAdapter.isInitialized)
            messageAdapter.notifyDataSetChanged()
        if (this::messageAdapter.isInitialized && messageAdapter.getItemCount() > 1)
            if (binding.recyclerview.layoutManager != null) binding.recyclerview.layoutManager!!.smoothScrollToPosition(
                binding.recyclerview,
                null,
                messageAdapter.getItemCount()
            )
    }

    /**
     * Online hides the error banner, enables input and shows the online text and icon. Offline
     * disables input and shows the offline text and icon, unless there is no network, in which
     * case both are hidden. Exceptions are tracked, not rethrown.
     */
    private fun setOnlineStatus(status: Boolean) {
        try {
            // update can fire before onCreate assigns the action-bar views, because the observer
            // is registered first; this early return covers that window.
            if (!this::tvOnlineStatus.isInitialized) return
            if (status) {

                if (binding != null) {

                    if (binding.tvErrorMsg != null) {
                        binding.tvErrorMsg.visibility = View.GONE;
                    }
                    enableViews(true);

                    if (tvOnlineStatus != null) {
                        tvOnlineStatus.text =
                            CommunityApplication.getInstance().context.resources.getString(R.string.online_status_of_member);

                        if (ivOnlineStatus != null) {
                            ivOnlineStatus.setImageResource(R.drawable.chat_online_visible);
                            if (tvOnlineStatus != null) {
                                tvOnlineStatus.visibility = View.VISIBLE;
                                if (ivOnlineStatus != null)
                                    ivOnlineStatus.visibility = View.VISIBLE;
                            }
                        }
                    }

                }

            } else {
                enableViews(false);
                if (tvOnlineStatus != null) {
                    tvOnlineStatus.text =
                        CommunityApplication.getInstance().context.resources.getString(R.string.offline_status_of_member);

                    if (ivOnlineStatus != null) {
                        ivOnlineStatus.setImageResource(R.drawable.chat_off);
                        if (tvOnlineStatus != null)
                            tvOnlineStatus.visibility = View.VISIBLE;
                        if (ivOnlineStatus != null)
                            ivOnlineStatus.visibility = View.VISIBLE;
                        // With no network, the status row is hidden entirely instead of reading
                        // offline.
                        if (!CommonUtilities.getInstance()
                                .isNetAvailable(CommunityApplication.getInstance().baseContext()))
                            if (tvOnlineStatus != null) {
                                tvOnlineStatus.visibility = View.GONE;
                                if (ivOnlineStatus != null)
                                    ivOnlineStatus.visibility = View.GONE;
                            }
                    }
                }

            }
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(ex);
            ex.message;
        }
    }

    /**
     * The single switch for the input row. It sets the text field's enabled state and cursor, and
     * the send button's clickable and enabled state, and picks the matching enabled or disabled
     * send icon.
     */
    private fun enableViews(status: Boolean) {

        if (binding.etMsg != null) {
            binding.etMsg.isEnabled = status
            binding.etMsg.isCursorVisible = status
        }

        if (binding.ivSend != null) {
            binding.ivSend.isClickable = status
            binding.ivSend.isEnabled = status
            binding.ivSend.setImageDrawable(null)
            if (!status) {
                binding.ivSend.setImageResource(R.drawable.chat_send_disable)
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_send)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the superclass handles back, it hides the keyboard, finishes the screen and
        // applies CommonUtilities' transition with argument 3.
        CommonUtilities.getInstance().hideSoftKeyboard(this@MvvmChatScreen);
        finish()
        CommonUtilities.getInstance().setTransition(this@MvvmChatScreen, 3);
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btnPromoPay -> {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                    applicationContext,
                    CommunityApplication.getInstance().context.resources.getString(R.string.Chat_Now),
                    CommunityApplication.getInstance().context.resources.getString(R.string.action_click),
                    CommunityApplication.getInstance().context.resources.getString(R.string.upgrade_now),
                    1
                )
                // Sets the global ADDON_SEPERATE to false before opening the payment offers
                // screen.
                Constants.ADDON_SEPERATE = false
                startActivity(Intent(applicationContext, PaymentOffersActivityNew::class.java))
            }

            // Needs network and non-blank text. When connected, it sends the untrimmed text and
            // clears the field. When disconnected, it only reconnects, leaving the typed text in
            // place for another tap.
            R.id.ivSend -> {
                if (CommonUtilities.getInstance().isNetAvailable(this)) {
                    val sendMsg = binding.etMsg.text.toString()
                    if (sendMsg.trim().isNotEmpty()) {
                        if (CommunityApplication.getInstance().CHATVIEWMODEL.connected()) {
                            CommunityApplication.getInstance().CHATVIEWMODEL.sendMessage(
                                binding.etMsg.text.toString()
                            )
                            binding.etMsg.text.clear()
                            binding.etMsg.setText("")
                        } else {
                            CommunityApplication.getInstance().CHATVIEWMODEL.connectSocket()
                        }
                    }
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage(
                            CommunityApplication.getInstance().context.resources.getString(R.string.network_msg),
                            this
                        )
                }
            }
        }
    }

    /**
     * Called by the adapter on an accept or decline tap. It keeps the row's button container so
     * code 10 can hide it, shows "Processing...", and forwards the status and adapter position to
     * the model. Code 10 or 16 later dismisses the dialog.
     */
    override fun getAcceptDelinestatus(
        status: Int,
        adapterPosition: Int,
        llInterestButtons: LinearLayout
    ) {
        this.llInterestButtons = llInterestButtons
        progress.setCancelable(false)
        progress.isIndeterminate = true
        progress.setMessage("Processing...")
        if (this::progress.isInitialized && !progress.isShowing)
            progress.show()
        CommunityApplication.getInstance().CHATVIEWMODEL.getAcceptDeclineStatus(
            status,
            adapterPosition
        )
    }

}
