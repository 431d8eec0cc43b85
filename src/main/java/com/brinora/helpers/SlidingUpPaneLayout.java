package com.brinora.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.brinora.ui.interfaces.ProfileSearchInterface;

/**
 * Holds a pane (its first child: the search or refine form) and the content below it (its second
 * child: the results list). Open, the pane shows and the content starts below it; closed, the
 * content slides up over the pane, which moves up by the parallax distance. Pulling the content
 * (or a pane with nothing left to scroll) up closes the pane; pulling it down while the list is at
 * its first row opens it again. Without content the pane's form just scrolls. The listener hears
 * each opening and closing.
 */
public class SlidingUpPaneLayout extends ViewGroup {

    private boolean open;
    private boolean fullHeightPane;
    private int maxPaneHeight = Integer.MAX_VALUE;
    private int parallaxDistance;
    private boolean listAtTop = true;
    private ProfileSearchInterface listener;
    private final int touchSlop;
    private float downY;

    public SlidingUpPaneLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void listenerObj(ProfileSearchInterface listener) {
        this.listener = listener;
    }

    /** "search": the pane takes the whole screen height while no content stands below it; "filter": the pane's own height. */
    public void setSlideHeight(Activity activity, String type) {
        fullHeightPane = "search".equalsIgnoreCase(type);
        maxPaneHeight = activity.getResources().getDisplayMetrics().heightPixels;
        requestLayout();
    }

    public void setParallaxDistance(int distance) {
        parallaxDistance = distance;
        requestLayout();
    }

    /** The list's first visible row; at row 0 (and when allowed) a pull down opens the pane. */
    public void recyclerPosition(int position, boolean canOpen) {
        listAtTop = position == 0 && canOpen;
    }

    public boolean isOpen() {
        return open;
    }

    public void openPane() {
        if (open) return;
        open = true;
        requestLayout();
        if (listener != null) listener.onPanelOpened();
    }

    public void closePane() {
        if (!open) return;
        open = false;
        requestLayout();
        if (listener != null) listener.onPanelClosed();
    }

    /** Scrolls the pane's form back to its top. */
    public void moveToTop() {
        if (getChildCount() > 0) getChildAt(0).scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int paneMax = Math.min(height, maxPaneHeight);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 0) {
            getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(paneMax,
                    fullHeightPane && !contentShown() ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
        if (getChildCount() > 1) {
            getChildAt(1).measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paneHeight = 0;
        if (getChildCount() > 0) {
            View pane = getChildAt(0);
            paneHeight = pane.getMeasuredHeight();
            int top = open ? 0 : -parallaxDistance;
            pane.layout(0, top, pane.getMeasuredWidth(), top + paneHeight);
        }
        if (getChildCount() > 1) {
            View content = getChildAt(1);
            int top = open ? paneHeight : 0;
            content.layout(0, top, content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }

    /** The content slides over the pane: the pane is drawn only above the content's top. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != getChildAt(0) || !contentShown()) return super.drawChild(canvas, child, drawingTime);
        int saved = canvas.save();
        canvas.clipRect(0, 0, getWidth(), getChildAt(1).getTop());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saved);
        return more;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    /** The content (the results) stands below the pane; without it the pane's form scrolls on a drag. */
    private boolean contentShown() {
        return getChildCount() > 1 && getChildAt(1).getVisibility() != GONE;
    }

    /** A drag that doesn't start in the list (its rows don't take touches) arrives here. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Opens or closes the pane on a drag over the pane or the list; true once it did. */
    private boolean drag(MotionEvent event) {
        if (!contentShown()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (downY < getChildAt(1).getTop() && getChildAt(0).canScrollVertically(dy < 0 ? 1 : -1)) break; // the pane's form scrolls first
                if (open && dy < -touchSlop) {
                    closePane();
                    return true;
                }
                if (!open && listAtTop && dy > touchSlop) {
                    openPane();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }
}
