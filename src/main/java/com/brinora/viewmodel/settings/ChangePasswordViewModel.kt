/*
 * Validates the old, new and confirm password fields and, once they pass and a network is
 * available, submits them as one Retrofit request. save() is the entry point: the first check that
 * fails sends an ErrorHandler and nothing is sent, while success shows a loading dialog and calls
 * callApi(). The answer arrives in onReceiveResult as a CommonParser, which is stored and sent to
 * the observers.
 */
package com.brinora.viewmodel.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

class ChangePasswordViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    /**
     * The three fields start as empty strings, so the non-null assertions in save() and callApi()
     * only fail if a binding sets one of them to null.
     */
    var oldPwd: ObservableField<String> = ObservableField<String>("")
    var newPwd: ObservableField<String> = ObservableField<String>("")
    var confirmPwd: ObservableField<String> = ObservableField<String>("")
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    var commonParser: CommonParser? = null


    /**
     * The parameters are added in the order old, new, confirm. The URL is taken from index 2049,
     * while the parameters and the enqueue tag use code 2051.
     */
    fun callApi() {
        try {
            val urlParamslist = ArrayList<String>()
            urlParamslist.add(oldPwd.get()!!)
            urlParamslist.add(newPwd.get()!!)
            urlParamslist.add(confirmPwd.get()!!)
            val cmnMatchApi = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(2049), WebServiceUrlParameters.getInstance().getRetroFitParameters(urlParamslist,2051))
            RetrofitConnect.getInstance().AddToEnqueue(cmnMatchApi, this, 2051)
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }
    /**
     * On the normal path only an error is sent; a dialog dismissal is sent only if this handler
     * itself throws.
     */
    override fun onReceiveError(reqCode: Int, error: String?) {
        try {
            if (null != error && error == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    /**
     * Observers receive the parsed CommonParser, which also stays in commonParser for later reads.
     */
    override fun onReceiveResult(reqCode: Int, response: Response<*>) {
        try {
            commonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
            setChanged()
            notifyObservers(commonParser)
        }
        catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(ex, "" + reqCode, response)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    fun save() {
        try {
            when {
                oldPwd.get()!!.trim().length == 0 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.enter_old_password))
                }
                newPwd.get()!!.trim().length == 0 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.enter_new_password))
                }
                // The allowed length is 6 to 12 inclusive: 6 or 12 characters pass, while 5 or 13
                // fail.
                newPwd.get()!!.trim().length < 6 || newPwd.get()!!.trim().length > 12 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.new_password_min_length))
                }
                confirmPwd.get()!!.trim().length == 0 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.reconfirm_new_password))
                }
                confirmPwd.get()!!.trim().length < 6 || confirmPwd.get()!!.trim().length > 12 -> {
                    setChanged()
                    notifyObservers(ErrorHandler(0, R.string.confirm_Password_min_length))
                }
                else -> {
                    // These comparisons use the untrimmed values and are case-sensitive, so
                    // "Secret1" and "secret1" count as different passwords. A match returns
                    // without reaching the mismatch check.
                    if (oldPwd.get().equals(newPwd.get(), false)) {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.old_password_new_same))
                        return
                    }
                    if (!confirmPwd.get().equals(newPwd.get(), false)) {
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.password_not_match))

                    } else {
                        // The network is checked before the loading dialog is shown, so when
                        // offline no dialog is opened and only the network error is sent.
                        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                            setChanged()
                            notifyObservers(DialogHandler(true, CommunityApplication.getInstance().getString(R.string.loading_msg)))
                            callApi()
                        }
                        else{
                            setChanged()
                            notifyObservers(ErrorHandler(0, R.string.network_msg))
                        }
                    }
                }
            }
        }
        catch (ex:Exception){
            // Any exception during validation is logged, and observers are told to dismiss the
            // dialog.
            ExceptionTrack.getInstance().TrackLog(ex)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

}
