package com.brinora.testing;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.time.Duration;

/**
 * A screen as a user sees it: a control is found by the label it shows (its text, its image's
 * description, or a field's hint), must be shown with room for a finger, and is pressed where it is drawn.
 */
public final class Shown {

    private Shown() {
    }

    /**
     * The shown view labelled so in the screen or part of it (the one drawn last), scrolled into
     * sight: while it is not there, the screen's first list or scroll view that can go further is
     * scrolled down by half its height, as a user looks for it.
     */
    public static View find(View screen, String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View found = labelled(screen, label);
        int scrolls = 0;
        for (View list = scrollable(screen); found == null && list != null; list = scrollable(screen)) {
            assertTrue("\"" + label + "\" not found in a list that scrolls on and on", ++scrolls < 500);
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(list.getHeight() / 2);
            } else {
                list.scrollBy(0, list.getHeight() / 2);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            found = labelled(screen, label);
        }
        if (found == null) {
            fail("nothing shown is labelled \"" + label + "\"");
        }
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return found;
    }

    private static View scrollable(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the screen or part shows a view labelled so. */
    public static boolean shows(View screen, String label) {
        return labelled(screen, label) != null;
    }

    private static View labelled(View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof TextInputLayout && label.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        boolean text = view instanceof TextView && label.contentEquals(((TextView) view).getText());
        return text || label.contentEquals(String.valueOf(view.getContentDescription())) ? view : null;
    }

    /**
     * Presses the control labelled so (the label's view, the control it is the label for, or the
     * clickable view holding it) with a finger's touch at its centre, after checking it is at least
     * 40dp high and wide and inside the screen; returns the control.
     */
    public static View press(View screen, String label) {
        View control = find(screen, label);
        for (ViewParent row = control.getParent(); control.getLabelFor() != View.NO_ID && row instanceof View; row = row.getParent()) {
            View named = ((View) row).findViewById(control.getLabelFor()); // the control the label names, in the label's row
            if (named != null) {
                control = named;
                break;
            }
        }
        while (!control.isClickable() && control.getParent() instanceof View && !(control.getParent() instanceof AdapterView)) {
            control = (View) control.getParent();
        }
        float finger = 40 * control.getResources().getDisplayMetrics().density;
        boolean measured = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE; // else a text's width is its length in px
        assertTrue("\"" + label + "\" is " + control.getWidth() + "x" + control.getHeight() + " px", control.getWidth() >= (measured ? finger : 1) && control.getHeight() >= finger);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View root = control.getRootView();
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        assertTrue("\"" + label + "\" lies outside the screen at " + x + "," + y, x > 0 && y > 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getPressedStateDuration())); // a list's row click waits for these
        return control;
    }

    /** The colour the view draws at x, y of its own bounds (native graphics). */
    public static int drawnAt(View view, int x, int y) {
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(x, y);
    }
}
