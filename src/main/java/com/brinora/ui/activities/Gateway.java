/*
 * Hosts a payment page in a WebView: on creation it posts the launch intent's "params" form to the
 * gateway URL and shows a loading dialog, which later navigation or page loads close. When a page
 * whose URL contains "paymentconfirmation.php" finishes, a script reads the "paymentstatus"
 * element and hands its JSON to Community_java_script_interface.display, which builds option and
 * package maps and starts a failure, success or upselling screen. The back key, toolbar Up, load
 * errors and cancelled SSL handshakes tear down the web view and, when online, send a
 * failure-tracking request (2024) through Retrofit. That reply returns through onReceiveResult
 * into the same display parser, and the "progress" dialog opened for it is dismissed there or in
 * onReceiveError.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class Gateway extends BaseScreenActivity implements ApiRequestListener{

	/**
	 * Sent as the fourth positional parameter of every failure-tracking request.
	 */
	public final String UpdateTrack = "true";
	public WebView webView;
	/**
	 * Launch intent, kept so onPageFinished can re-read its "params" extra on each finished page.
	 */
	public Intent i;
	/**
	 * Loading dialog shown from onCreate until a navigation, the confirmation page or a matching
	 * finished page cancels it.
	 */
	public ProgressDialog dialog;
	/**
	 * Dialog for the failure-tracking request; it stays null until paymentFailureApi first runs,
	 * hence the null checks before dismissing.
	 */
	public ProgressDialog progress = null;
	public String sess_matriid;
	public String sess_orderid;
	/**
	 * Retrofit service bound to the base URL for code 20049, the same base that postPaymentForm
	 * posts to and the auth host check compares against.
	 */
	public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
	public ApiRequestListener mListener = this;
	/**
	 * Each failure-tracking call enqueued by paymentFailureApi is also added to this list.
	 */
	public List<Call> mCallList = new ArrayList<>();
	/**
	 * Filled by display with one map per card option and passed to FailureActivity; it is created
	 * in onCreate and never cleared, so a second parsed response appends to the earlier entries.
	 */
	public ArrayList<HashMap<String, String>> paymentlist_option_map;
	public String product_id = "";
	public String option_selected = "";
	/**
	 * Passed to the payment lead API as the back source: "2" for the hardware back key, "1" for
	 * the toolbar Up button, set by each caller just before onCancelPayment.
	 */
	public String backClickfromApp = "2";

	// Asks the user to confirm cancelling the transaction and reports the failure
	private void onCancelPayment() {
		try {
			// Not cancelable, so the user has to choose Yes or No.
			final AlertDialog alertdg = new AlertDialog.Builder(Gateway.this).create();
			alertdg.setTitle("Cancel Transaction");
			alertdg.setCancelable(false);
			alertdg.setMessage("Are you sure you want to cancel transaction");
			alertdg.setButton(AlertDialog.BUTTON_POSITIVE,
					"Yes", new OnClickListener() {
				@Override
				public void onClick(final DialogInterface alertdg, final int which) {
					// The web view is destroyed before the network check, so both branches leave
					// it unusable.
					webView.clearCache(true);
					webView.stopLoading();
					webView.destroy();
					// Member id and order id are re-read from shared preferences on each cancel
					// rather than cached.
					sess_matriid = SharedPreferenceData.getInstance().
							getDataInSharedPreferences(getApplicationContext(), "UserMatriId");
					sess_orderid = SharedPreferenceData.getInstance().
							getDataInSharedPreferences(getApplicationContext(), "");
					if (CommonUtilities.getInstance().
							isNetAvailable(getApplicationContext())) {
						// Positional parameters 1 to 5; paymentFailureApi appends 6 to 15, and the
						// order has to match what getRetroFitParameters expects for code 2024.
						ArrayList<String> params = new ArrayList<>();
						params.add(sess_matriid);//1
						params.add("");//2
						params.add(sess_orderid);//3
						params.add(UpdateTrack);//4
						params.add("WebView - User Pressed Back");//5
						paymentFailureApi(params);
						// Lead call "4" carries the product and option read from the launch intent
						// and the back source set by the caller; it is made only on the online
						// path.
						CommonServiceCodes.getInstance().callPaymentLeadAPI("4", product_id, option_selected,backClickfromApp );
					} else {
						// With no network the failure is not reported; the web view has already
						// been destroyed, so the screen is closed.
						CommonUtilities.getInstance().showNetworkErrorDialog(getApplicationContext());
						finish();
					}
				}
			});
			alertdg.setButton(AlertDialog.BUTTON_NEGATIVE,
					"No", new OnClickListener() {
				@Override
				public void onClick(final DialogInterface alertdg, final int which) {
					// No only closes the dialog, leaving the payment page loaded.
					alertdg.cancel();
				}
			});
			alertdg.show();
		} catch(Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	/**
	 * Completes a 5-entry list to 15 entries, shows a blocking progress dialog and enqueues
	 * request 2024 with this activity as listener. Example: the back-key list [id, "", order,
	 * "true", "WebView - User Pressed Back"] gets the Gateway and PaymentFailure strings as
	 * entries 6 and 7 and eight empty strings as 8 to 15. The caller's list is modified in place.
	 */
	private void paymentFailureApi(final ArrayList<String> param_List) {
		try {
			// Records this screen as the tracking referrer before the request goes out.
			Constants.trkReferrer = getResources().getString(R.string.Gateway);
			param_List.add(getResources().getString(R.string.Gateway));//6
			param_List.add(getResources().getString(R.string.PaymentFailure));//7
			param_List.add("");//8
			param_List.add("");//9
			param_List.add("");//10
			param_List.add("");//11
			param_List.add("");//12
			param_List.add("");//13
			param_List.add("");//14
			param_List.add("");//15
			// Each call replaces the dialog held in the field; it is dismissed only by
			// onReceiveError or by display's finally block.
			progress = new ProgressDialog(Gateway.this);
			progress.setCancelable(false);
			progress.setIndeterminate(true);
			progress.setMessage("Processing...");
			progress.show();
			Call<String> stringData = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2024),
					WebServiceUrlParameters.getInstance().getRetroFitParameters(param_List, 2024));
			mCallList.add(stringData);
			// The reply arrives in onReceiveResult or onReceiveError with end point 2024.
			RetrofitConnect.getInstance().AddToEnqueue(stringData, mListener, 2024);
		} catch(Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_webview);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Resets the abandoned-payment flag to "0" each time the screen is created.
		SharedPreferenceData.getInstance().updateDataInSharedPreferences
				(getApplicationContext(), "PaymentAbadoned", "0");
		i = getIntent();
		paymentlist_option_map = new ArrayList<>();
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		// JavaScript has to stay enabled for the evaluateJavascript call in onPageFinished to run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// All navigation, error, auth and page-finished handling goes through myWebClient.
		webView.setWebViewClient(new myWebClient());
		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(R.string.payment_loading));
		dialog.setIndeterminate(true);
		// The user can dismiss the loading dialog with back or a tap outside it.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// The form is posted before product_id and option_selected are read; those two fields are
		// only used later, when the user cancels.
		postPaymentForm(i.getStringExtra("params"));

		// Missing extras default to empty strings.
		product_id = i.hasExtra("product_id") ? i.getStringExtra("product_id") : "";
		option_selected = i.hasExtra("option_selected") ? i.getStringExtra("option_selected") : "";
	}

	/** Posts the payment form to the gateway page (request 2020) in the web view. */
	protected void postPaymentForm(final String params) {
		webView.postUrl(UrlGenerator.getRetrofitBaseUrl(20049) + UrlGenerator.getRetrofitRequestUrlForPost(2020), EncodingUtils
				.getBytes(params, "base64"));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key is consumed here, so the web view never steps back through gateway history;
		// every press goes to the cancel confirmation.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
				(keyCode == KeyEvent.KEYCODE_BACK)) {
			backClickfromApp = "2";
			onCancelPayment();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Toolbar Up goes through the same cancel confirmation, tagged "1" instead of "2".
		if(item.getItemId()==android.R.id.home){
			backClickfromApp = "1";
			onCancelPayment();

			return true;
		}
		else
			return super.onOptionsItemSelected(item);
	}

	/**
	 * Handles navigation, load errors, auth challenges and page completion for the payment web
	 * view, reading and replacing fields of the enclosing activity.
	 */
	public class myWebClient extends WebViewClient {
		/**
		 * Private constructor; instances are created by the enclosing activity, as in onCreate.
		 */
		private myWebClient() {
		}

		@Override
		public void onReceivedError(final WebView view, final int errorCode, final String description,
									final String failingUrl) {
			// Same teardown and report as a user cancel, but with the error code and description
			// in parameter 5 and without the payment lead call; the screen is not finished on
			// either branch.
			try {
				webView.clearCache(true);
				webView.getSettings().setAppCacheEnabled(false);
				webView.stopLoading();
				webView.destroy();
				sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(
						getApplicationContext(), "UserMatriId");
				sess_orderid = SharedPreferenceData.getInstance().getDataInSharedPreferences(
						getApplicationContext(), "");
				if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
					ArrayList<String> params = new ArrayList<>();
					params.add(sess_matriid);//1
					params.add("");//2
					params.add(sess_orderid);//3
					params.add(UpdateTrack);//4
					// Example: errorCode -2 with description "net error" gives "WebView - on
					// Received Error, ErrorCode - -2, Desc - net error".
					params.add("WebView - on Received Error, ErrorCode - "+errorCode+", Desc - "+description);//5
					paymentFailureApi(params);
				} else {
					CommonUtilities.getInstance().showNetworkErrorDialog(getApplicationContext());
				}
			} catch (Exception e) {
				ExceptionTrack.getInstance().TrackLog(e);
			}
		}

		@Override
		public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler,
											  final String host, final String realm) {
			// The app's credentials go only to the host the gateway page is loaded from.
			if (Uri.parse(UrlGenerator.getRetrofitBaseUrl(20049)).getHost().equalsIgnoreCase(host)) {
				handler.proceed(Constants.htusername ,Constants.htpassword);
			} else {
				// Challenges from any other host get the default WebViewClient handling.
				super.onReceivedHttpAuthRequest(view, handler, host, realm);
			}
		}

		@Override
		public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
									   final SslError error) {
			try {
				if (error.getPrimaryError() == -1) {
					handler.proceed();
				} else {
					// Every other SSL error cancels the handshake and then does the same teardown
					// and failure report as onReceivedError, with the SslError's string form in
					// parameter 5.
					handler.cancel();
					webView.clearCache(true);
					webView.getSettings().setAppCacheEnabled(false);
					webView.stopLoading();
					webView.destroy();
					sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "UserMatriId");
					sess_orderid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "");
					if(CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
						ArrayList<String> params = new ArrayList<>();
						params.add(sess_matriid);//1
						params.add("");//2
						params.add(sess_orderid);//3
						params.add(UpdateTrack);//4
						params.add("WebView - on Received Ssl Error, SslDesc - "+error);//5
						paymentFailureApi(params);
					}else{
						CommonUtilities.getInstance().showNetworkErrorDialog(getApplicationContext());
					}
				}
			} catch (Exception e) {
				ExceptionTrack.getInstance().TrackLog(e);
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
			// The loading dialog closes on the first navigation inside the page.
			if(dialog!=null && dialog.isShowing()){
				dialog.cancel();
			}
			// Every URL is loaded again in this same web view; returning true tells WebView the
			// navigation was handled here.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			super.onPageFinished(view, url);
			// The brand decides which API host is excluded; in both cases the dialog closes only
			// when a page outside that host finishes and the posted params contain
			// "Option_Selected=3". Example: with "Option_Selected=1" the dialog stays until a
			// navigation or the confirmation page closes it.
			if (CommonUtilities.isGlobalMatrimony()) {
			if(dialog.isShowing() && !url.contains(".globalmatrimony.com/api")
					&& i.getStringExtra("params").contains("Option_Selected=3")){
				dialog.cancel();
			}
			}
			else {
				if (dialog.isShowing() && !url.contains(".communitymatrimony.com/api")
						&& i.getStringExtra("params").contains("Option_Selected=3")) {
					dialog.cancel();
				}
			}
			// On the confirmation page the dialog is closed unconditionally and the payment status
			// is read from the page.
			if(url.contains("paymentconfirmation.php")){
				dialog.cancel();
				// The script returns the innerHTML of the "paymentstatus" element, or null when
				// that element is absent.
				webView.evaluateJavascript("(function(){var e=document.getElementById('paymentstatus');return e?e.innerHTML:null;})()",
						new ValueCallback<String>() {
					@Override
					public void onReceiveValue(final String value) {
						// evaluateJavascript delivers a JSON literal, so an absent element arrives
						// as the text "null" rather than a Java null.
						if (value == null || value.equals("null")) {
							return;
						}
						try {
							// The value is a JSON-encoded string; wrapping it in brackets and
							// reading element 0 removes the quotes and escapes. Example: the value
							// "\"abc\"" becomes abc.
							String content_value = new JSONArray("[" + value + "]").getString(0);
							// display is called directly from Java here, not from page script.
							new Community_java_script_interface().display(content_value);
						} catch (Exception e) {
							ExceptionTrack.getInstance().TrackLog(e);
						}
					}
				});
			}
		}
	}
	

	/**
	 * Parses a payment-status JSON string and opens the matching result screen; it serves both the
	 * confirmation page content and the tracking reply body, and it touches the activity's
	 * paymentlist_option_map and progress.
	 */
	public class Community_java_script_interface{
		@JavascriptInterface
		public void display(final String content_value){
			try {
			// Any body containing "ExceptionBlock" is treated as a timeout, and only a toast is
			// shown.
			if(content_value.contains("ExceptionBlock")){
				Toast.makeText(Gateway.this, getResources().getString(R.string.connection_timeout),
						Toast.LENGTH_SHORT).show();
			}else {
				// An empty body shows a toast and cancels the shared progress dialog; a null body
				// throws at the first contains call and ends in the catch block.
				if(content_value.isEmpty()){
					CommonUtilities.getInstance().displayToastMessage("No result from service",
							getApplicationContext());
					CommonUtilities.getInstance().cancelProgressDialog(getApplicationContext());
				}else {
					JSONObject jobj = new JSONObject(content_value);
					HashMap<String, String> package_option_map = new HashMap<>();
					// Only RESPONSECODE "200" with ERRORDESC "Success", compared
					// case-insensitively, is parsed further; anything else shows the generic 600
					// error toast.
					if (jobj.getString("RESPONSECODE").equalsIgnoreCase("200") &&
							jobj.getString("ERRORDESC").equalsIgnoreCase("Success")) {
						JSONObject jobj_payment_res = jobj.getJSONObject("PAYMENTRESPONSE");
						// This object holds the optional PayPal URLs plus a nested PAYMENTOPTIONS
						// object whose keys name each card option.
						JSONObject jobj_payment_option = jobj_payment_res.getJSONObject("PAYMENTOPTION")
								.getJSONObject("PAYMENTOPTIONS");
						if (jobj_payment_option.has("PAYPAL_WEBURL")) {
							package_option_map.put("PAYPAL_WEBURL", jobj_payment_option.getString("PAYPAL_WEBURL"));
						}
						if (jobj_payment_option.has("PAYPAL_WEBURL_ADDON")) {
							package_option_map.put("PAYPAL_WEBURL_ADDON", jobj_payment_option.getString("PAYPAL_WEBURL_ADDON"));
						}
						// Steps into the nested object; each entry needs LABEL, DESCRIPTION,
						// PAYMENTOPTION and CARDLOGO, or getString throws and the whole parse
						// stops.
						jobj_payment_option = jobj_payment_option.getJSONObject("PAYMENTOPTIONS");
						ArrayList<String> package_array = new ArrayList<String>();
						// Keys are copied to a list first and then read in the JSON object's own
						// iteration order.
						Iterator iter = jobj_payment_option.keys();
						while (iter.hasNext()) {
							package_array.add((String) iter.next());
						}
						for (int i = 0; i < package_array.size(); i++) {
							JSONObject cc_option = jobj_payment_option.getJSONObject(package_array.get(i));
							HashMap<String, String> option_map = new HashMap<>();
							option_map.put("LABEL", cc_option.getString("LABEL"));
							option_map.put("DESCRIPTION", cc_option.getString("DESCRIPTION"));
							option_map.put("PAYMENTOPTION", cc_option.getString("PAYMENTOPTION"));
							option_map.put("CARDLOGO", cc_option.getString("CARDLOGO"));
							paymentlist_option_map.add(option_map);
						}
						// SELECTEDPACKAGE is read from the outer PAYMENTOPTIONS, the one holding
						// the PayPal URLs, not from the nested card options.
						JSONObject jobj_selected = jobj_payment_res.getJSONObject("PAYMENTOPTION")
								.getJSONObject("PAYMENTOPTIONS").getJSONObject("SELECTEDPACKAGE");
						JSONObject jobj_package_desc = jobj_selected.getJSONObject("SELECTEDPACKAGEDESC");
						// Without separate add-ons, the full package description and the
						// HIGHERPACKUPGRADE fields are copied; otherwise only PRODUCT_ID is.
						// selected_CURRENCY is set only in the first branch, so in the other
						// branch the "currency" extra is null.
						if (!Constants.ADDON_SEPERATE) {
							package_option_map.put("NAME", jobj_package_desc.getString("NAME"));
							package_option_map.put("VALIDMONTHS", jobj_package_desc.getString("VALIDMONTHS"));
							package_option_map.put("VALIDDAYS", jobj_package_desc.getString("VALIDDAYS"));
							package_option_map.put("PHONECOUNT", jobj_package_desc.getString("PHONECOUNT"));
							package_option_map.put("OFFERAVAILABLE", jobj_package_desc.getString("OFFERAVAILABLE"));
							package_option_map.put("SMSCOUNT", jobj_package_desc.getString("SMSCOUNT"));
							package_option_map.put("PROFILEHIGHLIGHTERDAYS", jobj_package_desc.getString("PROFILEHIGHLIGHTERDAYS"));
							package_option_map.put("RATE", jobj_package_desc.getString("RATE"));
							package_option_map.put("PRODUCT_ID", jobj_package_desc.getString("PRODUCT_ID"));
							package_option_map.put("selected_CURRENCY", jobj_package_desc.getString("CURRENCY"));
							package_option_map.put("OFFERRATE", jobj_package_desc.getString("OFFERRATE"));
							package_option_map.put("RATEPERDAY", jobj_package_desc.getString("RATEPERDAY"));
							package_option_map.put("HIGHERPACKENABLE", jobj.getJSONObject("HIGHERPACKUPGRADE").getString("HIGHERPACKENABLE"));
							package_option_map.put("OLDPRDPURCHASEAMOUNT", jobj.getJSONObject("HIGHERPACKUPGRADE").getString("OLDPRDPURCHASEAMOUNT"));
						} else {
							package_option_map.put("PRODUCT_ID", jobj_package_desc.getString("PRODUCT_ID"));
						}
						// Add-on details are stored as raw JSON text only when ADDONSTATUS is "1".
						if (jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("ADDONSTATUS").equalsIgnoreCase("1")) {
							package_option_map.put("ADDONSELECTPACKAGE", jobj_selected.getJSONObject("ADDONSELECTPACKAGE").toString());
							package_option_map.put("ADDON_AVAILABLE", "1");
						}
						package_option_map.put("PAYMENTASSISTANCE", jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("PAYMENTASSISTANCE"));
						package_option_map.put("TOTAL_AMOUNT", jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("TOTALAMOUNTPAID"));
						package_option_map.put("ACTIVATIONDISCOUNTENABLE", jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("ACTIVATIONDISCOUNTENABLE"));
						package_option_map.put("ACTIVATIONPACKAMOUNT", jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("ACTIVATIONPACKAMOUNT"));
						package_option_map.put("GSTCONTENT", jobj_payment_res.getJSONObject("PAYMENTOPTION").getString("GSTCONTENT"));

						// FAILUREREASONS is required for both outcomes but is passed on only to
						// the failure screen.
						JSONArray jobj_failure_reason = jobj_payment_res.getJSONArray("FAILUREREASONS");
						ArrayList<String> failure_list = new ArrayList<String>();
						for (int x = 0; x < jobj_failure_reason.length(); x++)
							failure_list.add(jobj_failure_reason.get(x).toString());
						// PAYMENTSTATUS "Failure" opens FailureActivity; any other status takes
						// the success path.
						if (jobj_payment_res.getString("PAYMENTSTATUS").equalsIgnoreCase("Failure")) {
							Intent intent = new Intent(getApplicationContext(), FailureActivity.class);
							intent.putExtra("pay_option", paymentlist_option_map);
							intent.putExtra("package", package_option_map);
							intent.putStringArrayListExtra("failure", failure_list);
							intent.putExtra("currency", package_option_map.get("selected_CURRENCY"));
							intent.putExtra("country_code", SharedPreferenceData.getInstance().getDataInSharedPreferences(Gateway.this, "Country_Code"));
								startActivity(intent);
							CommonUtilities.getInstance().cancelProgressDialog(getApplicationContext());
						} else {
							// UPSELLINGFLAG "0" opens SuccessActivity, "2" opens UpsellingPayment
							// with CallFrom "1", and any other value opens UpsellingPayment with
							// CallFrom "2"; with no UPSELLINGDEATILS key the success screen opens.
							if (jobj.has("UPSELLINGDEATILS")) {
								JSONObject upsellingObj = jobj.getJSONObject("UPSELLINGDEATILS");
								if (upsellingObj.getString("UPSELLINGFLAG").equalsIgnoreCase("0")) {
									Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
									intent.putExtra("package", package_option_map);
									startActivity(intent);

								} else if (upsellingObj.getString("UPSELLINGFLAG").equalsIgnoreCase("2")) {
									Intent intent = new Intent(getApplicationContext(), UpsellingPayment.class);
									intent.putExtra("package", package_option_map);
									intent.putExtra("upsellingDetails", upsellingObj.toString());
									intent.putExtra("CallFrom", "1");
									startActivity(intent);
								} else {
									if (!upsellingObj.getString("UPSELLINGFLAG").equalsIgnoreCase("0")) {
										Intent intent = new Intent(getApplicationContext(), UpsellingPayment.class);
										intent.putExtra("package", package_option_map);
										intent.putExtra("upsellingDetails", upsellingObj.toString());
										intent.putExtra("CallFrom", "2");
										startActivity(intent);
									}
								}
							} else {
								Intent intent = new Intent(getApplicationContext(), SuccessActivity.class);
								intent.putExtra("package", package_option_map);
								startActivity(intent);
							}
							CommonUtilities.getInstance().cancelProgressDialog(getApplicationContext());
						}
					} else {
						CommonUtilities.getInstance().displayToastMessage(getResources().
								getString(R.string.vp_commom_error_600), getApplicationContext());
						CommonUtilities.getInstance().cancelProgressDialog(getApplicationContext());
					}
				}
			}
			}catch (Exception e){
				ExceptionTrack.getInstance().TrackLog(e);
			}finally {
				// Closes the tracking dialog after every outcome, including exceptions.
				if (progress != null && progress.isShowing())
					progress.dismiss();
			}
		}
	}	

	@Override
	public void onReceiveError(final int urlEndPoint_constant, final String Error) {
		if (progress != null && progress.isShowing())
			progress.dismiss();
	}

	@Override
	public void onReceiveResult(int urlEndPoint_constant, Response response_class) {
		  String content_value = (String) response_class.body();
		 	  Community_java_script_interface  com_obj = new Community_java_script_interface();
			com_obj.display(content_value);
	}

}
