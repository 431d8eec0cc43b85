/*
 * Forwards view clicks, API errors and API results to java.util.Observable observers, so one
 * observer receives all three event types. Results for two request types are parsed from a string
 * body into a JSONObject before being sent; other request types are ignored.
 */
package com.brinora.viewmodel.payment

import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.utils.UrlGenerator

import com.brinora.ui.interfaces.ApiRequestListener

import java.util.Observable

import org.json.JSONObject

import retrofit2.Response

class UpgradePaymentViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    /**
     * The Retrofit service is built once per view model instance, using the base URL that
     * UrlGenerator returns.
     */
    @JvmField
    val apiServices: ApiServices = RetrofitConnect.getInstance()
            .retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    @JvmField
    val self: UpgradePaymentViewModel = this

    fun onClick(view: View) {
        // Without setChanged, Observable.notifyObservers does nothing, so every event sets it
        // first.
        this.setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestType: Int, errorMessage: String?) {
        this.setChanged()
        notifyObservers(errorMessage)
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>) {
        when (requestType) {
            20022 -> {
                // A null or non-JSON body throws here; the catch sends the exception message as an
                // error and returns, so no result is sent.
                var loPaymentPageRedirect = try { JSONObject(response.body() as String?) } catch (e: Exception) { onReceiveError(requestType, e.message); return };
                this.setChanged()
                notifyObservers(loPaymentPageRedirect)
            }
            // Handled the same way as the first request type.
            20124 -> {
                var loPaymentPageRedirect = try { JSONObject(response.body() as String?) } catch (e: Exception) { onReceiveError(requestType, e.message); return };
                this.setChanged()
                notifyObservers(loPaymentPageRedirect)
            }
        }
    }

}
