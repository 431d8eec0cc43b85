package com.brinora.helpers.fab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A round action button showing an icon. */
public class FloatingActionButton extends AppCompatImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(Color.parseColor("#f16f6f"));
        setBackground(circle);
    }

    /** Shows the icon smaller, inside a margin of 12dp, instead of filling the button. */
    public void setCustomImageSize() {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_INSIDE);
        setPadding(pad, pad, pad, pad);
    }
}
