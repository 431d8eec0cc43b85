/*
 * Loads a set of preference fields from the server, turns them into an ordered list of section
 * headers for display, and posts the chosen settings back. apiCall runs when the observed
 * lifecycle reaches ON_CREATE and issues request 20116. onReceiveResult then rebuilds headerList
 * from the reply and tells observers "UpdateAdapter". While parsing, saveValues copies each
 * field's option keys and labels into companion properties of WCSMValues, and sendValuesToServer
 * later reads those same properties, plus WCSM_STATUS, to build the JSON body of request 20118.
 * Results reach the UI only through java.util.Observable notifications: a string tag, a
 * WCSM_SUBMIT_MODEL, or an ErrorHandler.
 */
package com.brinora.viewmodel.whocanseeme

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.WCSMChild
import com.brinora.data.model.WCSMDataModel
import com.brinora.data.model.WCSMHeader
import com.brinora.data.model.WCSM_SUBMIT_MODEL
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGEFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGEFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGETO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.AGETO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMEFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMEFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMETO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.ANNUALINCOMETO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CASTE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.CASTE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CITIZENSHIP_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.CITIZENSHIP_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.COUNTRY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.COUNTRY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.CURRENCY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DENOMINATION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DENOMINATION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.DRINKINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.DRINKINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.EATINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.EATINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.EDUCATIONCATEGORY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.EDUCATIONCATEGORY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HAVECHILDREN_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HAVECHILDREN_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTFROM_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTFROM_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTTO_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.HEIGHTTO_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MANGLIK_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MANGLIK_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MARITALSTATUS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MARITALSTATUS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.MOTHERTONGUE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.MOTHERTONGUE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.OCCUPATION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.OCCUPATION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.PHYSICALSTATUS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.PHYSICALSTATUS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RELIGION_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RELIGION_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGCITY_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGCITY_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGSTATE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.RESIDINGSTATE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.SMOKINGHABITS_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.SMOKINGHABITS_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.STAR_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.STAR_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.SUBCASTE_KEY
import com.brinora.view.whocanseeme.WCSMValues.Companion.SUBCASTE_VALUE
import com.brinora.view.whocanseeme.WCSMValues.Companion.WCSM_STATUS

import java.util.Observable

import retrofit2.Call
import retrofit2.Response

/**
 * Acts both as the Retrofit result listener, through ApiRequestListener, and as the notifier the
 * view observes. Its state is split between headerList, which it owns, and the WCSMValues
 * companion properties, which live outside the instance and outlast it.
 */
class WCSMViewModel : Observable(), LifecycleObserver, ApiRequestListener {

    /**
     * Positional request parameters, reused by both requests. Each request clears the list and
     * starts it with MATRIID, so values from the previous request never leak into the next one.
     */
    private val paramValues: ArrayList<String> = ArrayList()
    /**
     * Built once per view model with base URL index 0. Both the fetch and the submit go through
     * this same service.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    /**
     * Used only to round-trip nested JSON objects into LinkedHashMaps inside parseData.
     */
    private val gson = Gson()
    /**
     * Display model in screen order. It is exposed so an observer can read it after the
     * "UpdateAdapter" notice. It is cleared only on a successful fetch, so an error reply leaves
     * the previous contents in place.
     */
    val headerList=ArrayList<WCSMHeader>()

    private fun parseData(
        titleValue: String,
        viewType: Int,
        hashMap: LinkedHashMap<String, LinkedHashMap<String, Any>>,
        itr: MutableIterator<String>
    ) {
        // Builds one section header holding the fields that are to be shown
        val list=ArrayList<WCSMChild>()
        list.clear()
        // Entries are visited in the order the server map iterates. Because the maps are
        // LinkedHashMaps, the rows appear in that same order.
        while (itr.hasNext()) {
            val key = itr.next()
            // A missing entry becomes an empty map. The casts below then fail on it, so each entry
            // must carry UNIQUEID, VALUE and AVAIL as strings.
            val ageData = hashMap[key] ?: LinkedHashMap()
            val uniqueId = ageData["UNIQUEID"] as String
            // VALUE arrives as a generic parsed object. Serialising it and parsing it again as a
            // LinkedHashMap gives an insertion-ordered map from option key to label, which
            // saveValues flattens.
            val hashMap =  gson.fromJson(gson.toJson(ageData["VALUE"]), LinkedHashMap::class.java)  as LinkedHashMap<String,String>
            // Runs for every entry, including ones that are hidden below, so hidden fields still
            // get submit values. The match is on UNIQUEID, not on the map key that the filter on
            // the next lines uses.
            saveValues(uniqueId, hashMap as LinkedHashMap<String, String>)
            val avail = ageData["AVAIL"] as String
            // A row is shown only when AVAIL is not "0" and the map key is not one of the four
            // listed. Those four still have their values saved above but never get a row of their
            // own.
            if (avail != "0" && key != "EDUCATION" && key != "AGETO" && key != "ANNUALINCOMETO" && key!="HEIGHTTO") {
                val uniqueIdChild = ageData["UNIQUEID"] as String
                val availChild = ageData["AVAIL"] as String
                val labelChild = ageData["LABEL"] as String
                list.add(WCSMChild(uniqueIdChild,availChild,labelChild))

                if(key == "ANNUALINCOMEFROM"){
                    val currencyHashMap = gson.fromJson(gson.toJson(ageData["CURRENCY"]), LinkedHashMap::class.java)  as LinkedHashMap<String,String>
                    // Flattens the currency option keys the same way saveValues does. For example,
                    // keys USD and INR give "[USD, INR]", then "USD, INR", then "USD~ INR". This
                    // is set only when ANNUALINCOMEFROM itself passes the filter above.
                    CURRENCY_KEY = currencyHashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                }


            }
        }
        // Added even when no entry passed the filter, so every call yields one header, possibly
        // with an empty child list.
        headerList.add(WCSMHeader(titleValue,viewType, list))

    }

    //Saving values to be POST for submission
    private fun saveValues(
        key: String,
        hashMap: LinkedHashMap<String, String>
    ) {
        // Each branch applies the same flattening. Keys "1" and "3" print as "[1, 3]", lose their
        // brackets to give "1, 3", and get "~" for commas to give "1~ 3". Values "A" and "B"
        // become "A, B", keeping comma separators. Any UNIQUEID not listed here is ignored, so its
        // field is never submitted from these properties.
        when(key){
            "AGEFROM" -> {
                AGEFROM_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                AGEFROM_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }
            "EDUCATIONCATEGORY" ->{
                // Unlike the other branches, this one also strips spaces, giving "1~3" straight
                // away instead of "1~ 3".
                EDUCATIONCATEGORY_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~").replace(" ","")
                EDUCATIONCATEGORY_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "ANNUALINCOMEFROM" -> {
                ANNUALINCOMEFROM_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                ANNUALINCOMEFROM_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }
            "ANNUALINCOMETO" -> {
                ANNUALINCOMETO_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                ANNUALINCOMETO_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "HEIGHTFROM"->{
                HEIGHTFROM_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HEIGHTFROM_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }
            "HEIGHTTO"->{
                HEIGHTTO_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HEIGHTTO_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "AGETO" -> {
                AGETO_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                AGETO_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "MARITALSTATUS" -> {
                MARITALSTATUS_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MARITALSTATUS_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "HAVECHILDREN" ->{
                HAVECHILDREN_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                HAVECHILDREN_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "MOTHERTONGUE" -> {
                MOTHERTONGUE_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MOTHERTONGUE_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "RELIGION" -> {
                RELIGION_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RELIGION_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "DENOMINATION" -> {
                DENOMINATION_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                DENOMINATION_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "STAR" -> {
                STAR_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                STAR_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "CASTE" -> {
                CASTE_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                CASTE_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "MANGLIK" -> {
                MANGLIK_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                MANGLIK_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "SUBCASTE" -> {
                SUBCASTE_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                SUBCASTE_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "PHYSICALSTATUS" -> {
                PHYSICALSTATUS_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                PHYSICALSTATUS_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "COUNTRY" -> {
                COUNTRY_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                COUNTRY_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "RESIDINGSTATE" -> {
                RESIDINGSTATE_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RESIDINGSTATE_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "RESIDINGCITY" -> {
                RESIDINGCITY_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                RESIDINGCITY_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "CITIZENSHIP" -> {
                CITIZENSHIP_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                CITIZENSHIP_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "DRINKINGHABITS" -> {
                DRINKINGHABITS_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                DRINKINGHABITS_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "EATINGHABITS" -> {
                EATINGHABITS_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                EATINGHABITS_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "SMOKINGHABITS" -> {
                SMOKINGHABITS_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                SMOKINGHABITS_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }

            "OCCUPATION" -> {
                OCCUPATION_KEY = hashMap.keys.toString().replace("[", "").replace("]", "").replace(",", "~")
                OCCUPATION_VALUE = hashMap.values.toString().replace("[", "").replace("]", "")
            }
        }
    }


    /**
     * Triggered by the lifecycle this object is registered with. If that owner is created again,
     * the fetch runs again, and the success path rebuilds headerList from scratch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun apiCall() {
        // The fetch needs only the member id as its single positional parameter.
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        // Request code 20116 picks both the endpoint URL and the parameter layout. It must match
        // the branch in onReceiveResult that parses WCSMDataModel.
        val call: Call<WCSMDataModel> = retroApiCall.getWCSM(
            UrlGenerator.getRetrofitRequestUrlForPost(20116),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(
                paramValues,
                20116
            )
        )
        // Passing this as the listener routes the reply to onReceiveResult or onReceiveError under
        // code 20116.
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20116)
    }


    /**
     * Both request codes land here. The result text is ignored, and observers always get the
     * connection-timeout string resource with the request code.
     */
    override fun onReceiveError(requestCode: Int, result: String) {
        // java.util.Observable sends notifyObservers only after setChanged. Without it, every
        // notification in this class would be dropped silently.
        setChanged()
        notifyObservers(ErrorHandler(requestCode, R.string.connection_timeout))
    }

    override fun onReceiveResult(requestCode: Int, result: Response<*>) {
        when (requestCode) {
            20116 -> {
                // Converts the raw Retrofit response into the fetch model. The unchecked cast
                // assumes dataConvertor returns that type for this request.
                val getWCSMData = RetrofitConnect.getInstance().dataConvertor(result, WCSMDataModel::class.java) as WCSMDataModel

                if (getWCSMData.RESPONSECODE == "200") {
                    // Clearing first stops a repeated fetch from adding a second copy of every
                    // section.
                    headerList.clear()
                    // Header 0 has view type 0 and no children. It carries only the overall status
                    // from the reply.
                    headerList.add(WCSMHeader("",0, arrayListOf(),getWCSMData.WHOCANSEEME.WCSMSTATUS))

                    // The top-level FIELDS map becomes an untitled view-type-2 section placed
                    // right after the status header.
                    parseData(
                        "",
                        2,
                        getWCSMData.WHOCANSEEME.FIELDS,
                        getWCSMData.WHOCANSEEME.FIELDS.keys.iterator()
                    )

                    // A fixed view-type-3 header with no children separates the top-level fields
                    // from the five titled view-type-1 sections added below.
                    headerList.add(WCSMHeader("More Preferences",3, arrayListOf()))

                    // Sections are appended in call order, so moving these calls changes the
                    // on-screen order. Each call also overwrites the WCSMValues properties for the
                    // fields it contains.
                    parseData(
                        "Basic Preferences",
                        1,
                        getWCSMData.WHOCANSEEME.BASICPREFERENCE,
                        getWCSMData.WHOCANSEEME.BASICPREFERENCE.keys.iterator()
                    )

                    parseData(
                        "Religious Preferences",
                        1,
                        getWCSMData.WHOCANSEEME.RELIGIOUSPREFERENCE,
                        getWCSMData.WHOCANSEEME.RELIGIOUSPREFERENCE.keys.iterator()
                    )

                    parseData(
                        "Professional Preferences",
                        1,
                        getWCSMData.WHOCANSEEME.PROFESSIONALPREFERENCE,
                        getWCSMData.WHOCANSEEME.PROFESSIONALPREFERENCE.keys.iterator()
                    )

                    parseData(
                        "Location Preferences",
                        1,
                        getWCSMData.WHOCANSEEME.LOCATIONPREFERENCE,
                        getWCSMData.WHOCANSEEME.LOCATIONPREFERENCE.keys.iterator()
                    )

                    parseData(
                        "Habits Preferences",
                        1,
                        getWCSMData.WHOCANSEEME.HABITSPREFERENCE,
                        getWCSMData.WHOCANSEEME.HABITSPREFERENCE.keys.iterator()
                    )



                    // Sent only after all sections are built, so observers see a complete list.
                    setChanged()
                    notifyObservers("UpdateAdapter")
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestCode, getWCSMData.ERRORDESC))
                }
            }
            // Reply to the submit sent by sendValuesToServer. Success hands the whole model to
            // observers rather than a string tag.
            20118->{
                val getSubmitWCSM = RetrofitConnect.getInstance().dataConvertor(result, WCSM_SUBMIT_MODEL::class.java) as WCSM_SUBMIT_MODEL

                // Request codes other than 20116 and 20118 fall through the when, and observers
                // get no notification.
                if(getSubmitWCSM.RESPONSECODE=="200"){
                    setChanged()
                    notifyObservers(getSubmitWCSM)
                }else{
                    setChanged()
                    notifyObservers(ErrorHandler(requestCode, getSubmitWCSM.ERRORDESC))
                }
            }
        }
    }

    /**
     * Reads only the WCSMValues companion properties. What it sends is whatever the most recent
     * parse, or any other writer of those properties, left there. It should follow a successful
     * fetch.
     */
    fun sendValuesToServer(){
        paramValues.clear()
        paramValues.add(Constants.MATRIID)

        // Each property holds the "~"-joined option keys. The joined labels stored beside them are
        // not sent.
        val json = JsonObject()
        json.addProperty("WCSMSTATUS",WCSM_STATUS)
        json.addProperty("AGEFROM",AGEFROM_KEY)
        json.addProperty("AGETO",AGETO_KEY)
        json.addProperty("MARITALSTATUS",MARITALSTATUS_KEY)
        json.addProperty("EDUCATIONCATEGORY", EDUCATIONCATEGORY_KEY)
        json.addProperty("ANNUALINCOMEFROM",ANNUALINCOMEFROM_KEY)
        // Income-to is forced to "0" when income-from is "0" or "1". For example, from "1" sends
        // to "0", while from "5" sends the stored ANNUALINCOMETO_KEY.
        json.addProperty("ANNUALINCOMETO",if(ANNUALINCOMEFROM_KEY!="0" && ANNUALINCOMEFROM_KEY!="1") ANNUALINCOMETO_KEY else "0")
        // Children is sent as "0" whenever the marital status key is exactly "1". Any other value,
        // including a multi-key string such as "1~ 2", sends the stored HAVECHILDREN_KEY.
        json.addProperty("HAVECHILDREN",if(MARITALSTATUS_KEY!="1") HAVECHILDREN_KEY else "0")
        json.addProperty("HEIGHTFROM",HEIGHTFROM_KEY)
        json.addProperty("HEIGHTTO",HEIGHTTO_KEY)
        json.addProperty("MOTHERTONGUE",MOTHERTONGUE_KEY)
        json.addProperty("PHYSICALSTATUS",PHYSICALSTATUS_KEY)
        json.addProperty("RELIGION",RELIGION_KEY)
        json.addProperty("CASTE",CASTE_KEY)
        json.addProperty("SUBCASTE",SUBCASTE_KEY)
        json.addProperty("STAR",STAR_KEY)
        json.addProperty("MANGLIK",MANGLIK_KEY)
        json.addProperty("DENOMINATION",DENOMINATION_KEY)
        json.addProperty("COUNTRY",COUNTRY_KEY)
        json.addProperty("RESIDINGSTATE",RESIDINGSTATE_KEY)
        json.addProperty("RESIDINGCITY",RESIDINGCITY_KEY)
        json.addProperty("CITIZENSHIP",CITIZENSHIP_KEY)
        json.addProperty("OCCUPATION",OCCUPATION_KEY)
        json.addProperty("EATINGHABITS",EATINGHABITS_KEY)
        json.addProperty("DRINKINGHABITS",DRINKINGHABITS_KEY)
        json.addProperty("SMOKINGHABITS",SMOKINGHABITS_KEY)

        // Removing every space from the serialised object turns keys such as "1~ 3" into "1~3". It
        // also removes spaces inside any other string value, such as WCSM_STATUS. The positional
        // order is member id, JSON body, then community id.
        paramValues.add(json.toString().replace(" ",""))
        paramValues.add(Constants.COMMUNITYID)

        // Request code 20118 must match the submit branch in onReceiveResult so the reply is
        // parsed as WCSM_SUBMIT_MODEL.
        val call: Call<WCSM_SUBMIT_MODEL> = retroApiCall.submitWCSM(
            UrlGenerator.getRetrofitRequestUrlForPost(20118),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(
                paramValues,
                20118
            )
        )
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20118)

        // Observers get "show_progress" after the call is handed to AddToEnqueue. The result or
        // error notice from the listener methods is what ends that progress state.
        setChanged()
        notifyObservers("show_progress")
    }

}
