/*
 * Requests daily matches once a bound lifecycle reaches ON_CREATE, then turns the response into
 * DailyRecommendationModel kind codes pushed to java.util.Observable observers. callApi enqueues
 * the request with this object as listener, and RetrofitConnect calls back onReceiveResult or
 * onReceiveError. The converted response is kept in dailyMatchModel, which every branch of
 * onReceiveResult reads. Observers must be added before ON_CREATE, since notifications are not
 * replayed.
 */
package com.brinora.viewmodel.dailymatches

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.Daily7Model
import com.brinora.data.model.DailyRecommendationModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters

import java.util.Observable

import retrofit2.Response

class DailyMatchesViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    /**
     * Built once when the view model is constructed and reused by callApi.
     */
    val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    /**
     * Reading this before the first result arrives throws UninitializedPropertyAccessException;
     * each new result overwrites it.
     */
    lateinit var dailyMatchModel: Daily7Model

    /**
     * Passed as the request callback so results come back to this object's onReceiveResult and
     * onReceiveError.
     */
    val mListener = this


    /**
     * Runs only if this object is added as an observer of a Lifecycle; the lifecycle machinery
     * invokes it despite being private.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun callApi() {

        // The list ends up with five entries, or seven when SESSPAIDSTATUS is "1" ignoring case.
        var dailyMatchResultsUrlList = ArrayList<String>()

        dailyMatchResultsUrlList.add(Constants.MATRIID)
        dailyMatchResultsUrlList.add("")
        dailyMatchResultsUrlList.add("")
        dailyMatchResultsUrlList.add("2")
        dailyMatchResultsUrlList.add(Constants.APP_TYPE)

        if(Constants.SESSPAIDSTATUS.equals("1", true)){
            dailyMatchResultsUrlList.add("")
            dailyMatchResultsUrlList.add("")
        }

        // Request id 16 selects both the URL and the parameter mapping.
        val commonResponseModelCall = RetroApiCall.getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(dailyMatchResultsUrlList, 16))

        // Enqueued under service id 20067, which onReceiveResult accepts alongside 16.
        RetrofitConnect.getInstance().AddToEnqueue(commonResponseModelCall, mListener, 20067)
    }


    /**
     * Any failure, whatever its service id, reaches observers as the raw error string, which may
     * be null; without setChanged, notifyObservers would do nothing.
     */
    override fun onReceiveError(serviceId: Int, error: String?) {
        setChanged()
        notifyObservers(error)
    }

    /**
     * One response can produce several notifications in sequence. Example: code "200", payment
     * promo shown with VARIATION "2", EI promo shown, CURRENT_PROFILE not "End" and three ids
     * gives kinds 1, 3 and 6 in that order. Other service ids are ignored.
     */
    override fun onReceiveResult(serviceId: Int, call: Response<*>) {
        when (serviceId) {
            16, 20067 -> {
                // Stored before branching, so observers can also read it from this field.
                dailyMatchModel = RetrofitConnect.getInstance().dataConvertor(call, Daily7Model::class.java)

                // Compared ignoring case; "637", "613" and "626" below are compared
                // case-sensitively.
                if (dailyMatchModel.RESPONSECODE.equals("200", true)) {
                    // VARIATION "2" maps to kind 1 and "1" to kind 2; any other value sends
                    // nothing.
                    if (dailyMatchModel.D7PAYMENTPROMO != null) {
                        if (dailyMatchModel.D7PAYMENTPROMO.SHOWPROMO.equals("1", true)) {
                            if (dailyMatchModel.D7PAYMENTPROMO.VARIATION.equals("2", true)) {
                                setChanged()
                                notifyObservers(DailyRecommendationModel(1, dailyMatchModel))
                            }else if(dailyMatchModel.D7PAYMENTPROMO.VARIATION.equals("1", true)){
                                setChanged()
                                notifyObservers(DailyRecommendationModel(2, dailyMatchModel))
                            }
                        }
                    }
                    // Checked independently of the payment promo, so kind 3 can follow kind 1 or
                    // 2.
                    if (dailyMatchModel.EIPROMO != null) {
                        if (dailyMatchModel.EIPROMO.SHOWPROMO.equals("1", true)) {
                            setChanged()
                            notifyObservers(DailyRecommendationModel(3, dailyMatchModel))
                        }
                    }
                    // When the profile is "End" no list kind is sent; otherwise an empty id list
                    // gives 5 and a non-empty one 6.
                    if (!(dailyMatchModel.D7DATAVALUE.CURRENT_PROFILE.equals("End", true))) {
                        if (dailyMatchModel.D7DATAVALUE.MATRIID.size == 0) {
                            setChanged()
                            notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
                        }else{
                            setChanged()
                            notifyObservers(DailyRecommendationModel(6, dailyMatchModel))
                        }
                    }
                } else if (dailyMatchModel.RESPONSECODE.equals("637")) {
                    // For "637" a non-empty id list sends nothing.
                    if (dailyMatchModel.D7DATAVALUE.MATRIID.size == 0) {
                        setChanged()
                        notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
                    }
                }else if(dailyMatchModel.RESPONSECODE.equals("613")){
                    // "613" always sends kind 5.
                    setChanged()
                    notifyObservers(DailyRecommendationModel(5, dailyMatchModel))
                }else if(dailyMatchModel.RESPONSECODE.equals("626")){
                    // Without a network connection "626" sends nothing.
                    if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.instance)) {
                        setChanged()
                        notifyObservers(DailyRecommendationModel(7, dailyMatchModel))
                    }
                } else {
                    // Every remaining code ends with kind 8; for "708" with the EI promo shown,
                    // kind 3 is sent first.
                    if(dailyMatchModel.RESPONSECODE.equals("708", true)){
                        if (dailyMatchModel.EIPROMO != null) {
                            if (dailyMatchModel.EIPROMO.SHOWPROMO.equals("1", true)) {
                                setChanged()
                                notifyObservers(DailyRecommendationModel(3, dailyMatchModel))
                                setChanged()
                                notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
                            }else{
                                setChanged()
                                notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
                            }

                        }else{
                            setChanged()
                            notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
                        }
                    }else{
                        setChanged()
                        notifyObservers(DailyRecommendationModel(8, dailyMatchModel))
                    }
                }
            }
        }
    }
}
