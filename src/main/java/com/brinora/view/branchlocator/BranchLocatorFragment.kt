/*
 * Shows branch offices near the device's position, or a contact web page when no list can be
 * shown. onCreateView inflates the binding and creates mFusedLocationClient. If the hosting
 * intent's "CallFrom" extra is "Call us", it loads the web page straight away; otherwise it calls
 * checkPermision. That leads to accessLocation when both location permissions are granted, or
 * directly to fillBranchList. The location callbacks store latitude and longitude, call
 * fillBranchList and then stopLocationUpdates. fillBranchList posts the coordinates under request
 * code 2030, and onReceiveResult parses the JSON reply into branchArrayList, which
 * BranchListAdapter renders. Retry taps reach connectionTimeoutAction through the view model
 * observer.
 */
package com.brinora.view.branchlocator

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.databinding.FragmentBranchLocatorBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.PermissionsHelper
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors

import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

@SuppressLint("NewApi")
class BranchLocatorFragment : Fragment(), ApiRequestListener, Observer {
    /**
     * Set only in onCreateView; every other method dereferences it with !!, so they must not run
     * before the view is created.
     */
    private var mBinding: FragmentBranchLocatorBinding? = null
    private var quickTourViewModel: QuickTourViewModel? = null

    /**
     * Shared between onReceiveResult, which refills it with one entry per office on each successful
     * reply, and BranchListAdapter, which reads it live by position.
     */
    internal val branchArrayList = ArrayList<BranchList>()
    private var branchList: BranchList? = null
    /**
     * Created in onCreateView before checkPermision runs; stopLocationUpdates does nothing while
     * it is still null.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Replaced with a new object on every accessLocation call, and stopLocationUpdates passes
     * whichever callback was assigned last.
     */
    internal var mLocationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Written only by onLocationResult; onLocationAvailability reads it to decide between sending
     * the request and repeating the setup.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Latitude and longitude both at 0.0 mean that no position was obtained; onReceiveResult
     * treats that pair as a reason to show the web page instead of the list.
     */
    private var longitude: Double = 0.toDouble()
    private var latitude: Double = 0.toDouble()
    /**
     * Built once, when the fragment is constructed, and reused for every branch request made by
     * fillBranchList.
     */
    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Always this fragment; it is passed to AddToEnqueue so that replies come back to
     * onReceiveResult and onReceiveError.
     */
    private val mListener: BranchLocatorFragment
    private val mCallList = ArrayList<Call<*>>()
    /**
     * Passed with the settings resolution in the failure listener, and matched again in
     * onActivityResult to continue the flow.
     */
    internal var REQUEST_CHECK_SETTINGS: Int = 999

    init {
        mListener = this
    }


    // fetch the current location latitude and longitude
    private fun accessLocation() {
        // Every later step needs activity!!, so a detached fragment stops here. The method builds
        // the request, checks the device settings against it, and on success hands the request and
        // mLocationCallback to mFusedLocationClient together with the calling thread's looper.
        if (activity == null)
            return
        //Location Request class helps to define different configurations of the fused location provider.
        locationRequest = LocationRequest()
        locationRequest!!.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest!!.setInterval(10 * 1000.toLong()) // 10 second(s)
        locationRequest!!.setFastestInterval((2 * 1000).toLong()) // 2 second(s)
        locationRequest!!.setExpirationDuration(TimeUnit.SECONDS.toMillis(10L))
        //Helps to build LocationSettingsRequest better request for current location
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(locationRequest!!)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build()

        // Both overrides end the same way: the first one that sees a position sends the branch
        // request and then asks for updates to stop.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                super.onLocationAvailability(availability)
                //if mCurrent location is not null set latitude and longitude
                if (mCurrentLocation != null) {
                    latitude = mCurrentLocation!!.getLatitude()
                    longitude = mCurrentLocation!!.getLongitude()
                    fillBranchList()
                    stopLocationUpdates()
                } else //if location is null start location updates
                {
                    stopLocationUpdates()
                    accessLocation()
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                // The !! means a null result throws here instead of being skipped.
                mCurrentLocation = locationResult!!.lastLocation

                if (mCurrentLocation != null) {
                    latitude = mCurrentLocation!!.getLatitude()
                    longitude = mCurrentLocation!!.getLongitude()
                    fillBranchList()
                    stopLocationUpdates()
                }
            }
        }

        val builder1 = GoogleApiClient.Builder(activity!!)
        builder1.addApi(LocationServices.API)
        val client = builder1.build()
        client.connect()

        val mPendingResult = LocationServices.getSettingsClient(activity!!).checkLocationSettings(settingsRequest)
        mPendingResult.addOnCompleteListener(TaskExecutors.MAIN_THREAD, OnCompleteListener<LocationSettingsResponse> { client.disconnect() })
        mPendingResult.addOnSuccessListener(TaskExecutors.MAIN_THREAD, object : OnSuccessListener<LocationSettingsResponse> {
            override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
                if (activity == null)
                    return
                // Permissions are checked again because the settings check finishes
                // asynchronously. Nothing is registered only when neither fine nor coarse location
                // is granted, so one of them is enough here.
                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                mFusedLocationClient!!.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper())
            }
        })
        mPendingResult.addOnFailureListener(activity!!, object : OnFailureListener {
            override fun onFailure(e: Exception) {
                // Every status, including 6 and 8502, ends in stopLocationUpdates; only status 6
                // also tries to show the resolution whose outcome arrives in onActivityResult.
                val statusCode = (e as ApiException).statusCode
                if (activity != null)
                    when (statusCode) {
                        6 -> {
                            try {
                                // Show the settings dialog; the result arrives in onActivityResult().
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)

                            } catch (sie: Exception) {
                                sie.printStackTrace()
                            }
                            stopLocationUpdates()
                        }
                        8502 -> stopLocationUpdates()
                        else -> stopLocationUpdates()

                    }
            }
        })

    }

    /**
     * Shows the spinner, which onReceiveResult hides in its finally block. The coordinates are
     * sent as decimal strings, for example 6.9271 becomes "6.9271" and an unknown position becomes
     * "0.0". The call is recorded in mCallList and enqueued with mListener under code 2030, so the
     * reply reaches the 2030 branch of onReceiveResult.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun fillBranchList() {
        mBinding!!.progressBranch.visibility = View.VISIBLE
        val paramList: ArrayList<String> = ArrayList()
        paramList.add("" + latitude)
        paramList.add("" + longitude)

        val loadBranchList = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2030), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramList, 2030))
        mCallList.add(loadBranchList)
        RetrofitConnect.getInstance().AddToEnqueue(loadBranchList, mListener, 2030)
    }

    /**
     * Does nothing when detached or before onCreateView has created the client. Otherwise it asks
     * mFusedLocationClient to drop mLocationCallback, and the completion listener it attaches to
     * the removal task has an empty body, so nothing further happens after removal.
     */
    private fun stopLocationUpdates() {
        if (activity == null || mFusedLocationClient == null)
            return
        val removeTask = mFusedLocationClient!!.removeLocationUpdates(mLocationCallback)
        // completion listener bound to the activity lifecycle
        removeTask.addOnCompleteListener(activity!!, BranchLocatorFragmentStopLocationUpdatesClosure)
    }

    /**
     * Used to Check Network And Location Permission
     */
    private fun checkPermision() {
        // The callback requires both permissions before it calls accessLocation. If only one of
        // them is granted, it falls through to the network check and requests branches with the
        // current coordinates, normally 0,0. With no network, it shows the timeout view and a
        // toast instead.
        if (activity == null)
            return
        val permissionsForGroupArrayList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionsHelper.getInstance().requestPermissions(activity, permissionsForGroupArrayList, object : PermissionsHelper.PermissionCallback {
            override fun onResponseReceived(grantedArrayList: HashMap<String, PermissionsHelper.PermissionGrant>?) {

                if (PermissionsHelper.getInstance().isPermissionGranted(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionsHelper.getInstance().isPermissionGranted(activity,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                    accessLocation()
                } else if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                    fillBranchList()
                } else {
                    mBinding!!.connectionTimeoutId.visibility = View.VISIBLE
                    mBinding!!.progressBranch.visibility = View.INVISIBLE
                    CommonUtilities.getInstance().displayToastMessage(activity!!.resources.getString(R.string.network_msg), activity)

                }
            }

        })
    }

    /**
     * The retry entry point, reached from update: it hides the timeout view, shows the spinner and
     * repeats the permission and network checks.
     */
    fun connectionTimeoutAction() {
        mBinding!!.connectionTimeoutId.visibility = View.GONE
        mBinding!!.progressBranch.visibility = View.VISIBLE
        checkPermision()
    }

    /**
     * Only the settings resolution started in accessLocation is handled. RESULT_OK restarts
     * location access. Any other result, such as a cancelled dialog, zeroes the coordinates and
     * still sends the request, so a parsed reply then leads to the web page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activity == null)
            return

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK ->

                    accessLocation()

                else -> {
                    latitude = 0.toDouble()
                    longitude = 0.toDouble()
                    fillBranchList()
                }
            }
        }
    }

    /**
     * The client and the binding are created before checkPermision because the location callbacks
     * and stopLocationUpdates use them. Only Resources.NotFoundException is caught, and the final
     * mBinding!!.root needs the inflation to have succeeded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            latitude = 0.toDouble()
            longitude = 0.toDouble()
            //Location Service
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_branch_locator, container, false)
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.setViewModel(quickTourViewModel)
            quickTourViewModel!!.addObserver(this)
            var callForm: String? = null
            if (activity != null && activity!!.intent != null) {
                callForm = activity!!.intent.getStringExtra("CallFrom")
            }

            // The comparison ignores case, so "call us" also matches; a missing extra or any other
            // value takes the branch-list path.
            if (callForm != null && (callForm).equals("Call us", ignoreCase = true)) {
                mBinding!!.layBranchList.visibility = View.GONE
                mBinding!!.WebviewBranch.visibility = View.VISIBLE
                mBinding!!.WebviewBranch.setWebViewClient(myWebClient())
                mBinding!!.WebviewBranch.getSettings().setJavaScriptEnabled(true)
                mBinding!!.WebviewBranch.getSettings().setUseWideViewPort(true)
                mBinding!!.WebviewBranch.loadUrl(Constants.CONTACT_US_URL)
                mBinding!!.progressBranch.visibility = View.GONE

            } else {
                mBinding!!.connectionTimeoutId.visibility = View.GONE
                // The branch_info string is interpreted as HTML before it is shown in the header.
                mBinding!!.tvHead.text = CommonUtilities.getInstance().setFromHtml(activity!!.resources.getString(R.string.branch_info))
                checkPermision()
            }

        } catch (e: Resources.NotFoundException) {
            e.message
        }

        return mBinding!!.root
    }

    override fun onDestroy() {
        if (mLocationCallback != null)
            stopLocationUpdates()
        super.onDestroy()
    }


    /**
     * Reads branchArrayList directly, so it reflects the list as it stands at each bind; the item
     * id is simply the row position.
     */
    inner class BranchListAdapter(val context: Context) : BaseAdapter() {
        val fragment: BranchLocatorFragment = this@BranchLocatorFragment
        private val mInflater: LayoutInflater
        var typeFace: Typeface? = null

        override fun getCount(): Int {
            return branchArrayList.size
        }

        override fun getItem(i: Int): Any {
            return branchArrayList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // A recycled row reuses the ViewHolder stored in its tag; a new row is inflated once,
            // its three TextViews are looked up and styled, and the holder is cached in the tag.
            var bi = convertView
            try {
                val holder: ViewHolder
                if (bi == null) {
                    bi = this.mInflater.inflate(R.layout.fragment_branchlist_row, parent, false)
                    holder = ViewHolder()
                    holder.tvAddress = bi!!.findViewById(R.id.tvAddress) as TextView
                    holder.tvPhoneNo = bi.findViewById(R.id.tvPhoneNo) as TextView
                    holder.tvShowMap = bi.findViewById(R.id.tvShowMap) as TextView
                    // If no typeface was loaded in init, typeFace is null and TextView falls back
                    // to the default family in bold.
                    holder.tvAddress!!.setTypeface(typeFace, Typeface.BOLD)
                    holder.tvPhoneNo!!.setTypeface(typeFace, Typeface.BOLD)
                    holder.tvShowMap!!.setTypeface(typeFace)
                    bi.tag = holder
                } else {
                    holder = bi.tag as ViewHolder
                }
                holder.tvAddress!!.text = branchArrayList[position].address
                holder.tvPhoneNo!!.text = branchArrayList[position].phoneNo


                // The listener is attached again on every bind, so it always captures the current
                // position: it opens the map of the branches at this one.
                holder.tvShowMap!!.setOnClickListener(BranchLocatorFragmentBranchListAdapterGetViewClosure(this, position))
                // The values are in pixels and are applied again on every bind.
                holder.tvShowMap!!.setPadding(10, 0, 10, 0)
            } catch (e: Exception) {
                e.message
            }

            return bi
        }

        internal inner class ViewHolder {
            internal var tvAddress: TextView? = null
            internal var tvPhoneNo: TextView? = null
            internal var tvShowMap: TextView? = null
        }

        init {
            // The inflater comes from the fragment's context, not from the context constructor
            // parameter. The font is read from assets once per adapter, and only while the
            // fragment is attached.
            this.mInflater = LayoutInflater.from(this@BranchLocatorFragment.context)
            if (activity != null) {
                if (activity!!.assets != null) {
                    typeFace = Typeface.createFromAsset(activity!!.assets, "fonts/Montserrat-Light.otf")
                }
            }
        }
    }

    /**
     * Errors reported through the listener change nothing on screen.
     */
    override fun onReceiveError(requestCode: Int, message: String) {

    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        when (requestCode) {
            2030 -> try {
                // The body is parsed as JSON before the "ExceptionBlock" check, so a body that is
                // not JSON throws and goes to the catch block, which tracks the exception together
                // with the request code and response.
                val status = response.body() as String?
                mBinding!!.progressBranch.visibility = View.GONE
                val jsonResult = if (status == null || status.isEmpty()) null else JSONObject(status)
                if (jsonResult != null) {
                    if (status != null && status.contains("ExceptionBlock")) {
                        // The text is split on "~" and trailing empty pieces are dropped; after
                        // the toast, the method returns when the second piece is empty.
                        val timeoutArray = "~".toRegex().split(status, 0)
                        val posArray: Array<String> = timeoutArray.dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (activity != null && activity!!.getResources() != null)
                            Toast.makeText(activity, activity!!.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show()
                        if (posArray[1] == "") {
                            return
                        }
                    } else if ((latitude == 0.toDouble() && longitude == 0.toDouble()) || jsonResult.has("COUNTRYLIST")) {
                        mBinding!!.layBranchList.visibility = View.GONE
                        mBinding!!.WebviewBranch.visibility = View.VISIBLE
                        mBinding!!.WebviewBranch.setWebViewClient(myWebClient())
                        mBinding!!.WebviewBranch.getSettings().setJavaScriptEnabled(true)
                        mBinding!!.WebviewBranch.getSettings().setUseWideViewPort(true)
                        mBinding!!.WebviewBranch.loadUrl(Constants.CONTACT_US_URL)
                    } else if (jsonResult.getString("RESPONSECODE").equals("1", ignoreCase = true)) {
                        mBinding!!.layBranchList.visibility = View.VISIBLE
                        mBinding!!.WebviewBranch.visibility = View.GONE

                        val jsonObject = jsonResult.getJSONObject("OFFICEDET")
                        val officeId = jsonObject.getJSONArray("OFFICEID")
                        val n = officeId.length()
                        branchArrayList.clear()
                        for (i in 0 until n) {
                            val branchobject = officeId.getJSONObject(i)
                            val arrayAlpha = ArrayList<String>()
                            val tagAlpha = ArrayList<String>()
                            branchList = BranchList()
                            branchList!!.country = branchobject.getString("COUNTRY")
                            branchList!!.state = branchobject.getString("STATE")
                            branchList!!.city = branchobject.getString("CITY")
                            branchList!!.locality = branchobject.getString("LOCALITY")
                            branchList!!.latitude = branchobject.getString("LATITUDE")
                            branchList!!.longitude = branchobject.getString("LONGITUDE")
                            branchList!!.address = (branchobject.getString("ADDRESS"))
                            branchList!!.email = branchobject.getString("CONTACTEMAIL")

                            val contactNoObject = branchobject.getJSONArray("CONTACTNO")
                            val nPhn = contactNoObject.length()
                            for (j in 0 until nPhn) {
                                val contact = contactNoObject.getJSONObject(j)
                                arrayAlpha.add(contact.getString("PHONE"))
                                tagAlpha.add(contact.getString("TAG"))
                            }
                            // The bracket stripping turns the list's toString into a
                            // comma-separated line, for example phones ["011 1", "077 2"] give
                            // "011 1, 077 2". Every bracket is removed, including any inside a
                            // value.
                            branchList!!.tag = (tagAlpha.toString().replace("[", "").replace("]", "")).trim({ it <= ' ' })
                            branchList!!.phoneNo = (arrayAlpha.toString().replace("[", "").replace("]", "")).trim({ it <= ' ' })
                            branchArrayList.add(branchList!!)
                        }

                        // A new adapter replaces the previous one on every successful reply, and
                        // it shows the offices now held in branchArrayList.
                        val adapter = BranchListAdapter(activity!!)
                        mBinding!!.lvBranchList.adapter = adapter
                    }
                } else {
                    mBinding!!.layBranchList.visibility = View.GONE
                    mBinding!!.WebviewBranch.visibility = View.VISIBLE
                    mBinding!!.WebviewBranch.setWebViewClient(myWebClient())
                    mBinding!!.WebviewBranch.getSettings().setJavaScriptEnabled(true)
                    mBinding!!.WebviewBranch.getSettings().setUseWideViewPort(true)
                    mBinding!!.WebviewBranch.loadUrl(Constants.CONTACT_US_URL)
                }

            } catch (e: Exception) {
                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
            } finally {
                // Runs on every path of the 2030 branch, including the early return after the
                // exception toast.
                mBinding!!.progressBranch.visibility = View.GONE
            }

            else -> {
            }
        }
    }

    /**
     * Keeps navigation inside the WebviewBranch view and drives the spinner while pages load.
     */
    inner class myWebClient : WebViewClient() {

        //If you will not use this method url links are open in new browser not in webview
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // tel: links open the dialer, and http or https links reload in the same view with the
            // spinner shown. Because true is always returned, any other scheme is dropped without
            // loading.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                mBinding!!.progressBranch.visibility = View.VISIBLE
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hides the spinner shown for links followed inside the view and for the first page
            // load.
            mBinding!!.progressBranch.visibility = View.GONE

        }
    }

    /**
     * Registered on QuickTourViewModel in onCreateView; only a View argument whose id is
     * connection_timeout_id starts a retry, and every other notification is ignored.
     */
    override fun update(observable: Observable?, o: Any?) {
        if (o is View) {
            if (o.id == R.id.connection_timeout_id) {
                connectionTimeoutAction()
            }
        }
    }
}
