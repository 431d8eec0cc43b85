package com.brinora.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Touch listeners that hear a tap on a text field's compound drawable. */
public class DrawableClickListener {

    /** Hears a tap on the drawable at the right end of the given text view. */
    public abstract static class RightDrawableClickListener implements View.OnTouchListener {

        private final TextView view;

        public RightDrawableClickListener(TextView view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable right = view.getCompoundDrawables()[2];
                if (right != null && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
                    return onDrawableClick();
                }
            }
            return false;
        }

        public abstract boolean onDrawableClick();
    }
}
