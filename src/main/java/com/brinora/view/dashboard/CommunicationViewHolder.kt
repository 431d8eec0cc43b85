/*
 * Holds direct references to every view of one communication card row, so a RecyclerView adapter
 * can bind data without repeated lookups. Each lookup runs once, when the holder is constructed,
 * and is forced non-null. The inflated layout must therefore contain every listed id, or
 * construction throws a NullPointerException. What each view shows is decided by whichever adapter
 * binds this holder.
 */
package com.brinora.view.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.helpers.CircleImageView
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomTextView

class CommunicationViewHolder(view: View):RecyclerView.ViewHolder(view) {
    /**
     * Outermost container of the row. This and every view below is searched for inside the same
     * item view passed to the constructor.
     */
    val mCommunicationLay = view.findViewById<LinearLayout>(R.id.mCommunicationLay)!!
    val cardView = view.findViewById<CardView>(R.id.cardView)!!
    val first = view.findViewById<RelativeLayout>(R.id.first)!!
    val profileimg = view.findViewById<CircleImageView>(R.id.profileimg)!!
    val common = view.findViewById<LinearLayout>(R.id.common)!!
    val profileMatriId = view.findViewById<CustomTextView>(R.id.profileMatriId)!!
    val profileUsername = view.findViewById<CustomTextView>(R.id.profileUsername)!!
    val profileDesc = view.findViewById<CustomTextView>(R.id.profileDesc)!!
    val messageview = view.findViewById<LinearLayout>(R.id.messageview)!!
    val message = view.findViewById<CustomTextView>(R.id.message)!!
    val tv_int_declineLayout = view.findViewById<RelativeLayout>(R.id.tv_int_declineLayout)!!
    val tv_shortlistLayout = view.findViewById<RelativeLayout>(R.id.tv_shortlistLayout)!!
    val tv_int_acceptLayout = view.findViewById<RelativeLayout>(R.id.tv_int_acceptLayout)!!
    val tv_sendmailLayout = view.findViewById<RelativeLayout>(R.id.tv_sendmailLayout)!!
    val tv_sendmail = view.findViewById<CustomButton>(R.id.tv_sendmail)!!
    val tv_view_replyLayout = view.findViewById<RelativeLayout>(R.id.tv_view_replyLayout)!!
    val inbox_pending = view.findViewById<CustomTextView>(R.id.inbox_pending)!!
    val llMore = view.findViewById<LinearLayout>(R.id.llMore)!!
    val txtMore = view.findViewById<CustomTextView>(R.id.txtMore)!!
    val txtMoreComm = view.findViewById<CustomTextView>(R.id.txtMoreComm)!!
    val layCommAction = view.findViewById<LinearLayout>(R.id.layCommAction)!!
    /**
     * Action containers come paired with the controls inside them, as with this button and the
     * layout below, and chat's layout, button and image. This lets the adapter show or hide a
     * whole container and still reach the control inside it.
     */
    val shorlist_or_deleteButton = view.findViewById<CustomButton>(R.id.shorlist_or_deleteButton)!!;
    val shorlist_or_deleteLayout = view.findViewById<RelativeLayout>(R.id.shorlist_or_deleteLayout)!!;
    val chatLayout = view.findViewById<RelativeLayout>(R.id.chatLayout)!!;
    val send_interestLayout = view.findViewById<RelativeLayout>(R.id.send_interestLayout)!!;
    val view_div = view.findViewById<TextView>(R.id.view_div)!!;
    val chatButton = view.findViewById<CustomButton>(R.id.chatButton)!!;
    /**
     * Looked up as a plain View, so nothing beyond View methods is available on it without a cast.
     */
    val viewLine = view.findViewById<View>(R.id.viewLine)!!
    val shorlist_or_deleteImage = view.findViewById<ImageView>(R.id.shorlist_or_deleteImage)!!
    val chatImage = view.findViewById<ImageView>(R.id.chatImage)!!
}
