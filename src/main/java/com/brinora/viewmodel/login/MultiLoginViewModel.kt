/*
 * Builds and sends the forgot-password, login, multi-login and set-password requests, then turns
 * their responses and errors into Observable notifications for the screen. Each call method puts
 * its fields into an ordered list and has WebServiceUrlParameters turn that list into request
 * parameters. It then enqueues the call through RetrofitConnect, with itself as listener and a
 * request code. The call later returns to onReceiveResult or onReceiveError, where the request
 * code picks the model type. Observers receive a parsed model, an ErrorHandler or the clicked
 * View, so they must tell these apart by type.
 */
package com.brinora.viewmodel.login

import android.content.Context
import android.view.View


import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import retrofit2.Call
import retrofit2.Response

import java.util.Observable

/**
 * Holds a Context only to read string resources for the login fields and the stored value used by
 * callsetpassword; observers register through the inherited Observable methods.
 */
class MultiLoginViewModel(var context: Context) : Observable(), ApiRequestListener {

    // Forgot password process
    fun callForgotPasswordAPI(forgotPassword: String) {
        try {
            // Field order matters: the list goes as it is to getRetroFitParameters with code 7,
            // which builds the parameters from it.
            val authfieldsarray = ArrayList<String>()
            authfieldsarray.add(forgotPassword)
            val retro =
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
            val RetroApiCall: Call<CommonParser> = retro.getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(7),
                WebServiceUrlParameters.getInstance()
                    .getRetroFitParameters(authfieldsarray, 7)
            )
            // Request code 7 comes back in onReceiveResult and selects the CommonParser branch.
            RetrofitConnect.getInstance()
                .AddToEnqueue(RetroApiCall, this, 7)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // login process
    fun callLoginApi(matriid: String, pwd: String) {
        try {
            val authfieldsarray = ArrayList<String>()
            authfieldsarray.add(matriid)
            authfieldsarray.add(pwd)
            authfieldsarray.add(context.resources.getString(R.string.Direct))
            // Sets a shared tracking value as a side effect before the request is sent;
            // callMultiLoginAPI sets the same field to a different string.
            Constants.trkReferrer = context.resources.getString(R.string.APPRegistrationPage1)
            authfieldsarray.add(context.resources.getString(R.string.LoginPage))
            authfieldsarray.add(context.resources.getString(R.string.Home))

            if (matriid.contains("@"))
                authfieldsarray.add("EMAIL")
            else
                authfieldsarray.add("MATRIID")

            authfieldsarray.add("")
            authfieldsarray.add("")
            authfieldsarray.add("")
            authfieldsarray.add("1")
            val retro =
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1));
            val RetroApiCall: Call<LoginModel> = retro.getLogin(
                UrlGenerator.getRetrofitRequestUrlForPost(1),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(authfieldsarray, 1)
            )
            RetrofitConnect.getInstance().AddToEnqueue(RetroApiCall, this, 1)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // login process
    fun callMultiLoginAPI(MatriId: String, SaltKey: String,CommunityId:String) {
        try {
            val authfieldsarray = ArrayList<String>()
            authfieldsarray.add(MatriId)
            authfieldsarray.add(SaltKey)
            authfieldsarray.add(CommunityId)
            authfieldsarray.add(context.resources.getString(R.string.Direct))
            Constants.trkReferrer = context.resources.getString(R.string.LoginPage)
            authfieldsarray.add(context.resources.getString(R.string.MultiLogin))
            authfieldsarray.add(context.resources.getString(R.string.Home))

            if (MatriId.contains("@"))
                authfieldsarray.add("EMAIL")
            else
                authfieldsarray.add("MATRIID")

            authfieldsarray.add("")
            authfieldsarray.add("")
            authfieldsarray.add("")
            authfieldsarray.add("1")
            val retro =
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1));
            val RetroApiCall: Call<LoginModel> = retro.getLogin(
                UrlGenerator.getRetrofitRequestUrlForPost(1),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(authfieldsarray, 2)
            )
            RetrofitConnect.getInstance().AddToEnqueue(RetroApiCall, this, 1)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    // setpassword process
    fun callsetpassword(newpwd: String, confirmpwd: String) {
        try {
            val authfieldsarray = ArrayList<String>()
            authfieldsarray.add(newpwd)
            authfieldsarray.add(confirmpwd)
            // The third field is read from shared preferences under mobkey each time this runs, so
            // whatever value is stored there at that moment is what gets sent.
            authfieldsarray.add(
                SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "mobkey"))

            val retro =
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
            val RetroApiCall: Call<CommonParser> = retro.getCommonAPI(
                UrlGenerator.getRetrofitRequestUrlForPost(20110),
                WebServiceUrlParameters.getInstance()
                    .getRetroFitParameters(authfieldsarray, 20110)
            )
            RetrofitConnect.getInstance()
                .AddToEnqueue(RetroApiCall, this, 20110)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Forwards UI clicks to observers with the View itself as the argument; setChanged is needed
     * because Observable only notifies after it.
     */
    fun click(view: View) {
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestCode: Int, errorMsg: String?) {
        try {
            // Only an error message of exactly "1" maps to network_msg; null or any other text
            // maps to service_fail, and the request code is not used.
            if (errorMsg != null && errorMsg == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e);
            setChanged()
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }
    }

    override fun onReceiveResult(requestCode: Int, item: Response<*>) {
        try {
            // Request codes other than 7, 1 and 20110 fall through without any notification.
            when (requestCode) {
                7 -> {
                    val forgotPasswordModel = RetrofitConnect.getInstance().dataConvertor(item, CommonParser::class.java)
                    setChanged()
                    notifyObservers(forgotPasswordModel)
                }

                1 -> {
                    // Conversion failures for login are caught here, tracked with the request code
                    // and reported as service_fail, so they never reach the outer catch.
                    try {
                        val loginModel =
                            RetrofitConnect.getInstance().dataConvertor(item, LoginModel::class.java)
                        setChanged()
                        notifyObservers(loginModel)
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, item);
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.service_fail))
                    }

                }

                20110 -> {
                    val commonModel =
                        RetrofitConnect.getInstance().dataConvertor(item, CommonParser::class.java)
                    setChanged()
                    notifyObservers(commonModel)
                }
            }
        } catch (e: Exception) {
            // Catches conversion failures from the 7 and 20110 branches and reports them the same
            // way as login failures.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, item);
            setChanged()
            notifyObservers(ErrorHandler(0, R.string.service_fail))
        }
    }

}
