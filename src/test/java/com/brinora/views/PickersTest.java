/*
 * Robolectric tests drive the date and time picker pop-up windows with synthetic touch drags and
 * button clicks, recording every listener callback as a string in one shared list. The turn helper
 * fakes a vertical drag on a wheel view. Each test then confirms or cancels, and checks the
 * recorded strings in order, which also pins down which callback fires first.
 */
package com.brinora.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.activities.TimePickerPopWin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each callback appends here, so list order is call order; JUnit builds a new test instance
     * for each method, so every test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    /** Turns a wheel by whole rows: a drag up of one row height shows the next entry. */
    private void turn(View wheel, int rows) {
        // A row is taken as twice the 25 sp text size that both builders set; at a density of 1
        // that is 50 px.
        float row = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, activity.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 300 and moves up 0.6, then 0.9, of the given rows, so with a 50 px
        // row and rows 1 it passes y 270 and lifts at y 255; a negative count drags downward
        // toward the previous entry.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300 - rows * row * 0.6f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300 - rows * row * 0.9f, 0));
    }

    @Test
    public void datePickerStartsOnTheChosenDateAndHandsBackTheTurnedDate() {
        DatePickerPopWin picker = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                heard.add(year + "/" + month + "/" + day + " " + dateDesc);
            }

            @Override
            public void onDatePickerPos(int yearPos, int monthPos, int dayPos, boolean isSel) {
                heard.add(yearPos + "," + monthPos + "," + dayPos + "," + isSel);
            }
        }).viewTextSize(25).minYear(1955).maxYear(2005).dateChose("1990-Jan-31").build();
        picker.showPopWin(activity);
        assertTrue(picker.isShowing());

        turn(picker.monthLoopView, 1); // January 31 -> February: the day becomes the 28th
        turn(picker.yearLoopView, -1); // 1990 -> 1989
        // Confirm reports the positions first, then the values, and closes the window.
        picker.confirmBtn.performClick();

        // Positions are zero-based: 1989 minus 1955 is 34, February is 1 and the 28th is 27, while
        // the completed call gives a one-based month and a zero-padded description.
        assertEquals("34,1,27,true", heard.get(0));
        assertEquals("1989/2/28 1989-02-28", heard.get(1));
        assertFalse(picker.isShowing());
    }

    @Test
    public void timePickerStartsOnTheKeptPositionsAndCancelPicksNothing() {
        TimePickerPopWin.OnTimePickListener listener = new TimePickerPopWin.OnTimePickListener() {
            @Override
            public void onTimePickCompleted(int hour, int minute, String ampm, String timeDesc) {
                heard.add(timeDesc);
            }

            @Override
            public void onTimerPos(int hourPos, int minutePos, int meridianPos, boolean isSel) {
                heard.add(hourPos + "," + minutePos + "," + meridianPos);
            }
        };
        TimePickerPopWin picker = new TimePickerPopWin.Builder(activity, listener).viewTextSize(25).build();
        // Hour position 4 with meridian 1 comes back as 05:30 PM, so the hour list starts at 1 and
        // meridian 1 is PM; here the completed call comes before the positions, the reverse of the
        // date picker.
        picker.updateSelectedTime(4, 30, 1, true);
        picker.showPopWin(activity);
        picker.confirmBtn.performClick();
        assertEquals("05:30 PM", heard.get(0));
        assertEquals("4,30,1", heard.get(1));

        // This picker is built without a text size; cancel closes it without either callback, so
        // the list keeps its two entries.
        TimePickerPopWin again = new TimePickerPopWin.Builder(activity, listener).build();
        again.showPopWin(activity);
        again.cancelBtn.performClick();
        assertFalse(again.isShowing());
        assertEquals(2, heard.size());
    }
}
