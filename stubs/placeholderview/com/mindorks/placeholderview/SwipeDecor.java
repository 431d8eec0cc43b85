// Stand-in for the mindorks PlaceHolderView library (not served by any registry): how a
// SwipePlaceHolderView lays out its cards (size, gravity, top padding, the scale step between stacked
// cards) and how long a card takes to spring back when a swipe is let go.
package com.mindorks.placeholderview;

import android.view.Gravity;

public class SwipeDecor {
    public int viewWidth;
    public int viewHeight;
    public int viewGravity = Gravity.CENTER;
    public int paddingTop;
    public int swipeAnimTime = 200;
    public float relativeScale;

    public SwipeDecor setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        return this;
    }

    public SwipeDecor setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        return this;
    }

    public SwipeDecor setViewGravity(int viewGravity) {
        this.viewGravity = viewGravity;
        return this;
    }

    public SwipeDecor setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public SwipeDecor setSwipeAnimTime(int swipeAnimTime) {
        this.swipeAnimTime = swipeAnimTime;
        return this;
    }

    public SwipeDecor setRelativeScale(float relativeScale) {
        this.relativeScale = relativeScale;
        return this;
    }
}
