/*
 * Builds the rows of one dashboard profile strip, whose category and orientation are fixed at
 * construction. Each category shows at most five profile cards, and a sixth "more" row is added
 * when the data has more than five profiles. Before any card action, the adapter copies its list
 * into the shared Constants.alllistdata and passes itself to the service calls as the listener.
 * Results then come back through returnData, which edits that shared copy by index. It then
 * refills listItem from the copy and refreshes the rows, so the click handlers and returnData must
 * agree on one row order.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.SearchResultsModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.adapter.SearchProfileAdapter
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * listItem is edited in place by returnData and updateDashBaordList, so the caller's list object
 * changes too. viewType is the dashboard category, compared against DashboardViewmodel constants,
 * and it is not a RecyclerView row type. Most paths force-unwrap context, so a null context only
 * works where a try block catches the failure.
 */
class DashBoardListingAdapter(val listItem: ArrayList<SearchResultsModel.PROFILE>,
                              val viewType: Int, val isHorizontal: Boolean,
                              val context: Context?,
                              val clickListener: OnItemClickListener, val dashListener: DashListener) : RecyclerView.Adapter<DashBoardListingAdapter.ViewHolder>(), ShortlistSendinterestDialog.Listener {
    /**
     * Analytics label for this category. It is stale until getFrom runs, so every handler that
     * reads it calls getFrom first.
     */
    private var from = ""

    /**
     * Maps the category to a string resource. The two shortlist categories share one label, and
     * any category not listed falls back to "All". A null context throws here for every listed
     * category.
     */
    private fun getFrom() {
        from = if (viewType == DashboardViewmodel.EISHORTLISTED_TYPE
                || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE) {
            context!!.getString(R.string.Dashboard_who_shorlisted)
        } else if (viewType == DashboardViewmodel.COMPATIBLE_TYPE) {
            context!!.getString(R.string.Dashboard_compatible)
        } else if (viewType == DashboardViewmodel.WHOVIEWEDME_TYPE) {
            context!!.getString(R.string.Dashboard_Viewed_profile)
        } else if (viewType == DashboardViewmodel.JUSTJOINED_TYPE) {
            context!!.getString(R.string.Dashboard_just_joined)
        } else if (viewType == DashboardViewmodel.PREMIUM_TYPE) {
            context!!.getString(R.string.Dashboard_premimum)
        } else if (viewType == DashboardViewmodel.HANDPICKED_TYPE) {
            context!!.getString(R.string.Dashboard_handpicked)
        } else {
            "All"
        }
    }

    /**
     * Opens the full profile screen for one row, but only when the network is up and the row's
     * status counts as visible. Any exception is logged, not thrown, so a failed open does nothing
     * on screen.
     */
    private fun gotoViewProfile(position: Int) {
        try {
            // When offline, the user only gets the network toast. No analytics event is sent and
            // no snapshot is taken.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                getFrom()
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, from, context!!.resources.getString(R.string.action_click), "$from - ${context!!.resources.getString(R.string.label_View_Profile)}", 1)
                try {
                    // This visibility rule also appears in onBindViewHolder. Status "1" is always
                    // viewable, and "MNV" is viewable only when isGlobalMatrimony() is true. For
                    // example, status "MNV" on a non-global build fails the check, so tapping the
                    // card does nothing.
                    if (listItem != null && ((listItem[position].PROFILESTATUS.equals("1") && !CommonUtilities.isGlobalMatrimony()) || (CommonUtilities.isGlobalMatrimony() && (listItem[position].PROFILESTATUS.equals("1") || listItem[position].PROFILESTATUS.equals("MNV"))))) {
                        // The old shared list is emptied before it is replaced with a fresh copy
                        // of listItem. After this, the shared copy has the same rows in the same
                        // order as this adapter.
                        if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                            Constants.alllistdata.clear()
                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                        val viewProfileIntent = Intent(context, ViewProfileActivity::class.java)
                        // The extra is the row position, so it is valid as an index into the copy
                        // made just above.
                        viewProfileIntent.putExtra("selecteditem", position)
                        viewProfileIntent.putExtra("from", "listorgrid")
                        // The cast needs context to be a HomeScreenActivity. With any other
                        // context the cast throws, the inner catch logs it, and no screen opens.
                        // The result comes back to that activity under request code 105.
                        viewProfileIntent.putExtra("fromDashboardPage", from)
                        (context as HomeScreenActivity).startActivityForResult(viewProfileIntent, 105)
                    }
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            } else
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    // At most five profiles plus one trailing "view more" item
    override fun getItemCount(): Int {
        // For example, 8 profiles give 6 rows at positions 0 to 5, so profiles 6 and 7 are never
        // shown. With 3 profiles there are 3 rows and no extra row.
        return if (listItem.size > 5) 6 else listItem.size
    }

    // 1: horizontal "view more" item, 2: vertical "view all" item, 0: profile card
    override fun getItemViewType(position: Int): Int {
        // Position 5 exists only when there are more than five profiles. For a vertical strip
        // outside the handpicked and premium categories, position 5 is type 0, so it shows
        // listItem[5] as a normal card.
        return if (isHorizontal && position == 5) 1 else if (!isHorizontal && position == 5 && (viewType == DashboardViewmodel.HANDPICKED_TYPE || viewType == DashboardViewmodel.PREMIUM_TYPE)) 2 else 0
    }

    /**
     * This is the callback for the service calls and dialogs that receive listener, which is this
     * adapter. It hides the progress dialog shown by the shortlist click. Code 0 changes nothing.
     * Any other code edits the shared copy, then rebuilds listItem from it.
     */
    override fun returnData(code: Int, position: Int) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context)
            if (code != 0) {
                // The edits are keyed by Constants.selected_list_item_position, which is set
                // outside this adapter. If that index is out of range, every edit is skipped, but
                // listItem is still reloaded below.
                if (Constants.alllistdata != null && Constants.selected_list_item_position < Constants.alllistdata.size && Constants.alllistdata[Constants.selected_list_item_position] != null) {
                    // Code 3000 clears the shortlisted flag, so the next bind shows the plain
                    // shortlist button.
                    if (code == 3000) {
                        if (Constants.alllistdata != null && Constants.alllistdata.size > 0) {
                            Constants.alllistdata[Constants.selected_list_item_position].PROFILESHORTLISTED = "N"
                        }
                    } else if (code == 900) {
                        Constants.alllistdata[Constants.selected_list_item_position].MSGINT = "0"
                    } else if (code == 3001) {
                        Constants.alllistdata[Constants.selected_list_item_position].MSGINT = "1"
                        val newFragment = ShortlistSendinterestDialog()
                        newFragment.setListener(listener)
                        val arg = Bundle()
                        arg.putString("shortlistmatriid", currentmatriid)
                        arg.putString("shortlistoperation", "sendinterest")
                        arg.putString("msgids", Constants.SEND_INTEREST_MESSAGE_ID)
                        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                        newFragment.arguments = arg
                        newFragment.show(supportFragmentManager, "sendinterest")
                    } else if (code == 907 && (viewType == DashboardViewmodel.EISHORTLISTED_TYPE
                                    || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE)) {
                        // For code 907, the row is dropped only in the two shortlist categories.
                        // In other categories code 907 changes no data. The listItem reload below
                        // runs either way, and Constants.isInboxActionDone is still set.
                        Constants.alllistdata.removeAt(Constants.selected_list_item_position)
                    } else if (code == 109) {
                        // Code 109 removes the row at the callback's own position argument, not
                        // the shared selected index. The content popup click passes 109 as its
                        // code.
                        Constants.alllistdata.removeAt(position)
                    }

                    // Every non-zero code except 902 sets Constants.isInboxActionDone, as long as
                    // the index check above passed.
                    if (context != null && code != 902)
                        Constants.isInboxActionDone = true
                }
                // listItem now takes the shared copy's contents, including any removals.
                // getItemCount shrinks to match, and notifyDataSetChanged rebinds the rows so
                // their stored positions line up again.
                if (listItem != null && listItem.size > 0)
                    listItem.clear()

                listItem.addAll(Constants.alllistdata)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Reloads listItem from Constants.alllistdata without any per-code edits. This is the same
     * last step returnData runs, for callers that changed the shared copy themselves.
     */
    fun updateDashBaordList() {
            if (listItem != null && listItem.size > 0)
                listItem.clear()

            listItem.addAll(Constants.alllistdata)
            notifyDataSetChanged()

    }

    /**
     * Required by the listener interface. This adapter does nothing here.
     */
    override fun slideUpAnimation(isLastScroll: Boolean, isDashboard: Boolean) {

    }

    /**
     * Set by the shortlist click and read only by the 3001 branch of returnData.
     */
    private var currentmatriid: String = ""

    /**
     * Passed to every service call and dialog below, so their results reach returnData on this
     * instance.
     */
    private var listener: ShortlistSendinterestDialog.Listener = this;


    /**
     * Binds one of three row types from getItemViewType. Every click listener captures the
     * position of this bind. That index stays correct because data changes here go through
     * notifyDataSetChanged, which rebinds the rows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                var count = 2
                // A horizontal strip with more than one profile gets a fixed card width and a
                // small left margin. A single profile keeps the layout's own width.
                if (isHorizontal && listItem.size > 1) {
                    val params = holder.llParent.layoutParams
                    params.width = context!!.resources.getDimension(R.dimen._275sdp).toInt()
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(context!!.resources.getDimension(R.dimen._2sdp).toInt(), 0, 0, 0)
                    holder.card_view.layoutParams = layoutParams
                }
                // Horizontal cards allow 2 lines of description and vertical cards allow 4, both
                // ending in an ellipsis.
                holder.profileDesc.maxLines = if(isHorizontal) count else 4
                holder.profileDesc.ellipsize = TextUtils.TruncateAt.END
                // These are reset on every bind because a recycled holder may have been hidden by
                // the hidden-profile branch at the end of this case.
                holder.layCommAction.visibility = View.VISIBLE
                holder.view_div_list.visibility = View.VISIBLE
                // This is the same visibility rule as gotoViewProfile. The opposite condition at
                // the end of this case handles every other status, so each bind takes exactly one
                // of the two branches.
                if ((listItem[position].PROFILESTATUS.equals("1") && !CommonUtilities.isGlobalMatrimony()) || (CommonUtilities.isGlobalMatrimony() && (listItem[position].PROFILESTATUS.equals("1") || listItem[position].PROFILESTATUS.equals("MNV")))) {
                    holder.profileMatriId.text = listItem[position].MASKEDMATRIID
                    holder.profileMatriId.visibility = View.VISIBLE
                    holder.profileUsername.visibility = View.VISIBLE
                    // These views are re-enabled because the hidden-profile branch disables them,
                    // and holders are reused.
                    holder.profileimg.isEnabled = true
                    holder.shorlist_or_deleteLayout.isEnabled = true
                    holder.send_interestLayout.isEnabled = true
                    holder.chatLayout.isEnabled = true

                    holder.profileUsername.text = listItem[position].NAME

                    // The description is built only when NAME is not empty. State is left out when
                    // it equals City, which avoids repeating the place name.
                    val valuearr = ArrayList<String>()
                    val finalString = StringBuilder()
                    if (listItem[position].NAME.isNotEmpty()) {
                        if (listItem[position].CITY.equals(listItem[position].STATE)) {
                            valuearr.add(listItem[position].AGE)
                            valuearr.add(listItem[position].HEIGHT)
                            valuearr.add(listItem[position].CASTE)
                            valuearr.add(listItem[position].EDUCATION)
                            valuearr.add(listItem[position].OCCUPATION)
                            valuearr.add(listItem[position].CITY)
                            valuearr.add(listItem[position].COUNTRY)
                        } else if (!listItem[position].CITY.equals(listItem[position].STATE)) {
                            valuearr.add(listItem[position].AGE)
                            valuearr.add(listItem[position].HEIGHT)
                            valuearr.add(listItem[position].CASTE)
                            valuearr.add(listItem[position].EDUCATION)
                            valuearr.add(listItem[position].OCCUPATION)
                            valuearr.add(listItem[position].CITY)
                            valuearr.add(listItem[position].STATE)
                            valuearr.add(listItem[position].COUNTRY)
                        }
                        // Empty values are skipped. Only index 0, the age, gets " yrs". For
                        // example, age "27", height "5 ft 6 in", empty caste, education "B.E",
                        // occupation "Engineer", city "Chennai", state "Tamil Nadu", country
                        // "India" gives "27 yrs, 5 ft 6 in, B.E, Engineer, Chennai, Tamil Nadu,
                        // India, ". If the age is empty, no " yrs" appears at all.
                        for (i in valuearr.indices) {
                            if (valuearr.get(i).isNotEmpty()) {
                                if (i == 0)
                                    finalString.append(valuearr[i]).append(" yrs, ")
                                else
                                    finalString.append(valuearr[i]).append(", ")
                            }
                        }
                        // The built string always ends in ", " when any value was added, and that
                        // trailing text is passed to removeLastComma.
                        holder.profileDesc.text = CommonUtilities.getInstance().removeLastComma(finalString.toString())
                    }
                    holder.viewed.visibility = View.GONE
                    if (listItem[position].PROFILEHIGHLIGHTER.equals("1")) {
                        holder.tvFeatureProfile.visibility = View.VISIBLE
                    } else {
                        holder.tvFeatureProfile.visibility = View.GONE
                    }
                    /**
                     * if this profile shortlisted already hide this view
                     */
                    if (!listItem[position].PROFILESHORTLISTED.equals("Y")) {
                        holder.viewed.visibility = View.GONE
                    } else {
                        holder.viewed.visibility = View.GONE
                    }

                    // ONLINEFLAG "1" shows the active chat icon and the chat-now label. "0" shows
                    // the offline icon with the profile's ONLINESTATUS text. Any other value
                    // leaves both as they were.
                    if (listItem[position].ONLINEFLAG.equals("1")) {
                        holder.chatImage.setImageResource(R.drawable.pay_chat)
                        holder.chatButton.text = context!!.getString(R.string.vp_chatnow)
                    } else if (listItem[position].ONLINEFLAG.equals("0")) {
                        holder.chatImage.setImageResource(R.drawable.chat_offline)
                        holder.chatButton.text =listItem[position].ONLINESTATUS
                    }

                    // In the shortlist categories, the first action becomes a remove button and
                    // the content popup is hidden. Elsewhere, an already shortlisted profile shows
                    // the shortlisted state, and only profiles that are not shortlisted get the
                    // popup icon.
                    if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE
                            || viewType == DashboardViewmodel.EISHORTLISTED_TYPE){
                        holder.shorlist_or_deleteImage.setImageResource(R.drawable.ic_delete_gray)
                        holder.shorlist_or_deleteButton.text = context!!.getString(R.string.remove)
                        holder.shorlist_or_deleteLayout.isEnabled = true
                        holder.send_interestLayout.isEnabled = true
                        holder.ivContentPopup.visibility = View.GONE
                    }else if(listItem[position].PROFILESHORTLISTED.equals("Y")) {
                        holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlisted)
                        holder.shorlist_or_deleteButton.text = context!!.getString(R.string.Shortlisted)
                        holder.ivContentPopup.visibility = View.GONE
                    } else {
                        holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlist)
                        holder.shorlist_or_deleteButton.text = context!!.getString(R.string.ln_Shortlist)
                        holder.ivContentPopup.visibility = View.VISIBLE
                    }

                    // The second action depends on the viewer's paid status and on this profile's
                    // MSGINT. The click handlers below pick their branch by comparing this
                    // button's label with the literal texts "Send Interest" and "View Number".
                    // Those handlers therefore depend on the label these strings produce.
                    if (!Constants.SESSPAIDSTATUS.equals("1")) {
                        // For a free viewer whose interest is already marked, rows alternate by
                        // position. Even rows, such as 0 and 2, offer send mail, and odd rows,
                        // such as 1 and 3, offer view number. USER_GENDER "1" fills the upsell
                        // text with "her", and any other value fills it with "him".
                        if (listItem[position].MSGINT.equals("1")) {
                            if(position %2 == 0) {
                                holder.send_interestImage.setImageResource(R.drawable.send_mail)
                                holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                                holder.send_interestButton.text = context!!.getString(R.string.vp_sendMail)
                                if (Constants.USER_GENDER.equals("1"))
                                    holder.tvUpgradeTo.text = String.format(context!!.getString(R.string.message_directly), "her")
                                else
                                    holder.tvUpgradeTo.text = String.format(context!!.getString(R.string.message_directly), "him")
                            }
                            else{
                                holder.send_interestImage.setImageResource(R.drawable.icn_mobile)
                                holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                                holder.send_interestButton.text = context!!.getString(R.string.view_number_txt)
                                if (Constants.USER_GENDER.equals("1"))
                                    holder.tvUpgradeTo.text = String.format(context!!.getString(R.string.view_number), "her")
                                else
                                    holder.tvUpgradeTo.text = String.format(context!!.getString(R.string.view_number),"him")
                            }
                        } else {
                            holder.send_interestImage.setImageResource(R.drawable.ic_interest)
                            holder.send_interestButton.text = context!!.getString(R.string.sendinterest_text)
                        }
                    } else if (Constants.SESSPAIDSTATUS.equals("1")) {
                        // A paid viewer always gets the send-mail action, whatever MSGINT holds.
                        holder.send_interestImage.setImageResource(R.drawable.send_mail)
                        holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                        holder.send_interestButton.text = context!!.getString(R.string.sendmail_text)
                    }

                    // The tag shows for paid profiles or for PRIVILAGE "10". The tier decides the
                    // text and the tint. PRIVILAGE values "4", "3" and "10" share the assisted
                    // look.
                    if (listItem[position].PAIDSTATUS.equals("1") || listItem[position].PRIVILAGE.equals("10")) {
                        holder.memberShip.visibility = View.VISIBLE
                        holder.membershipTag.visibility = View.VISIBLE
                        if (listItem[position].PRIVILAGE.equals("0")) {
                            holder.memberShip.text = context!!.getString(R.string.gold)
                            holder.memberShip.setTextColor(ContextCompat.getColor(context!!, R.color.gold_text_new))
                            holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.gold))
                            drawableNew = holder.membershipTag.drawable
                            // mutate() gives this ImageView its own drawable state. Without it,
                            // the tint could carry over to other views that use the same gold
                            // drawable. drawableNew is assigned just before each use, so the
                            // lateinit field is set before it is read.
                            drawableNew.mutate().setColorFilter(ContextCompat.getColor(context!!, R.color.gold_text_new), PorterDuff.Mode.SRC_ATOP)
                        } else if (listItem[position].PRIVILAGE.equals("2")) {
                            holder.memberShip.text = context!!.getString(R.string.platinum)
                            holder.memberShip.setTextColor(ContextCompat.getColor(context!!, R.color.platinum_bg_new))
                            holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.gold))
                            drawableNew = holder.membershipTag.drawable
                            drawableNew.mutate().setColorFilter(ContextCompat.getColor(context!!, R.color.platinum_bg_new), PorterDuff.Mode.SRC_ATOP)
                        } else if (listItem[position].PRIVILAGE.equals("4") || listItem[position].PRIVILAGE.equals("3") || listItem[position].PRIVILAGE.equals("10")) {
                            holder.memberShip.text = context!!.getString(R.string.assisted)
                            holder.memberShip.setTextColor(ContextCompat.getColor(context!!, R.color.assisted_bg_new))
                            holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.gold))
                            drawableNew = holder.membershipTag.drawable
                            drawableNew.mutate().setColorFilter(ContextCompat.getColor(context!!, R.color.assisted_bg_new), PorterDuff.Mode.SRC_ATOP)

                        } else if (listItem[position].PRIVILAGE.equals("5")) {
                            holder.memberShip.text = context!!.getString(R.string.diamond)
                            holder.memberShip.setTextColor(ContextCompat.getColor(context!!, R.color.diamond_bg_new))
                            holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.gold))
                            drawableNew = holder.membershipTag.drawable
                            drawableNew.mutate().setColorFilter(ContextCompat.getColor(context!!, R.color.diamond_bg_new), PorterDuff.Mode.SRC_ATOP)
                        }else if (listItem[position].PRIVILAGE.equals("9")) {
                            holder.memberShip.text = context!!.getString(R.string.premium_dash)
                            holder.memberShip.setTextColor(ContextCompat.getColor(context!!, R.color.premimum_bg_new))
                            holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.gold))
                            drawableNew = holder.membershipTag.drawable
                            drawableNew.mutate().setColorFilter(ContextCompat.getColor(context!!, R.color.premimum_bg_new), PorterDuff.Mode.SRC_ATOP)
                        }
                    } else {
                        holder.memberShip.visibility = View.GONE
                        holder.membershipTag.visibility = View.GONE
                    }

                    // The placeholder follows USER_GENDER. For "1" or "2" the thumbnail loads with
                    // the matching placeholder, and for any other value no image is loaded.
                    try {
                        if (Constants.USER_GENDER.equals("1")) {
                            CommonUtilities.getInstance().loadGlideImage(context, listItem[position].THUMBNAME, holder.profileimg, -1, R.drawable.add_photo_female, 3, false, true)
                        } else if (Constants.USER_GENDER.equals("2")) {
                            CommonUtilities.getInstance().loadGlideImage(context, listItem[position].THUMBNAME, holder.profileimg, -1, R.drawable.add_photo_male, 3, false, true)
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                    // An image tap copies the list into the shared copy and opens the photo view
                    // for this position. Constants.IS_DASH_REFRESH is set only when the photo is
                    // present ("1") and not protected ("N").
                    holder.profileimg.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                            Constants.alllistdata.clear()
                                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                        // The flag is checked on the shared copy, which has the
                                        // same order as listItem, so position names the same
                                        // profile in both.
                                        if (Constants.alllistdata[position].PHOTOSTATUS.equals("1") && Constants.alllistdata[position].PHOTOPROTECTED.equals("N"))
                                            Constants.IS_DASH_REFRESH = true
                                        CommonServiceCodes.getInstance().profileImageListOrGrid(context, position, "All", context!!.resources.getString(R.string.category_dashboard) +" - ")
                                } else
                                    CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // An unmasked profile (ISMASK "0") opens the full profile. A masked one sends
                    // a promotion analytics event and shows the promo popup. When offline, the tap
                    // does nothing and shows no toast.
                    holder.profileUsername.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                    if (listItem[position].ISMASK == "0") {
                                        gotoViewProfile(position)
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Dvm_promotion), context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches), context!!.resources.getString(R.string.dvm_lebel_lock_icon), 1)
                                        CommonUtilities.getInstance().showPromoPopup(context,context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches))
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // This tap acts exactly like a tap on the name.
                    holder.profileMatriId.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                    if (listItem != null && listItem[position].ISMASK == "0") {
                                        gotoViewProfile(position)
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Dvm_promotion), context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches), context!!.resources.getString(R.string.dvm_lebel_lock_icon), 1)
                                        CommonUtilities.getInstance().showPromoPopup(context,context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches))
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // The lock icon always leads to the promotion popup when online. It is hidden
                    // in the hidden-profile branch and not shown in this branch.
                    holder.ivlockActivate.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Dvm_promotion), context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches), context!!.resources.getString(R.string.dvm_lebel_lock_icon), 1)
                                    CommonUtilities.getInstance().showPromoPopup(context,context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches))
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // A shortlist tap copies the list into the shared copy, records the MATRIID
                    // and starts the request with this adapter as the listener. The progress
                    // dialog stays up until returnData cancels it.
                    holder.shorlist_or_deleteLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                    if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                        Constants.alllistdata.clear()
                                    Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                    // This is read later by the 3001 branch of returnData to open
                                    // the send-interest dialog.
                                    currentmatriid = Constants.alllistdata[position].MATRIID
                                    getFrom()
                                    // In the shortlist categories the call uses the "dash_revamp"
                                    // source and "SP", and sends a removal analytics event. Other
                                    // categories pass the category label in that slot instead.
                                    if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE || viewType == DashboardViewmodel.EISHORTLISTED_TYPE){
                                        CommonServiceCodes.getInstance().shortlistListOrGrid(null, "dash_revamp", listener, context, position, "SP", Constants.alllistdata[position].MATRIID, from)
                                        CommonUtilities.getInstance().showProgressDialog(context, context!!.resources.getString(R.string.loading_msg))
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.getString(R.string.Dashboard_who_shorlisted_remove), context!!.getString(R.string.Dashboard_who_shorlisted), context!!.getString(R.string.Dashboard_who_shorlisted_remove), 1)
                                    }
                                    else {
                                        CommonServiceCodes.getInstance().shortlistListOrGrid(null, "dash", listener, context, position, from, Constants.alllistdata[position].MATRIID, from)
                                        CommonUtilities.getInstance().showProgressDialog(context, context!!.resources.getString(R.string.loading_msg))
                                    }
                                } else {
                                    // When offline, the shared double-click flag on
                                    // SearchProfileAdapter is cleared before the network toast is
                                    // shown.
                                    if (SearchProfileAdapter.btnDoubleClickFlag)
                                        SearchProfileAdapter.btnDoubleClickFlag = false

                                    CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                                }
                            } catch (e: java.lang.Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // Stores the bind position on the view. The shown handlers read this tag only
                    // from send_interestLayout.
                    holder.shorlist_or_deleteLayout.tag = position

                    // Handles the second action, choosing between the paid-viewer path and the
                    // free-viewer paths by the button's current label.
                    holder.send_interestLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            try {
                                // Called before any branch so that every path below sees the label
                                // for this category.
                                getFrom()
                                if (Constants.SESSPAIDSTATUS.equals("1")) {
                                    if (listItem != null) {
                                        if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                            Constants.alllistdata.clear()
                                        Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)

                                        Constants.alllistdata[position].MSGINT = "1"
                                        // The tag holds the bind position, so the assisted-tier
                                        // mail variant is chosen only for the row at position 0.
                                        // Every other row uses the plain send-interest mail.
                                        // MSGINT is set to "1" on the shared copy first.
                                        if (v.tag.toString().toInt() == 0 && (Constants.alllistdata[position].PRIVILAGE.equals("4", true) || Constants.alllistdata[position].PRIVILAGE.equals("3") || Constants.alllistdata[position].PRIVILAGE.equals("10", true)))
                                            CommonServiceCodes.getInstance().sendMailAutoFill(context!!, listener, Constants.alllistdata[position].MATRIID, "paidmember", "sendinterest~" + context!!.resources.getString(R.string.label_Send_Express_Assisted), from, "", Constants.alllistdata[position].NAME, Constants.alllistdata[position].THUMBNAME)
                                        else
                                            CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, Constants.alllistdata[position].MATRIID, "paidmember", "sendinterest", from, "", Constants.alllistdata[position].NAME, Constants.alllistdata[position].THUMBNAME)
                                    }
                                } else {
                                    // Free viewer: the literal label text picks between sending
                                    // interest, the view-number promo and the already-sent promo.
                                    if (listItem == null)
                                        return
                                    if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                        Constants.alllistdata.clear()
                                    Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)

                                    if (holder.send_interestButton.getText().equals("Send Interest")) {
                                        val gaCategory = from
                                        val actionClick = context!!.resources.getString(R.string.action_click)
                                        var actionLabelLabel = ""
                                        // The tag and position are equal here, so the assisted
                                        // label is used only for row 0 with a PRIVILAGE of "4",
                                        // "3" or "10".
                                        actionLabelLabel = if (v.tag.toString().toInt() == 0 && (Constants.alllistdata[position].PRIVILAGE.equals("4") || Constants.alllistdata[v.tag.toString().toInt()].PRIVILAGE.equals("3") || Constants.alllistdata[position].PRIVILAGE.equals("10")))
                                            context!!.resources.getString(R.string.label_Send_Express_Assisted)
                                        else
                                            context!!.resources.getString(R.string.label_Extended_Send_Intrest)
                                        CommonServiceCodes.getInstance().sendinterestListOrGrid(v, "new_home", context, position, Constants.alllistdata[position].THUMBNAME, from, Constants.alllistdata[position].MATRIID, listener, gaCategory, actionClick, actionLabelLabel, "", "")
                                    } else if (holder.send_interestButton.getText().equals("View Number")) {
                                        // Any label other than the two literals, such as a
                                        // send-mail label, falls into the else branch. That branch
                                        // shows the already-sent promo with a send-mail analytics
                                        // label.
                                        val message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context!!, message, Constants.alllistdata[position].THUMBNAME, null, context!!.resources.getString(R.string.interests), from, context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_view_number))
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_view_number), 1)
                                    } else {
                                        val message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context, message, Constants.alllistdata[position].THUMBNAME, null, context!!.resources.getString(R.string.interest_send_already), from, context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_Send_Mail))
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, from, context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_Send_Mail), 1)
                                    }
                                }
                            } catch (e: Exception) {
                                ExceptionTrack.getInstance().TrackLog(e)
                            }
                        }
                    })

                    // The send-interest handler reads this tag as the row index. It is set during
                    // the bind, before any click can happen.
                    holder.send_interestLayout.tag = position
                    // The upgrade link shows a payment promo, worded by the current button label.
                    // Unlike the other actions, it runs no network check and no try/catch.
                    holder.tvUpgradeNow.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (listItem != null){
                                getFrom()
                                if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                    Constants.alllistdata.clear()
                                Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)
                                // USER_GENDER "1" gives the "her" message, and any other value
                                // gives "him".
                                if (holder.send_interestButton.getText().equals("View Number")) {
                                    val message = "Become a premium member & contact " + Constants.alllistdata[position].NAME + " directly"
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context!!, message, Constants.alllistdata[position].THUMBNAME, null, context!!.resources.getString(R.string.interests), from, context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_Send_Mail))
                                }else{
                                    val message = if(Constants.USER_GENDER.equals("1"))
                                        "Interest already sent. Become a premium member & contact her directly"
                                    else
                                        "Interest already sent. Become a premium member & contact him directly"
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context!!, message, Constants.alllistdata[position].THUMBNAME, null, context!!.resources.getString(R.string.interest_send_already), from, context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.label_Send_Express_Interest))
                                }
                            }
                        }
                    })
                    // Chat checks run in this order: masking, network, then the global chat
                    // status, then the profile's online flag.
                    holder.chatLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (listItem != null){
                                getFrom()
                                if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                    Constants.alllistdata.clear()
                                Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)

                                // A masked profile goes straight to the chat promo, even when
                                // offline.
                                if (Constants.alllistdata[position].ISMASK != "0") {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context!!,
                                            context!!.resources.getString(R.string.category_Dvm_promotion), from, context!!.resources.getString(R.string.label_Chat_button), 1)
                                    CommonUtilities.getInstance().showChatPromoPopup(context,context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_Latest_Matches))
                                } else {
                                    if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                        // Constants.ChatStatus 1 shows the maintenance alert, 2
                                        // shows the chat-off alert, and 0 allows chat. Any other
                                        // value does nothing.
                                        if (Constants.ChatStatus == 1) {
                                            CommonServiceCodes.getInstance().showAppUpgradeAlert(context, context!!.resources.getString(R.string.chat_under_maintainance), false);
                                        }else if (Constants.ChatStatus == 2) {
                                            CommonServiceCodes.getInstance().showAppUpgradeAlert(context, context!!.resources.getString(R.string.chat_off), false);
                                        }else if (Constants.ChatStatus == 0) {
                                            if (Constants.alllistdata[position].ONLINEFLAG.equals("1", true)) {
                                                // FLAG_ACTIVITY_NEW_TASK lets the chat screen start
                                                // even when context is not an Activity.
                                                context!!.startActivity(Intent(context, MvvmChatScreen::class.java)
                                                        .putExtra("OppMatriid", Constants.alllistdata[position].MATRIID)
                                                        .putExtra("UserName", Constants.alllistdata[position].NAME)
                                                        .putExtra("UserImage", Constants.alllistdata[position].THUMBNAME)
                                                        .putExtra("PaidStatus", Constants.alllistdata[position].PAIDSTATUS)
                                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context!!, from, context!!.getString(R.string.Chat_Now), context!!.getString(R.string.Chat_Now), 1)
                                            } else {
                                                // For an offline profile, a paid viewer gets a
                                                // centered toast and a free viewer gets a promo. A
                                                // free viewer whose USER_GENDER is neither "1" nor
                                                // "2" gets an empty message.
                                                if (Constants.SESSPAIDSTATUS.equals("1"))
                                                    CommonUtilities.getInstance().displayToastMessageCenter(context!!.resources.getString(R.string.member_logout), context)
                                                else {
                                                    val message = if(Constants.USER_GENDER.equals("1"))
                                                        "" + Constants.alllistdata[position].NAME + " is currently offline. Become a premium member & contact her directly"
                                                    else if (Constants.USER_GENDER.equals("2", true))
                                                        "" + Constants.alllistdata[position].NAME + " is currently offline. Become a premium member & contact him directly"
                                                    else
                                                        ""

                                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, message, Constants.alllistdata[position].THUMBNAME, null,"ALL", context!!.resources.getString(R.string.category_dashboard) + " - " + context!!.resources.getString(R.string.category_List_View), context!!.resources.getString(R.string.label_contexual_promo) + " - " + context!!.resources.getString(R.string.Chat_Now))
                                                }
                                            }
                                        }
                                    } else
                                        CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                                }
                            }
                        }
                    })
                    // Opens the overflow content popup for this row. It passes 109, which is the
                    // same code that the 109 branch of returnData handles by removing that
                    // position.
                    holder.ivContentPopup.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            if (listItem != null){
                                if (Constants.alllistdata != null && Constants.alllistdata.size > 0)
                                    Constants.alllistdata.clear()
                                Constants.alllistdata = ArrayList<SearchResultsModel.PROFILE>(listItem)

                                getFrom()
                                CommonServiceCodes.getInstance().showContentPopUp(listener, view, context, Constants.alllistdata[position].MATRIID, Constants.alllistdata[position].MASKEDMATRIID, position, 109, "dashboardRevamp", from,  "", "",true)
                            }
                        }
                    })
                    // A tap anywhere on the card body opens the profile. gotoViewProfile repeats
                    // the network and status checks.
                    holder.laylistBorder.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            gotoViewProfile(position)
                        }
                    })
                }
                // This is the exact opposite of the visibility check above. Identity, membership
                // and action controls are hidden, and the description is replaced with a status
                // message.
                if ((!CommonUtilities.isGlobalMatrimony() && !listItem[position].PROFILESTATUS.equals("1"))
                        || (CommonUtilities.isGlobalMatrimony() && !listItem[position].PROFILESTATUS.equals("1") && !listItem[position].PROFILESTATUS.equals("MNV"))) {
                    holder.view_div_list.visibility = View.INVISIBLE
                    holder.layCommAction.visibility = View.INVISIBLE
                    holder.profileMatriId.visibility = View.GONE
                    holder.profileUsername.visibility = View.GONE
                    holder.viewed.visibility = View.GONE
                    holder.ivContentPopup.visibility = View.GONE
                    holder.memberShip.visibility = View.GONE
                    holder.membershipTag.visibility = View.GONE
                    holder.profileDesc.visibility = View.VISIBLE
                    holder.profileimg.visibility = View.VISIBLE
                    holder.ivlockActivate.visibility = View.GONE
                    // Actions are disabled as well as hidden, and the visible branch turns them
                    // back on when the holder is reused for a viewable profile.
                    holder.profileimg.isEnabled = false
                    holder.shorlist_or_deleteLayout.isEnabled = false
                    holder.send_interestLayout.isEnabled = false
                    holder.chatLayout.isEnabled = false
                    if (Constants.USER_GENDER.equals("1")) {
                        holder.profileimg.setImageResource(R.drawable.add_photo_female)
                    } else if (Constants.USER_GENDER.equals("2")) {
                        holder.profileimg.setImageResource(R.drawable.add_photo_male)
                    }
                    // Status "2" gets the hidden message and "MNV" gets the verification message.
                    // The "MNV" case is reached only when isGlobalMatrimony() is false, because
                    // otherwise "MNV" takes the visible branch. Any other status gets the deleted
                    // message.
                    if (listItem[position].PROFILESTATUS.equals("2")) {
                        holder.profileDesc.text = String.format(context!!.getString(R.string.profile_hidden), listItem[position].MASKEDMATRIID)
                    } else if (listItem[position].PROFILESTATUS.equals("MNV")) {
                        holder.profileDesc.text = String.format(context!!.getString(R.string.profile_verification_dash), listItem[position].MASKEDMATRIID)
                    } else {
                        holder.profileDesc.text = String.format(context!!.getString(R.string.profile_deleted_dash), listItem[position].MASKEDMATRIID)
                    }
                }
            }
            // The horizontal "more" row maps the category to a dashboard card code: shortlist
            // categories 12, compatible 13, who viewed 2, just joined 3. Any other category only
            // shows a toast.
            1 -> {
                holder.llMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (viewType == DashboardViewmodel.EISHORTLISTED_TYPE
                                || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE) {
                            dashListener.cardClicked(12,"")
                        } else if (viewType == DashboardViewmodel.COMPATIBLE_TYPE) {
                            dashListener.cardClicked(13,"")
                        } else if (viewType == DashboardViewmodel.WHOVIEWEDME_TYPE) {
                            dashListener.cardClicked(2,"")
                        } else if (viewType == DashboardViewmodel.JUSTJOINED_TYPE) {
                            dashListener.cardClicked(3,"")
                        } else {
                            Toast.makeText(context,"Move To Matches",Toast.LENGTH_SHORT).show()
                        }

                    }
                })
            }

            // The vertical "view all" row sends 4 for handpicked and 11 for any other category.
            // getItemViewType creates this row only for handpicked and premium.
            2 ->{
                holder.viewAll.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (viewType == DashboardViewmodel.HANDPICKED_TYPE) {
                            dashListener.cardClicked(4,"")
                        } else if (viewType == DashboardViewmodel.PREMIUM_TYPE) {
                            dashListener.cardClicked(11,"")
                        } else {
                            dashListener.cardClicked(11,"")
                        }

                    }
                })
            }
        }
    }

    /**
     * The viewType parameter here is the row type from getItemViewType, not the constructor's
     * category property, which it hides inside this method.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.viewmore_list, parent, false)
                ViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.view_more_vertical, parent, false)
                ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.home_profile_list_item, parent, false)
                ViewHolder(view)
            }
        }

    }

    /**
     * Holds the tier tag drawable between assignment and tinting during a bind. It is always
     * assigned right before it is read.
     */
    lateinit var drawableNew: Drawable


    /**
     * One holder class serves all three layouts and looks up every id at construction. Each lookup
     * is force-cast, so each of these ids must resolve in whichever layout is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llParent = itemView.findViewById<View>(R.id.llParent) as LinearLayout
         var card_view = itemView.findViewById<View>(R.id.card_view) as FrameLayout
         var laylistBorder = itemView.findViewById<View>(R.id.laylistBorder) as LinearLayout
         var view_div_list = itemView.findViewById<View>(R.id.view_div_list) as View
         var profileimg = itemView.findViewById<View>(R.id.profileimg) as ImageView
         var memberShip = itemView.findViewById<View>(R.id.memberShip) as TextView
         var membershipTag = itemView.findViewById<View>(R.id.membershipTag) as ImageView
         var chatImage = itemView.findViewById<View>(R.id.chatImage) as ImageView
         var send_interestImage = itemView.findViewById<View>(R.id.send_interestImage) as ImageView
         var shorlist_or_deleteImage = itemView.findViewById<View>(R.id.shorlist_or_deleteImage) as ImageView
         var profileUsername = itemView.findViewById<View>(R.id.profileUsername) as TextView
         var profileMatriId = itemView.findViewById<View>(R.id.profileMatriId) as TextView
         var profileDesc = itemView.findViewById<View>(R.id.profileDesc) as TextView
         var ivlockActivate = itemView.findViewById<View>(R.id.ivlockActivate) as ImageView
         var tvFeatureProfile = itemView.findViewById<View>(R.id.tvFeatureProfile) as FrameLayout
         var viewed = itemView.findViewById<View>(R.id.viewed) as ImageView
         var chatButton = itemView.findViewById<View>(R.id.chatButton) as Button
         var send_interestButton = itemView.findViewById<View>(R.id.send_interestButton) as Button
         var shorlist_or_deleteButton = itemView.findViewById<View>(R.id.shorlist_or_deleteButton) as Button
         var shorlist_or_deleteLayout = itemView.findViewById<View>(R.id.shorlist_or_deleteLayout) as RelativeLayout
         var send_interestLayout = itemView.findViewById<View>(R.id.send_interestLayout) as RelativeLayout
         var chatLayout = itemView.findViewById<View>(R.id.chatLayout) as RelativeLayout
         var ivContentPopup = itemView.findViewById<View>(R.id.ivContentPopup) as ImageView
         var tvUpgradeTo = itemView.findViewById<View>(R.id.tvUpgradeTo) as TextView
         var tvUpgradeNow = itemView.findViewById<View>(R.id.tvUpgradeNow) as TextView
        var viewAll = itemView.findViewById<View>(R.id.viewAll) as TextView
        var llMore = itemView.findViewById<View>(R.id.ll_more) as LinearLayout
        var layCommAction = itemView.findViewById<View>(R.id.layCommAction) as LinearLayout
    }


}
