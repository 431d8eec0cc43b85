/*
 * Lets the user toggle strict-filter options and saves them to the server. The option list arrives
 * as a serializable "strictArrayList" extra and is shown through StrictFilterAdapter. The adapter
 * reports edits back through strictChange, and that flag decides whether submit calls the API or
 * just closes. callApi builds a JSON body from the non-title entries and enqueues a save under
 * code 20093. onReceiveResult closes the screen with RESULT_OK when the response code is "200".
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.helpers.StrictData;
import com.brinora.ui.adapter.StrictFilterAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.StrictChangeListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.whocanseeme.WhoCanSeeMe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class StrictFilterActivity extends AppCompatActivity implements View.OnClickListener, ApiRequestListener, StrictChangeListener {

    public TextView txtSubmit;
    public NestedScrollView nestedScrollStrictPP;
    public RecyclerView recyclerStrictFilter;
    public StrictFilterAdapter mStrictFilterAdapter;
    public List<StrictData> strictDataList;
    public ApiServices RetroApiCall;
    /**
     * Every enqueued call is appended here, so the list grows by one per submit.
     */
    public List<Call> mCallList;
    /**
     * A self-reference handed to RetrofitConnect as the callback for results and errors.
     */
    public ApiRequestListener mListener;
    public TextView spp_wcsm;
    /**
     * Changed only through strictChange. It stays false until the adapter reports an edit.
     */
    public boolean isStrictChange = false;

    public StrictFilterActivity() {
        // Built in the constructor, so the API service exists before onCreate runs. It uses base
        // URL index 0.
        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
        mCallList = new ArrayList<>();
        mListener = this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_strict_filter);
            nestedScrollStrictPP = findViewById(R.id.nestedScrollStrictPP);
            txtSubmit = findViewById(R.id.txtSubmit);
            spp_wcsm = findViewById(R.id.spp_wcsm);
            recyclerStrictFilter = findViewById(R.id.recyclerStrictFilter);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            nestedScrollStrictPP.requestFocus();
            // The who-can-see-me link starts hidden, although its click listener is still set
            // below.
            spp_wcsm.setVisibility(View.GONE);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.title_strict_filter));
            }
            CommonUtilities.getInstance().setTransition(this, 0);
            // If the extra is missing, an empty list is used so the adapter always receives a
            // non-null list.
            if ((List<StrictData>) getIntent().getExtras().getSerializable("strictArrayList") != null)
                strictDataList = (List<StrictData>) getIntent().getExtras().getSerializable("strictArrayList");
            else
                strictDataList = new ArrayList<>();
            // The adapter shares this list instance, so toggles made in the list are what callApi
            // later reads.
            mStrictFilterAdapter = new StrictFilterAdapter(StrictFilterActivity.this, strictDataList, StrictFilterActivity.this);
            LinearLayoutManager llm = new LinearLayoutManager(StrictFilterActivity.this, RecyclerView.VERTICAL, false);
            recyclerStrictFilter.setLayoutManager(llm);
            recyclerStrictFilter.setItemAnimator(new DefaultItemAnimator());
            recyclerStrictFilter.setAdapter(mStrictFilterAdapter);
            // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
            // instead of on its own.
            ViewCompat.setNestedScrollingEnabled(recyclerStrictFilter, false);
            txtSubmit.setOnClickListener(this);
            spp_wcsm.setOnClickListener(this);
        } catch (Resources.NotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSubmit:
                // With no change, submit shows a toast and closes without a network call. With
                // changes but no connection, it shows a toast and stays open.
                if (isStrictChange) {
                    if (CommonUtilities.getInstance().isNetAvailable(StrictFilterActivity.this)) {
                        callApi();
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), StrictFilterActivity.this);
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.strict_no_change), StrictFilterActivity.this);
                    finish();
                }
                break;
            case R.id.spp_wcsm:
                startActivity(new Intent(this, WhoCanSeeMe.class));
                break;
        }
    }

    private void callApi() {
        // The dialog shown first stays up until onReceiveResult or onReceiveError cancels it.
        try {
            CommonUtilities.getInstance().showProgressDialog(StrictFilterActivity.this, getString(R.string.loading_msg));
            ArrayList<String> list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            JSONObject strictFlag = new JSONObject();
            StrictData mData;
            for (int i = 0; i < strictDataList.size(); i++) {
                mData = strictDataList.get(i);
                // Title rows are skipped. Each other row adds its server key mapped to its checked
                // status, so an "age" row gives {"strictflag":{"age":<status>}}.
                if (!mData.isTitle()) {
                    strictFlag.put(mData.getServerKey(), mData.getCheckedStatus());
                }
            }
            // json object
            jsonObject.put("strictflag", strictFlag);
            // The whole JSON is sent as a single string entry in the parameter list.
            list.add(jsonObject.toString());
            // Endpoint index 517 and parameter code 20093. The same 20093 is the request code
            // matched in onReceiveResult.
            Call<EditprofileSaveModel> call = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(517), WebServiceUrlParameters.getInstance().getRetroFitParameters(list, 20093));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20093);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        if (requestCode == 20093) {
            try {
                EditprofileSaveModel editprofileSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel.class);
                // The response code is compared to "200" as text, ignoring case. On success, an
                // analytics event and a toast are sent, and the launching intent is returned with
                // RESULT_OK.
                if (editprofileSaveModel.MEMBERADDITIONALINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(StrictFilterActivity.this, getResources().getString(R.string.strict_event_category), getResources().getString(R.string.strict_event_action), getResources().getString(R.string.strict_event_label), 1L);
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.strict_update_success), StrictFilterActivity.this);
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else if (editprofileSaveModel.MEMBERADDITIONALINFO.ERRORDESC != null && editprofileSaveModel.MEMBERADDITIONALINFO.ERRORDESC.length() > 0) {
                    CommonUtilities.getInstance().displayToastMessageCenter(editprofileSaveModel.MEMBERADDITIONALINFO.ERRORDESC, StrictFilterActivity.this);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), StrictFilterActivity.this);
                }
            } catch (Exception e) {
                // Parse failures are logged together with the request code and the raw response.
                ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
            } finally {
                CommonUtilities.getInstance().cancelProgressDialog(StrictFilterActivity.this);
            }
        }
        // The dialog is cancelled for every request code, including codes other than 20093.
        CommonUtilities.getInstance().cancelProgressDialog(StrictFilterActivity.this);
    }

    @Override
    public void onReceiveError(int requestCode, String errorVolley) {
        // Any error dismisses the dialog and shows the generic message. The screen stays open so
        // the user can submit again.
        CommonUtilities.getInstance().cancelProgressDialog(StrictFilterActivity.this);
        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), StrictFilterActivity.this);
    }

    @Override
    public void strictChange(boolean isStrictChanged) {
        // Adapter callback; the last value it reports wins.
        isStrictChange = isStrictChanged;
    }
}
