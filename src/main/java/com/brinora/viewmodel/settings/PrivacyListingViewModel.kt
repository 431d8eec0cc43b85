/*
 * Builds and sends two request types, a profile listing for a request kind (Phone, Horoscope or
 * Photo) and a grant for one listed profile, and reports the results to java.util.Observable
 * observers. constructParams fills paramValues in a fixed order for code 20071 (listing) or 20072
 * (grant), records the Call in mCallList and enqueues it with this object as listener. Each
 * successful listing page is appended to the shared Constants.communicationList. A grant reads its
 * target from that same list by position, so the row must already be loaded.
 */
package com.brinora.viewmodel.settings

import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Observable

class PrivacyListingViewModel : Observable(), ApiRequestListener {
    /**
     * Collects each enqueued Call; nothing in this class removes entries.
     */
    val mCallList: ArrayList<Call<*>>
    var paramValues: ArrayList<String>
    val retroApiCall: ApiServices
    val searchResult: ArrayList<CommunicationModel.PROFILEDETAIL>
    var communicationModel: CommunicationModel
    var isloading = false
    /**
     * Row index of the last grant, sent to observers on success; every constructParams call first
     * resets it to 0.
     */
    var position = 0

    init {
        mCallList = ArrayList()
        paramValues = ArrayList()
        retroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
        searchResult = ArrayList()
        communicationModel = CommunicationModel()
    }

    fun constructParams(from: String, position: Int, ApiCode: Int) {
        var call: Call<*>? = null
        this.position = 0
        when (ApiCode) {
            20072 -> {
                this.position = position
                paramValues.clear()
                paramValues.add(Constants.MATRIID)
                // Indexes the shared list, so position must lie within Constants.communicationList
                // or the lookup throws.
                paramValues.add(Constants.communicationList[position].MATRIID)
                paramValues.add(Constants.COMMUNITYID)
                // Request type code: Phone = 4, Horoscope = 6, Photo = 2
                paramValues.add(when (from) {
                    "Phone" -> {
                        "4"
                    }
                    "Horoscope" -> {
                        "6"
                    }
                    "Photo" -> {
                        "2"
                    }
                    else -> {
                        ""
                    }
                })
                paramValues.add("2")
                paramValues.add("Grant")
                paramValues.add("1")
                call = retroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20072), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20072))
            }
            20071 -> {
                paramValues.clear()
                paramValues.add(Constants.MATRIID)
                paramValues.add(Constants.USER_GENDER)
                // For a listing, position is not stored but sent as text, e.g. 20 becomes "20".
                paramValues.add(position.toString())
                paramValues.add("RRPHOTO")
                paramValues.add("R")
                // Same type mapping as the grant; an unrecognised from sends an empty value.
                paramValues.add(when (from) {
                    "Phone" -> {
                        "4"
                    }
                    "Horoscope" -> {
                        "6"
                    }
                    "Photo" -> {
                        "2"
                    }
                    else -> {
                        ""
                    }
                })
                paramValues.add("RequestDate")
                paramValues.add("1")
                call = retroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20071), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20071))
            }
        }
        if (call != null) {
            mCallList.add(call)
        }
        // Any ApiCode other than 20071 or 20072 leaves call null, and the !! then throws before
        // anything is enqueued.
        RetrofitConnect.getInstance().AddToEnqueue(call!!, this, ApiCode)
    }

    override fun onReceiveError(responseCode: Int, error_message: String?) {
        setChanged()
        // A null message produces a null argument instead of an ErrorHandler.
        notifyObservers(error_message?.let { ErrorHandler(responseCode, it) })
    }

    override fun onReceiveResult(responseCode: Int, result: Response<*>?) {
        if (result != null) {
            when (responseCode) {
                20071 -> {
                    // The page buffer is cleared even when the answer is not 200, while
                    // Constants.communicationList keeps growing across pages.
                    searchResult.clear()
                    communicationModel = RetrofitConnect.getInstance().dataConvertor(result, CommunicationModel::class.java) as CommunicationModel
                    if (communicationModel.RESPONSECODE == "200") {
                        searchResult.addAll(communicationModel.PROFILEDETAILS)
                        Constants.communicationList.addAll(searchResult)
                        // True when a page brings fewer than 10 profiles, e.g. 7 gives true and 10
                        // gives false.
                        isloading = searchResult.size < 10
                        setChanged()
                        notifyObservers()
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(responseCode, false))
                    }
                }
                20072 -> {
                    // The grant answer arrives as a raw string and is parsed as JSON here instead
                    // of through dataConvertor.
                    val responseString = (result.body() as String?)
                    val jsonObject = JSONObject(responseString)
                    val responseCodeString = jsonObject.getString("RESPONSECODE")
                    if (responseCodeString.equals("200", ignoreCase = true)) {
                        setChanged()
                        // The code check ignores case, and success carries the Int row index saved
                        // when the grant was sent.
                        notifyObservers(this.position)
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(responseCode, ""))
                    }
                }
            }
        } else {
            setChanged()
            notifyObservers(ErrorHandler(responseCode, ""))
        }
    }
}
