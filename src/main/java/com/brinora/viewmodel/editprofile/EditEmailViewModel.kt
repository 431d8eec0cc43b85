/*
 * Drives an email-change screen through java.util.Observable, pushing each outcome to observers as
 * a ProgressHandler, an ErrorHandler, a parsed EditEmailModel or the plain strings "submit" and
 * "finish". On ON_CREATE it fetches data under request id 2050, and a later callSubmitApiCall
 * sends the password and both emails under id 2049. RetrofitConnect calls onReceiveResult or
 * onReceiveError with that id, which picks the branch. Failures of the create-time fetch carry
 * code 9998 and those of the submit flow carry 9999, so observers can tell the two apart.
 */
package com.brinora.viewmodel.editprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.EditEmailModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

class EditEmailViewModel : Observable(), ApiRequestListener, LifecycleObserver {
    /**
     * Self-reference handed to RetrofitConnect as the ApiRequestListener that receives both
     * replies.
     */
    val mListener: EditEmailViewModel = this
    val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Holds the values of the last submit; callSubmitApiCall rebuilds it and callEditEmailAPI also
     * reads it.
     */
    var paramValues: ArrayList<String>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun callEditEmailAPI() {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            val call = RetroApiCall.doEmailChange(UrlGenerator.getRetrofitRequestUrlForPost(2049), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 2050))
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2050)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9998, R.string.network_msg))
        }
    }

    /**
     * Only signals observers with "submit" and sends no request itself.
     */
    fun callSubmitApi() {
        setChanged()
        notifyObservers("submit")
    }

    fun callSubmitApiCall(password: String, oldEmail: String, newEmail: String) {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            setChanged()
            notifyObservers(ProgressHandler(true, R.string.progressmsg))
            // Values go in a fixed order, password then old email then new email, and the list is
            // passed to getRetroFitParameters with key 2049 in that order.
            paramValues = arrayListOf()
            (paramValues as ArrayList<String>).add(password)
            (paramValues as ArrayList<String>).add(oldEmail)
            (paramValues as ArrayList<String>).add(newEmail)
            val call = RetroApiCall.doEmailChange(UrlGenerator.getRetrofitRequestUrlForPost(2049), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 2049))
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2049)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
        }
    }

    override fun onReceiveError(requestId: Int, message: String?) {
        when (requestId) {
            2050 -> {
                setChanged()
                notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
            }
            2049 -> {
                setChanged()
                notifyObservers(ProgressHandler(false, R.string.progressmsg))
                // Observable clears its changed flag after every notifyObservers, so setChanged
                // must be called again here or the second notification is dropped.
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
            }
        }
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>) {
        when (requestId) {
            2050 -> {
                val editEmailModel = RetrofitConnect.getInstance().dataConvertor(response, EditEmailModel::class.java)
                // Only a RESPONSECODE of exactly "200" passes the model on; anything else becomes
                // the generic error.
                if (editEmailModel.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(editEmailModel)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
                }
            }
            2049 -> {
                val editEmailModel = RetrofitConnect.getInstance().dataConvertor(response, EditEmailModel::class.java)
                setChanged()
                // The progress indicator is hidden before either outcome, so it closes on failure
                // too.
                notifyObservers(ProgressHandler(false, R.string.progressmsg))
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(editEmailModel.RESPONSECODE, editEmailModel.ERRORDESC)) {
                    setChanged()
                    // On success the server's MESSAGE travels inside an ErrorHandler with code
                    // 9999, followed by "finish".
                    notifyObservers(ErrorHandler(9999, editEmailModel.MESSAGE))
                    setChanged()
                    notifyObservers("finish")
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, Constants.errorMessage))
                }
            }
        }
    }

}
