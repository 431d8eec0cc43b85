/*
 * Fetches prefilled horoscope data, requests horoscope generation and uploads a horoscope image,
 * reporting each outcome to observers through java.util.Observable. The prefill runs at ON_CREATE
 * under request id 2037 and generation runs under 2043. Both replies come back to onReceiveResult,
 * which parses them as HoroscopeGenerationModel and HoroscopeModel respectively. The upload also
 * uses id 2043 but has its own listener that parses a CommonParser. Failures reach observers as an
 * ErrorHandler carrying the request id.
 */
package com.brinora.viewmodel.editprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.HoroscopeGenerationModel
import com.brinora.data.model.HoroscopeModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Observable

import retrofit2.Call
import retrofit2.Response

class HoroscopeGenrationViewModel : Observable(), ApiRequestListener, LifecycleObserver {
    var callFrom: ObservableField<String> = ObservableField()

    /**
     * Built from the base URL for id 2043; all three requests also post to request URL id 2043.
     */
    val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(2043))
    /**
     * Records every Call this class enqueues.
     */
    val mCallList = arrayListOf<Call<*>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun showDefaultHoroscopeData() {
        val valueList = ArrayList<String>()
        valueList.add(Constants.MATRIID)
        valueList.add(Constants.COMMUNITYID)
        // Parameters are built with key 2037 and the call is tagged 2037, so its reply takes the
        // 2037 branch even though the URL uses 2043.
        val call = retroApiCall.getHoroPrefill(UrlGenerator.getRetrofitRequestUrlForPost(2043), WebServiceUrlParameters.getInstance().getRetroFitParameters(valueList, 2037))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 2037)
    }

    /**
     * The caller supplies the positional parameters, which are passed on unchanged with key 2043;
     * the reply is parsed as HoroscopeModel.
     */
    fun generateHoroscope(parameters: ArrayList<String>) {
        val call = retroApiCall.doGenerateHoroscope(UrlGenerator.getRetrofitRequestUrlForPost(2043), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 2043))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 2043);
    }

    fun uploadFromGallery(imageFile: File) {

        try {

            // Image and form fields are staged on the shared RetrofitConnect instance, and all of
            // them must be added before Map and body are read to build the call below.
            RetrofitConnect.getInstance().addImageFile("HoroscopeUpload", imageFile)
            RetrofitConnect.getInstance().addField("MatriId", Constants.MATRIID)
            RetrofitConnect.getInstance().addField("HoroscopeRequest", "2")
            RetrofitConnect.getInstance().addField("CommunityId", Constants.COMMUNITYID)
            RetrofitConnect.getInstance().addField("EncryptId", CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID))
            RetrofitConnect.getInstance().addField("OutputType", "2")
            RetrofitConnect.getInstance().addField("AppType", Constants.APP_TYPE)
            RetrofitConnect.getInstance().addField("AppVersion", Constants.AppVersion)
            RetrofitConnect.getInstance().addField("DevicePlatform", Constants.DevicePlatform)
            RetrofitConnect.getInstance().addField("DeviceModel", Constants.deviceModel)
            RetrofitConnect.getInstance().addField("DeviceVersion", Constants.osVersion)

            // This separate listener parses the upload reply under id 2043 as CommonParser instead
            // of sending it to onReceiveResult. Its setChanged and notifyObservers belong to this
            // view model, so the same observers get the result.
            val callback = object : ApiRequestListener {
                override fun onReceiveResult(requestId: Int, response: Response<*>?) {
                    try {
                        // A null response makes the !! throw, and the catch below turns that into
                        // an empty ErrorHandler like any parse failure.
                        val data = RetrofitConnect.getInstance().dataConvertor(response!!, CommonParser::class.java)
                        if (data.RESPONSECODE.equals("200")) {
                            setChanged()
                            notifyObservers(data)
                        } else {
                            setChanged()
                            notifyObservers(ErrorHandler(requestId, data.ERRORDESC))
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e, requestId.toString(), "", response)
                        setChanged()
                        notifyObservers(ErrorHandler(requestId, ""))
                    }
                }

                override fun onReceiveError(requestId: Int, message: String) {
                    setChanged()
                    notifyObservers(ErrorHandler(requestId, ""))
                }
            }

            val call = retroApiCall.uploadImageFile(UrlGenerator.getRetrofitRequestUrlForPost(2043), RetrofitConnect.getInstance().Map, RetrofitConnect.getInstance().body)
            mCallList.add(call)
            RetrofitConnect.getInstance().AddToEnqueue(call, callback, 2043)

        } catch (e: Exception) {
            // A failure while staging fields or building the call is only logged, and observers
            // are not notified.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveResult(requestId: Int, response: Response<*>) {
        when (requestId) {

            2043 -> {
                val data = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel::class.java)
                if (data.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(data)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestId, data.ERRORDESC))
                }
            }
            2037 -> {
                val data = RetrofitConnect.getInstance().dataConvertor(response, HoroscopeGenerationModel::class.java)
                if (data.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(data)

                } else {
                    // Unlike the 2043 branch, a non-200 prefill reply sends an empty message
                    // instead of ERRORDESC.
                    setChanged()
                    notifyObservers(ErrorHandler(requestId, ""))
                }
            }
        }
    }

    override fun onReceiveError(requestId: Int, message: String?) {
        setChanged()
        notifyObservers(ErrorHandler(requestId, ""))
    }


    /**
     * Maps a three-letter month abbreviation to its two-digit number, ignoring case, so "Mar" or
     * "MAR" gives "03". A full name such as "March" matches nothing, and any unmatched input
     * returns an empty string.
     */
    fun getMonthNumbers(selectedMonth: String): String {
        try {
            val monthsList = arrayOfNulls<String>(12)
            monthsList[0] = "jan"
            monthsList[1] = "feb"
            monthsList[2] = "mar"
            monthsList[3] = "apr"
            monthsList[4] = "may"
            monthsList[5] = "jun"
            monthsList[6] = "jul"
            monthsList[7] = "aug"
            monthsList[8] = "sep"
            monthsList[9] = "oct"
            monthsList[10] = "nov"
            monthsList[11] = "dec"

            val monthsNumberList = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")

            for (i in monthsNumberList.indices) {
                if (selectedMonth.equals(monthsList[i], true)) {
                    return monthsNumberList[i]
                }
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
        return ""
    }

    /**
     * Returns the whole years between the given birth date and today, subtracting one when this
     * year's birthday has not yet come.
     */
    fun getAgeDifference(year: String, month: String, day: String): Int {
        var ageInt = 0
        var isAgeValid = false
        try {
            val currentDate = GregorianCalendar()
            val currentYear = currentDate.get(Calendar.YEAR)
            val currentMonth = currentDate.get(Calendar.MONTH)
            val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)
            val dobDate = GregorianCalendar()
            // GregorianCalendar.set treats month as zero-based, so "0" is January, and the lenient
            // default rolls month "12" into January of the next year. If parsing fails, the rest
            // is skipped and 0 is returned.
            dobDate.set(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day))
            ageInt = currentYear - dobDate.get(Calendar.YEAR)

            // Example: today is day 10 of month index 2 and the birth date is 30 years back on day
            // 15 of month 2, so ageInt starts at 30 and drops to 29.
            if (currentMonth < dobDate.get(Calendar.MONTH) || currentMonth == dobDate.get(Calendar.MONTH) && currentDay < dobDate.get(Calendar.DAY_OF_MONTH))
                ageInt--
            isAgeValid = ageInt >= 0
            // The exception is caught just below and only logged, so a negative ageInt is still
            // returned.
            if (!isAgeValid) {
                throw IllegalArgumentException("age < 0")
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
        return ageInt
    }

}
