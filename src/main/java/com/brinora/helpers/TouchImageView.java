/*
 * Shows a drawable through two matrices: fitMatrix fits the image centred in the view, and
 * zoomMatrix adds the user's pinch scaling and panning on top. Pinches go to zoomBy and one-finger
 * moves go to panBy. Both then call keepInside, which pulls the image back into place, and apply,
 * which combines the two matrices and sets the result. setImageDrawable and a change of view size
 * reset the image to the fitted view.
 */
package com.brinora.helpers;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can zoom with two fingers (from the fitted size up to MAX_ZOOM times) and,
 * when zoomed, drag with one finger. The image never moves past its edges, and the view can
 * scroll sideways only while there is more image on that side (so a pager turns the page once
 * the zoomed image's edge is reached).
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MAX_ZOOM = 3f;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The current scale relative to the fitted size, kept within 1 to MAX_ZOOM.
     */
    public float zoom = 1f;
    private float lastX, lastY;
    private int activePointer = MotionEvent.INVALID_POINTER_ID;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (fitMatrix != null) resetZoom(); // null while the super constructor sets an android:src
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    private void resetZoom() {
        zoom = 1f;
        zoomMatrix.reset();
        Drawable d = getDrawable();
        fitMatrix.reset();
        // Drawables with no intrinsic size report -1, and before layout the width is 0. In either
        // case fitMatrix stays the identity and the image is drawn at its raw size.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0) {
            fitMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        // The factor is recomputed from the clamped target so the matrix matches zoom. At zoom
        // 2.5, a factor of 1.5 asks for 3.75, which is clamped to 3, so the matrix is scaled by
        // 1.2.
        factor = target / zoom;
        zoom = target;
        // Scaling about the focus point keeps the spot between the fingers still on screen.
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        apply();
    }

    private void panBy(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        keepInside();
        apply();
    }

    /** Where the image is drawn now, in view coordinates. */
    private RectF imageBounds() {
        Drawable d = getDrawable();
        RectF rect = d == null ? new RectF() : new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Centres an image smaller than the view and keeps a bigger one covering it. */
    private void keepInside() {
        RectF r = imageBounds();
        // In a 1000 px view, an 800 px wide image at left 50 moves by 50 so it sits centred at
        // 100. A 2000 px image at left 100 moves by -100, and one whose right edge is at 900 moves
        // by 100, so no gap shows.
        float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2 - r.left
                : r.left > 0 ? -r.left : r.right < getWidth() ? getWidth() - r.right : 0;
        float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2 - r.top
                : r.top > 0 ? -r.top : r.bottom < getHeight() ? getHeight() - r.bottom : 0;
        zoomMatrix.postTranslate(dx, dy);
    }

    private void apply() {
        // Called only to fill drawMatrix.
        imageBounds();
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = imageBounds();
        if (zoom <= 1f || r.width() <= getWidth()) return false;
        // The half-pixel margin absorbs float rounding, so an image resting against its edge
        // reports no more scrolling that way and a pager can turn the page.
        return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointer = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointer);
                // Panning waits while a pinch is in progress, so the two gestures don't fight.
                if (index < 0 || scaleDetector.isInProgress()) break;
                float x = event.getX(index), y = event.getY(index);
                if (zoom > 1f) panBy(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int up = event.getActionIndex();
                if (event.getPointerId(up) == activePointer) {
                    // Of the pointers at indices 0 and 1, the one not lifting takes over. Its
                    // position becomes the new start, so panning continues without a jump.
                    int other = up == 0 ? 1 : 0;
                    activePointer = event.getPointerId(other);
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointer = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        return true;
    }
}
