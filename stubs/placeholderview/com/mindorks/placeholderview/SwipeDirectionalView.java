// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the swipe-card stack
// of the quick-response screen. It finds a card's binder as <card class>$DirectionalViewBinder and tells
// it every touch move, the direction the card leans once it is moved past width / widthSwipeDistFactor
// or height / heightSwipeDistFactor, and, when it is let go past the horizontal or vertical threshold,
// the direction it was swiped in (to the right) or out (to the left). doSwipe(in) swipes the top card
// away without a direction.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeDirectionalView extends SwipePlaceHolderView {

    public static class SwipeDirectionalOption extends SwipeOption {
        public int swipeHorizontalThreshold;
        public int swipeVerticalThreshold;
    }

    private SwipeDirection swipingDirection;

    public SwipeDirectionalView(Context context) {
        super(context);
    }

    public SwipeDirectionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeDirectionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected SwipeOption createSwipeOption() {
        return new SwipeDirectionalOption();
    }

    @Override
    protected String binderSuffix() {
        return "$DirectionalViewBinder";
    }

    @SuppressWarnings("unchecked")
    public <V extends SwipeDirectionalView, B extends SwipeDirectionalViewBuilder<V>> B getBuilder() {
        return (B) new SwipeDirectionalViewBuilder<>((V) this);
    }

    SwipeDirectionalOption option() {
        return (SwipeDirectionalOption) swipeOption;
    }

    static SwipeDirection directionOf(float dx, float dy) {
        // within 22.5 degrees of an axis the swipe goes along it, else diagonally
        boolean horizontal = Math.abs(dx) > Math.abs(dy) * 0.414f;
        boolean vertical = Math.abs(dy) > Math.abs(dx) * 0.414f;
        if (horizontal && vertical) {
            return dx > 0 ? (dy < 0 ? SwipeDirection.RIGHT_TOP : SwipeDirection.RIGHT_BOTTOM)
                    : (dy < 0 ? SwipeDirection.LEFT_TOP : SwipeDirection.LEFT_BOTTOM);
        }
        if (vertical) {
            return dy < 0 ? SwipeDirection.TOP : SwipeDirection.BOTTOM;
        }
        return dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
    }

    @Override
    protected void onSwipeMove(Card card, float dx, float dy, float x, float y) {
        SwipeDirectionalViewBinder binder = (SwipeDirectionalViewBinder) card.binder;
        binder.bindSwipeTouch(touchStartX, touchStartY, x, y);
        if (Math.abs(dx) > getWidth() / option().widthSwipeDistFactor
                || Math.abs(dy) > getHeight() / option().heightSwipeDistFactor) {
            SwipeDirection direction = directionOf(dx, dy);
            if (direction != swipingDirection) {
                swipingDirection = direction;
                binder.bindSwipingDirection(direction);
            }
        }
    }

    @Override
    protected boolean isSwipeComplete(float dx, float dy) {
        return Math.abs(dx) > option().swipeHorizontalThreshold || Math.abs(dy) > option().swipeVerticalThreshold;
    }

    @Override
    protected void onSwipeDone(Card card, float dx, float dy) {
        swipingDirection = null;
        SwipeDirectionalViewBinder binder = (SwipeDirectionalViewBinder) card.binder;
        if (dx >= 0) {
            binder.bindSwipeInDirectional(directionOf(dx, dy));
        } else {
            binder.bindSwipeOutDirectional(directionOf(dx, dy));
        }
    }

    @Override
    protected void onSwipeCancel(Card card) {
        swipingDirection = null;
        super.onSwipeCancel(card);
    }
}
