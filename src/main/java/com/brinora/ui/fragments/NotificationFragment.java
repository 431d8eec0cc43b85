/*
 * Shows the in-app notifications stored in the local database as a list, loading them off the main
 * thread. onCreateView binds the views and reads the saved gender, then starts fetchData only if
 * Constants.INAPPREADY is set; otherwise the spinner stays up until setData repeats that check.
 * The fetch task reads DatabaseConnectionHelper.getNotifications in the background and passes the
 * result to setAdapter, which either fills the RecyclerView or shows an empty-state message. The
 * helper is opened in onResume and closed in onDestroyView, which also cancels a pending fetch.
 */
package com.brinora.ui.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.NotificationModel;
import com.brinora.ui.adapter.NotificationAdapter;
import com.brinora.utils.Constants;
import com.brinora.utils.FirebaseAnalyticsOperation;

import java.util.ArrayList;

public class NotificationFragment extends Fragment{

    /**
     * Saved "Gender" preference; setAdapter picks the her/her pronoun pair for "1" (any case) and
     * him/his for any other value.
     */
    public String GENDER = "";
    public RecyclerView recyclerview;
    public DatabaseConnectionHelper dbHelper;
    public ProgressBar progressBar;
    /**
     * Last task started by fetchData, kept so onDestroyView can cancel it; null until a fetch has
     * been started.
     */
    public AsyncTask fetch;
    public RelativeLayout connection_timeout_id;
    public TextView connection_timeout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inapp_notification,container,false);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.loading);
        connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
        // The empty-state container starts hidden; setAdapter reuses it to show the
        // no-notification message.
        connection_timeout_id.setVisibility(View.GONE);
        connection_timeout = (TextView) view.findViewById(R.id.connection_timeout);
        dbHelper = new DatabaseConnectionHelper(getContext());
        GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(getContext(), "Gender");
        if(Constants.INAPPREADY) {
            // The spinner hidden here is shown again straight away, because the task's
            // onPreExecute runs synchronously inside execute().
            progressBar.setVisibility(View.GONE);
            fetchData();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        if(getActivity() != null){
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_inapp));
        }
        return view;
    }

    private void fetchData() {
        fetch = new AsyncTask<String, Void, ArrayList<NotificationModel>>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public ArrayList<NotificationModel> doInBackground(String... strings) {
                return dbHelper.getNotifications(getContext());
            }

            @Override
            public void onPostExecute(ArrayList<NotificationModel> list) {
                // Not reached once the task is cancelled (AsyncTask calls onCancelled instead), so
                // a fetch cancelled in onDestroyView does not reach the views after they are
                // released.
                super.onPostExecute(list);
                progressBar.setVisibility(View.GONE);
                setAdapter(list);
            }
        }.execute();
    }

    private void setAdapter(ArrayList<NotificationModel> list) {
        // Any non-empty list, e.g. three rows, gets a layout manager and an adapter; zero rows
        // shows the message in place of the list.
        if (list.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            if(GENDER.equalsIgnoreCase("1")) {
                recyclerview.setAdapter(new NotificationAdapter(getContext(), dbHelper, list, getFragmentManager(), "her", "her"));
            } else {
                recyclerview.setAdapter(new NotificationAdapter(getContext(), dbHelper, list, getFragmentManager(), "him", "his"));
            }
        } else {
            connection_timeout.setText(getString(R.string.no_notification));
            connection_timeout_id.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.closeDB();
        if (fetch != null && !fetch.isCancelled()) {
            fetch.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the database that onDestroyView closes.
        dbHelper.openDB();
    }

    /**
     * Retry entry point for when the data becomes ready; it needs onCreateView to have bound
     * progressBar first.
     */
    public void setData() {
        if(Constants.INAPPREADY) {
            progressBar.setVisibility(View.GONE);
            fetchData();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
