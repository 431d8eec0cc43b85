/*
 * Requests trust badge data and uploads badge documents, and reports both to observers through
 * java.util.Observable. callTrustApi posts the member id under request code 20120, and
 * documentUpload sends a multipart image with metadata under 20123. onReceiveResult converts
 * either reply to TrustDataModel. A failed request notifies observers with its Int request code
 * instead of a model, so observers tell outcomes apart by argument type.
 */
package com.brinora.viewmodel.trustbagde

import androidx.lifecycle.LifecycleObserver

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.TrustDataModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.io.File
import java.util.ArrayList
import java.util.Observable

/**
 * TrustViewModel calls for all Trust badge related API endpoints
 * */
class TrustViewModel :Observable(),LifecycleObserver, ApiRequestListener {

    @JvmField
    val retroApiCall: ApiServices = RetrofitConnect.getInstance()
        .retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    override fun onReceiveResult(requestCode: Int, response: retrofit2.Response<*>) {
        when (requestCode) {
            20120 -> {
                val data = RetrofitConnect.getInstance().dataConvertor(
                    response,
                    TrustDataModel::class.java
                )
                val responseCode = data.RESPONSECODE
                // Only a trimmed "200" code is forwarded, and any other 20120 reply produces no
                // notification at all.
                if (responseCode.trim().equals("200", ignoreCase = true)){
                    setChanged()
                    notifyObservers(data)
                }
            }
            // Upload replies are forwarded whatever their response code, which leaves that check
            // to observers.
            20123 -> {
                val data = RetrofitConnect.getInstance().dataConvertor(response, TrustDataModel::class.java)
                setChanged()
                notifyObservers(data)
            }
        }
    }

    override fun onReceiveError(requestCode: Int, error: String?) {
        setChanged()
        notifyObservers(requestCode)
    }

    /**
     * This list is shared and reused, and callTrustApi clears it first so a repeat call sends only
     * the current id.
     */
    @JvmField
    val paramValues = ArrayList<String>()

    fun callTrustApi() {
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        val badgeCall = retroApiCall.getTrust(
            UrlGenerator.getRetrofitRequestUrlForPost(20120),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20120)
        )
        RetrofitConnect.getInstance().AddToEnqueue(badgeCall, this, 20120)
    }

    fun documentUpload(badgeType: String, type: String, side: String, imagePath: String,
                       lat: String, longitude: String){
        // The upload goes through a separate service built from the base URL for index 20051,
        // unlike retroApiCall, which uses index 0.
        var retroFit = RetrofitConnect.getInstance()
            .retrofit(UrlGenerator.getRetrofitBaseUrl(20051))
        try {
            val file = File(imagePath)
            // The file and fields are stored on the RetrofitConnect singleton, whose Map and body
            // are read when the call is created below, so every addField must come before
            // uploadImageFile.
            RetrofitConnect.getInstance().addImageFile("photo", file)
            RetrofitConnect.getInstance().addField("MatriId", Constants.MATRIID)
            RetrofitConnect.getInstance().addField("Side", side)
            RetrofitConnect.getInstance().addField("Type", type)
            RetrofitConnect.getInstance().addField("BadgeType", badgeType)
            RetrofitConnect.getInstance().addField("UpdateStatus", "1")
            // Location is sent only for a Profile badge (case-insensitive) with type "1", joined
            // by a tilde. For example, lat "12.9" and longitude "77.6" give "12.9~77.6".
            if (badgeType.equals("Profile",true) && type.equals("1",true)) {
                RetrofitConnect.getInstance().addField("distance", "$lat~$longitude")
            }
            RetrofitConnect.getInstance().addField("CommunityId", Constants.COMMUNITYID)
            RetrofitConnect.getInstance().addField(
                "EncryptId",
                CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID)
            )
            RetrofitConnect.getInstance().addField("AppType", Constants.APP_TYPE)
            RetrofitConnect.getInstance().addField("AppVersion", Constants.AppVersion)
            RetrofitConnect.getInstance().addField("DevicePlatform", Constants.DevicePlatform)
            RetrofitConnect.getInstance().addField("DeviceModel", Constants.deviceModel)
            RetrofitConnect.getInstance().addField("DeviceVersion", Constants.osVersion)
            val call = retroFit.uploadImageFile(
                UrlGenerator.getRetrofitRequestUrlForPost(20123),
                RetrofitConnect.getInstance().Map, RetrofitConnect.getInstance().body
            )
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20123)
        } catch (e: Exception) {
            // A bad image path or any other failure is only logged, and observers hear nothing.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
