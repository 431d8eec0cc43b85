package com.brinora.helpers.fab;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A menu button with the action buttons (the layout's children) stacked above it: tapping the
 * menu button opens the menu (the actions show) or closes it (they hide). Each change plays the
 * icon's toggle animation and tells the listener whether the menu is now open.
 */
public class FloatingActionMenu extends LinearLayout {

    public interface OnMenuToggleListener {
        void onMenuToggle(boolean opened);
    }

    private final FloatingActionButton menuButton;
    private boolean opened;
    private AnimatorSet iconToggleSet;
    private OnMenuToggleListener toggleListener;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new FloatingActionButton(context);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setContentDescription(getContentDescription());
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) close(true);
                else open(true);
            }
        });
        addView(menuButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the layout's action buttons go above the menu button, hidden until the menu opens
        removeView(menuButton);
        addView(menuButton);
        showActions(false);
    }

    private void showActions(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) child.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void toggle(boolean open, boolean animate) {
        opened = open;
        showActions(open);
        if (animate && iconToggleSet != null) iconToggleSet.start();
        if (toggleListener != null) toggleListener.onMenuToggle(open);
    }

    private void open(boolean animate) {
        if (!opened) toggle(true, animate);
    }

    public void close(boolean animate) {
        if (opened) toggle(false, animate);
    }

    public boolean isOpened() {
        return opened;
    }

    public ImageView getMenuIconView() {
        return menuButton;
    }

    public void setIconToggleAnimatorSet(AnimatorSet set) {
        iconToggleSet = set;
    }

    public void setOnMenuToggleListener(OnMenuToggleListener listener) {
        toggleListener = listener;
    }
}
