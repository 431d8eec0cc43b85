/*
 * Shows a countdown on the "done for today" screen and sends the user back to the home screen when
 * either button is tapped. The remaining time comes in as an "HH:mm:ss" string, from saved state
 * if there is any and from the fragment arguments otherwise. onCreateView turns that string into
 * milliseconds and starts a CounterClass. Each tick updates the circular progress bar and the time
 * text. onDestroyView cancels the timer. onSaveInstanceState stores the same starting string, so a
 * recreated fragment counts down again from that value.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

// Daily Matches - Done for today Page
public class DailyMatchesCompleteFragment extends Fragment implements View.OnClickListener {
    public Activity context;
    public TextView hour, searchprofile;
    /**
     * Countdown length in milliseconds; it stays 0 when timervalue cannot be parsed.
     */
    public long difference;
    public ProgressBar _progressBar;
    /**
     * Countdown start as "HH:mm:ss"; read in onCreateView and written back unchanged in
     * onSaveInstanceState.
     */
    public String timervalue;
    public CustomButton matches;
    private CounterClass timer;

    private void initializeView(View view) {
        hour = view.findViewById(R.id.progress);
        _progressBar = view.findViewById(R.id.circularProgressBar);
        searchprofile = view.findViewById(R.id.search);
        matches = view.findViewById(R.id.matchingprofilebutton);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        try {
            v = inflater.inflate(R.layout.dailymatcheslast, container, false);
            initializeView(v);
            if (savedInstanceState != null)
                timervalue = savedInstanceState.getString("timervalue");
            else {
                Bundle args = getArguments();
                if (null != args) {
                    timervalue = args.getString("timervalue");
                }
            }
            // Both strings are parsed with the same pattern and zone, so the subtraction gives a
            // pure duration. For example, "05:30:00" gives 19,800,000 ms. A null or malformed
            // value throws here and is only logged.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            try {
                Date enddate = format.parse(timervalue);
                Date startdate = format.parse("00:00:00");
                difference = enddate.getTime() - startdate.getTime();
                // The maximum is one day in seconds, matching the seconds-based progress set in
                // onTick.
                _progressBar.setMax(86400);
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            // The timer is created even when difference is 0, so a bad input gives an immediately
            // finished countdown instead of a crash.
            timer = new CounterClass(difference, 1000);
            long secund_difference = difference / 1000;
            long Hours = secund_difference / 3600;
            secund_difference = secund_difference - (Hours * 3600);
            long Mints = secund_difference / 60;
            timer.start();
            matches.setOnClickListener(this);
            searchprofile.setOnClickListener(this);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


        return v;
    }

    public class CounterClass extends CountDownTimer {

        public CounterClass(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            try {


                // Progress is the remaining time in whole seconds, rounded. For example,
                // 19,800,400 ms gives 19800 of 86400.
                _progressBar.setProgress((int) Math.round(((double) millisUntilFinished) / 1000));

                // Splits the remaining milliseconds into hours, then minutes and seconds within
                // the hour and minute. For example, 3,725,000 ms gives 1 h, 62−60 = 2 min and
                // 3725−3720 = 5 s, shown as "01:02:05".
                String days = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );


                hour.setText(days);
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }


        @Override
        public void onFinish() {

        }

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from writing to views that no longer exist. Clearing the
        // field makes a second call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishes the host activity when the fragment is destroyed for good, but not during a
        // rotation or other configuration change.
        if (!getActivity().isChangingConfigurations())
            getActivity().finish();
        CommonUtilities.getInstance().releaseBgMemory(getActivity());
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("timervalue", timervalue);
    }

    /*
    * Click Listener to handle the click events of Done for today screen
    */
    @Override
    public void onClick(View view) {
        // Both buttons set "NoPhoto" to "1". Only the search link also sets noDailyMatch. The
        // intent flags clear the existing task, so HomeScreenActivity opens alone with the "all
        // matches" tab selected.
        boolean noDailyMatch = false;
        int id = view.getId();
        if (id == R.id.matchingprofilebutton) {
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getActivity(), "NoPhoto", "1");
        } else if (id == R.id.search) {
            noDailyMatch = true;
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getActivity(), "NoPhoto", "1");
        }
        startActivity(new Intent(getActivity(), HomeScreenActivity.class).putExtra("noDailyMatch", noDailyMatch).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Constants.selectedTabName = getResources().getString(R.string.allMatches);
        getActivity().finish();
    }
}
