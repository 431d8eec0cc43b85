/*
 * Saves one text value from a page through the edit-profile service and reports the outcome to
 * observers. submitData checks connectivity, builds a list of request values and a request code
 * from the page type, then enqueues the call with mListener as the callback. onReceiveResult
 * parses the reply into epSaveModel and notifies observers with the request code as a string.
 * Network errors and parse failures notify an ErrorHandler carrying network_msg instead.
 * IntermediateAction forwards view events to the same observers.
 */
package com.brinora.viewmodel.intermediate

import android.view.View

import androidx.databinding.ObservableField

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.EditprofileSaveModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Response

/**
 * View Model of the Intermediate Page
 */
class IntermediateViewModel : Observable(), ApiRequestListener {
    var interTitle: ObservableField<String> = ObservableField()
    var interDesc: ObservableField<String> = ObservableField()
    var interEditText: ObservableField<String> = ObservableField()
    /**
     * Set only after a successful parse in onReceiveResult, so reading it before a result arrives
     * throws for an uninitialized lateinit property.
     */
    internal lateinit var epSaveModel: EditprofileSaveModel

    /**
     * RetrofitApi Call For Service Call
     */
    var RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * Passed to every enqueue in submitData, so callbacks land in this class's onReceiveResult and
     * onReceiveError unless it is reassigned.
     */
    var mListener: ApiRequestListener = this

    /**
     * Event For Page Navigations
     */
    fun IntermediateAction(view: View) {
        // java.util.Observable skips notifyObservers unless setChanged was called first, which is
        // why each notification here is preceded by it.
        setChanged()
        notifyObservers(view)
    }

    override fun onReceiveError(requestCode: Int, errorMessage: String) {
        try {
            setChanged()
            // The incoming errorMessage is dropped, and observers get the request code with the
            // generic network_msg resource.
            notifyObservers(ErrorHandler(requestCode, R.string.network_msg))
        } catch (exp: Exception) {
            ExceptionTrack.getInstance().TrackLog(exp)
        }
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        try {
            val mResponseParser = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel::class.java)
            // A null or differently typed converter result makes this cast throw, and the catch
            // below reports it as a network error.
            epSaveModel = mResponseParser as EditprofileSaveModel
            setChanged()
            // Success is signalled with a String such as "20004", which lets observers tell it
            // apart from the ErrorHandler sent on failure.
            notifyObservers(requestCode.toString())

        } catch (exp: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(exp, "" + requestCode, response)
            setChanged()
            notifyObservers(ErrorHandler(requestCode, R.string.network_msg))
        }

    }

    /**
     * Method To Submit Data to API
     * @param pageType  pieducation, pioccupation, pifather, pimother, pifamily or ppfamily
     * @param pageTextValue Data which is Entered Page
     */
    fun submitData(pageType: String, pageTextValue: String) {
        try {
            val internet = CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())
            if (internet) {
                // An unrecognised pageType leaves the code at 0 and sends two empty JSON objects
                // "{}" with no subsection values.
                var requestCode = 0
                val sectionInfo = JSONObject()
                val subSectionInfo = JSONObject()
                val mRequestValues = ArrayList<String>()
                val subSectionValues = ArrayList<String>()
                // Education and occupation add one empty subsection value and use code 20004.
                // Father and mother add two and use 20005.
                when (pageType) {
                    "pieducation" -> {
                        sectionInfo.put("Education_Detail", pageTextValue)
                        subSectionInfo.put("Education_Detail", "")
                        subSectionValues.add("")
                        requestCode = 20004
                    }
                    "pioccupation" -> {
                        sectionInfo.put("Occupation_Detail", pageTextValue)
                        subSectionInfo.put("Occupation_Detail", "")
                        subSectionValues.add("")
                        requestCode = 20004
                    }
                    "pifather" -> {
                        sectionInfo.put("Father_Occupation", pageTextValue)
                        subSectionInfo.put("Father_Occupation", "")
                        subSectionValues.add("")
                        subSectionValues.add("")
                        requestCode = 20005
                    }
                    "pimother" -> {
                        sectionInfo.put("Mother_Occupation", pageTextValue)
                        subSectionInfo.put("Mother_Occupation", "")
                        subSectionValues.add("")
                        subSectionValues.add("")
                        requestCode = 20005
                    }
                    "pifamily" -> {
                        // Family pages send no JSON objects, only an empty string followed by the
                        // entered text.
                        mRequestValues.add("")
                        mRequestValues.add(pageTextValue)
                        requestCode = 20006
                    }
                    "ppfamily" -> {
                        mRequestValues.add("")
                        mRequestValues.add(pageTextValue)
                        requestCode = 20007
                    }
                }

                // Example: "pifather" with text "Farmer" yields [{"Father_Occupation":"Farmer"},
                // {"Father_Occupation":""}, "", ""] with code 20005.
                if (pageType != "pifamily" && pageType != "ppfamily") {
                    mRequestValues.add(sectionInfo.toString())
                    mRequestValues.add(subSectionInfo.toString())
                    mRequestValues.addAll(subSectionValues)
                }
                val par = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, requestCode)
                val mService = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), par)
                // The same requestCode passed here comes back in onReceiveResult and
                // onReceiveError.
                RetrofitConnect.getInstance().AddToEnqueue(mService, mListener, requestCode)
            } else {
                setChanged()
                // When there is no network, observers get request code 0 and no call is made.
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (exp: Exception) {
            // Exceptions here are only logged, and observers are not notified.
            ExceptionTrack.getInstance().TrackLog(exp)
        }
    }
}
