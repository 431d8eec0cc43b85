/*
 * Shows every branch as a map marker and lets the user step through them one at a time. onCreate
 * reads the branch list and starting index from the launching intent, then requests the map.
 * onMapReady draws all the markers, centres on the chosen branch and fills the text panel. Prev
 * and next clicks reach update through the view model's observer notifications. They move locPos
 * within the list bounds, re-centre the camera, draw that branch's marker and refresh the panel
 * and the arrow visibility.
 */
package com.brinora.view.branchlocator

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.FragmentBranchMapBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class BranchMap : BaseScreenActivity(), OnMapReadyCallback, Observer {
    private var mGoogleMap: GoogleMap? = null
    var mBinding: FragmentBranchMapBinding? = null
    private var branchArrayList: ArrayList<BranchList>? = null
    /**
     * Index into branchArrayList of the branch shown in the panel; the prev and next actions keep
     * it between 0 and size - 1.
     */
    private var locPos: Int = 0
    var quickTourViewModel: QuickTourViewModel? = null
    /**
     * Replaced by a new instance on each drawMarker call, so it holds only the options of the most
     * recently drawn marker.
     */
    var markerOptions: MarkerOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_branch_map)
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.setViewModel(quickTourViewModel)
            // Registering here routes the view model's notifications, which carry the clicked
            // view, into update.
            quickTourViewModel!!.addObserver(this)
            val toolbar: Toolbar? = findViewById(R.id.toolbar)
            setSupportActionBar(toolbar)
            val intent: Intent
            intent = getIntent()
            var bundle: Bundle
            bundle = intent.extras!!
            // The cast assumes the sender stored an ArrayList of BranchList under this key; the
            // start position falls back to 0 when absent.
            branchArrayList = bundle.getSerializable("BranchArrayList") as ArrayList<BranchList>
            locPos = bundle.getInt("BranchPos", 0)
            val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
            mBinding!!.tvLocality.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvAddress.typeface = typeface
            val mapFragment = supportFragmentManager
                    .findFragmentById(R.id.map) as SupportMapFragment?
            if (mapFragment != null) {
                // Request the map callback now, or queue it until the map view exists
                mapFragment.getMapAsync(this)
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Each branch gets a marker titled "locality, city", e.g. locality Park and city Riverside
        // give "Park, Riverside".
        for (i in 0 until branchArrayList!!.size) {
            val latLng = LatLng(branchArrayList!![i].latitude!!.toDouble(), branchArrayList!![i].longitude!!.toDouble())
            drawMarker(latLng, branchArrayList!![i].locality + ", " + branchArrayList!![i].city)
        }
        // The selected branch is drawn last, after a jump of the camera with no animation, so its
        // info window is the one left open.
        var latLng = LatLng(branchArrayList!![locPos].latitude!!.toDouble(), branchArrayList!![locPos].longitude!!.toDouble())
        val map = mGoogleMap!!
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        drawMarker(latLng, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        val zoomMap = mGoogleMap!!
        // Zoom level 16 camera update
        zoomMap.animateCamera(CameraUpdateFactory.zoomTo(16f))
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

    /**
     * Only View arguments are acted on; other notifications, and views other than the two arrows,
     * are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.ivPrev -> ivPrevClickAction()
                R.id.ivNext -> ivNextClickAction()
            }
        }
    }

    fun ivPrevClickAction() {
        if (locPos == 0) {
            return
        }
        locPos--
        markerLoad()
    }

    fun ivNextClickAction() {
        // Stops at the last index, e.g. with 3 branches locPos never passes 2.
        if (locPos >= branchArrayList!!.size - 1) {
            return
        }
        locPos++
        markerLoad()
    }

    fun markerLoad() {
        // Needs onMapReady to have run first, because mGoogleMap is dereferenced with !!; the
        // camera animates to the branch and keeps the current zoom.
        val latLng = LatLng(branchArrayList!![locPos].latitude!!.toDouble(), branchArrayList!![locPos].longitude!!.toDouble())
        val map = mGoogleMap!!
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        drawMarker(latLng, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button, enabled in onResume, behaves like back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setTitle(applicationContext.resources.getString(R.string.branch_location))
        }
    }

    /**
     * Any failure while adding the marker, including a map that is not ready yet, is logged
     * through ExceptionTrack rather than thrown.
     */
    private fun drawMarker(point: LatLng, title: String?) {
        try {
            markerOptions = MarkerOptions()
            markerOptions!!.position(point)
            markerOptions!!.title(title)
            val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_location)
            markerOptions!!.icon(bitmap)
            val map = mGoogleMap!!
            val mCurrLocationMarker = map.addMarker(markerOptions)
            // Show the title of the newly added marker
            mCurrLocationMarker!!.showInfoWindow()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun SetMarkerText(tvLocality: TextView, tvAddress: TextView, ivPrev: ImageView, ivNext: ImageView) {
        try {
            // Sets arrow visibility by position: at 0 only next shows, in the middle both show,
            // and at the last index only prev shows. With a single branch the first and third
            // checks both run, so next ends up hidden and prev visible.
            if (locPos == 0) {
                ivPrev.visibility = View.INVISIBLE
                ivNext.visibility = View.VISIBLE
            }
            if (locPos < branchArrayList!!.size - 1 && locPos != 0) {
                ivNext.visibility = View.VISIBLE
                ivPrev.visibility = View.VISIBLE
            }
            if (locPos == branchArrayList!!.size - 1) {
                ivNext.visibility = View.INVISIBLE
                ivPrev.visibility = View.VISIBLE
            }
            // The panel text always follows the branch at locPos.
            tvLocality.text = branchArrayList!![locPos].locality
            tvAddress.text = branchArrayList!![locPos].address
        } catch (e: Exception) {
            e.message
        }

    }
}
