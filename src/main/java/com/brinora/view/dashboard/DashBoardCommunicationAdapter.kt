/*
 * Shows a dashboard strip of communication profile cards built from a list of
 * CommunicationModel.PROFILEDETAIL: at most five cards, plus a sixth "view more" tile when laid
 * out horizontally. Binding fills each card, and for the send-reminder section it also wires chat,
 * shortlist and send-reminder buttons. Each click first copies listItem into the shared
 * Constants.communicationList and then reads the tapped entry from that copy by position. A
 * send-reminder request goes through RetrofitConnect with request code 305, and its reply arrives
 * in onReceiveResult. A shortlist action reports back through returnData, which reloads listItem
 * from the shared list. oppName and oppImage carry the tapped member from the click to the reply
 * dialog.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.ui.fragments.UndoDialog
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.viewmodel.dashboard.DashboardViewmodel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * The constructor's viewType is the dashboard section (compared with
 * DashboardViewmodel.SENDREMAINDER_TYPE and ACCEPTED_TYPE), not the RecyclerView item type. The
 * adapter registers itself as both the shortlist dialog listener and the API listener, so replies
 * come back to returnData and onReceiveResult.
 */
class DashBoardCommunicationAdapter(val listItem: ArrayList<CommunicationModel.PROFILEDETAIL>, val viewType: Int, val isHorizontal: Boolean, val context: Context?, val clickListener: OnItemClickListener, val dashListener: DashListener) : RecyclerView.Adapter<CommunicationViewHolder>(), ShortlistSendinterestDialog.Listener, ApiRequestListener {
    /**
     * Required by ShortlistSendinterestDialog.Listener; the adapter takes no action for it.
     */
    override fun slideUpAnimation(flag: Boolean, isClick: Boolean) {
    }

    /**
     * Retrofit service built with base URL index 0. The send-reminder click uses it for
     * doSendInterest.
     */
    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * Every send-reminder call this adapter enqueues is appended here.
     */
    private val mCallList = ArrayList<Call<*>>()
    /**
     * Set in the send-reminder click just before the request is enqueued, and read by
     * onReceiveResult for the dialog. A reply that arrives before any such click would hit an
     * uninitialised lateinit, which the catch there logs.
     */
    lateinit var oppName: String
    lateinit var oppImage: String
    /**
     * Both references point to this adapter. They are handed to CommonServiceCodes and
     * RetrofitConnect so their callbacks return here.
     */
    private var listener: ShortlistSendinterestDialog.Listener = this
    private val apiListener: ApiRequestListener = this


    /**
     * Opens ViewProfileActivity for the entry at tempPos. The activity starts only when that
     * position exists in the fresh shared copy and its PROFILESTATUS is "1"; otherwise nothing
     * happens. It is started for a result with request code 105 on HomeScreenActivity. If context
     * is not a HomeScreenActivity, the cast throws and the exception is logged.
     */
    private fun gotoViewProfile(tempPos: Int) {
        try {
            if (listItem != null) {
                // Empties the previous shared list before it is replaced by this adapter's
                // snapshot.
                if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                    Constants.communicationList!!.clear()
                }
                // A new ArrayList copy, so a later clear() of the shared list cannot empty this
                // adapter's own listItem.
                Constants.communicationList = ArrayList(listItem)
                // Sets the shared DashboardViewmodel flag to the same value as the request code
                // used below.
                DashboardViewmodel.UPDATEDLISTITEM = 105
                if (Constants.communicationList.size > 0  && Constants.communicationList!!.size > tempPos && Constants.communicationList!!.get(tempPos).PROFILESTATUS.equals("1")) {
                    val intent = Intent(context, ViewProfileActivity::class.java)
                    intent.putExtra("matriId", Constants.communicationList!!.get(tempPos).MATRIID)
                    intent.putExtra("maskedMatriId",  Constants.communicationList!!.get(tempPos).MASKEDMATRIID)
                    intent.putExtra("from", "communication")
                    // The dashboard label extra is added only when the cards belong to the
                    // send-reminder section.
                    if(viewType== DashboardViewmodel.SENDREMAINDER_TYPE){
                        intent.putExtra("fromDashboardPage",context!!.resources.getString(R.string.Dashboard_yet_interest))
                    }
                    intent.putExtra("selecteditem", tempPos)
                    intent.putExtra("MessageAction", "RMPENDING")
                    intent.putExtra("communicationFrom", "Comm_Sent")
                    intent.putExtra("callFrom", "dashRevamp")
                    (context as HomeScreenActivity).startActivityForResult(
                        intent,
                        105
                    )
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Item type 1 is the "view more" tile, and it exists only at index 5 of a horizontal strip.
     * getItemCount reaches 6 only when a horizontal list holds more than five items. For example,
     * 8 items give positions 0 to 4 as cards and position 5 as the tile. With five or fewer items
     * no tile appears.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHorizontal && position == 5) {
            1

        } else {
            0
        }
    }

    /**
     * The viewType parameter here is the item type from getItemViewType and shadows the
     * section-type property. Type 1 inflates the view-more layout; every other value inflates a
     * profile card row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        var view: View
        when (viewType) {
            1 -> {
                view =
                    LayoutInflater.from(context).inflate(R.layout.viewmore_list, parent, false)
                return CommunicationViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(context).inflate(R.layout.top_recycler_row, parent, false)
                return CommunicationViewHolder(view)
            }
        }

    }


    /**
     * Caps the visible count. Horizontal mode shows size items up to 5 but jumps to 6 once there
     * are more than five, leaving room for the tile. Vertical mode never exceeds 5. Example: 3
     * items give 3 in both modes; 7 items give 6 horizontally and 5 vertically.
     */
    override fun getItemCount(): Int {
        return if (isHorizontal) {
            if(listItem.size>5){
                6
            }else{
                listItem.size
            }

        } else {
            if(listItem.size>5){
                5
            }else{
                listItem.size
            }

        }
    }

    override fun onReceiveError(requestCode: Int, resultData: String?) {
    }

    /**
     * Only request code 305, the send-reminder call, is handled. The method first cancels the
     * progress dialog opened by the click, then converts the body to EI_PM_OperationModel.
     * RESPONSECODE chooses the outcome: "200" shows UndoDialog with "sendreminder", "679" shows it
     * with "sendreminderlessthan24hrs", "616" shows the error_616 toast, and any other code shows
     * ERRORDESC as a long toast.
     */
    override fun onReceiveResult(requestCode: Int, resultData: Response<*>?) {
        if (requestCode == 305) {
            try {
                CommonUtilities.getInstance().cancelProgressDialog(context)
                val response = RetrofitConnect.getInstance().dataConvertor(
                    resultData!!,
                    EI_PM_OperationModel::class.java
                )
                // The context must be a FragmentActivity to reach supportFragmentManager for the
                // dialogs. Any other context throws here and is logged by the catch.
                val fragmentActivity = context as FragmentActivity
                val manager: FragmentManager = fragmentActivity.supportFragmentManager
                if (response != null) {
                    if (response.RESPONSECODE.equals("200")) {

                        val reminderDialog = UndoDialog()

                        val args = Bundle()
                        args.putString("msgval", "sendreminder")
                        // Name and photo come from the member whose send-reminder button was
                        // tapped last.
                        args.putString("memberphoto", oppImage)
                        args.putString("membername", oppName)
                        // Only the "200" branch passes the response code to the dialog.
                        args.putString("errorcode", response.RESPONSECODE)
                        args.putString("fromGA", "View_Profile")
                        reminderDialog.arguments = args
                        reminderDialog.show(manager, "sendreminder")

                    } else if (response.RESPONSECODE.equals("679")) {

                        val sendReminderDialog = UndoDialog()
                        val bundle = Bundle()
                        bundle.putString("msgval", "sendreminderlessthan24hrs")
                        bundle.putString("memberphoto", oppImage)
                        bundle.putString("fromGA", "View_Profile")
                        bundle.putString("membername", oppName)
                        sendReminderDialog.arguments = bundle
                        sendReminderDialog.show(manager, "sendreminder")


                    } else if (response.RESPONSECODE.equals("616")) {
                        CommonUtilities.getInstance().displayToastMessage(
                            fragmentActivity.resources.getString(R.string.error_616),
                            context
                        )
                    } else {
                        CommonUtilities.getInstance()
                            .displayToastMessageLong(response.ERRORDESC, context)
                    }
                    // The same analytics event is sent after each of the four outcomes, but only
                    // for a non-null response.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                        context,
                        context!!.resources.getString(R.string.category_moreconversation_reminder)
                        , context.getString(R.string.Dashboard_yet_interest)

                        , context.resources.getString(R.string.lable_reminder)
                        , 1
                )
                } else {
                    // A null conversion is turned into an exception so the catch logs it together
                    // with the request code and raw response.
                    throw NullPointerException()
                }

            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackLog(requestCode.toString() + "", e, resultData)
            }

        }
    }


    /**
     * Callback from the shortlist flow started in the send-reminder section. It acts only when
     * context is a HomeScreenActivity. It stores communicationPos in Constants. For requestCode
     * 3000 it marks the shared entry at Constants.selected_list_item_position as not shortlisted.
     * It then rebuilds listItem from the shared list, which that click had filled with a copy of
     * listItem, and redraws every row.
     */
    override fun returnData(requestCode: Int, communicationPos: Int) {
        try {
            if (context != null && context is HomeScreenActivity) {
                Constants.communicationPos = communicationPos
                if (requestCode == 3000) {
                    Constants.communicationList.get(Constants.selected_list_item_position).PROFILESHORTLISTED =
                        "N"
                }

                // listItem is a val, so its contents are replaced in place rather than the list
                // itself. getItemCount applies the five- or six-item cap again after the refill.
                if (listItem != null && listItem.size > 0) {
                    listItem.clear()
                }
                listItem.addAll(Constants.communicationList)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }


    }

    /**
     * Performs the same reload from Constants.communicationList as returnData, but without the
     * context check or the shortlist flag change. It can be called from outside the adapter.
     */
    fun updateDashBaordList() {

        if (listItem != null && listItem.size > 0) {
            listItem.clear()
        }
        listItem.addAll(Constants.communicationList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {

        // Inside this method, viewType refers to the adapter's section property, while type is the
        // item type chosen by getItemViewType.
        val type = holder.getItemViewType()
        when (type) {
            0 -> {
                // In a horizontal strip with more than one item, each card gets a fixed width of
                // _275sdp so cards sit side by side, plus a 2sdp left margin. A single horizontal
                // item keeps the layout's own width.
                if (isHorizontal && listItem.size > 1) {
                    val param =
                        holder.mCommunicationLay.layoutParams
                    param.width = context!!.resources.getDimension(R.dimen._275sdp).toInt()
                    val mainParam =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    mainParam.setMargins(
                        context!!.resources.getDimension(R.dimen._2sdp).toInt(),
                        0,
                        0,
                        0
                    )
                    holder.cardView.layoutParams = mainParam
                }

                holder.viewLine.visibility = View.VISIBLE
                // Horizontal cards show two lines of description, vertical cards show four, and
                // longer text ends in an ellipsis.
                holder.profileDesc.maxLines = if (isHorizontal) 2 else 4
                holder.profileDesc.ellipsize = TextUtils.TruncateAt.END
                // These padding values are raw pixels, not dimension resources.
                holder.profileUsername.setPadding(0, 5, 5, 5)
                holder.profileUsername.text = listItem.get(position).NAME.trim().toString()
                if (context != null) {
                    // Forces the profile image into a _70sdp square; requestLayout applies the
                    // changed params.
                    val size: Int = context!!.resources.getDimension(R.dimen._70sdp).toInt()
                    holder.profileimg.layoutParams.height = size
                    holder.profileimg.layoutParams.width = size
                    holder.profileimg.requestLayout()
                }
                holder.profileMatriId.text = listItem.get(position).MASKEDMATRIID
                //PROFILE DETAILS
                val profileList = ArrayList<String>()
                val desc = StringBuilder()
                // The description is built only when NAME is non-empty. Otherwise this bind does
                // not set profileDesc.
                if (listItem.get(position).NAME.length > 0) {
                    // Exactly one branch runs, because the second is the negation of the first.
                    // When CITY equals STATE, STATE is left out so the same place does not appear
                    // twice. When they differ, both are listed, giving eight fields instead of
                    // seven.
                    when {
                        listItem.get(position).CITY.equals(listItem.get(position).STATE) -> {
                            profileList.add(listItem.get(position).AGE)
                            profileList.add(listItem.get(position).HEIGHT)
                            profileList.add(listItem.get(position).CASTE)
                            profileList.add(listItem.get(position).EDUCATION)
                            profileList.add(listItem.get(position).OCCUPATION)
                            profileList.add(listItem.get(position).CITY)
                            profileList.add(listItem.get(position).COUNTRY)
                        }
                        !listItem.get(position).CITY.equals(listItem.get(position).STATE) -> {
                            profileList.add(listItem.get(position).AGE)
                            profileList.add(listItem.get(position).HEIGHT)
                            profileList.add(listItem.get(position).CASTE)
                            profileList.add(listItem.get(position).EDUCATION)
                            profileList.add(listItem.get(position).OCCUPATION)
                            profileList.add(listItem.get(position).CITY)
                            profileList.add(listItem.get(position).STATE)
                            profileList.add(listItem.get(position).COUNTRY)
                        }
                    }
                    val len = profileList.size
                    // Empty fields are skipped. Index 0 (AGE) gets " yrs, " and every later field
                    // gets ", ". Example: AGE "27", HEIGHT "", CASTE "A" builds "27 yrs, A, ". If
                    // AGE is empty, no field gets the " yrs" suffix, because the check is on the
                    // index. The built string is then passed through removeLastComma.
                    for (i in 0 until len) {
                        if (profileList[i].length != 0) {
                            if (i == 0) {
                                desc.append(profileList[i])
                                desc.append(" yrs, ")
                            } else {
                                desc.append(profileList[i])
                                desc.append(", ")
                            }
                        }
                    }
                    holder.profileDesc.text =
                        CommonUtilities.getInstance().removeLastComma(desc.toString())
                }
                //ProPic
                if (Constants.USER_GENDER.equals("1")) {
                    CommonUtilities.getInstance().loadGlideImage(
                        context,
                        listItem.get(position).THUMBNAME,
                        holder.profileimg,
                        -1,
                        R.drawable.no_image,
                        1,
                        false,
                        true
                    )
                } else if (Constants.USER_GENDER.equals("2")) {
                    CommonUtilities.getInstance().loadGlideImage(
                        context,
                        listItem.get(position).THUMBNAME,
                        holder.profileimg,
                        -1,
                        R.drawable.no_image,
                        1,
                        false,
                        true
                    )
                }


                // Hidden by default so a recycled holder from the send-reminder section does not
                // keep its action row in another section.
                holder.layCommAction.visibility = View.GONE

                // The send-reminder section shows the chat, shortlist and send-reminder actions
                // and hides the divider and message view.
                if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                    holder.layCommAction.visibility = View.VISIBLE
                    holder.view_div.visibility = View.GONE
                    holder.messageview.visibility = View.GONE
                    // "NOW" or "1" counts as online and shows the chat-now icon and label. Any
                    // other value shows the offline icon, and the raw ONLINESTATUS string becomes
                    // the button label.
                    if (listItem.get(position).ONLINESTATUS.equals("NOW") || listItem.get(position).ONLINESTATUS.equals(
                            "1"
                        )
                    ) {
                        holder.chatImage.setImageResource(R.drawable.pay_chat)
                        holder.chatButton.text = context!!.getString(R.string.vp_chatnow)
                    } else {
                        holder.chatImage.setImageResource(R.drawable.chat_offline)
                        holder.chatButton.text = listItem.get(position).ONLINESTATUS
                    }
                    // Only "Y" counts as shortlisted; any other value, including empty, shows the
                    // shortlist option.
                    if (listItem.get(position).PROFILESHORTLISTED
                            .equals("Y")
                    ) {
                        holder.shorlist_or_deleteImage
                            .setImageResource(R.drawable.shortlisted)
                        holder.shorlist_or_deleteButton
                            .text = context!!.resources
                            .getText(R.string.Shortlisted)
                    } else {
                        holder.shorlist_or_deleteImage
                            .setImageResource(R.drawable.shortlist)
                        holder.shorlist_or_deleteButton
                            .text = context!!.resources
                            .getText(R.string.ln_Shortlist)
                    }
                    // The click needs network. It snapshots listItem into the shared list and asks
                    // CommonServiceCodes to shortlist the entry at position, passing this adapter
                    // as listener so the outcome returns through returnData. The position used is
                    // the one captured when this listener was set during bind.
                    holder.shorlist_or_deleteLayout.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                if (Constants.communicationList != null && Constants.communicationList!!.size > 0) {
                                    Constants.communicationList!!.clear()
                                }
                                Constants.communicationList = ArrayList(listItem)
                                CommonServiceCodes.getInstance()
                                    .shortlistListOrGrid(
                                        null,
                                        "new_home",
                                        listener,
                                        context,
                                        position,
                                        context!!.getString(R.string.Dashboard_yet_interest),
                                        Constants.communicationList!!.get(position).MATRIID,
                                        context.resources.getString(R.string.category_List_View) + " - ",
                                    )

                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                            }
                        }

                    })
                    // Chat click. A masked profile (ISMASK not "0") gets an analytics event and
                    // the chat promo popup, with no network check. Otherwise the click needs
                    // network, and Constants.ChatStatus decides the path: 1 shows the maintenance
                    // alert, 2 shows the chat-off alert, 0 continues, and any other value does
                    // nothing.
                    holder.chatLayout.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(p0: View?) {
                                if (listItem != null) {
                                    if (Constants.communicationList != null && Constants.communicationList!!.size > 0) {
                                        Constants.communicationList!!.clear()
                                    }
                                    Constants.communicationList = ArrayList(listItem)
                                    if (Constants.communicationList!!.get(position).ISMASK != "0") {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                            context!!,
                                            context.resources.getString(R.string.category_Dvm_promotion), context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                R.string.category_Latest_Matches
                                            ), context.resources.getString(R.string.label_Chat_button), 1
                                        )
                                        CommonUtilities.getInstance().showChatPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches))
                                    } else {
                                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                            if (Constants.ChatStatus == 1) {
                                                CommonServiceCodes.getInstance().showAppUpgradeAlert(context!!, context.resources.getString(R.string.chat_under_maintainance), false)
                                            } else if (Constants.ChatStatus == 2) {
                                                CommonServiceCodes.getInstance().showAppUpgradeAlert(context!!, context.resources.getString(R.string.chat_off), false)
                                            } else if (Constants.ChatStatus == 0) {
                                                // An online member opens MvvmChatScreen.
                                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from
                                                // a context that may not be an Activity.
                                                if (Constants.communicationList.get(position).ONLINESTATUS.equals("1") || Constants.communicationList.get(position).ONLINESTATUS.equals("NOW")) {
                                                    context!!.startActivity(Intent(context, MvvmChatScreen::class.java).putExtra("OppMatriid", Constants.communicationList.get(position).MATRIID)
                                                        .putExtra("UserName", Constants.communicationList.get(position).NAME)
                                                        .putExtra("UserImage", Constants.communicationList.get(position).THUMBNAME).putExtra("PaidStatus", Constants.communicationList.get(position).PAIDSTATUS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                                } else {
                                                    // For an offline member, a paid user ("1") gets only
                                                    // a toast. A free user gets the payment promo, whose
                                                    // text depends on USER_GENDER and is empty for any
                                                    // other value.
                                                    if (Constants.SESSPAIDSTATUS.equals("1")) {
                                                        CommonUtilities.getInstance().displayToastMessageCenter(context!!.resources.getString(R.string.member_logout), context)
                                                    } else {
                                                        val textForProfile = if (Constants.USER_GENDER.equals("1"))
                                                            "${Constants.communicationList.get(position).NAME} is currently offline. Become a premium member & contact her directly"
                                                        else if (Constants.USER_GENDER.equals("2"))
                                                            "${Constants.communicationList.get(position).NAME} is currently offline. Become a premium member & contact him directly"
                                                        else ""
                                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context!!,
                                                            textForProfile, Constants.communicationList.get(position).THUMBNAME, null, "ALL", context.resources.getString(R.string.category_dashboard) + " - "
                                                                    + context.resources.getString(R.string.category_List_View)
                                                            , context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.Chat_Now))

                                                    }
                                                }

                                            }
                                        } else {
                                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                                        }

                                    }


                                }


                        }

                    })
                    // Send-reminder click. With network, it shows a progress dialog, which
                    // onReceiveResult cancels. It snapshots the list and remembers the member's
                    // photo and name for the reply dialog. It then builds the POST body
                    // positionally: own MATRIID, the member's MATRIID, the communication MSGID,
                    // "2", PUBLISH twice, then "wsme".
                    holder.send_interestLayout.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(p0: View?) {
                            try {
                                if (context != null) {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        CommonUtilities.getInstance().showProgressDialog(
                                            context,
                                            context!!.resources.getString(R.string.loading_msg)
                                        )

                                        if (Constants.communicationList != null && Constants.communicationList.size > 0) {
                                            Constants.communicationList.clear()
                                        }
                                        Constants.communicationList = ArrayList(listItem)
                                        oppImage = Constants.communicationList.get(position).THUMBNAME
                                        oppName = Constants.communicationList.get(position).NAME
                                        val params = ArrayList<String>()
                                        params.add(Constants.MATRIID)
                                        params.add(Constants.communicationList.get(position).MATRIID)
                                        params.add(Constants.communicationList.get(position).COMMUNICATION.MSGID)
                                        params.add("2")
                                        params.add(Constants.communicationList.get(position).PUBLISH)
                                        params.add(Constants.communicationList.get(position).PUBLISH)
                                        params.add("wsme")
                                        // Request code 305 selects the URL and the parameter
                                        // mapping, and is passed to AddToEnqueue so the reply
                                        // reaches onReceiveResult under that code.
                                        val call =
                                            RetroApiCall.doSendInterest(
                                                UrlGenerator.getRetrofitRequestUrlForPost(305),
                                                WebServiceUrlParameters.getInstance()
                                                    .getRetroFitParameters(params, 305)
                                            )
                                        mCallList.add(call)
                                        RetrofitConnect.getInstance().AddToEnqueue(
                                            call,
                                            apiListener,
                                            305
                                        )
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(
                                            context!!.resources.getString(R.string.network_msg),
                                            context
                                        )
                                    }
                                } else {
                                    // A null context is turned into an exception so the catch logs
                                    // it.
                                    throw NullPointerException()
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }

                    })
                } else {
                    // Other sections start from a reset state: message, divider, send-mail and
                    // view-reply hidden, accept and decline shown. These resets matter because
                    // holders are recycled.
                    holder.message.visibility = View.GONE
                    holder.view_div.visibility = View.GONE
                    holder.tv_sendmailLayout.visibility = View.GONE
                    holder.tv_view_replyLayout.visibility = View.GONE
                    holder.message.visibility = View.GONE
                    holder.tv_int_acceptLayout.visibility = View.VISIBLE
                    holder.tv_int_declineLayout.visibility = View.VISIBLE
                    when {
                        // Only COMMUNICATION.STATUS "1" changes that state. It hides shortlist,
                        // accept and decline, shows the "why wait" message, and shows the
                        // send-mail button without icons. Paid users (SESSPAIDSTATUS "1") see
                        // call-now text and free users see upgrade-now. Any other status keeps
                        // accept and decline visible and send-mail hidden.
                        listItem.get(position).COMMUNICATION.STATUS.equals("1") -> {
                            holder.message.visibility = View.GONE
                            holder.tv_shortlistLayout.visibility = View.GONE
                            holder.tv_int_acceptLayout.visibility = View.GONE
                            holder.tv_int_declineLayout.visibility = View.GONE
                            if (Constants.SESSPAIDSTATUS.equals("1")) {
                                holder.message.text = context!!.resources.getString(R.string.why_wait)
                                holder.message.visibility = View.VISIBLE
                                holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                holder.tv_sendmail.text = context!!.resources.getString(
                                    R.string.mobileverify_callnow
                                )
                            } else {
                                holder.message.setTextColor(ContextCompat.getColor(context!! , R.color.text_color))
                                holder.message.visibility = View.VISIBLE
                                holder.message.text = context!!.resources.getString(R.string.why_wait)
                                holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                holder.tv_sendmail.text = context!!.resources.getString(
                                    R.string.upgrade_now
                                )
                            }
                            holder.tv_sendmailLayout.visibility = View.VISIBLE
                        }
                    }
                    // The button's current text chooses the action, so it acts only when that text
                    // matches the call-now or upgrade-now string set during bind. A paid user
                    // opens the profile and logs an analytics event. A free user gets the payment
                    // promo naming the member.
                    holder.tv_sendmailLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                    // Builds the analytics label from Dashboard_Accepted. A null
                                    // context throws here and is logged by the catch.
                                    val label = StringBuilder().append("").append(
                                        if (context != null) {
                                            context!!.resources.getString(R.string.Dashboard_Accepted)
                                        } else {
                                            throw NullPointerException()
                                        }
                                    ).toString()
                                    if (holder.tv_sendmail != null
                                        && holder.tv_sendmail.text.toString()
                                            .equals(context!!.resources.getString(R.string.mobileverify_callnow))
                                        ||
                                        holder.tv_sendmail.text.toString()
                                            .equals(context!!.resources.getString(R.string.upgrade_now))
                                    ) {
                                        if (Constants.SESSPAIDSTATUS.equals("1")) {
                                            gotoViewProfile(position)
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                context,
                                                label,
                                                context!!.getString(R.string.mobileverify_callnow),
                                                context!!.getString(R.string.lable_click),
                                                1L
                                            )
                                        } else if (!Constants.SESSPAIDSTATUS.equals("1")) {
                                            val messageforPopup =
                                                "Become a premium member & contact " + listItem.get(
                                                    position
                                                ).NAME + " directly"
                                            CommonServiceCodes.getInstance()
                                                .showContexualPaymentPromo(
                                                    context,
                                                    messageforPopup,
                                                    listItem.get(position).THUMBNAME,
                                                    null,
                                                    label,
                                                    "",
                                                    context!!.resources.getString(R.string.upgrade_now_label)
                                                )
                                        }

                                    }
                                } else {
                                    if (context != null) {
                                        CommonUtilities.getInstance().displayToastMessage(
                                            context!!.resources.getString(R.string.network_msg),
                                            context
                                        )
                                    } else {
                                        throw NullPointerException()
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                }

                // Tapping the card opens the profile when the network is available; otherwise it
                // shows the network toast.
                holder.cardView.setOnClickListener {
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            gotoViewProfile(position)
                        } else {
                            if (context != null) {
                                CommonUtilities.getInstance().displayToastMessage(
                                    context.getString(R.string.network_msg),
                                    context
                                )
                            } else {
                                throw NullPointerException()
                            }
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
            }

            // "View more" tile. It shows the communication caption and hides the generic one. A
            // tap hands the section to dashListener.cardClicked: 15 with the Dashboard_Accepted
            // label for ACCEPTED_TYPE, or 19 with an empty label for SENDREMAINDER_TYPE. Other
            // section types do nothing.
            1 -> {
                holder.txtMoreComm.visibility = View.VISIBLE
                holder.txtMore.visibility = View.GONE
                holder.llMore.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        if (viewType == DashboardViewmodel.ACCEPTED_TYPE) {
                            dashListener.cardClicked(
                                15,
                                context!!.getString(R.string.Dashboard_Accepted)
                            )
                        } else if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                            dashListener.cardClicked(
                                19,
                                ""
                            )
                        }
                    }

                })


            }

        }

    }

}
