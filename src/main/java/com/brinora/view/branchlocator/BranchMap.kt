package com.brinora.view.branchlocator

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import b.k.g_2
import b.w.y

import c.d.a.e.k.b_2
import c.d.a.e.k.d_2
import c.d.a.e.k.g.e_2
import c.d.a.e.k.i_2

import com.brinora.R
import com.brinora.databinding.FragmentBranchMapBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class BranchMap : BaseScreenActivity(), d_2, Observer {
    private var mGoogleMap: b_2? = null
    var mBinding: FragmentBranchMapBinding? = null
    private var branchArrayList: ArrayList<BranchList>? = null
    private var locPos: Int = 0
    var quickTourViewModel: QuickTourViewModel? = null
    var markerOptions: c.d.a.e.k.g.d_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = g_2.e(this, R.layout.fragment_branch_map)
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.setViewModel(quickTourViewModel)
            quickTourViewModel!!.addObserver(this)
            val toolbar: Toolbar? = findViewById(com.srilankanmatrimony.R.id.toolbar)
            setSupportActionBar(toolbar)
            val intent: Intent
            intent = getIntent()
            var bundle: Bundle
            bundle = intent.extras!!
            branchArrayList = bundle.getSerializable("BranchArrayList") as ArrayList<BranchList>
            locPos = bundle.getInt("BranchPos", 0)
            val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
            mBinding!!.tvLocality.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvAddress.typeface = typeface
            val mapFragment = supportFragmentManager
                    .c(R.id.map) as SupportMapFragment?
            if (mapFragment != null) {
                // Request the map callback now, or queue it until the map view exists
                y.h("getMapAsync must be called on the main thread.")
                val fragmentDelegate = mapFragment.a
                val lifecycleDelegate = fragmentDelegate.a
                if (lifecycleDelegate != null) {
                    try {
                        (lifecycleDelegate as SupportMapFragment.a_2).b_4.e0(i_2(this))
                    } catch (e: RemoteException) {
                        throw e_2(e)
                    }
                } else {
                    fragmentDelegate.h.add(this)
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onMapReady(googleMap: b_2) {
        mGoogleMap = googleMap
        for (i in 0 until branchArrayList!!.size) {
            val latLng = LatLng(branchArrayList!![i].latitude!!.toDouble(), branchArrayList!![i].longitude!!.toDouble())
            drawMarker(latLng, branchArrayList!![i].locality + ", " + branchArrayList!![i].city)
        }
        var latLng = LatLng(branchArrayList!![locPos].latitude!!.toDouble(), branchArrayList!![locPos].longitude!!.toDouble())
        val map = mGoogleMap!!
        val cameraUpdate = y.f0(latLng)
        try {
            map.a.a0(cameraUpdate.a)
        } catch (e: RemoteException) {
            throw e_2(e)
        }
        drawMarker(latLng, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        val zoomMap = mGoogleMap!!
        // Zoom level 16 camera update
        val zoom = try {
            val factory = y.m
            y.l(factory, "CameraUpdateFactory is not initialized")
            val update = factory.i0(16f)
            y.o(update)
            update
        } catch (e: RemoteException) {
            throw e_2(e)
        }
        try {
            zoomMap.a.b0(zoom)
        } catch (e: RemoteException) {
            throw e_2(e)
        }
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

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
        if (locPos == branchArrayList!!.size) {
            return
        }
        locPos++
        markerLoad()
    }

    fun markerLoad() {
        val latLng = LatLng(branchArrayList!![locPos].latitude!!.toDouble(), branchArrayList!![locPos].longitude!!.toDouble())
        val map = mGoogleMap!!
        val cameraUpdate = y.f0(latLng)
        try {
            map.a.b0(cameraUpdate.a)
        } catch (e: RemoteException) {
            throw e_2(e)
        }
        drawMarker(latLng, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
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
            supportActionBar!!.r(true)
            supportActionBar!!.y(true)
            supportActionBar!!.D(applicationContext.resources.getString(R.string.branch_location))
        }
    }

    private fun drawMarker(point: LatLng, title: String?) {
        try {
            markerOptions = c.d.a.e.k.g.d_2()
            markerOptions!!.a = point
            markerOptions!!.b_4 = title
            val bitmap = try {
                val factory = c.d.a.e.k.g.b_2.a
                y.l(factory, "IBitmapDescriptorFactory is not initialized")
                c.d.a.e.k.g.a_2(factory.g(R.drawable.img_location))
            } catch (e: RemoteException) {
                throw e_2(e)
            }
            markerOptions!!.d = bitmap
            val map = mGoogleMap!!
            val mCurrLocationMarker = try {
                val markerDelegate = map.a.x0(markerOptions)
                if (markerDelegate != null) c.d.a.e.k.g.c_2(markerDelegate) else null
            } catch (e: RemoteException) {
                throw e_2(e)
            }
            // Show the title of the newly added marker
            try {
                mCurrLocationMarker!!.a.x()
            } catch (e: RemoteException) {
                throw e_2(e)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun SetMarkerText(tvLocality: TextView, tvAddress: TextView, ivPrev: ImageView, ivNext: ImageView) {
        try {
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
            tvLocality.text = branchArrayList!![locPos].locality
            tvAddress.text = branchArrayList!![locPos].address
        } catch (e: Exception) {
            e.message
        }

    }
}
