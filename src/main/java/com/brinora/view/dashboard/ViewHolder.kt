/*
 * Holds typed references to every view in a dashboard list row, looked up by id once when the
 * holder is built so the adapter can bind data and listeners without searching the view tree
 * again. Each property casts the result of findViewById to a concrete widget type. The row layout
 * must therefore contain every id listed here with a matching type, or constructing the holder
 * throws. The action areas come in three groups (shortlist or delete, chat, send interest), and
 * each has a container plus its button or image.
 */
package com.brinora.view.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.helpers.CircleImageView
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomTextView

/**
 * The view passed in is the inflated row root, and it is handed to RecyclerView.ViewHolder as
 * itemView.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A missing id makes findViewById return null, and casting null to a non-null type throws at
     * construction rather than at bind time.
     */
    val llParent = view.findViewById<View>(R.id.llParent) as LinearLayout
    val card_view = view.findViewById<View>(R.id.card_view) as CardView
    val profileMatriId = view.findViewById<View>(R.id.profileMatriId) as CustomTextView
    val profileUsername = view.findViewById<View>(R.id.profileUsername) as CustomTextView
    val profileDesc = view.findViewById<View>(R.id.profileDesc) as CustomTextView
    val viewed = view.findViewById<View>(R.id.viewed) as ImageView
    val profileimg = view.findViewById<View>(R.id.profileimg) as CircleImageView
    val chatButton = view.findViewById<View>(R.id.chatButton) as CustomButton
    val tvUpgradeTo = view.findViewById<View>(R.id.tvUpgradeTo) as CustomTextView
    val memberShip = view.findViewById<View>(R.id.memberShip) as CustomTextView
    val membershipTag = view.findViewById<View>(R.id.membershipTag) as ImageView
    val ivlockActivate = view.findViewById<View>(R.id.ivlockActivate) as ImageView
    val ivContentPopup = view.findViewById<View>(R.id.ivContentPopup) as ImageView
    /**
     * The shortlist and delete actions share one container and one button, so their label and
     * handler are decided where the holder is bound.
     */
    val shorlist_or_deleteLayout = view.findViewById<View>(R.id.shorlist_or_deleteLayout) as RelativeLayout
    val shorlist_or_deleteButton = view.findViewById<View>(R.id.shorlist_or_deleteButton) as CustomButton
    val chatLayout = view.findViewById<View>(R.id.chatLayout) as RelativeLayout
    val send_interestLayout = view.findViewById<View>(R.id.send_interestLayout) as RelativeLayout
    val send_interestButton = view.findViewById<View>(R.id.send_interestButton) as CustomButton
    val tvFeatureProfile = view.findViewById<View>(R.id.tvFeatureProfile) as FrameLayout
    val tvUpgradeNow = view.findViewById<View>(R.id.tvUpgradeNow) as CustomTextView
    val laylistBorder = view.findViewById<View>(R.id.laylistBorder) as LinearLayout
    val llMore = view.findViewById<View>(R.id.llMore) as LinearLayout

    val layCommAction = view.findViewById<View>(R.id.layCommAction) as LinearLayout
    /**
     * This is cast to plain View because only its visibility or layout is used, not any
     * widget-specific behaviour.
     */
    val view_div_list = view.findViewById<View>(R.id.view_div_list) as View

    val viewAll = view.findViewById<View>(R.id.viewAll) as CustomTextView
    val shorlist_or_deleteImage = view.findViewById<View>(R.id.shorlist_or_deleteImage) as ImageView
    val chatImage = view.findViewById<View>(R.id.chatImage) as ImageView
    val send_interestImage = view.findViewById<View>(R.id.send_interestImage) as ImageView
}
