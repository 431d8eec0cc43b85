/*
 * Runs the chat between the signed-in member and one other member over a socket.io connection,
 * plus the interest between them, which comes from a separate HTTP request (20088). chatConfig
 * picks the other member; connectSocket registers the socket listeners and connects; chatLoginEmit
 * asks for the history. Socket callbacks, the history timeout and HTTP answers all end on the
 * main-thread handler. There they edit messageList and call notifyChat. messageList is shared by
 * all of them and is only rebuilt here: history rows are replaced in chatNotify, and the interest
 * row is replaced in onReceiveResult.
 */
package com.brinora.viewmodel.chat

import android.os.Handler
import android.os.Looper

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CommunicationHistoryModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.SocketConfig
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import io.socket.client.Socket

import org.json.JSONObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Observable
import java.util.Timer
import java.util.TimerTask

import retrofit2.Response

/**
 * The member-to-member chat over the socket.io server (SocketConfig): connects, loads the
 * conversation with the member whose chat screen is open (chatConfig), sends, marks delivered and
 * read, shows typing, and keeps the interest between the two (accept / decline from the chat).
 * Observers (MvvmChatScreen, RecentChatFragment) get an Int: 0 list changed, 4/5 wait message off/on,
 * 6/7 online/offline, 8 error, 9 error cleared, 10 interest answered, 12/13 typing on/off,
 * 14/15 upgrade promo off/on, 16 interest loaded, 17 connected, 19 message for another chat, 22 loaded,
 * 25 rows changed. Each row of messageList is a JSONObject: a message
 * (MSGID, FROM, TO, MESSAGE, DATE, READ), a date heading (PREVDATE) or the interest (INTEREST: 0
 * pending, 1 accepted, 2 declined, with MSGID and DATE).
 */
class ChatViewModel : Observable(), ApiRequestListener {

    /**
     * Created once, on the first connectSocket; connected() checks isInitialized before use.
     */
    lateinit var mSocket: Socket
    /**
     * Replaced on each chatLoginEmit, because a cancelled java.util.Timer cannot schedule again.
     */
    lateinit var timer: Timer
    @JvmField
    val messageList = ArrayList<JSONObject>()
    @JvmField
    var errorMsg = ""
    private var chatReqService = false
    private var reloaded = false
    private var userName = ""
    private var userImageUrl = ""
    private var receiverId = ""
    private var senderId = ""
    private var paidStatus = ""
    private var receiverUserName = ""
    private var countryCode = ""
    /**
     * Bound to the main looper, so list edits and observer calls from socket and timer threads run
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One instance, so typingSeen can remove and re-post the same callback.
     */
    private val typingTimeout = Runnable { onTypingTimeout() }
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    fun chatConfig(userName: String, userImageUrl: String, receiverId: String, senderId: String, paidStatus: String, receiverUserName: String, countryCode: String) {
        this.userName = userName
        this.userImageUrl = userImageUrl
        this.senderId = senderId
        this.paidStatus = paidStatus
        this.receiverUserName = receiverUserName
        this.countryCode = countryCode
        // The list is kept only when the same member's chat is reopened, compared
        // case-insensitively. Switching from member A to member B clears A's rows and forces a new
        // chat request.
        if (!this.receiverId.equals(receiverId, true)) {
            messageList.clear()
            chatReqService = false
        }
        this.receiverId = receiverId
    }

    fun getChatReqService(): Boolean = chatReqService

    fun setChatReqService(status: Boolean) {
        chatReqService = status
    }

    fun setReloaded(status: Boolean) {
        reloaded = status
    }

    fun connected(): Boolean = this::mSocket.isInitialized && mSocket.connected()

    fun connectSocket() {
        try {
            if (!netAvailable()) {
                handler.post(ChatViewModelConnectSocketClosure3)
                return
            }
            // Listeners are registered only when the socket is created, so reconnecting never adds
            // duplicate handlers.
            if (!this::mSocket.isInitialized) {
                mSocket = SocketConfig().getSocket()
                mSocket.on(Socket.EVENT_CONNECT) { handler.post { notifyChat(6); notifyChat(17) } }
                mSocket.on(Socket.EVENT_DISCONNECT) { handler.post { notifyChat(7) } }
                mSocket.on("receiveMessage") { args -> handler.post { chatShowMessage(args[0] as JSONObject) } }
                mSocket.on("chatHistory") { args -> handler.post { chatNotify(args[0] as JSONObject) } }
                mSocket.on("delivered") { args -> handler.post { delivered(args[0] as JSONObject) } }
                // Read and typing events from anyone other than the open chat's member are
                // ignored.
                mSocket.on("readMsg") { args -> handler.post { if ((args[0] as JSONObject).optString("FROM").equals(receiverId, true)) markRead() } }
                mSocket.on("typing") { args -> handler.post { if ((args[0] as JSONObject).optString("FROM").equals(receiverId, true)) typingSeen() } }
                mSocket.on("chatError") { args -> handler.post { errorMsg = args[0].toString(); notifyChat(8) } }
            }
            // Also reconnects an existing socket that has dropped.
            if (this::mSocket.isInitialized && !mSocket.connected()) mSocket.connect()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(e)
        }
    }

    /** The app is in front again: what waited for an answer in the background is dropped. */
    fun appBackgound() {
        if (this::timer.isInitialized) timer.cancel()
    }

    /** Asks the server for the conversation with the open chat's member; an error shows when no answer comes in time. */
    fun chatLoginEmit() {
        try {
            if (!netAvailable()) {
                handler.post(ChatViewModelChatLoginEmitClosure2)
                return
            }
            // A previous pending timeout is dropped, so only the latest request can raise the
            // error.
            if (this::timer.isInitialized) timer.cancel()
            timer = Timer()
            // If no chatHistory answer cancels it within CHAT_SOCKET_TIMEOUT ms, the
            // technical-issue error is shown (code 8).
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.post {
                        errorMsg = CommunityApplication.getInstance().resourceProvider.getString(R.string.alert_technical_issue)
                        notifyChat(8)
                    }
                }
            }, Constants.CHAT_SOCKET_TIMEOUT.toLong())
            // The matching answer arrives through the "chatHistory" listener and reaches
            // chatNotify.
            mSocket.emit("chatHistory", JSONObject().put("TO", receiverId))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(e)
        }
    }

    /** The conversation came: it replaces the messages (the interest row stays). */
    private fun chatNotify(history: JSONObject) {
        // The timeout is cancelled on any history answer, even one for another member, which is
        // then discarded.
        if (this::timer.isInitialized) timer.cancel()
        if (!history.optString("TO").equals(receiverId, true)) return
        // Removes messages and date headings together; addMessage rebuilds the headings while the
        // history is replayed.
        messageList.removeAll { !it.has("INTEREST") }
        val messages = history.optJSONArray("MESSAGES")
        for (i in 0 until (messages?.length() ?: 0)) addMessage(messages!!.getJSONObject(i))
        reloaded = true
        notifyChat(9)
        notifyChat(22)
        notifyChat(0)
        // Tells the server the other member's messages were seen once they are on screen.
        readMsg()
    }

    fun chatReloadMsg() {
        // When not connected, only a connect is done; code 17 on connect lets the screen ask for
        // the history again.
        if (connected()) chatLoginEmit() else connectSocket()
    }

    /** A message came: shown in the open chat, else counted for its sender. */
    private fun chatShowMessage(message: JSONObject) {
        if (!netAvailable()) {
            handler.post(ChatViewModelChatShowMessageClosure)
        }
        val from = message.optString("FROM")
        // A message from the open chat is shown and clears the typing indicator (13). Any other
        // sender is added once to msgCountArray, and code 19 is sent.
        if (from.equals(receiverId, true)) {
            addMessage(message)
            notifyChat(13)
            notifyChat(0)
            readMsg()
        } else {
            if (!Constants.msgCountArray.contains(from)) Constants.msgCountArray.add(from)
            notifyChat(19)
        }
    }

    private fun delivered(delivered: JSONObject) {
        if (!netAvailable()) {
            handler.post(ChatViewModelDeliveredClosure)
        }
        // Each delivery acknowledgement fills the MSGID of the first own message still without
        // one. If two sent messages wait, the first acknowledgement goes to the older one.
        messageList.firstOrNull { it.optString("FROM").equals(senderId, true) && it.optString("MSGID").isEmpty() }
            ?.put("MSGID", delivered.optString("MSGID"))
        notifyChat(25)
    }

    private fun readMsg() {
        if (!netAvailable()) {
            handler.post(ChatViewModelReadMsgClosure)
            return
        }
        if (connected()) mSocket.emit("readMsg", JSONObject().put("TO", receiverId))
    }

    private fun markRead() {
        // Every own message is marked read, not just the newest, because the read event carries no
        // message id.
        for (message in messageList) if (message.optString("FROM").equals(senderId, true)) message.put("READ", "1")
        notifyChat(25)
    }

    fun typing(status: String) {
        if (connected()) mSocket.emit("typing", JSONObject().put("TO", receiverId).put("TYPING", status))
    }

    private fun typingSeen() {
        notifyChat(12)
        handler.removeCallbacks(typingTimeout)
        // Each typing event restarts a 3000 ms countdown. Events 1 s apart keep the indicator on,
        // and it goes off 3 s after the last one.
        handler.postDelayed(typingTimeout, 3000)
    }

    private fun onTypingTimeout() {
        if (!netAvailable()) {
            handler.post(ChatViewModelOnTypingTimeoutClosure1x1)
        }
        notifyChat(13)
    }

    fun sendMessage(text: String) {
        try {
            if (!netAvailable()) {
                handler.post(ChatViewModelSendMessageClosure)
                return
            }
            // The local row has no MSGID until delivered() fills it. DATE uses device time in the
            // same yyyy-MM-dd prefix that addMessage groups by.
            val message = JSONObject().put("FROM", senderId).put("TO", receiverId).put("MESSAGE", text)
                .put("DATE", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())).put("READ", "0")
            addMessage(message)
            // Only TO and MESSAGE are sent; the sender and the date are not in the payload.
            mSocket.emit("sendMessage", JSONObject().put("TO", receiverId).put("MESSAGE", text))
            notifyChat(0)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(e)
        }
    }

    private fun addMessage(message: JSONObject) {
        // The first 10 characters of DATE are the day.
        val day = message.optString("DATE").take(10)
        // Compares against the last real message, skipping heading and interest rows. An empty
        // list always gets a heading first, and so does a message on a different day from the
        // previous one.
        if (messageList.lastOrNull { it.has("MESSAGE") }?.optString("DATE")?.take(10) != day) messageList.add(JSONObject().put("PREVDATE", day))
        messageList.add(message)
    }

    fun getMessageList(): ArrayList<JSONObject> = messageList

    fun getErrorMsg(): String = errorMsg

    /** Opens the chat: the conversation from the socket and the interest between the two (20088). */
    fun commonChatInterestService(type: Int) {
        try {
            // Marks that the chat's requests have started; chatConfig clears this mark when the
            // member changes.
            chatReqService = true
            chatLoginEmit()
            val params = arrayListOf(Constants.MATRIID, receiverId)
            val call = RetroApiCall.getCommunicationHistory(UrlGenerator.getRetrofitRequestUrlForPost(20088),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 20088))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20088)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(e)
        }
    }

    /** Accepts (status 1) or declines the interest in the row at position. */
    fun getAcceptDeclineStatus(status: Int, position: Int) {
        try {
            // An invalid position throws here and is only tracked; nothing is sent.
            val row = messageList[position]
            // Accept (status 1) is sent as flag "2", anything else as flag "3", along with the
            // interest row's MSGID.
            val params = arrayListOf(Constants.MATRIID, receiverId, if (status == 1) "2" else "3", row.optString("MSGID"), Constants.PUBLISHSTATUS)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(306),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 306))
            // The choice is kept on the row until the server answers; it uses the INTEREST codes
            // (1 accepted, 2 declined).
            row.put("ANSWER", if (status == 1) "1" else "2")
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 306)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackChatCatch(e)
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        try {
            if (requestCode == 20088) {
                val history = RetrofitConnect.getInstance().dataConvertor(response, CommunicationHistoryModel::class.java)
                // Only the newest entry with MSG_TYPE "2" counts as the interest.
                val interest = history.DATAS.lastOrNull { it.MSG_TYPE == "2" }
                messageList.removeAll { it.has("INTEREST") }
                // The interest row is rebuilt only for MESSAGEPRIORITY "1"; any other priority
                // leaves the list without one.
                if (interest != null && interest.MESSAGEPRIORITY == "1")
                    messageList.add(0, JSONObject().put("INTEREST", interest.STATUS).put("MSGID", interest.MSGID).put("DATE", interest.MESSAGEDATE))
                // The wait message is turned on (5) only for a pending interest (STATUS "0") with
                // priority "3"; every other case turns it off (4).
                notifyChat(if (interest != null && interest.MESSAGEPRIORITY == "3" && interest.STATUS == "0") 5 else 4)
                // The upgrade promo shows only when both the session member and the other member
                // have paid status "0".
                notifyChat(if (Constants.SESSPAIDSTATUS == "0" && paidStatus == "0") 15 else 14)
                notifyChat(16)
                notifyChat(0)
            } else if (requestCode == 306) {
                val result = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                // On success the row's INTEREST takes the stored answer; on failure it keeps its
                // old value. ANSWER is removed in both cases.
                messageList.firstOrNull { it.has("ANSWER") }?.let {
                    if (result.RESPONSECODE == "200") it.put("INTEREST", it.optString("ANSWER"))
                    it.remove("ANSWER")
                }
                if (result.RESPONSECODE != "200") {
                    errorMsg = result.ERRORDESC
                    notifyChat(8)
                }
                notifyChat(10)
                notifyChat(0)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode.toString(), response)
            // A parse failure still ends the loading state on screen.
            notifyChat(22)
        }
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        // Every request fails with the same generic text; the error string is ignored.
        errorMsg = CommunityApplication.getInstance().resourceProvider.getString(R.string.alert_technical_issue)
        notifyChat(8)
    }

    private fun netAvailable(): Boolean = CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance().baseContext())

    private fun notifyChat(code: Int) {
        // setChanged is required, or Observable skips notifyObservers.
        setChanged()
        notifyObservers(code)
    }
}
