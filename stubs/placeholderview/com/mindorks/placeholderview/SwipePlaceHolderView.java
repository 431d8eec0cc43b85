// Stand-in for the mindorks PlaceHolderView library (not served by any registry): a stack of swipe
// cards. addView(card) finds the binder the app wrote for the card's class by its name
// (<card class>$SwipeViewBinder), inflates the binder's layout into a FrameView and has the binder bind
// the card. The top card follows the finger; let go past a width / widthSwipeDistFactor it is swiped
// in (to the right) or out (to the left) and removed, else it springs back (SwipeDecor.swipeAnimTime).
// The last card swiped away can be put back (undoLastSwipe) when undo is on. SwipeDecor sets the
// cards' size, gravity, top padding and the scale step between stacked cards.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mindorks.placeholderview.listeners.ItemRemovedListener;

import java.util.ArrayList;
import java.util.List;

public class SwipePlaceHolderView extends FrameLayout {

    public static class FrameView extends FrameLayout {
        public FrameView(Context context) {
            super(context);
        }
    }

    public static class SwipeOption {
        public float widthSwipeDistFactor = 3f;
        public float heightSwipeDistFactor = 3f;
    }

    static final class Card {
        final Object resolver;
        final SwipeViewBinder binder;
        final FrameView frame;

        Card(Object resolver, SwipeViewBinder binder, FrameView frame) {
            this.resolver = resolver;
            this.binder = binder;
            this.frame = frame;
        }
    }

    protected final SwipeOption swipeOption = createSwipeOption();
    protected SwipeDecor swipeDecor = new SwipeDecor();
    protected int displayViewCount = 20;
    protected boolean undoEnabled;
    protected float touchStartX;
    protected float touchStartY;
    private final List<Card> cards = new ArrayList<>();
    private final List<ItemRemovedListener> itemRemovedListeners = new ArrayList<>();
    private Card head;
    private Card lastSwiped;
    private int swipingState;

    public SwipePlaceHolderView(Context context) {
        super(context);
    }

    public SwipePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipePlaceHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected SwipeOption createSwipeOption() {
        return new SwipeOption();
    }

    protected String binderSuffix() {
        return "$SwipeViewBinder";
    }

    @SuppressWarnings("unchecked")
    public SwipePlaceHolderView addView(Object resolver) {
        SwipeViewBinder binder;
        try {
            Class<?> binderClass = Class.forName(resolver.getClass().getName() + binderSuffix(), true,
                    resolver.getClass().getClassLoader());
            binder = (SwipeViewBinder) binderClass.getConstructor(resolver.getClass()).newInstance(resolver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No swipe binder for " + resolver.getClass().getName(), e);
        }
        FrameView frame = new FrameView(getContext());
        LayoutInflater.from(getContext()).inflate(binder.getLayoutId(), frame, true);
        cards.add(new Card(resolver, binder, frame));
        binder.bindSwipeView(frame);
        binder.bindView(frame, cards.size() - 1);
        showCards();
        return this;
    }

    public void addItemRemoveListener(ItemRemovedListener listener) {
        itemRemovedListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public void doSwipe(boolean isSwipeIn) {
        if (cards.isEmpty()) {
            return;
        }
        Card card = cards.get(0);
        swipeAway(card);
        if (isSwipeIn) {
            card.binder.bindSwipeIn(card.resolver);
        } else {
            card.binder.bindSwipeOut(card.resolver);
        }
        notifyItemRemoved();
    }

    public void undoLastSwipe() {
        if (lastSwiped != null) {
            cards.add(0, lastSwiped);
            lastSwiped = null;
            showCards();
        }
    }

    @Override
    public void removeAllViews() {
        cards.clear();
        head = null;
        lastSwiped = null;
        super.removeAllViews();
    }

    void showCards() {
        super.removeAllViews();
        for (int i = Math.min(displayViewCount, cards.size()) - 1; i >= 0; i--) {
            FrameView frame = cards.get(i).frame;
            LayoutParams params = new LayoutParams(
                    swipeDecor.viewWidth > 0 ? swipeDecor.viewWidth : LayoutParams.MATCH_PARENT,
                    swipeDecor.viewHeight > 0 ? swipeDecor.viewHeight : LayoutParams.MATCH_PARENT,
                    swipeDecor.viewGravity);
            params.topMargin = swipeDecor.paddingTop;
            frame.setScaleX(1 - i * swipeDecor.relativeScale);
            frame.setScaleY(1 - i * swipeDecor.relativeScale);
            frame.setTranslationX(0);
            frame.setTranslationY(0);
            frame.setOnTouchListener(i == 0 ? touchListener : null);
            super.addView(frame, params);
        }
        if (!cards.isEmpty() && cards.get(0) != head) {
            head = cards.get(0);
            head.binder.bindSwipeHead(head.resolver);
        }
    }

    /**
     * A swiped card leaves the stack and the screen at once in this stub, while the library first
     * animates it off screen over the swipe animation time.
     */
    private void swipeAway(Card card) {
        cards.remove(card);
        lastSwiped = undoEnabled ? card : null;
        showCards();
    }

    private void notifyItemRemoved() {
        for (ItemRemovedListener listener : new ArrayList<>(itemRemovedListeners)) {
            listener.onItemRemoved(cards.size());
        }
    }

    protected void onSwipeMove(Card card, float dx, float dy, float x, float y) {
        float limit = getWidth() / swipeOption.widthSwipeDistFactor;
        int state = dx > limit ? 1 : dx < -limit ? -1 : 0;
        if (state != swipingState) {
            swipingState = state;
            if (state == 1) {
                card.binder.bindSwipeInState();
            } else if (state == -1) {
                card.binder.bindSwipeOutState();
            }
        }
    }

    protected boolean isSwipeComplete(float dx, float dy) {
        return Math.abs(dx) > getWidth() / swipeOption.widthSwipeDistFactor;
    }

    @SuppressWarnings("unchecked")
    protected void onSwipeDone(Card card, float dx, float dy) {
        swipingState = 0;
        if (dx > 0) {
            card.binder.bindSwipeIn(card.resolver);
        } else {
            card.binder.bindSwipeOut(card.resolver);
        }
    }

    protected void onSwipeCancel(Card card) {
        swipingState = 0;
        card.binder.bindSwipeCancelState();
    }

    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View frame, MotionEvent event) {
            if (cards.isEmpty()) {
                return false;
            }
            Card card = cards.get(0);
            float dx = event.getRawX() - touchStartX;
            float dy = event.getRawY() - touchStartY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartX = event.getRawX();
                    touchStartY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    frame.setTranslationX(dx);
                    frame.setTranslationY(dy);
                    onSwipeMove(card, dx, dy, event.getRawX(), event.getRawY());
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isSwipeComplete(dx, dy)) {
                        swipeAway(card);
                        onSwipeDone(card, dx, dy);
                        notifyItemRemoved();
                        return true;
                    }
                    // fall through: not far enough, the card springs back
                case MotionEvent.ACTION_CANCEL:
                    onSwipeCancel(card);
                    frame.animate().translationX(0).translationY(0).setDuration(swipeDecor.swipeAnimTime);
                    return true;
                default:
                    return false;
            }
        }
    };
}
