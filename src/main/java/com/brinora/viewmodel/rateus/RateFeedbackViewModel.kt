/*
 * Passes the rating prompt's bound clicks to its observer and submits the feedback text (request
 * 9) on the base URL with index 1000. feedbackSubmitAction hands sending back to the activity.
 * Either way, the answer only closes the progress dialog; the result is not checked.
 */
package com.brinora.viewmodel.rateus

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.rateus.RatingBarFeedbackActivity

import java.util.Observable

import retrofit2.Response

/** The rating prompt's model: its clicks go back to the dialog, the feedback goes to the server (9). */
class RateFeedbackViewModel(val fragment: RatingBarFeedbackActivity, val activity: FragmentActivity) : Observable(), ApiRequestListener {

    /**
     * Uses base URL index 1000, not the index 0 of the other models.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    fun clickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * The progress dialog this request's answer closes is never opened here.
     */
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

    fun feedbackSubmitAction() {
        // The activity reads its own input and calls feedbackApiCall.
        fragment.sendFeedBack()
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        CommonUtilities.getInstance().cancelProgressDialog(activity)
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        CommonUtilities.getInstance().cancelProgressDialog(activity)
    }
}
