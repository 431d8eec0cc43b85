/*
 * Shows a know-more page for one service, chosen by the integer "Page" extra, and turns its button
 * tap into an interest request. showCommonData builds the layout, binds a QuickTourViewModel and
 * registers this activity as its observer, so view taps reach update, which sends btnGetTouch to
 * SubscribeAction. SubscribeAction requests the interest through CommonServiceCodes, moves the
 * shared ServiceActivity pager to the matching tab and closes the screen.
 */
package com.brinora.view.personalizedmatch

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.FragmentServicesKnowmoreBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Observable
import java.util.Observer

class ServicesKnowmore : BaseScreenActivity(), Observer {
    var quickTourViewModel: QuickTourViewModel? = null
    /**
     * Stays 0 unless showCommonData receives page 2; SubscribeAction branches on it.
     */
    var position: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A missing extra reads as 0; the layout's own texts serve page 0, and only page 2
            // replaces them below.
            showCommonData(getIntent().getIntExtra("Page", 0))

        } catch (e: Exception) {
            e.message
        }

    }

    private fun showCommonData(position: Int) {
        try {
            val mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.fragment_services_knowmore
            ) as FragmentServicesKnowmoreBinding?
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.setViewModel(quickTourViewModel)
            quickTourViewModel!!.addObserver(this)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val ab: androidx.appcompat.app.ActionBar? = supportActionBar
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setHomeButtonEnabled(true)
                // TITLES is filled only by the ServicesPagerAdapter constructor; if none has been
                // built, the !! throws and the catch below logs and finishes. Example: page 2
                // gives tab 0 and the first title, page 0 gives tab 1 and the second.
                ab.setTitle(ServicesPagerAdapter.TITLES!![tab(position)])
            }
            val typeface: Typeface =
                Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Light.otf")
            mBinding!!.tvHead1.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvHead2.setTypeface(typeface)
            mBinding!!.tvChildHead1.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvChildHead2.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvChildHead3.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvChildHead4.setTypeface(typeface, Typeface.BOLD)
            mBinding!!.tvChildDesc1.setTypeface(typeface)
            mBinding!!.tvChildDesc2.setTypeface(typeface)
            mBinding!!.tvChildDesc3.setTypeface(typeface)
            mBinding!!.tvChildDesc4.setTypeface(typeface)
            mBinding!!.btnGetTouch.setBackgroundResource(R.drawable.rounded_btn_services)
            // Page 0 keeps the layout defaults and only shows ivImageLine; any value other than 0
            // or 2 changes nothing here.
            if (position == 0) {
                mBinding!!.ivImageLine.setVisibility(View.VISIBLE)
            } else if (position == 2) {
                mBinding!!.ivChild1.setImageResource(R.drawable.img_responsibility)
                mBinding!!.ivChild2.setImageResource(R.drawable.img_search)
                mBinding!!.ivChild3.setImageResource(R.drawable.img_communication)
                mBinding!!.ivChild4.setImageResource(R.drawable.img_prospects)
                mBinding!!.tvHead1.text = resources.getString(R.string.tvHead1)
                mBinding!!.tvChildHead1.text = resources.getString(R.string.tvChildHead1)
                mBinding!!.tvChildHead2.text = resources.getString(R.string.tvChildHead2)
                mBinding!!.tvChildHead3.text = resources.getString(R.string.tvChildHead3)
                mBinding!!.tvChildHead4.text = resources.getString(R.string.tvChildHead4)
                mBinding!!.tvChildDesc1.text = resources.getString(R.string.tvChildDesc1)
                mBinding!!.tvChildDesc2.text = resources.getString(R.string.tvChildDesc2)
                mBinding!!.tvChildDesc3.text = resources.getString(R.string.tvChildDesc3)
                mBinding!!.tvChildDesc4.text = resources.getString(R.string.tvChildDesc4)
                mBinding!!.ivImageLine.setVisibility(View.GONE)
                mBinding!!.btnGetTouch.setText(resources.getString(R.string.i_am_intersted))
                mBinding!!.layHead.setBackgroundColor(resources.getColor(R.color.assisted_services_bg))
                // Recorded only for page 2; for any other page position stays 0, so
                // SubscribeAction takes its page-0 branch.
                this.position = position
            }
        } catch (e: Exception) {
            // Any failure while building the page is logged and the screen closes instead of
            // staying half filled.
            ExceptionTrack.getInstance().TrackLog(e)
            finish()
        }

    }

    /** The services tab of a know-more page: page 2 is the assisted service (tab 0), page 0 the elite brand (tab 1). */
    private fun tab(page: Int) = if (page == 2) 0 else 1

    /**
     * Reached from update when btnGetTouch is tapped. Both branches pass fixed code strings to
     * getBrandServiceInterest; the page-0 branch also raises the elite flag that
     * ServiceActivity.onBackPressed clears.
     */
    fun SubscribeAction() {
        if (position == 0) {
            CommonBrandsFragment.setEliteInterest(true)
            CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", this)

        } else if (position == 2) {
            CommonServiceCodes.getInstance().getBrandServiceInterest("1", "171", this)

        }
        // The safe call does nothing if no ServiceActivity has published its pager. Example:
        // position 2 gives tab(2) = 0, position 0 gives 1.
        ServiceActivity.pager?.currentItem=tab(this.position)
        finish()
    }


    public override fun onBackPressed() {
        finish()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun update(o: Observable?, arg: Any?) {
        // Only View arguments are handled; other notifications, and taps on views other than
        // btnGetTouch, are ignored.
        if (arg is View) {
            val view = arg as View
            when (view.getId()) {
                R.id.btnGetTouch -> SubscribeAction()
            }
        }


    }

}
