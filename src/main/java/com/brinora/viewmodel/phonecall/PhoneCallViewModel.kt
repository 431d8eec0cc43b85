/*
 * Fetches one phone-detail record from the server and reports progress, errors and the parsed
 * result to its java.util.Observable observers. retrofitCall enqueues request 300 with this
 * instance as the listener, then posts a progress-on ProgressHandler. The reply comes back through
 * onReceiveResult or onReceiveError, and each of them first posts progress-off. Taps are passed on
 * to observers as the View itself.
 */
package com.brinora.viewmodel.phonecall

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.PhoneDetailModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

class PhoneCallViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    var tvPrimaryMobNo = ObservableField<String>()
    var tvSecMobNo =  ObservableField<String>()
    var tvCallDescri =  ObservableField<String>()
    var tvReportDescri =  ObservableField<String>()
    var tvCallDesc =  ObservableField<String>()
    var tvMobileViewedCount: ObservableField<String> = ObservableField();
    var tvCountLeftCount: ObservableField<String> = ObservableField();
    var tvRemainDays: ObservableField<String> = ObservableField();
    var istvRemainDays: ObservableField<Boolean> = ObservableField();

    var RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    var mListener:ApiRequestListener
    /**
     * Set only after a 300 reply converts, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPhoneModel: PhoneDetailModel

    /**
     * Points the listener at this instance, so replies enqueued by retrofitCall come back to this
     * class's overrides.
     */
    init {mListener=this}

    fun onClickListener(view: View) {
        // Observable only delivers notifyObservers after setChanged, so every notification in this
        // class is paired with it.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(errorCode: Int, message: String?) {
        // Progress-off is sent before the error so the indicator is hidden when the error shows.
        try { setChanged(); notifyObservers(ProgressHandler(false,R.string.progressmsg))
            setChanged(); notifyObservers(ErrorHandler(errorCode,R.string.network_msg))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        try { setChanged(); notifyObservers(ProgressHandler(false,R.string.progressmsg))
            // Any code other than 300 only hides progress and publishes nothing else.
            when(requestCode) {
                // phone number request
                300->{
                    // With a null response, observers get progress-off and nothing more.
                    if (response != null) {
                        // If the conversion or cast throws, the catch below logs it and passes it
                        // to onReceiveError under the same request code.
                        viewPhoneModel = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel::class.java) as PhoneDetailModel
                        setChanged(); notifyObservers(viewPhoneModel)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            onReceiveError(requestCode, e.message)
        }
    }


    fun retrofitCall(requestParameters:ArrayList<String>) {
        val retrofitCall= RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(requestParameters,300))
        RetrofitConnect.getInstance().AddToEnqueue(retrofitCall,mListener,300)
        setChanged(); notifyObservers(ProgressHandler(true,R.string.progressmsg))
    }



}
