/*
 * Loads the member's profile for editing when the owning lifecycle reaches ON_CREATE and reports
 * to observers through java.util.Observable. The request goes out under id 6, and RetrofitConnect
 * routes the reply to onReceiveResult or onReceiveError. A parsed ViewProfileModelNew is passed on
 * only when RESPONSECODE is "200", and every failure arrives as ErrorHandler code 9998.
 */
package com.brinora.viewmodel.editprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

class EditProfileViewModel : Observable(), ApiRequestListener, LifecycleObserver {
    val mListener: EditProfileViewModel = this
    val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Positional parameter list for request 6; getRetroFitParameters receives the values in the
     * order they are appended.
     */
    var nameValuePairs = arrayListOf<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun callEditAPI() {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            // Six values in a fixed order: MATRIID twice, gender, paid status, the literal "0" and
            // the community id.
            nameValuePairs.add(Constants.MATRIID)
            nameValuePairs.add(Constants.MATRIID)
            nameValuePairs.add(Constants.USER_GENDER)
            nameValuePairs.add(Constants.SESSPAIDSTATUS)
            nameValuePairs.add("0")
            nameValuePairs.add(Constants.COMMUNITYID)
            val call = RetroApiCall.getViewProfileNew(UrlGenerator.getRetrofitRequestUrlForPost(6), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 6))
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 6)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9998, R.string.network_msg))
        }
    }

    /**
     * Ignores requestId and message, so any failure yields the same 9998 common error.
     */
    override fun onReceiveError(requestId: Int, message: String?) {
        setChanged()
        notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>) {
        // Only id 6 is handled; replies under any other id are dropped without notifying
        // observers.
        when (requestId) {
            6 -> {
                var vp = RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew::class.java)
                if (vp.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(vp)

                }else{
                    setChanged()
                    notifyObservers(ErrorHandler(9998, R.string.common_error_msg))
                }
            }
        }
    }
}
