/*
 * Requests profile information for Constants.MATRIID and passes the parsed ProfileInfoModel, an
 * ErrorHandler or a clicked View to Observable observers. loadProfileInfo enqueues the request
 * with itself as listener, and RetrofitConnect later calls onReceiveResult or onReceiveError.
 */
package com.brinora.viewmodel.menu

import android.view.View

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.ProfileInfoModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import retrofit2.Call
import retrofit2.Response

import java.util.Observable

class MenuViewModel : Observable(), ApiRequestListener {

    private var profileInfo: ProfileInfoModel? = null
    /**
     * The Retrofit service is created once per view model with base URL code 1000 and reused by
     * every loadProfileInfo call; the local val there shadows this name.
     */
    private val RetroApiCall = RetrofitConnect.getInstance()
        .retrofit(UrlGenerator.getRetrofitBaseUrl(1000))


    fun click(view: View) {
        setChanged()
        notifyObservers(view)
    }

    // profile info process
    fun loadProfileInfo() {
        try {
            val authfieldsarray = ArrayList<String>()
            authfieldsarray.add(Constants.MATRIID)
            // Country_Code is read from shared preferences on each call, using the application
            // instance as Context because this class holds none.
            authfieldsarray.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(CommunityApplication.getInstance(), "Country_Code"))

            val RetroApiCall: Call<ProfileInfoModel> = this.RetroApiCall.getProfileInfo(
                UrlGenerator.getRetrofitRequestUrlForPost(5),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(authfieldsarray, 5)
            )
            RetrofitConnect.getInstance().AddToEnqueue(RetroApiCall, this, 5)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveError(requestCode: Int, errorMsg: String?) {
        try {
            if (errorMsg != null && errorMsg == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            // Unlike a failed result, an exception here is only logged, and observers get no
            // notification.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveResult(requestCode: Int, item: Response<*>) {
        try {
            // Every result is parsed as ProfileInfoModel whatever its request code and kept in
            // profileInfo, replacing the previous value.
            profileInfo = RetrofitConnect.getInstance().dataConvertor(item, ProfileInfoModel::class.java)
            setChanged()
            notifyObservers(profileInfo)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, item);
            setChanged()
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }
    }

}
