/*
 * A three-dot loading indicator driven by the step Runnable, which advances activeDot, redraws and
 * posts itself again while running is true. onAttachedToWindow sets running and posts the first
 * step; onDetachedFromWindow clears it and removes any pending step. onMeasure and onDraw use the
 * same row width, so the dots fill the measured size and stay centred.
 */
package com.brinora.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator: a row of dots in which one dot at a time is drawn bigger, moving to the
 * next dot every STEP_MS while the view is attached to a window.
 */
public class HorizontalDottedProgress extends View {

    public static final int DOT_COUNT = 3;
    public static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float bounceRadius;
    private final float dotSpacing;
    public int activeDot;
    boolean running;

    /**
     * Each run moves the large dot 0, 1, 2, 0 and so on; it posts itself again only while running,
     * so the loop stops after detach.
     */
    final Runnable step = new Runnable() {
        @Override
        public void run() {
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            if (running) postDelayed(this, STEP_MS);
        }
    };

    public HorizontalDottedProgress(Context context) {
        this(context, null);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp turned into pixels: at density 2 the dots get radius 8, the large dot 12
        // and the spacing 16 pixels.
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        bounceRadius = 6 * density;
        dotSpacing = 8 * density;
        paint.setColor(Color.parseColor("#f16f6f"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Removing the pending step keeps it from running, and redrawing, after the view has left
        // the window.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a slot as wide as the large dot so a growing dot never overlaps its
        // neighbours: 3 x 12 dp + 2 x 8 dp gives 52 dp wide and 12 dp high.
        int width = (int) (DOT_COUNT * 2 * bounceRadius + (DOT_COUNT - 1) * dotSpacing);
        int height = (int) (2 * bounceRadius);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = DOT_COUNT * 2 * bounceRadius + (DOT_COUNT - 1) * dotSpacing;
        // The row is centred in the view, and x starts at the centre of the first slot.
        float x = (getWidth() - rowWidth) / 2 + bounceRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            canvas.drawCircle(x, y, i == activeDot ? bounceRadius : dotRadius, paint);
            x += 2 * bounceRadius + dotSpacing;
        }
    }
}
