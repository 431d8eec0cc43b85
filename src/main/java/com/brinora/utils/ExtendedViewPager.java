/*
 * A pager that asks a TouchImageView itself whether it can still scroll sideways, so a zoomed
 * image pans before the page turns.
 */
package com.brinora.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brinora.helpers.TouchImageView;

/** A photo pager that lets a zoomed TouchImageView pan sideways before the page turns. */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // Dragging right gives a positive dx, which asks whether the image can scroll toward
            // its left edge; true keeps the drag in the image.
            return v.canScrollHorizontally(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
