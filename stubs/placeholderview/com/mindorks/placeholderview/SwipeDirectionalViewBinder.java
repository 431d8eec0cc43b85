// Stand-in for the mindorks PlaceHolderView library (not served by any registry): the base of a binder
// for a card in a SwipeDirectionalView (QuickResCard$DirectionalViewBinder), which is also told the
// direction of each swipe and every touch move.
package com.mindorks.placeholderview;

public abstract class SwipeDirectionalViewBinder<T, V extends SwipePlaceHolderView.FrameView, P extends SwipeDirectionalView.SwipeDirectionalOption, S extends SwipeDecor>
        extends SwipeViewBinder<T, V, P, S> {

    public SwipeDirectionalViewBinder(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipeInDirectional(SwipeDirection direction);

    protected abstract void bindSwipeOutDirectional(SwipeDirection direction);

    protected abstract void bindSwipingDirection(SwipeDirection direction);

    protected abstract void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent);
}
