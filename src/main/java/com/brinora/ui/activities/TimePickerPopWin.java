/*
 * Builds a popup time picker whose three LoopView wheels write their positions into hourPos,
 * minutePos and meridianPos, the state that Confirm reads. The Builder collects button texts,
 * colours and sizes. The private constructor wires the views, fills the wheels and starts them on
 * the clock. A caller that kept earlier positions calls updateSelectedTime after build and before
 * showPopWin, so the wheels open there instead.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A full-window popup with three wheels (hour 01-12, minute 00-59, AM/PM) that starts on the
 * current time or, when the caller had picked before, on the wheel positions handed to
 * updateSelectedTime. Confirm hands the picked time ("hh:mm AM") and then the wheel positions to
 * the listener and closes; Cancel or a tap outside the picker closes it without a pick.
 */
public class TimePickerPopWin extends PopupWindow implements View.OnClickListener {

    /**
     * Confirm calls onTimePickCompleted first and then onTimerPos with isSelected true; those
     * positions are the ones to hand back to updateSelectedTime next time.
     */
    public interface OnTimePickListener {
        void onTimePickCompleted(int hour, int minute, String ampm, String timeDesc);

        void onTimerPos(int hourPos, int minutePos, int meridianPos, boolean isSelected);
    }

    /**
     * Each setter returns the builder for chaining, so any value left unset keeps its default
     * below when build runs the private constructor.
     */
    public static class Builder {
        private final Context context;
        private final OnTimePickListener listener;
        private String textCancel = "Cancel";
        private String textConfirm = "Confirm";
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int btnTextSize = 16;
        private int viewTextSize = 25;

        public Builder(Context context, OnTimePickListener listener) {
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

        public TimePickerPopWin build() {
            return new TimePickerPopWin(this);
        }
    }

    /**
     * Index 0 is AM and 1 is PM, matching the values of Calendar.AM_PM, so the clock's value can
     * be used directly as the wheel index.
     */
    public static final List<String> MERIDIANS = Arrays.asList("AM", "PM");

    /**
     * These are wheel indexes, not clock values: hourPos 0-11 for "01"-"12", minutePos 0-59,
     * meridianPos 0-1. The wheel listeners overwrite them on each selection.
     */
    public int hourPos, minutePos, meridianPos;
    public final OnTimePickListener mListener;
    public final Button cancelBtn, confirmBtn;
    public final LoopView hourLoopView, minuteLoopView, meridianLoopView;

    private TimePickerPopWin(Builder builder) {
        Context context = builder.context;
        mListener = builder.listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.loop_picker_popwin, null);
        cancelBtn = contentView.findViewById(R.id.btn_cancel);
        confirmBtn = contentView.findViewById(R.id.btn_confirm);
        hourLoopView = contentView.findViewById(R.id.loop_first);
        minuteLoopView = contentView.findViewById(R.id.loop_second);
        meridianLoopView = contentView.findViewById(R.id.loop_third);
        // An empty or null text keeps the layout's own button label.
        if (!TextUtils.isEmpty(builder.textCancel)) cancelBtn.setText(builder.textCancel);
        if (!TextUtils.isEmpty(builder.textConfirm)) confirmBtn.setText(builder.textConfirm);
        cancelBtn.setTextColor(builder.colorCancel);
        confirmBtn.setTextColor(builder.colorConfirm);
        cancelBtn.setTextSize(builder.btnTextSize);
        confirmBtn.setTextSize(builder.btnTextSize);

        // Two-digit labels in English digits, so hour index i shows i+1 (index 0 is "01", 11 is
        // "12") and a minute index equals its minute.
        List<String> hours = new ArrayList<>();
        for (int h = 1; h <= 12; h++) hours.add(String.format(Locale.ENGLISH, "%02d", h));
        List<String> minutes = new ArrayList<>();
        for (int m = 0; m < 60; m++) minutes.add(String.format(Locale.ENGLISH, "%02d", m));
        hourLoopView.setDataList(hours);
        minuteLoopView.setDataList(minutes);
        meridianLoopView.setDataList(MERIDIANS);
        for (LoopView loopView : new LoopView[]{hourLoopView, minuteLoopView, meridianLoopView}) {
            loopView.setTextSize(builder.viewTextSize);
        }

        Calendar now = Calendar.getInstance();
        // Calendar.HOUR runs 0-11, with 0 for twelve o'clock. Mapping 0 to 12 and subtracting 1
        // gives the wheel index: 12:40 AM gives HOUR 0 and index 11 ("12"); 3 PM gives HOUR 3 and
        // index 2 ("03").
        int hour = now.get(Calendar.HOUR);
        hourPos = (hour == 0 ? 12 : hour) - 1;
        minutePos = now.get(Calendar.MINUTE);
        meridianPos = now.get(Calendar.AM_PM);
        showPositions();

        // Each wheel writes only its own field, so Confirm combines whatever each wheel last
        // reported.
        hourLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                hourPos = item;
            }
        });
        minuteLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                minutePos = item;
            }
        });
        meridianLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                meridianPos = item;
            }
        });

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // The content view fills the window, so a tap on the view itself rather than a button
        // reaches onClick and dismisses without a pick.
        contentView.setOnClickListener(this);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        // Full width and height make the popup cover the whole window; the transparent background
        // leaves all drawing to the inflated layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Pushes the three stored indexes into the wheels; it runs at construction and again after
     * updateSelectedTime.
     */
    private void showPositions() {
        hourLoopView.setInitPosition(hourPos);
        minuteLoopView.setInitPosition(minutePos);
        meridianLoopView.setInitPosition(meridianPos);
    }

    /** Starts on the positions the caller kept from its last pick, if it picked before. */
    public void updateSelectedTime(int hourPos, int minutePos, int meridianPos, boolean isSelected) {
        // With isSelected false, the clock-based start stays. Values are clamped into range, e.g.
        // hourPos 15 becomes 11 and -3 becomes 0, so MERIDIANS.get later gets a valid index.
        if (!isSelected) return;
        this.hourPos = Math.max(0, Math.min(hourPos, 11));
        this.minutePos = Math.max(0, Math.min(minutePos, 59));
        this.meridianPos = Math.max(0, Math.min(meridianPos, 1));
        showPositions();
    }

    public void showPopWin(Activity activity) {
        // A null activity shows nothing; otherwise the popup is anchored to the window's decor
        // view at the bottom.
        if (activity != null) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click (Confirm, Cancel or the background) ends in dismiss, and only Confirm with a
        // listener reports a pick. Positions 11, 5, 1 give hour 12, minute 5, "PM" and the text
        // "12:05 PM"; the hour is 1-12, not 24-hour.
        if (v == confirmBtn && mListener != null) {
            int hour = hourPos + 1;
            String ampm = MERIDIANS.get(meridianPos);
            mListener.onTimePickCompleted(hour, minutePos, ampm,
                    String.format(Locale.ENGLISH, "%02d:%02d %s", hour, minutePos, ampm));
            mListener.onTimerPos(hourPos, minutePos, meridianPos, true);
        }
        dismiss();
    }
}
