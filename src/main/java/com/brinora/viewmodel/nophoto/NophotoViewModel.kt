/*
 * Uploads one or more photo files along with the member's identity and device fields, and reports
 * progress, parsed results and errors to observers through java.util.Observable. retrofitCall
 * fills the shared RetrofitConnect singleton with the image part and the form fields, then reads
 * back its Map and body1 to build the upload call. It enqueues that call with this object as
 * listener and code 24. Both listener callbacks first hide the progress indicator, then publish
 * either the parsed CommonParser or an ErrorHandler. Observers tell notifications apart by type:
 * View, ProgressHandler, CommonParser or ErrorHandler.
 */
package com.brinora.viewmodel.nophoto

import android.view.View

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.utils.UrlGenerator

import java.util.ArrayList
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class NophotoViewModel : Observable(), ApiRequestListener {
    private var RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)) // Create Retrofit
    /**
     * This object is its own listener, so replies are handled by onReceiveResult and
     * onReceiveError below.
     */
    private var mListener: ApiRequestListener = this
    /**
     * Holds each call that retrofitCall enqueues.
     */
    private val mCallList: MutableList<Call<*>> = ArrayList()

    // Click events
    fun nophotoClickListener(view: View) {
        // setChanged must come before every notifyObservers, because Observable notifies only when
        // the changed flag is set and clears the flag after each notification.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveResult(integer: Int, response: Response<*>?) {
        try {
            setChanged()
            notifyObservers(ProgressHandler(false, R.string.progressmsg))

            // response is asserted non-null. A null response or a failed conversion throws and is
            // only logged, which leaves observers with progress hidden but no result.
            val responseData = RetrofitConnect.getInstance().dataConvertor(response!!, CommonParser::class.java)
            setChanged()
            notifyObservers(responseData)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveError(i: Int, error: String?) {
        try {
            setChanged()
            notifyObservers(ProgressHandler(false, R.string.progressmsg))
            setChanged()
            notifyObservers(ErrorHandler(i, R.string.network_msg))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * img holds the file references given to addMutliImageFile under the part name PhotoFile.
     */
    fun retrofitCall(img: ArrayList<String>) {
        try {
            setChanged()
            notifyObservers(ProgressHandler(true, R.string.progressmsg))

            // Every part and field must be added before Map and body1 are read below, since the
            // call is built from whatever the singleton holds at that moment.
            RetrofitConnect.getInstance().addMutliImageFile(
                "PhotoFile",
                img
            )

            RetrofitConnect.getInstance().addField(
                "MatriId",
                Constants.MATRIID
            )

            RetrofitConnect.getInstance().addField(
                "CommunityId",
                Constants.COMMUNITYID
            )

            // EncryptId is derived from the same MATRIID that is sent in plain just above.
            RetrofitConnect.getInstance().addField(
                "EncryptId",
                CommonUtilities.getInstance().getEncryptMatriId(
                    Constants.MATRIID
                )
            )

            RetrofitConnect.getInstance().addField(
                "OutputType",
                "2"
            )


            RetrofitConnect.getInstance().addField(
                "AppType",
                Constants.APP_TYPE
            )

            RetrofitConnect.getInstance().addField(
                "AppVersion",
                Constants.AppVersion
            )

            RetrofitConnect.getInstance().addField(
                "DevicePlatform",
                Constants.DevicePlatform
            )

            RetrofitConnect.getInstance().addField(
                "DeviceModel",
                Constants.deviceModel
            )

            RetrofitConnect.getInstance().addField(
                "DeviceVersion",
                Constants.osVersion
            )


            // Code 24 selects the post URL here and is reused as the request code for AddToEnqueue
            // and for the error path.
            val call = RetroApiCall.uploadImageFile1(
                UrlGenerator.getRetrofitRequestUrlForPost(24),
                RetrofitConnect.getInstance().Map,
                RetrofitConnect.getInstance().body1
            )

            mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(
                call,
                mListener,
                24
            )
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            // Any exception while building or enqueuing is reported like a network failure, so
            // observers still see progress hidden and get an ErrorHandler with code 24.
            onReceiveError(24, e.message)
        }
    }
}
