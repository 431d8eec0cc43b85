/*
 * Builds its layout and wheel lists once, in the private constructor, from a Builder, and keeps
 * the wheels' chosen indexes in yearPos, monthPos and dayPos. The year and month wheel listeners
 * rebuild the day wheel through fillDays, so its length follows the month and leap years;
 * showPositions pushes all three indexes to the wheels. Calling updateSelectedDob before
 * showPopWin makes the picker start on earlier positions. The year shown is minYear plus the year
 * index, so the listener gets indexes back through onDatePickerPos and values through
 * onDatePickCompleted.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.brinora.R;
import com.brinora.ui.listeners.LoopScrollListener;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A full-window popup with three wheels (day, month, year from minYear to maxYear) that starts on
 * the date in dateChose ("year-month-day", the month as a number or a name) or, when the caller
 * had picked before, on the wheel positions handed to updateSelectedDob. Confirm hands the picked
 * wheel positions and then the date (month 1-12, and "yyyy-MM-dd") to the listener and closes;
 * Cancel or a tap outside the picker closes it without a pick.
 */
public class DatePickerPopWin extends PopupWindow implements View.OnClickListener {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);

        /**
         * The year index counts from minYear and month and day from 0; the caller can hand them
         * back to updateSelectedDob, which takes them in the order day, month, year.
         */
        void onDatePickerPos(int yearPos, int monthPos, int dayPos, boolean isSelected);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textCancel = "Cancel";
        private String textConfirm = "Confirm";
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        /**
         * Empty means no start date: the picker starts on today's day and month in the last year.
         */
        private String dateChose = "";

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder btnTextSize(int textSize) {
            this.btnTextSize = textSize;
            return this;
        }

        public Builder viewTextSize(int textSize) {
            this.viewTextSize = textSize;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    /**
     * minYear is the smaller of the two Builder years; yearCount is the number of years on the
     * wheel and bounds yearPos.
     */
    public final int minYear, yearCount;
    /**
     * Wheel indexes, not values: the year is minYear + yearPos, the month monthPos + 1 and the day
     * dayPos + 1.
     */
    public int yearPos, monthPos, dayPos;
    public final OnDatePickedListener mListener;
    public final Button cancelBtn, confirmBtn;
    public final LoopView dayLoopView, monthLoopView, yearLoopView;
    public final View pickerContainerV;

    private DatePickerPopWin(Builder builder) {
        Context context = builder.context;
        mListener = builder.listener;
        // Taking min and max means reversed years still give a rising list, e.g. 2010 and 1990
        // give 1990 to 2010.
        minYear = Math.min(builder.minYear, builder.maxYear);
        int maxYear = Math.max(builder.minYear, builder.maxYear);

        View contentView = LayoutInflater.from(context).inflate(R.layout.loop_picker_popwin, null);
        cancelBtn = contentView.findViewById(R.id.btn_cancel);
        confirmBtn = contentView.findViewById(R.id.btn_confirm);
        pickerContainerV = contentView.findViewById(R.id.container_picker);
        dayLoopView = contentView.findViewById(R.id.loop_first);
        monthLoopView = contentView.findViewById(R.id.loop_second);
        yearLoopView = contentView.findViewById(R.id.loop_third);
        if (!TextUtils.isEmpty(builder.textCancel)) cancelBtn.setText(builder.textCancel);
        if (!TextUtils.isEmpty(builder.textConfirm)) confirmBtn.setText(builder.textConfirm);
        cancelBtn.setTextColor(builder.colorCancel);
        confirmBtn.setTextColor(builder.colorConfirm);
        cancelBtn.setTextSize(builder.btnTextSize);
        confirmBtn.setTextSize(builder.btnTextSize);
        for (LoopView loopView : new LoopView[]{dayLoopView, monthLoopView, yearLoopView}) {
            loopView.setTextSize(builder.viewTextSize);
        }

        List<String> years = new ArrayList<>();
        for (int y = minYear; y <= maxYear; y++) years.add(String.valueOf(y));
        List<String> months = new ArrayList<>();
        // Short English month names fill the month wheel, so it reads the same in any device
        // locale.
        String[] monthNames = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        for (int m = 0; m < 12; m++) months.add(monthNames[m]);
        yearCount = years.size();
        yearLoopView.setDataList(years);
        monthLoopView.setDataList(months);

        // the date to start on: dateChose, else today's day and month in the last year
        Calendar today = Calendar.getInstance();
        int year = maxYear, month = today.get(Calendar.MONTH), day = today.get(Calendar.DAY_OF_MONTH);
        String[] parts = builder.dateChose == null ? new String[0] : builder.dateChose.split("-");
        // Only a three-part value is read; anything else keeps the defaults.
        if (parts.length == 3) {
            try {
                year = Integer.parseInt(parts[0].trim());
                month = monthIndex(parts[1].trim(), monthNames);
                day = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException e) {
                year = maxYear;
            }
        }
        // Clamped into the year list: with minYear 1900 and maxYear 2000, 1985 gives index 85 and
        // 2010 gives 100, the last one.
        yearPos = Math.max(0, Math.min(years.size() - 1, year - minYear));
        monthPos = Math.max(0, Math.min(11, month));
        // No upper bound here; fillDays adds it, e.g. "2001-02-31" gives dayPos 30, cut to 27 (day
        // 28).
        dayPos = Math.max(0, day - 1);
        // Sets all three wheels, the day wheel last, because its length depends on the chosen year
        // and month.
        showPositions();

        yearLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // A new year can change February's length, so the day wheel is rebuilt.
                yearPos = item;
                fillDays();
            }
        });
        monthLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // A new month rebuilds the day wheel to that month's length, e.g. moving from
                // January to April turns day 31 into 30.
                monthPos = item;
                fillDays();
            }
        });
        dayLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                dayPos = item;
            }
        });

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // A tap on the full-window content that no child takes reaches onClick and so closes the
        // popup.
        contentView.setOnClickListener(this);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The month (0-11) of "3", "03", "Mar" or "March"; an unknown text throws NumberFormatException. */
    private static int monthIndex(String text, String[] shortNames) {
        for (int m = 0; m < 12; m++) {
            // Matches the first three letters ignoring case, so "MARCH" and "mar" both give 2; a
            // text under three letters never matches here.
            if (text.regionMatches(true, 0, shortNames[m], 0, 3)) return m;
        }
        // Numbers count from 1, so "03" gives 2; "13" gives 12, which the constructor cuts to 11.
        return Integer.parseInt(text) - 1;
    }

    private int daysInMonth() {
        // Asks the calendar for the real month length, so February 2000 gives 29 and February 1900
        // gives 28.
        return new GregorianCalendar(minYear + yearPos, monthPos, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The day wheel holds the days of the chosen month; a day past its end becomes its last. */
    private void fillDays() {
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= daysInMonth(); d++) days.add(String.format(Locale.ENGLISH, "%02d", d));
        // Keeps the chosen day within the new month, e.g. day index 30 becomes 29 in April.
        dayPos = Math.min(dayPos, days.size() - 1);
        dayLoopView.setDataList(days);
        dayLoopView.setInitPosition(dayPos);
    }

    private void showPositions() {
        yearLoopView.setInitPosition(yearPos);
        monthLoopView.setInitPosition(monthPos);
        fillDays();
    }

    /** Starts on the positions the caller kept from its last pick, if it picked before. */
    public void updateSelectedDob(int dayPos, int monthPos, int yearPos, boolean isSelected) {
        // When the caller never picked, the start date from dateChose stays.
        if (!isSelected) return;
        // The same clamping as in the constructor; dayPos gets its upper bound from fillDays in
        // showPositions.
        this.yearPos = Math.max(0, Math.min(yearPos, yearCount - 1));
        this.monthPos = Math.max(0, Math.min(monthPos, 11));
        this.dayPos = Math.max(0, dayPos);
        showPositions();
    }

    public void showPopWin(Activity activity) {
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmBtn && mListener != null) {
            int year = minYear + yearPos, month = monthPos + 1, day = dayPos + 1;
            // Handed over before the date, with isSelected true, ready to go back into
            // updateSelectedDob next time.
            mListener.onDatePickerPos(yearPos, monthPos, dayPos, true);
            mListener.onDatePickCompleted(year, month, day,
                    String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day));
        }
        // Reached by Confirm, Cancel and taps on the content view alike; with no listener Confirm
        // only closes.
        dismiss();
    }
}
