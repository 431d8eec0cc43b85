/*
 * Binds a QuickResCard to the quick_tinder_view layout as an expandable item of the placeholder
 * view library. bindViews fills the card's widget fields from the item view, bindViewPosition
 * stores its position, and resolveView hands over to the card's onResolved. bindToggle turns a
 * click on the whole item view into expand or collapse, based on the base binder's isExpanded
 * state. The expand, collapse, parent and child position, and animation callbacks add nothing.
 */
package com.brinora.view.quickResponse

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mindorks.placeholderview.ExpandableViewBinder

import com.brinora.R
import com.mindorks.placeholderview.annotations.Keep

// The placeholder view library resolves this binder by its class name.
@Keep
class `QuickResCard$ExpandableViewBinder`(card: QuickResCard) : ExpandableViewBinder<QuickResCard, View>(card, R.layout.quick_tinder_view, false, false, false) {

    /**
     * The card's position field is the only place a position is written. The parent and child
     * positions further down are ignored.
     */
    override fun bindViewPosition(card: QuickResCard, position: Int) {
        card.position = position
    }

    /**
     * Each id is looked up and cast to the card field's widget type. A missing id or a view of
     * another type throws, so these lines must track the layout.
     */
    override fun bindViews(card: QuickResCard, viewBinder: View) {
        card.imgQukProf = viewBinder.findViewById<View>(R.id.imgQukProf) as ImageView
        card.txtQukMatriID = viewBinder.findViewById<View>(R.id.txtQukMatriID) as TextView
        card.txtGallery = viewBinder.findViewById<View>(R.id.txtGallery) as TextView
        card.txtQukName = viewBinder.findViewById<View>(R.id.txtQukName) as TextView
        card.txtQuckDes = viewBinder.findViewById<View>(R.id.txtQuckDes) as TextView
        card.txtQuickContent = viewBinder.findViewById<View>(R.id.txtQuickContent) as TextView
        card.btnLeft = viewBinder.findViewById<View>(R.id.btnLeft) as Button
        card.btnRight = viewBinder.findViewById<View>(R.id.btnRight) as Button
        card.consParent = viewBinder.findViewById<View>(R.id.consParent) as ConstraintLayout
        card.txtNotValid = viewBinder.findViewById<View>(R.id.txtNotValid) as TextView
        card.txtQukLeft = viewBinder.findViewById<View>(R.id.txtQukLeft) as TextView
        card.txtQukRight = viewBinder.findViewById<View>(R.id.txtQukRight) as TextView
        card.consQukOverly = viewBinder.findViewById<View>(R.id.consQukOverly) as ConstraintLayout
        card.btnDelete = viewBinder.findViewById<View>(R.id.btnDelete) as Button
        card.txtQukMemberShip = viewBinder.findViewById<View>(R.id.txtQukMemberShip) as TextView
        card.constraint_gray = viewBinder.findViewById<View>(R.id.constraint_gray) as ConstraintLayout
    }

    override fun bindClick(card: QuickResCard, viewBinder: View) {

    }

    override fun bindLongClick(card: QuickResCard, viewBinder: View) {

    }

    /**
     * Delegates entirely to the card's onResolved.
     */
    override fun resolveView(card: QuickResCard) {
        card.onResolved()
    }

    /**
     * Expand and collapse run no card code, so a toggle changes only the base binder's state.
     */
    override fun bindExpand(card: QuickResCard) {

    }

    override fun bindCollapse(card: QuickResCard) {

    }

    /**
     * isExpanded is read when the click happens, not when the listener is bound, so every tap
     * flips the current state. Collapsed goes to expand(), and expanded goes to collapse().
     */
    override fun bindToggle(card: QuickResCard, viewBinder: View) {
        viewBinder.setOnClickListener(View.OnClickListener {
            if (isExpanded) {
                collapse()
            } else {
                expand()
            }
        })
    }

    /**
     * The parent and child positions are dropped and not stored on the card.
     */
    override fun bindParentPosition(position: Int) {

    }

    override fun bindChildPosition(position: Int) {

    }

    @Deprecated("")
    override fun bindAnimation(position1: Int, position2: Int, viewBinder: View) {

    }

    override fun recycleView() {
        if (resolver != null) {

        }
    }

    @Deprecated("")
    override fun unbind() {

    }
}
