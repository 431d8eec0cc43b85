/*
 * Passes the rate-us dialog's bound clicks to its observer and sends the rating (20092) and the
 * feedback (9) to the base URL with index 1000. feedbackSubmitAction splits on the static
 * RatebarActivity.rating_value. Ratings up to 4 go through the activity's feedback path to
 * feedbackApiCall. A 5 sends the member to the store. Only request 9's answer is acted on: it
 * closes the progress dialog and shows a toast. On success it also resets the rating and closes
 * the dialog. The answer to 20092 is ignored.
 */
package com.brinora.viewmodel.rateus

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.rateus.RatebarActivity

import java.util.Observable

import retrofit2.Response

/** The rate-us dialog's model: its clicks go back to the dialog, the rating and the feedback go to the server. */
class RateusViewModel(val fragment: RatebarActivity, val activity: FragmentActivity) : Observable(), ApiRequestListener {

    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    fun clickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /** The member rated the app (20092). */
    fun rateUsDoneAPI() {
        try {
            val paramValues = ArrayList<String>()
            paramValues.add(Constants.MATRIID)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20092), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20092))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20092)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /** The feedback panel's text (9). */
    fun feedbackApiCall(feedback: String) {
        try {
            val paramValues = ArrayList<String>()
            paramValues.add(Constants.MATRIID)
            paramValues.add(feedback)
            val call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(9), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 9))
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 9)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /** Up to four stars sends the feedback; five stars takes the member to the store's review page. */
    fun feedbackSubmitAction() {
        try {
            // For example, 4.0 sends feedback, while 4.5 or 5.0 opens the store.
            if (RatebarActivity.rating_value <= 4.0) {
                fragment.sendFeedBack()
            } else {
                // The static rating is reset before leaving, so the next dialog starts from zero.
                RatebarActivity.rating_value = 0.0
                fragment.dismiss()
                CommonUtilities.getInstance().gotoPlaystore(activity)
                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.rate_playstore_toast), activity)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        try {
            if (requestCode == 9) {
                val parser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                CommonUtilities.getInstance().cancelProgressDialog(activity)
                // The rating is reset and the dialog closed only on a valid response; otherwise
                // the dialog stays open and the server's ERRORDESC is shown.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(parser.RESPONSECODE, parser.ERRORDESC)) {
                    RatebarActivity.rating_value = 0.0
                    CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.rate_thanks_feedback), activity)
                    fragment.dismiss()
                } else {
                    CommonUtilities.getInstance().displayToastMessage(parser.ERRORDESC, activity)
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
        }
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        if (requestCode == 9) {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            // Error "1" shows the network message, and any other value the service-failure
            // message. Errors for other requests are ignored.
            CommonUtilities.getInstance().displayToastMessage(activity.getString(if (error == "1") R.string.network_msg else R.string.service_fail), activity)
        }
    }
}
