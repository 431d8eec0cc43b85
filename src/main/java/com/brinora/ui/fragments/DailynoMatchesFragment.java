/*
 * Shows the empty screen for a day with no daily matches, which has one search link. Tapping it
 * logs an analytics event and sets "NoPhoto" to "1". It then restarts HomeScreenActivity as a
 * fresh task with noDailyMatch set to true and finishes the current activity.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

// No Daily Matches Page
public class DailynoMatchesFragment extends Fragment implements View.OnClickListener {
    public Activity context;

    private void initializeView(View v) {
        // The search text is the only view that gets the click listener.
        TextView search1 = v.findViewById(R.id.search);
        search1.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        try {
            v = inflater.inflate(R.layout.nodailymatches, container, false);
            initializeView(v);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


        return v;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.search) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Daily_Matches),
                    context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_No_Daily7_Matching_Search), 1);

            // Keys and values are parallel arrays: the key at each index is stored with the value
            // at the same index.
            SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context,
                    new String[]{"NoPhoto"},
                    new String[]{"1"});
            Intent in = new Intent(getActivity(), HomeScreenActivity.class);
            // These flags clear the whole existing task, so home becomes the only activity.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            in.putExtra("noDailyMatch", true);
            startActivity(in);
            getActivity().finish();

        }
    }
}
