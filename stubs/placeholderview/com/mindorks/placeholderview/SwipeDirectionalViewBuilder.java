// Stand-in for the mindorks PlaceHolderView library (not served by any registry): sets up a
// SwipeDirectionalView (SwipeDirectionalView.getBuilder()).
package com.mindorks.placeholderview;

public class SwipeDirectionalViewBuilder<S extends SwipeDirectionalView> {
    private final S view;

    public SwipeDirectionalViewBuilder(S view) {
        this.view = view;
    }

    public SwipeDirectionalViewBuilder<S> setDisplayViewCount(int displayViewCount) {
        view.displayViewCount = displayViewCount;
        view.showCards();
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setIsUndoEnabled(boolean undoEnabled) {
        view.undoEnabled = undoEnabled;
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setSwipeVerticalThreshold(int threshold) {
        view.option().swipeVerticalThreshold = threshold;
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setSwipeHorizontalThreshold(int threshold) {
        view.option().swipeHorizontalThreshold = threshold;
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setHeightSwipeDistFactor(float factor) {
        view.option().heightSwipeDistFactor = factor;
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setWidthSwipeDistFactor(float factor) {
        view.option().widthSwipeDistFactor = factor;
        return this;
    }

    public SwipeDirectionalViewBuilder<S> setSwipeDecor(SwipeDecor swipeDecor) {
        view.swipeDecor = swipeDecor;
        view.showCards();
        return this;
    }
}
