/*
 * Loads the photos of the profile named by oppMatriId and sends contact, interest and shortlist
 * requests for it. Each request is tagged with a request code and enqueued with this instance as
 * the listener. The reply comes back through onReceiveResult or onReceiveError, which switch on
 * that same code. Outcomes reach Observable observers either as the parsed model or as an
 * ErrorHandler. callApi runs only when a lifecycle this object observes reaches ON_CREATE, so
 * observers must be attached before then to see an offline error.
 */
package com.brinora.viewmodel.photogallery

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.data.model.GalleryModel
import com.brinora.data.model.ProfileActionModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

class PhotoGalleryViewModel(var oppMatriId: String) : Observable(), ApiRequestListener,LifecycleObserver {

    val  retroApiCall: ApiServices?= RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Passed to every AddToEnqueue call, so all replies arrive at this class's overrides.
     */
    val mListener = this



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun callApi(){
        // When offline, no request is sent and observers get an ErrorHandler with code 9999 and
        // the network message.
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())){
            // The values are positional and are matched to the request by getRetroFitParameters
            // for code 21, so their order matters.
            var jsonArray = ArrayList<String>()
            jsonArray.add(Constants.MATRIID)
            jsonArray.add(oppMatriId)
            jsonArray.add(Constants.COMMUNITYID)
            jsonArray.add(Constants.USER_GENDER)
            jsonArray.add("")
            val retrofitCall = retroApiCall!!.getAllPhotos(UrlGenerator.getRetrofitRequestUrlForPost(21),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(jsonArray,21))
            RetrofitConnect.getInstance().AddToEnqueue(retrofitCall, mListener, 21)
        }else{
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
        }
    }

    fun callContactFree() {
        // The four values go in this order: own id, other profile's id, then the two literals, all
        // built for code 20021.
        var arrayListOf = ArrayList<String>()
        arrayListOf.add(Constants.MATRIID)
        arrayListOf.add(oppMatriId)
        arrayListOf.add("Test")
        arrayListOf.add("getAssistedInfo")
        val retroParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf, 20021)
        val retrofitCall = retroApiCall!!.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20021), retroParameters)
        RetrofitConnect.getInstance().AddToEnqueue(retrofitCall, mListener, 20021)
    }

    fun callEIPM() {
        val eiPM_Parameters = ArrayList<String>()
        eiPM_Parameters.add(Constants.MATRIID)
        eiPM_Parameters.add(oppMatriId)
        eiPM_Parameters.add("single")
        eiPM_Parameters.add("2")
        eiPM_Parameters.add("1")
        eiPM_Parameters.add("2");
        eiPM_Parameters.add(Constants.APP_TYPE);
        // parameters are built for request 302 while the url and callback use 13
        val parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(eiPM_Parameters, 302)
        val url = UrlGenerator.getRetrofitRequestUrlForPost(13)
        val retrofitCall=retroApiCall!!.doSendInterest(url,parameters)
        // Callback code 13 routes the reply to the 13 branch of onReceiveResult and
        // onReceiveError.
        RetrofitConnect.getInstance().AddToEnqueue(retrofitCall, mListener, 13)
    }

    fun callShortlist() {
        val shortList_Parameters = ArrayList<String>()
        shortList_Parameters.add(Constants.MATRIID)
        shortList_Parameters.add(oppMatriId)
        shortList_Parameters.add("favourite")
        // parameters and callback use 303 while the url uses 11
        val parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(shortList_Parameters, 303)
        val url = UrlGenerator.getRetrofitRequestUrlForPost(11)
        val retrofitCall=retroApiCall!!.doShortlist(url,parameters)
        // The reply is handled in the 303 branch.
        RetrofitConnect.getInstance().AddToEnqueue(retrofitCall, mListener, 303)
    }


    fun enlargeAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Codes not listed here produce no notification at all.
     */
    override fun onReceiveError(requestCode: Int, message: String) {
        when(requestCode){
            21 -> {
                setChanged()
                // Any "1" anywhere in the message picks the network text. For example, "101" gives
                // network_msg, while "timeout" gives service_fail.
                if (message.contains("1"))
                    notifyObservers(ErrorHandler(requestCode, R.string.network_msg))
                else
                    notifyObservers(ErrorHandler(requestCode, R.string.service_fail))
            }
            // Failures of the user actions are reported under 9999, not under their own request
            // code.
            303, 20021, 13 -> {
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.network_msg))
            }
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        when(requestCode) {
            21 -> {
                // Success is a RESPONSECODE of "200", compared ignoring case. Any other code
                // passes the server's ERRORDESC text on instead of a string resource.
                val parser = RetrofitConnect.getInstance().dataConvertor(response!!, GalleryModel::class.java) as GalleryModel
                if (parser.RESPONSECODE.equals("200", ignoreCase = true)) {
                    setChanged()
                    notifyObservers(parser)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestCode, parser.ERRORDESC))
                }
            }
            20021-> {
                // Failure here is reported under 9999, not 20021, like the other action replies.
                var parser = RetrofitConnect.getInstance().dataConvertor(response!!, CommonParser::class.java) as CommonParser
                if (parser.RESPONSECODE.equals("200", ignoreCase = true)) {
                    setChanged()
                    notifyObservers(parser)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, parser.ERRORDESC))
                }

            }
            13 -> {
                val ei_PM_model = RetrofitConnect.getInstance().dataConvertor(response!!, EI_PM_OperationModel::class.java) as EI_PM_OperationModel
                // 616 is checked first and mapped to a fixed string resource. The listed codes
                // below all pass the model itself to observers, who must read RESPONSECODE to tell
                // them apart. Any other code sends ERRORDESC.
                if (ei_PM_model.RESPONSECODE.equals("616", ignoreCase = true)) {
                    setChanged()
                    notifyObservers(ErrorHandler(9999,R.string.error_616))
                }
                else if(ei_PM_model.RESPONSECODE.equals("200", ignoreCase = true)
                        || ei_PM_model.RESPONSECODE.equals("923", ignoreCase = true)
                        || ei_PM_model.RESPONSECODE.equals("628", ignoreCase = true)
                        || ei_PM_model.RESPONSECODE.equals("637", ignoreCase = true)
                        || ei_PM_model.RESPONSECODE.equals("708", ignoreCase = true)){
                    setChanged()
                    notifyObservers(ei_PM_model)
                }else{
                    setChanged()
                    notifyObservers(ErrorHandler(9999, ei_PM_model.ERRORDESC))
                }
            }
            303 -> {
                var sl_model = RetrofitConnect.getInstance().dataConvertor(response!!, ProfileActionModel::class.java) as ProfileActionModel
                // Both "200" and "634" count as success and deliver the model. "616" maps to
                // error_616, and any other code sends the server's ERRORDESC.
                if(sl_model.RESPONSECODE.equals("200", ignoreCase = true)
                        || sl_model.RESPONSECODE.equals("634", ignoreCase = true)) {
                    setChanged()
                    notifyObservers(sl_model)
                }
                else if (sl_model.RESPONSECODE.equals("616", ignoreCase = true)) {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, R.string.error_616))
                }
                else {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, sl_model.ERRORDESC))
                }
            }
        }
    }
}
