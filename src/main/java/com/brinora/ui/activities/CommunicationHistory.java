/*
 * Shows the message history between the id in Constants.MATRIID and one other profile whose id,
 * masked id, name, photo and flags come in as intent extras. onCreate builds a custom header from
 * those extras and a RecyclerView over communicationHistoryList through
 * CommunicationHistoryAdapter, then constructParams posts request 20088. RetrofitConnect delivers
 * the reply to onReceiveResult, which refills that same list in place and notifies the adapter.
 * Results from screens started elsewhere either reload the history (codes 110, 113, 114 with
 * RESULT_OK) or mark the adapter (code 109). On leaving, RESULT_OK reaches the caller only when
 * the adapter reports an action.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommunicationHistoryModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.RecyclerItemDecoration;
import com.brinora.ui.adapter.CommunicationHistoryAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommunicationHistory extends BaseScreenActivity implements ApiRequestListener, View.OnClickListener {




    public CommunicationHistoryAdapter communicationHistoryAdapter;
    public RecyclerView recyclerview;
    public String oppMatriId, oppName, oppImage,oppPublish,oppPhoneProtected,maskedOppMatriId;
    public ImageView ivProfileImg;
    public CustomTextView tvProfileUsername, tvMatriid;
    public LinearLayoutManager mLayoutManager;
    public ArrayList<CommunicationHistoryModel.DATAS> communicationHistoryList = new ArrayList<>();
    public CommunicationHistoryModel communicationHistoryModel;
    public CustomTextView connection_timeout;
    public RelativeLayout connection_timeout_id = null;
    public ProgressBar loading = null;
    /**
     * Handed to RetrofitConnect as the callback for every request so the replies reach
     * onReceiveResult.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each enqueued call is kept here; every reload adds another.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Built when the field is initialised, before onCreate runs, using base URL key 1000.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Rebuilt on every request; the order matters to getRetroFitParameters: first
     * Constants.MATRIID, then oppMatriId.
     */
    public ArrayList<String> paramValues;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_communication_history);
            //Custom title
            ViewGroup actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.communication_history_custom_actionbar,null);
            Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // Enabling Up / Back navigation
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);

                actionBar.setDisplayShowTitleEnabled(false);//Disable default title
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(actionBarLayout);
            }
            // These views belong to the inflated header, so they are looked up on actionBarLayout
            // and not on the activity.
            ivProfileImg = (ImageView) actionBarLayout.findViewById(R.id.ivProfileImg);
            tvProfileUsername = (CustomTextView) actionBarLayout.findViewById(R.id.tvProfileUsername);
            tvMatriid = (CustomTextView) actionBarLayout.findViewById(R.id.tvMatriid);
            recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
            loading = (ProgressBar)findViewById(R.id.loading);
            connection_timeout_id = (RelativeLayout)findViewById(R.id.connection_timeout_id);
            connection_timeout = (CustomTextView) findViewById(R.id.connection_timeout);

            oppMatriId = getIntent().getStringExtra("oppMatriID");
            maskedOppMatriId = getIntent().getStringExtra("maskedOppMatriID");
            oppName = getIntent().getStringExtra("oppName");
            oppImage = getIntent().getStringExtra("oppImage");
            oppPublish = getIntent().getStringExtra("oppPublish");
            oppPhoneProtected = getIntent().getStringExtra("oppPhoneProtected");


            // The gender code only chooses the placeholder and error drawables for the opposite
            // profile's photo; any value other than "1" or "2" leaves ivProfileImg unloaded.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                // female
                CommonUtilities.getInstance().loadGlideImage(getApplicationContext(), oppImage, ivProfileImg, R.drawable.add_photo_female, R.drawable.add_photo_female,1,true,true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                // male
                CommonUtilities.getInstance().loadGlideImage(getApplicationContext(), oppImage, ivProfileImg, R.drawable.add_photo_male, R.drawable.add_photo_male,1,true,true);
            }
            tvProfileUsername.setText(oppName);
            // Only the masked id is shown; the raw oppMatriId is kept for the request and the
            // profile link.
            tvMatriid.setText(maskedOppMatriId);

            mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerview.setHasFixedSize(true);
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            recyclerview.addItemDecoration(new RecyclerItemDecoration(30));
            recyclerview.setLayoutManager(mLayoutManager);
            // The adapter receives the same list object that onReceiveResult later clears and
            // refills, which keeps its rows and this activity in sync.
            communicationHistoryAdapter = new CommunicationHistoryAdapter(this, oppMatriId, maskedOppMatriId, oppName, oppImage, oppPublish, oppPhoneProtected, communicationHistoryList,getSupportFragmentManager());
            recyclerview.setAdapter(communicationHistoryAdapter);
            // Starts the first load right after the adapter is attached, so the reply has a list
            // to fill.
            constructParams();
            connection_timeout_id.setOnClickListener(this);
            // Tapping the header opens the other member's full profile, passing both ids and from
            // "searchbyid".
            actionBarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent viewInstance = new Intent(getApplicationContext(), ViewProfileActivity.class);
                    viewInstance.putExtra("matriId",oppMatriId);
                    viewInstance.putExtra("maskedMatriId",maskedOppMatriId);
                    viewInstance.putExtra("from","searchbyid");
                    startActivity(viewInstance);
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void constructParams(){
        try{
            // When offline no request is sent and the loader is never shown; only a toast appears.
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                loading.setVisibility(View.VISIBLE);
                paramValues = new ArrayList<>();
                paramValues.add(Constants.MATRIID);
                paramValues.add(oppMatriId);
                // The same code 20088 picks the request URL and the parameter layout, and comes
                // back as statuscode in onReceiveResult.
                Call<CommunicationHistoryModel> call = RetroApiCall.getCommunicationHistory(UrlGenerator.getRetrofitRequestUrlForPost(20088), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20088));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call,mListener, 20088);
            }else{
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), this);
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        // The toolbar's Up arrow goes through onBackPressed so it reports the same result as the
        // back key.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 110, 113 and 114 reload the history only when the started screen returned
        // RESULT_OK.
        if((requestCode == 110) || (requestCode == 113) || (requestCode == 114)){
            if(resultCode == Activity.RESULT_OK){
                constructParams();
            }
        }else if(requestCode == 109){
            // Code 109 marks the adapter whatever the result code, so leaving later reports
            // RESULT_OK.
            communicationHistoryAdapter.setCommAction();
        }


    }

    @Override
    public void onBackPressed() {
        // Returning the original intent with RESULT_OK tells the caller that something was done
        // here; otherwise the screen just closes with no result set.
        if(communicationHistoryAdapter.getCommAction()){
            setResult(Activity.RESULT_OK,getIntent());
            finish();
        }else {
            finish();
        }
    }


    private void showNoFoundData() {
        // The retry hint appears only when the network is down; with a connection the plain
        // no-data text is used.
        if (!CommonUtilities.getInstance().isNetAvailable(this)) {
            connection_timeout.setText(getResources().getString(R.string.network_msg) + " - tap to retry");
        } else {
            connection_timeout.setText(getResources().getString(R.string.nodatafound_search));
        }
    }

    private void setViewWhenNoResult() {
        // The timeout area appears when this screen's list is empty.
        if (communicationHistoryList != null && communicationHistoryList.size() <= 0) {
            connection_timeout_id.setVisibility(View.VISIBLE);
            showNoFoundData();
        }
    }

    private void setViewWhenException() {
        Toast.makeText(getApplicationContext(), "Sorry time out", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveResult(int statuscode, Response response) {
        // Only replies tagged 20088 are handled; other codes are ignored.
        if (statuscode == 20088) {
            try {
                // The loader is hidden before the reply is read, so it also disappears when
                // parsing fails.
                loading.setVisibility(View.GONE);
                if (response != null) {
                    communicationHistoryModel = RetrofitConnect.getInstance().dataConvertor(response,CommunicationHistoryModel.class);
                    // Only RESPONSECODE "200" replaces the list; any other code keeps the old rows
                    // and shows a general error toast.
                    if (communicationHistoryModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        if (communicationHistoryList != null) {
                            // Cleared in place rather than replaced so the adapter keeps pointing
                            // at this list; a fresh list is made only if the field is null.
                            communicationHistoryList.clear();
                        } else {
                            communicationHistoryList = new ArrayList<>();
                        }
                        communicationHistoryList.addAll(communicationHistoryModel.DATAS);
                        communicationHistoryAdapter.notifyDataSetChanged();
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.vp_commom_error_600), getApplicationContext());
                    }
                } else {
                    setViewWhenException();
                }
            } catch (Exception e) {
                // A parsing failure or a missing DATAS field lands here: it may show the timeout
                // area and then logs the status code and response.
                setViewWhenNoResult();
                ExceptionTrack.getInstance().TrackLog("",statuscode,e,response);
            }
        }
    }

    @Override
    public void onReceiveError(int statuscode, String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        // Empties the list so it holds no rows once the screen is gone.
        communicationHistoryList.clear();
    }

    @Override
    public void onClick(View view) {
        // Hides the retry area first, sends the request again when online, and shows the area and
        // a toast again when still offline.
        if(view.getId() == R.id.connection_timeout_id){
            connection_timeout_id.setVisibility(View.GONE);
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                constructParams();
            } else {
                connection_timeout_id.setVisibility(View.VISIBLE);
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), this);
            }
        }
    }
}
