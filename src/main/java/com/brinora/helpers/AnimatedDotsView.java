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
}
