/*
 * Shows a side-menu list picker whose content is chosen by the "flag" argument: 1 country, 2
 * state, 3 city, 4 horoscope chart style. callApi fetches the list over Retrofit, or takes chart
 * styles from cached JSON. onReceiveResult parses the reply into commonStatusResult and installs a
 * filterable adapter. A tap writes the chosen value and key into static Constants fields and
 * reports the flag to the host activity through onItemSelect. The host also receives 0 when
 * loading fails and 10 when the drawer is closed. The levels depend on earlier picks: state
 * requests send Constants.regCountryKey, and city requests send that key plus regStateKey.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.HoroscopeGenerationModel;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.Common_Registration_Adapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.editprofile.HoroscopeGenration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HoroscopeRightMenu extends Fragment implements ApiRequestListener {
    public ArrayList<String> nameValueParms;
    public HoroscopeRightMenuFragmentListener horoscopeRightMenuFragmentListener;
    /**
     * Read from the arguments in onCreateView; it selects the request in callApi, the parser in
     * onReceiveResult and the Constants fields written on a tap.
     */
    public int flag = 0;
    /**
     * Backs both the adapter and the click handler; a tap's position indexes straight into this
     * list.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> commonStatusResult;
    public EditText reg_search_editText;
    public ListView reg_listView;
    public ImageView drawer_close;
    public Context context;
    public String exception;
    public Common_Registration_Adapter common_Registration_Adapter;
    public RelativeLayout timeoutLayout;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051));
    /**
     * Passed to RetrofitConnect as the callback target, so replies arrive in onReceiveResult or
     * onReceiveError below.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every call enqueued by callApi is appended here.
     */
    public List<Call> mCallList = new ArrayList<Call>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (activity instanceof HoroscopeRightMenuFragmentListener) {
            horoscopeRightMenuFragmentListener = (HoroscopeRightMenuFragmentListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implemenet horoscopeRightMenuFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_rightmenu, container, false);

        reg_search_editText = (EditText) rootView.findViewById(R.id.reg_search_editText);
        reg_listView = (ListView) rootView.findViewById(R.id.reg_listView);
        timeoutLayout = (RelativeLayout) rootView.findViewById(R.id.timeout_layout);
        drawer_close = (ImageView) rootView.findViewById(R.id.drawer_close);

        // Without arguments flag stays 0.
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            flag = bundleData.getInt(getString(R.string.flag));
        }

        // Rows whose value is "No result found" are ignored. For flags 1 to 4, the row's display
        // value and its key (getPosition) are stored in the matching Constants pair before the
        // host is told which level changed. Flag 5 only notifies the host.
        reg_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                hideKeyBoard();
                if (!commonStatusResult.get(position).getValue().equalsIgnoreCase("No result found")) {
                    if (flag == 1) {
                        Constants.regCountry = commonStatusResult.get(position).getValue();
                        Constants.regCountryKey = commonStatusResult.get(position).getPosition();
                        horoscopeRightMenuFragmentListener.onItemSelect(1);
                    } else if (flag == 2) {
                        Constants.regState = commonStatusResult.get(position).getValue();
                        Constants.regStateKey = commonStatusResult.get(position).getPosition();
                        horoscopeRightMenuFragmentListener.onItemSelect(2);
                    } else if (flag == 3) {
                        Constants.regCity = commonStatusResult.get(position).getValue();
                        Constants.regCityKey = commonStatusResult.get(position).getPosition();
                        horoscopeRightMenuFragmentListener.onItemSelect(3);
                    } else if (flag == 4) {
                        Constants.horoChartStyleValue = commonStatusResult.get(position).getValue();
                        Constants.horoChartStyleKey = commonStatusResult.get(position).getPosition();
                        horoscopeRightMenuFragmentListener.onItemSelect(4);
                    } else if (flag == 5) {
                        horoscopeRightMenuFragmentListener.onItemSelect(5);
                    }
                }
            }
        });

        // The timeout layout doubles as a retry button. It re-runs callApi when the network is up
        // and hides itself once the request is queued.
        timeoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    callApi();
                    timeoutLayout.setVisibility(View.GONE);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
                }
            }
        });

        // Reports code 10 so the host can close the drawer.
        drawer_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                horoscopeRightMenuFragmentListener.onItemSelect(10);
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            callApi();
            timeoutLayout.setVisibility(View.GONE);
        } else {
           CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
        }
    }

    /**
     * Builds the parameter list as MATRIID, COMMUNITYID, then the level number and the parent
     * keys. For example, flag 3 sends [MATRIID, COMMUNITYID, "3", regCountryKey, regStateKey] to
     * URL code 2038 with request code 2041. Flags 1 to 3 share that URL and differ only in the
     * request code, which selects the parameter set. The progress dialog opened here is closed by
     * onReceiveResult, onReceiveError or the cached chart branch.
     */
    private void callApi() {
        searchFunctionlaty(reg_search_editText);
        CommonUtilities.getInstance().showProgressDialog(context, getResources().getString(R.string.progressmsg));
        nameValueParms = new ArrayList<String>();
        nameValueParms.add(Constants.MATRIID);
        nameValueParms.add(Constants.COMMUNITYID);
        if (flag == 1) {
            nameValueParms.add("1");
            Call<String> loginresponseCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2038), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2039));
            mCallList.add(loginresponseCall);
            RetrofitConnect.getInstance().AddToEnqueue(loginresponseCall, mListener, 2039);
        } else if (flag == 2) {
            nameValueParms.add("2");
            nameValueParms.add(Constants.regCountryKey);
            Call<String> loginresponseCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2038), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2040));
            mCallList.add(loginresponseCall);
            RetrofitConnect.getInstance().AddToEnqueue(loginresponseCall, mListener, 2040);
        } else if (flag == 3) {
            nameValueParms.add("3");
            nameValueParms.add(Constants.regCountryKey);
            nameValueParms.add(Constants.regStateKey);
            Call<String> loginresponseCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2038), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2041));
            mCallList.add(loginresponseCall);
            RetrofitConnect.getInstance().AddToEnqueue(loginresponseCall, mListener, 2041);
        } else if (flag == 4) {
            // Tries the chart listing already held by HoroscopeGenration first. A network request
            // is made only when that parse yields null or an empty list.
            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) new JsonParsing(context).loginResponse(2042, HoroscopeGenration.Companion.getJsonChartResult());
            if ((commonStatusResult == null) || (commonStatusResult.size() == 0)) {
                // This local list shadows the nameValueParms field; the prefill request sends only
                // memberID and regCommunityKey under request code 2037.
                ArrayList<String> nameValueParms = new ArrayList<>();
                nameValueParms.add(Constants.memberID);
                nameValueParms.add(Constants.regCommunityKey);
                Call<HoroscopeGenerationModel> userPrefillRequestCall = RetroApiCall.getHoroPrefill(UrlGenerator.getRetrofitRequestUrlForPost(2043), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, 2037));
                mCallList.add(userPrefillRequestCall);
                RetrofitConnect.getInstance().AddToEnqueue(userPrefillRequestCall, mListener, 2037);
            } else {
                // The cached path installs the adapter and closes the dialog itself, because no
                // callback will arrive.
                common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                reg_listView.setAdapter(common_Registration_Adapter);
                reg_search_editText.setHint(context.getResources().getString(R.string.horo_select_chartstyle));
                CommonUtilities.getInstance().cancelProgressDialog(context);
            }
        }
    }

    /**
     * Uses the fragment's own root view for the window token. It does nothing when the view is
     * already detached and getView returns null.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View registration = getView();
        if (registration != null && imm != null) {
            imm.hideSoftInputFromWindow(registration.getWindowToken(), 0);
        }
    }

    /**
     * Each keystroke lower-cases the whole field with the default locale and hands it to the
     * adapter's filter. Blank text is passed on as "", which refills the whole list.
     */
    private void searchFunctionlaty(final EditText search_editText) {
        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable editable) {
                if (common_Registration_Adapter == null) {
                    return;
                }
                String text = search_editText.getText().toString().toLowerCase(Locale.getDefault());
                if (text == null || text.trim().length() == 0) {
                    common_Registration_Adapter.filter("");
                } else {
                    common_Registration_Adapter.filter(text);
                }
            }
        });
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            if (flag == 4) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                HoroscopeGenerationModel challengeRequest = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeGenerationModel.class);
                // On "200", each LISTING entry is stored under its index as a string key, so three
                // entries become keys "0", "1" and "2". That object is then parsed with code 2042,
                // the same parser the cached chart path uses. Any other code shows the retry
                // layout.
                if (challengeRequest.RESPONSECODE.equalsIgnoreCase("200")) {
                    timeoutLayout.setVisibility(View.GONE);
                    JSONObject jsonChartResult = new JSONObject();
                    JsonParsing jsonParse = new JsonParsing(context);
                    for (int i = 0; i < challengeRequest.VALUE.CHART.LISTING.size(); i++) {
                        jsonChartResult.put("" + i, (challengeRequest.VALUE.CHART.LISTING.get(i)));
                    }
                    commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParse.loginResponse(2042, jsonChartResult);
                    reg_search_editText.setHint(context.getResources().getString(R.string.horo_select_chartstyle));
                    // A null parse result leaves whatever adapter was set before in place.
                    if (commonStatusResult != null) {
                        common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                        reg_listView.setAdapter(common_Registration_Adapter);
                    }
                } else {
                    timeoutLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Cast to String because flags 1 to 3 were enqueued as Call<String>.
                String response_str = (String) response.body();
                CommonUtilities.getInstance().cancelProgressDialog(context);
                if (response_str != null && !response_str.isEmpty()) {
                    // A body containing "ExceptionBlock" is treated as a server-side failure. The
                    // host is told 0, the stored exception text is shown only when it is
                    // non-empty, and the retry layout appears.
                    if (response_str.contains("ExceptionBlock")) {
                        try {
                            horoscopeRightMenuFragmentListener.onItemSelect(0);
                            if (exception != null && !exception.isEmpty()) {
                                CommonUtilities.getInstance().serviceException(context, exception);
                            }
                            timeoutLayout.setVisibility(View.VISIBLE);
                        } catch (final Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                        }
                    } else {
                        JSONObject resultResponse = CommonUtilities.getInstance().convertToJsonObject(response_str);
                        JsonParsing jsonParse = new JsonParsing(context);
                        // getString throws when RESPONSECODE or ERRORDESC is missing. That is
                        // caught by the outer catch, which logs it without showing the retry
                        // layout.
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(resultResponse.getString("RESPONSECODE"), resultResponse.getString("ERRORDESC"))) {
                            timeoutLayout.setVisibility(View.GONE);
                            if (flag == 1) {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParse.loginResponse(2039, resultResponse);
                                reg_search_editText.setHint(context.getResources().getString(R.string.horo_select_country));
                            } else if (flag == 2) {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParse.loginResponse(2040, resultResponse);
                                reg_search_editText.setHint(context.getResources().getString(R.string.horo_select_state));
                            } else if (flag == 3) {
                                commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) jsonParse.loginResponse(2041, resultResponse);
                                reg_search_editText.setHint(context.getResources().getString(R.string.horo_select_city));
                            }
                            // As in the flag-4 branch, a null parse keeps the previous adapter.
                            if (commonStatusResult != null) {
                                common_Registration_Adapter = new Common_Registration_Adapter(context, commonStatusResult);
                                reg_listView.setAdapter(common_Registration_Adapter);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                            horoscopeRightMenuFragmentListener.onItemSelect(0);
                            timeoutLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null or empty body is handled like an invalid response code: toast, host
                    // notified with 0, and retry layout shown.
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), context);
                    horoscopeRightMenuFragmentListener.onItemSelect(0);
                    timeoutLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        }
    }

    @Override
    public void onDestroyView() {
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroyView();
    }

    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        CommonUtilities.getInstance().cancelProgressDialog(context);
        timeoutLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Codes sent to the host: 1 to 5 are the picked level, 0 means loading failed, and 10 means
     * the close button was pressed.
     */
    public interface HoroscopeRightMenuFragmentListener {
        public void onItemSelect(int position);
    }
}
