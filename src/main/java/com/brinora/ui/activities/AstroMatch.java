/*
 * Runs a horoscope match against another member. On creation it fetches the match options for the
 * current and opposite member ids, then builds popup lists and radio groups from the returned
 * JSON. The Match button posts the chosen option keys to generate a report. Both server calls go
 * through RetrofitConnect with this activity as listener, so results come back to onReceiveResult
 * keyed by request code 20018 (options) or 20019 (generate). The selected keys live in the string
 * fields: each is set to its list's first option when the options load, then updated by popup
 * taps, radio changes and the Match button.
 */
package com.brinora.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.ListPopupWindow;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.AstroresultWebview;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <h>AstroMatch</h>
 * <p>
 *     This calss is for Match the Horoscope Details with Opposite Person
 * </p>
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class AstroMatch extends BaseScreenActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ApiRequestListener {
    //Initialize all the objects
    public ProgressBar pbAstroDetails = null;
    // connection_timeout_id is the retry view inside layFrameConnection; tapping it repeats the
    // options request, and it is shown whenever that request fails or returns a non-200 code.
    public View connection_timeout_id = null, layAstroContent = null, llAdvancedOptions = null;
    public CustomButton btnMatch = null;
    public TextView tvAdvancedOptions = null, tvAstroCountText = null;
    // These hold the server keys of the current selections, not the displayed text; matchHoroscope
    // sends them as they are, and an empty string is sent when a value was never set or was
    // cleared.
    public String sReportTypeKey = "", sKujaKey = "", sPapasamyaKey = "", sDasaKey = "",
            sChartFormatKey = "", sMethodKey = "", sLangKey = "", sOppMatriid = "";
    public TextView tvChartFormat = null, tvMethod = null, tvLanguage = null;
    // The popups are created only after a successful options response, so they stay null until
    // then.
    public ListPopupWindow listChart = null, listMethod = null, listLanguage = null;
    public RadioGroup rgReportType = null, rgKujaDosha = null, rgPapaSamya = null,
            rgDasaSandhi = null;
    // One shared scratch field, reused for every button built while the options load and again in
    // onCheckedChanged.
    public RadioButton radioButton = null;
    // A new dialog is created for each match request; onReceiveResult, onReceiveError and
    // onDestroy dismiss it.
    public ProgressDialog progress = null;

    //retrofit objects
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051));
    // Passed to AddToEnqueue so that results and errors arrive in onReceiveResult and
    // onReceiveError of this activity.
    public ApiRequestListener mListener = this;

    //Arraylist to store the CallBack obj
    public List<Call> mCallList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup is inside one try; if any step throws, the exception is logged and the screen
        // stays in whatever state it had reached.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.astro_match);
            //enable back option in action bar
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.title_astro_match_desc));
            }
            //getting values from previous activity
            Intent intent = getIntent();
            // The opposite member id is sent as the second key of both requests; if the extra is
            // missing it is null.
            sOppMatriid = intent.getStringExtra("OppMatriid");

            //initializing all views
            llAdvancedOptions = findViewById(R.id.llAdvancedOptions);
            tvAdvancedOptions = (TextView) findViewById(R.id.tvAdvancedOptions);
            pbAstroDetails = (ProgressBar) findViewById(R.id.pbAstroDetails);
            layAstroContent = findViewById(R.id.layAstroContent);
            FrameLayout lay_connection = (FrameLayout) findViewById(R.id.layFrameConnection);
            // The retry view is looked up inside the connection frame, not the whole layout.
            connection_timeout_id = lay_connection.findViewById(R.id.connection_timeout_id);
            tvAstroCountText = (TextView) findViewById(R.id.tvAstroCountText);
            tvChartFormat = (TextView) findViewById(R.id.tvChartFormat);
            tvMethod = (TextView) findViewById(R.id.tvMethod);
            tvLanguage = (TextView) findViewById(R.id.tvLanguage);
            rgReportType = (RadioGroup) findViewById(R.id.rgReportType);
            rgKujaDosha = (RadioGroup) findViewById(R.id.rgKujaDosha);
            rgPapaSamya = (RadioGroup) findViewById(R.id.rgPapaSamya);
            rgDasaSandhi = (RadioGroup) findViewById(R.id.rgDasaSandhi);
            btnMatch = (CustomButton) findViewById(R.id.btnMatch);

            //associating all views with listener
            tvAdvancedOptions.setOnClickListener(this);
            connection_timeout_id.setOnClickListener(this);
            tvChartFormat.setOnClickListener(this);
            tvMethod.setOnClickListener(this);
            tvLanguage.setOnClickListener(this);
            rgReportType.setOnCheckedChangeListener(this);
            rgKujaDosha.setOnCheckedChangeListener(this);
            rgPapaSamya.setOnCheckedChangeListener(this);
            rgDasaSandhi.setOnCheckedChangeListener(this);
            btnMatch.setOnClickListener(this);

            // Content stays hidden behind the spinner until the options response arrives, because
            // the lists and radio groups are empty until then.
            layAstroContent.setVisibility(View.INVISIBLE);
            pbAstroDetails.setVisibility(View.VISIBLE);
            //calling server method
            callAstroDetails();

        } catch (Exception trackException) {
            ExceptionTrack.getInstance().TrackLog(trackException);
        }
    }

    // Fills the popup list and stores the key of the picked value for the given view
    private void setDataInPopUp(final ListPopupWindow listPopup, final TextView tvView, final ArrayList spinArrayList, final HashMap hashmap_popup) {
        // spinArrayList gives the display order; hashmap_popup maps each server key to its display
        // text, and the tap handler below reverses that mapping.
        try {
            ArrayAdapter<String> popupadapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinArrayList);
            listPopup.setAdapter(popupadapter);
            listPopup.setAnchorView(tvView);
            Drawable d = getResources().getDrawable(R.drawable.shadow_popup);
            listPopup.setBackgroundDrawable(d);
            listPopup.setModal(true);
            // The width is a fixed 700 pixels, whatever the screen size.
            listPopup.setWidth(700);
            listPopup.setHorizontalOffset(5);
            listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The key is found by matching display text against every map value. The loop
                    // does not stop at the first match, so if two keys share the same text, the
                    // last one in map order wins. Example: with map {"1":"North","2":"South"},
                    // tapping position 1 ("South") sets the key to "2".
                    Iterator itr = hashmap_popup.keySet().iterator();
                    while (itr.hasNext()) {
                        Object key = itr.next();
                        if (hashmap_popup.get(key) != null) {
                            if (hashmap_popup.get(key).equals(spinArrayList.get(position).toString())) {
                                // Identity comparison with the three fields decides which key
                                // field is written; for any other view only the text changes.
                                if (tvView == tvChartFormat) {
                                    sChartFormatKey = key.toString();
                                } else if (tvView == tvMethod) {
                                    sMethodKey = key.toString();
                                } else if (tvView == tvLanguage) {
                                    sLangKey = key.toString();
                                }
                            }
                        }
                    }
                    tvView.setText(spinArrayList.get(position).toString());
                    listPopup.dismiss();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Requests the astro match options from the server
     */
    private void callAstroDetails() {
        try {
            pbAstroDetails.setVisibility(View.VISIBLE);

            // Key order matters to the parameter builder for code 20018: the own id from
            // Constants.MATRIID first, then the opposite member id.
            ArrayList<String> arlKeys = new ArrayList<>();
            arlKeys.add(Constants.MATRIID);
            arlKeys.add(sOppMatriid);
            // Making the Retrofit object and going for an APi call
            Call<String> call = RetroApiCall.getAstroDetails(UrlGenerator.getRetrofitRequestUrlForPost(20018), WebServiceUrlParameters.getInstance().getRetroFitParameters(arlKeys, 20018));
            //add callback in to list
            mCallList.add(call);
            //Enqueue the object in retrofit callback
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20018);
            // The spinner is hidden again in onReceiveResult's finally block or in onReceiveError.
            pbAstroDetails.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sends the selected options to the server to generate the astro match
     */
    private void matchHoroscope() {
        // Nine keys in a fixed order, which the parameter builder for code 20019 relies on;
        // reordering these lines changes what is posted for each parameter.
        ArrayList<String> arlKeys = new ArrayList<>();
        arlKeys.add(Constants.MATRIID);
        arlKeys.add(sOppMatriid);
        arlKeys.add(sChartFormatKey);
        arlKeys.add(sReportTypeKey);
        arlKeys.add(sMethodKey);
        arlKeys.add(sLangKey);
        arlKeys.add(sKujaKey);
        arlKeys.add(sPapasamyaKey);
        arlKeys.add(sDasaKey);
        // show progress dialog
        progress = new ProgressDialog(this);
        // The dialog cannot be cancelled, which blocks a second submit until a result or an error
        // dismisses it.
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage("Processing...");
        progress.show();
        // Making the Retrofit object and going for an APi call
        Call<CommonParser> responseCall = RetroApiCall.doGenerateAstro(UrlGenerator.getRetrofitRequestUrlForPost(20019), WebServiceUrlParameters.getInstance().getRetroFitParameters(arlKeys, 20019));
        //add callback in to list
        mCallList.add(responseCall);
        //Enqueue the object in retrofit callback
        RetrofitConnect.getInstance().AddToEnqueue(responseCall, mListener, 20019);
    }

    @Override
    public void onReceiveResult(int requestCode, Response result) {
        // Results are told apart by the request code each call was enqueued with.
        Object responseJsonObject;
        switch (requestCode) {
            case 20018:
                try {
                    responseJsonObject = result.body();
                    // getAstroDetails returns Call<String>, so the body is a raw JSON string that
                    // is parsed here.
                    JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject((String) responseJsonObject);
                    // Only the code "200" counts as success; any other code shows the retry view
                    // through the else branch.
                    if (jsonObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                        layAstroContent.setVisibility(View.VISIBLE);
                        String sAstroCount = jsonObject.getString("COUNT");
                        tvAstroCountText.setText(CommonUtilities.getInstance().setFromHtml("You have " + sAstroCount + " AstroMatches Remaining"));
                        // The count is compared as text, so only the exact value "0" (ignoring
                        // case) sends the user to the purchase description screen.
                        if (sAstroCount.equalsIgnoreCase("0")) {
                            Intent responseIntent = new Intent(getApplicationContext(), AstroMatchDesc.class);
                            // ASTROPACK is forwarded from this activity's own launch intent.
                            responseIntent.putExtra("ASTROPACK", getIntent().getStringExtra("ASTROPACK"));
                            startActivity(responseIntent);
                            // finish removes this screen so that Back does not return to an empty
                            // form.
                            finish();
                            return;
                        } else {
                            ArrayList arlChartFormatValue = new ArrayList();
                            ArrayList arlMethodValue = new ArrayList();
                            ArrayList arlLangValue = new ArrayList();
                            // LinkedHashMap keeps the JSON key order, so the first entry matches
                            // index 0 of the display list and can serve as the default.
                            HashMap hashChartFormatValue = new LinkedHashMap();
                            HashMap hashMethodValue = new LinkedHashMap();
                            HashMap hashLangValue = new LinkedHashMap();
                            String key = "";

                            //setting Chart Format
                            Iterator<String> iterChart = jsonObject.getJSONObject("INPUTS").getJSONObject("CHARTFORMAT").getJSONObject("VALUE").keys();
                            while (iterChart.hasNext()) {
                                key = iterChart.next();
                                arlChartFormatValue.add(jsonObject.getJSONObject("INPUTS").getJSONObject("CHARTFORMAT").getJSONObject("VALUE").get(key).toString());
                                hashChartFormatValue.put(key, jsonObject.getJSONObject("INPUTS").getJSONObject("CHARTFORMAT").getJSONObject("VALUE").get(key).toString());
                            }
                            Iterator it = hashChartFormatValue.entrySet().iterator();
                            // The first option becomes the shown text and the default key. If
                            // VALUE is empty, next() throws and the catch below shows the retry
                            // view.
                            Map.Entry e = (Map.Entry) it.next();
                            tvChartFormat.setText(e.getValue().toString());
                            sChartFormatKey = e.getKey().toString();
                            listChart = new ListPopupWindow(getApplicationContext());
                            setDataInPopUp(listChart, tvChartFormat, arlChartFormatValue, hashChartFormatValue);

                            //setting Method Values
                            Iterator<String> iterMethod = jsonObject.getJSONObject("INPUTS").getJSONObject("METHOD").getJSONObject("VALUE").keys();
                            while (iterMethod.hasNext()) {
                                key = iterMethod.next();
                                arlMethodValue.add(jsonObject.getJSONObject("INPUTS").getJSONObject("METHOD").getJSONObject("VALUE").get(key).toString());
                                hashMethodValue.put(key, jsonObject.getJSONObject("INPUTS").getJSONObject("METHOD").getJSONObject("VALUE").get(key).toString());
                            }
                            it = hashMethodValue.entrySet().iterator();
                            e = (Map.Entry) it.next();
                            tvMethod.setText(e.getValue().toString());
                            sMethodKey = e.getKey().toString();
                            listMethod = new ListPopupWindow(getApplicationContext());
                            setDataInPopUp(listMethod, tvMethod, arlMethodValue, hashMethodValue);

                            //setting Language Values
                            Iterator<String> iterLang = jsonObject.getJSONObject("INPUTS").getJSONObject("LANGUAGE").getJSONObject("VALUE").keys();
                            while (iterLang.hasNext()) {
                                key = iterLang.next();
                                arlLangValue.add(jsonObject.getJSONObject("INPUTS").getJSONObject("LANGUAGE").getJSONObject("VALUE").get(key).toString());
                                hashLangValue.put(key, jsonObject.getJSONObject("INPUTS").getJSONObject("LANGUAGE").getJSONObject("VALUE").get(key).toString());
                            }
                            it = hashLangValue.entrySet().iterator();
                            e = (Map.Entry) it.next();
                            tvLanguage.setText(e.getValue().toString());
                            sLangKey = e.getKey().toString();
                            listLanguage = new ListPopupWindow(getApplicationContext());
                            setDataInPopUp(listLanguage, tvLanguage, arlLangValue, hashLangValue);

                            //setting Report Type Values
                            Iterator<String> iterReportType = jsonObject.getJSONObject("INPUTS").getJSONObject("REPORTTYPE").getJSONObject("VALUE").keys();
                            while (iterReportType.hasNext()) {
                                key = iterReportType.next();
                                // Each option becomes a new radio button whose tag is its server
                                // key; onCheckedChanged and getCheckedKey read the key back from
                                // that tag.
                                radioButton = new RadioButton(this);
                                radioButton.setTag(key);
                                radioButton.setText(jsonObject.getJSONObject("INPUTS").getJSONObject("REPORTTYPE").getJSONObject("VALUE").get(key).toString());
                                rgReportType.addView(radioButton);
                            }
                            ((RadioButton) rgReportType.getChildAt(0)).setChecked(true);
                            sReportTypeKey = rgReportType.getChildAt(0).getTag().toString();

                            //setting KujaDosha Values
                            Iterator<String> iterKujaDosha = jsonObject.getJSONObject("INPUTS").getJSONObject("CHECKKUJADOSHA").getJSONObject("VALUE").keys();
                            while (iterKujaDosha.hasNext()) {
                                key = iterKujaDosha.next();
                                radioButton = new RadioButton(this);
                                radioButton.setTag(key);
                                // The three advanced groups get the list_background text colour;
                                // report type buttons keep the default colour.
                                radioButton.setTextColor(getResources().getColor(R.color.list_background));
                                radioButton.setText(jsonObject.getJSONObject("INPUTS").getJSONObject("CHECKKUJADOSHA").getJSONObject("VALUE").get(key).toString());
                                rgKujaDosha.addView(radioButton);
                            }
                            ((RadioButton) rgKujaDosha.getChildAt(0)).setChecked(true);
                            sKujaKey = rgKujaDosha.getChildAt(0).getTag().toString();

                            //setting PapaSamya Values
                            Iterator<String> iterPapaSamya = jsonObject.getJSONObject("INPUTS").getJSONObject("PAPASAMYA").getJSONObject("VALUE").keys();
                            while (iterPapaSamya.hasNext()) {
                                key = iterPapaSamya.next();
                                radioButton = new RadioButton(this);
                                radioButton.setTag(key);
                                radioButton.setTextColor(getResources().getColor(R.color.list_background));
                                radioButton.setText(jsonObject.getJSONObject("INPUTS").getJSONObject("PAPASAMYA").getJSONObject("VALUE").get(key).toString());
                                rgPapaSamya.addView(radioButton);
                            }
                            ((RadioButton) rgPapaSamya.getChildAt(0)).setChecked(true);
                            sPapasamyaKey = rgPapaSamya.getChildAt(0).getTag().toString();

                            //setting DasSandhi Values
                            Iterator<String> iterDasaSandhi = jsonObject.getJSONObject("INPUTS").getJSONObject("DASASANDHI").getJSONObject("VALUE").keys();
                            while (iterDasaSandhi.hasNext()) {
                                key = iterDasaSandhi.next();
                                radioButton = new RadioButton(this);
                                radioButton.setTag(key);
                                radioButton.setTextColor(getResources().getColor(R.color.list_background));
                                radioButton.setText(jsonObject.getJSONObject("INPUTS").getJSONObject("DASASANDHI").getJSONObject("VALUE").get(key).toString());
                                rgDasaSandhi.addView(radioButton);
                            }
                            ((RadioButton) rgDasaSandhi.getChildAt(0)).setChecked(true);
                            sDasaKey = rgDasaSandhi.getChildAt(0).getTag().toString();

                            // Shown only after every list and group is filled, so a failure
                            // partway through leaves the catch block to hide the content again.
                            layAstroContent.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // A non-200 response swaps the content for the retry view.
                        layAstroContent.setVisibility(View.INVISIBLE);
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbAstroDetails.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse or cast failure is logged together with the raw response, and the
                    // retry view is shown.
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                    layAstroContent.setVisibility(View.INVISIBLE);
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    pbAstroDetails.setVisibility(View.INVISIBLE);
                } finally {
                    // Runs on every path, so the spinner ends up GONE even after the catch set it
                    // to INVISIBLE.
                    if (pbAstroDetails != null) {
                        pbAstroDetails.setVisibility(View.GONE);
                    }
                }
                break;

            case 20019:
                try {
                    // The dialog is dismissed first, so it closes even if parsing the response
                    // fails.
                    if (progress != null) {
                        progress.dismiss();
                    }
                    // The generate call returns Call<CommonParser>, so the response is converted
                    // to that type instead of being parsed as a JSON string.
                    CommonParser parser = RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class);
                    if (parser.RESPONSECODE.equalsIgnoreCase("200")) {
                        // The report URL from ASTROURL1 goes to the web view under the extra name
                        // AstroMatchUrl.
                        String sAstroMatchUrl = parser.ASTROURL1;
                        Intent responseIntent = new Intent(getApplicationContext(), AstroresultWebview.class);
                        responseIntent.putExtra("OppMatriId", sOppMatriid);
                        responseIntent.putExtra("AstroMatchUrl", sAstroMatchUrl);
                        // The member name and image are forwarded from this activity's launch
                        // intent unchanged.
                        responseIntent.putExtra("OppMemberName", getIntent().getStringExtra("OppMemberName"));
                        responseIntent.putExtra("OppMemberImage", getIntent().getStringExtra("OppMemberImage"));
                        startActivity(responseIntent);
                        finish();
                    } else {
                        // On failure the server's error text is shown and the form stays open, so
                        // the user can press Match again.
                        Toast.makeText(getApplicationContext(), parser.ERRORDESC, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvAdvancedOptions:
                    // Toggles the advanced section; the arrow icon shows the state, up when open
                    // and down when closed.
                    if (llAdvancedOptions.getVisibility() == View.GONE) {
                        llAdvancedOptions.setVisibility(View.VISIBLE);
                        tvAdvancedOptions.setCompoundDrawablesWithIntrinsicBounds(0,
                                0, R.drawable.astro_arrow_up, 0);
                    } else {
                        llAdvancedOptions.setVisibility(View.GONE);
                        tvAdvancedOptions.setCompoundDrawablesWithIntrinsicBounds(0,
                                0, R.drawable.astro_arrow_down, 0);
                    }
                    break;
                case R.id.tvChartFormat:
                    // These popups are non-null only after the options have loaded.
                    listChart.show();
                    break;
                case R.id.tvMethod:
                    listMethod.show();
                    break;
                case R.id.tvLanguage:
                    listLanguage.show();
                    break;
                case R.id.btnMatch:
                    // When offline, only a toast is shown and no request is sent.
                    if (!CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getApplicationContext());
                        break;
                    }
                    // When the advanced section is hidden, its three keys are sent empty even if
                    // radios are checked. For example, a user who opens the section, picks options
                    // and closes it again sends empty values for all three.
                    if(llAdvancedOptions.getVisibility() == View.INVISIBLE || llAdvancedOptions.getVisibility() == View.GONE){
                        sKujaKey = "";
                        sPapasamyaKey = "";
                        sDasaKey = "";
                    } else {
                        // When the section is open, the keys are read from the groups' current
                        // checked state instead of relying only on the values kept by
                        // onCheckedChanged.
                        sKujaKey = getCheckedKey(rgKujaDosha);
                        sPapasamyaKey = getCheckedKey(rgPapaSamya);
                        sDasaKey = getCheckedKey(rgDasaSandhi);
                    }
                    matchHoroscope();
                    break;
                case R.id.connection_timeout_id:
                    // Retry first returns to the loading state; if there is still no network, the
                    // next branch restores the retry view and shows a toast.
                    connection_timeout_id.setVisibility(View.GONE);
                    layAstroContent.setVisibility(View.INVISIBLE);
                    pbAstroDetails.setVisibility(View.VISIBLE);
                    if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                        callAstroDetails();
                    } else {
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbAstroDetails.setVisibility(View.INVISIBLE);
                        layAstroContent.setVisibility(View.INVISIBLE);
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getApplicationContext());
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            // Also fires when buttons are checked in code while the options load, not only on user
            // taps.
            radioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            // A group is identified by comparing its tag, ignoring case, with a label string
            // resource, so each group's tag must equal its label text; a group that matches none
            // changes no key.
            if (group.getTag().toString().equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.astro_report_type_label))) {
                sReportTypeKey = radioButton.getTag().toString();
            } else if (group.getTag().toString().equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.astro_kuja_dosha_label))) {
                sKujaKey = radioButton.getTag().toString();
            } else if (group.getTag().toString().equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.astro_papa_samya_label))) {
                sPapasamyaKey = radioButton.getTag().toString();
            } else if (group.getTag().toString().equalsIgnoreCase(getApplicationContext().getResources().getString(R.string.astro_dasa_sandhi_label))) {
                sDasaKey = radioButton.getTag().toString();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveError(int requestCode, String msg) {
        // The spinner is hidden for any failed request, but only a failed options request (20018)
        // shows the retry view.
        if (pbAstroDetails != null) {
            pbAstroDetails.setVisibility(View.GONE);
        }
        if (requestCode == 20018 && connection_timeout_id != null) {
            layAstroContent.setVisibility(View.INVISIBLE);
            connection_timeout_id.setVisibility(View.VISIBLE);
        }
        // Covers a failed match request, whose dialog would otherwise stay up because it cannot be
        // cancelled.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Every enqueued call is cancelled, so no result callback touches views after the activity
        // is gone.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        // The dialog is dismissed before the activity is destroyed so that its window is not
        // leaked.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    // Returns the tag key of the checked radio button in the group, or empty if none
    private String getCheckedKey(RadioGroup group) {
        // getCheckedRadioButtonId returns -1 when nothing is checked; that id finds no view, so
        // the method returns an empty string.
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        return (checked != null && checked.getTag() != null) ? checked.getTag().toString() : "";
    }
}
