package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

/** The dashboard's loading row: the same moving dots as HorizontalDottedProgress. */
public class AnimatedDotsView extends HorizontalDottedProgress {

    public AnimatedDotsView(Context context) {
        super(context);
    }

    public AnimatedDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the dots again, as the dashboard does each time its loading row is bound. */
    public void startAnimation() {
        removeCallbacks(step);
        running = true;
        postDelayed(step, STEP_MS);
    }
}
