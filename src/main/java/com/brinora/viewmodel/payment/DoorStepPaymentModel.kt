/*
 * Starts a doorstep payment request from values carried in the launching Intent and from stored
 * shared preferences, and reports the outcome to observers through java.util.Observable. callApi
 * sends the request only when the network is available and the key matches the button_text string.
 * Any other key just closes the screen with "finish". The reply reaches onReceiveResult, which
 * hides progress and publishes the parsed PaymentDoorstepModel only for RESPONSECODE "200", and
 * otherwise sends an ErrorHandler. Observers tell notifications apart by type: ProgressHandler,
 * ErrorHandler, the model, or the "finish" string.
 */
package com.brinora.viewmodel.payment

import android.content.Intent

import androidx.lifecycle.LifecycleObserver

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.PaymentDoorstepModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ProgressHandler
import com.brinora.utils.ResourceProvider
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import retrofit2.Response

/**
 * intentVal supplies product_id, AddonPacks, TOTAL_AMOUNT and pay_option through getStringExtra,
 * and any of these may be null.
 */
class DoorStepPaymentModel(var intentVal: Intent) : Observable(), ApiRequestListener, LifecycleObserver {

    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)) // Create Retrofit
    private val mListener: DoorStepPaymentModel = this
    private var mResourceProvider: ResourceProvider = CommunityApplication.instance.resourceProvider

    /**
     * With no network, only ErrorHandler 9999 is sent. No progress was shown, so there is nothing
     * to hide.
     */
    fun callApi(key: String) {
        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            setChanged()
            notifyObservers(ProgressHandler(true, R.string.progressmsg))
            if (key == mResourceProvider.getString(R.string.button_text)) {
                // The element type is nullable because intent extras and preference lookups may
                // return null. The list is passed as-is with code 2021, so keep its order of 14
                // entries: matri id, product, country code, add-on packs, two Doorstep labels,
                // button label, PaymentOptions label, three blanks, total amount, two blanks.
                val param = ArrayList<String?>()
                param.add(
                    SharedPreferenceData.getInstance().getDataInSharedPreferences(
                        CommunityApplication.instance.applicationContext, "UserMatriId"
                    )
                )
                param.add(intentVal.getStringExtra("product_id"))
                param.add(
                    SharedPreferenceData.getInstance().getDataInSharedPreferences(
                        CommunityApplication.instance.applicationContext,
                        "Country_Code"
                    )
                )
                param.add(intentVal.getStringExtra("AddonPacks"))
                // As a side effect, a global referrer value is set before the request is sent.
                Constants.trkReferrer = mResourceProvider.getString(R.string.PaymentOptions)
                param.add(mResourceProvider.getString(R.string.Doorstep))
                param.add(mResourceProvider.getString(R.string.Doorstep))
                param.add(mResourceProvider.getString(R.string.button_text))
                param.add(mResourceProvider.getString(R.string.PaymentOptions))
                param.add("")
                param.add("")
                param.add("")
                param.add(intentVal.getStringExtra("TOTAL_AMOUNT"))
                param.add("")
                param.add("")
                val call = retroApiCall.doDoorStepPayment(
                    UrlGenerator.getRetrofitRequestUrlForPost(2021),
                    WebServiceUrlParameters.getInstance()
                        .getRetroFitParameters(param, 2021)
                )
                RetrofitConnect.getInstance()
                    .AddToEnqueue(call, mListener, 2021)
                // The lead call is made right after enqueueing, without waiting for the payment
                // reply and without depending on its outcome.
                CommonServiceCodes.getInstance().callPaymentLeadAPI("4",
                    intentVal.getStringExtra("product_id"),
                     intentVal.getStringExtra("pay_option"), "0")
            } else {
                // A key that does not match hides the progress shown above and then asks observers
                // to finish.
                setChanged()
                notifyObservers(ProgressHandler(false, R.string.progressmsg))
                setChanged()
                notifyObservers("finish")
            }

        } else {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
        }
    }

    fun closeActivity(){
        setChanged()
        notifyObservers("finish")
    }

    override fun onReceiveError(i: Int, error: String?) {
        setChanged()
        notifyObservers(ProgressHandler(false, R.string.progressmsg))
        setChanged()
        // Whatever the error text, observers get the generic common_error_msg tagged with the
        // request code i.
        notifyObservers(ErrorHandler(i, R.string.common_error_msg))
    }

    override fun onReceiveResult(integer: Int, response: Response<*>) {
        setChanged()
        notifyObservers(ProgressHandler(false, R.string.progressmsg))
        val responseData = RetrofitConnect.getInstance()
            .dataConvertor(response, PaymentDoorstepModel::class.java)
        // RESPONSECODE is compared as a string. For example, "200" publishes the model, while
        // "500" or any other value yields ErrorHandler(2021, common_error_msg) for this request.
        if (responseData.RESPONSECODE.equals("200")) {
            setChanged()
            notifyObservers(responseData)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(integer, R.string.common_error_msg))
        }
    }
}
