package com.brinora.view.quickResponse

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mindorks.placeholderview.SwipeDecor
import com.mindorks.placeholderview.SwipeDirection
import com.mindorks.placeholderview.SwipeDirectionalViewBinder
import com.mindorks.placeholderview.SwipePlaceHolderView

import com.brinora.R
import com.mindorks.placeholderview.SwipeDirectionalView
import com.mindorks.placeholderview.annotations.Keep

// The placeholder view library resolves this binder by its class name.
@Keep
class `QuickResCard$DirectionalViewBinder`(card: QuickResCard) : SwipeDirectionalViewBinder<QuickResCard, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor>(card, R.layout.quick_tinder_view, false) {

    override fun bindViewPosition(card: QuickResCard, position: Int) {
        card.position = position
    }

    override fun bindViews(card: QuickResCard, viewBinder: SwipePlaceHolderView.FrameView) {
        card.imgQukProf = viewBinder.findViewById(R.id.imgQukProf) as ImageView
        card.txtQukMatriID = viewBinder.findViewById(R.id.txtQukMatriID) as TextView
        card.txtGallery = viewBinder.findViewById(R.id.txtGallery) as TextView
        card.txtQukName = viewBinder.findViewById(R.id.txtQukName) as TextView
        card.txtQuckDes = viewBinder.findViewById(R.id.txtQuckDes) as TextView
        card.txtQuickContent = viewBinder.findViewById(R.id.txtQuickContent) as TextView
        card.btnLeft = viewBinder.findViewById(R.id.btnLeft) as Button
        card.btnRight = viewBinder.findViewById(R.id.btnRight) as Button
        card.consParent = viewBinder.findViewById(R.id.consParent) as ConstraintLayout
        card.txtNotValid = viewBinder.findViewById(R.id.txtNotValid) as TextView
        card.txtQukLeft = viewBinder.findViewById(R.id.txtQukLeft) as TextView
        card.txtQukRight = viewBinder.findViewById(R.id.txtQukRight) as TextView
        card.consQukOverly = viewBinder.findViewById(R.id.consQukOverly) as ConstraintLayout
        card.btnDelete = viewBinder.findViewById(R.id.btnDelete) as Button
        card.txtQukMemberShip = viewBinder.findViewById(R.id.txtQukMemberShip) as TextView
        card.constraint_gray = viewBinder.findViewById(R.id.constraint_gray) as ConstraintLayout
    }

    override fun bindClick(card: QuickResCard, viewBinder: SwipePlaceHolderView.FrameView) {

    }

    override fun bindLongClick(card: QuickResCard, viewBinder: SwipePlaceHolderView.FrameView) {

    }

    override fun resolveView(card: QuickResCard) {
        card.onResolved()
    }

    override fun bindSwipeView(viewBinder: SwipePlaceHolderView.FrameView) {

    }

    override fun bindSwipeIn(card: QuickResCard) {

    }

    override fun bindSwipeHead(card: QuickResCard) {

    }

    override fun bindSwipeOut(card: QuickResCard) {

    }

    override fun bindSwipeInState() {

    }

    override fun bindSwipeOutState() {

    }

    override fun bindSwipeCancelState() {
        resolver.onSwipeCancelState()
    }

    override fun bindSwipeInDirectional(direction: SwipeDirection) {
        resolver.onSwipeInDirectional(direction)
    }

    override fun bindSwipeOutDirectional(direction: SwipeDirection) {
        resolver.onSwipeOutDirectional(direction)
    }

    override fun bindSwipingDirection(direction: SwipeDirection) {
        resolver.onSwipingDirection(direction)
    }

    override fun bindSwipeTouch(
        xStart: Float,
        yStart: Float,
        xCurrent: Float,
        yCurrent: Float
    ) {
        resolver.onSwipeTouch(xStart, yStart, xCurrent, yCurrent)
    }

    override fun recycleView() {
        if (resolver != null) {

        }
    }

    override fun unbind() {
        if (resolver != null && isNullable) {
            resolver.imgQukProf = null
            resolver.txtQukMatriID = null
            resolver.txtGallery = null
            resolver.txtQukName = null
            resolver.txtQuckDes = null
            resolver.txtQuickContent = null
            resolver.btnLeft = null
            resolver.btnRight = null
            resolver.consParent = null
            resolver.txtNotValid = null
            resolver.txtQukLeft = null
            resolver.txtQukRight = null
            resolver.consQukOverly = null
            resolver.btnDelete = null
            resolver.txtQukMemberShip = null
            resolver.constraint_gray = null
            setResolver(null)
            setAnimationResolver(null)
        }
    }
}
