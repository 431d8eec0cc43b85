/*
 * Runs the quick tour screen: a pager over five images, a row of dot buttons that follows the
 * current page, and Next, Back and Skip controls. Clicks arrive through QuickTourViewModel as an
 * Observable. update dispatches on the clicked view's id to nextAction, backAction or skipAction.
 * onCreate binds the layout, sets up the toolbar and installs the adapter. It then swaps the
 * pager's internal scroller for QuickTourFixedScroll by reflection, builds the dots tagged by
 * index, writes a first-visit preference and registers the page listener that syncs the dots and
 * button colours. Skip and the home arrow both leave through onBackPressed.
 */
package com.brinora.view.quicktour

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.QuickTourMainBinding
import com.brinora.helpers.QuickTourFixedScroll
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.lang.reflect.Field
import java.util.Observable
import java.util.Observer

class QuickTourDemoActivity : BaseScreenActivity(), Observer {
    private var mBinding: QuickTourMainBinding? = null
    private var sInterpolator: Interpolator? = null
    private var adapter: PagerAdapter? = null
    private var mScroller: Field? = null
    private var scroller: QuickTourFixedScroll? = null
    private var quickTourViewModel: QuickTourViewModel? = null

    public override fun onBackPressed() {
        // Finishes without calling super and plays exit transition 1, which pairs with entry
        // transition 0 in onCreate.
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds drawables under the root layout after super.onDestroy, then requests garbage
        // collection twice.
        CommonUtilities.getInstance().unbindDrawables(findViewById<View>(R.id.layQuickTour) as ConstraintLayout)
        System.gc()
        Runtime.getRuntime().gc()

    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            this.mBinding = DataBindingUtil.setContentView<QuickTourMainBinding>(this@QuickTourDemoActivity, R.layout.quick_tour_main)
            this.quickTourViewModel = QuickTourViewModel()
            this.mBinding!!.viewModel = quickTourViewModel
            // Registers this activity so update receives the clicked views forwarded by the view
            // model.
            this.quickTourViewModel!!.addObserver(this)
            CommonUtilities.getInstance().setTransition(this, 0)
            val toolBar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolBar)
            val actionBar = supportActionBar
            actionBar!!.setTitle(resources.getString(R.string.ln_quicktour))
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)

            // Array order is page order, and its length drives both the page count and the number
            // of dots.
            val intflag = intArrayOf(R.drawable.qt_img1, R.drawable.qt_img2, R.drawable.qt_img3, R.drawable.qt_img4, R.drawable.qt_img5)
            adapter = QuickTourAdapter(this@QuickTourDemoActivity, intflag)
            mBinding!!.pager.adapter = adapter
            // sInterpolator and scroller are created only when null, so an existing instance is
            // reused rather than rebuilt.
            if (sInterpolator == null)
                sInterpolator = AccelerateInterpolator()
            // Replace the ViewPager's internal scroller via reflection
            try {

                if (mScroller == null)
                    // Looks up the pager's private scroller field by name. If the lookup or
                    // assignment throws one of the three caught exceptions, it is logged and the
                    // pager keeps its default scroller.
                    mScroller = ViewPager::class.java.getDeclaredField("mScroller")
                mScroller!!.isAccessible = true
                if (scroller == null)
                    scroller = QuickTourFixedScroll(mBinding!!.pager.context, sInterpolator!!)
                // Writes the custom scroller into this pager instance's field.
                mScroller!!.set(mBinding!!.pager, scroller)

            } catch (e: NoSuchFieldException) {
                ExceptionTrack.getInstance().TrackLog(e)
            } catch (e: IllegalAccessException) {
                ExceptionTrack.getInstance().TrackLog(e)
            } catch (e: IllegalArgumentException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

            // One dot per page, tagged with its index so onPageSelected can find it by tag; with
            // five pages the tags are 0 to 4 and dot 0 starts selected.
            val count = adapter!!.count
            for (i in 0 until count) {
                val imageButton = ImageButton(this)
                imageButton.tag = i
                imageButton.setImageResource(R.drawable.dot_selector)
                // Removes the default button background so only the selector drawable shows.
                imageButton.setBackgroundResource(0)
                imageButton.setPadding(15, -10, 15, 15)
                // Size and padding values are raw pixels, not dp.
                imageButton.layoutParams = LinearLayout.LayoutParams(70, 70)
                if (i == 0) {
                    imageButton.isSelected = true
                }

                mBinding!!.llDots.addView(imageButton)

            }
            val sharedPreferenceData = SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(this@QuickTourDemoActivity, "QuickTourCount")
            // Only when the key has no stored value is it set to "second"; an existing value is
            // left unchanged.
            if (sharedPreferenceData.equals("", ignoreCase = true))
                SharedPreferenceData.getInstance().updateDataInSharedPreferencesForQuickTour(this, "QuickTourCount", "second")

            mBinding!!.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(arg0: Int) {
                }

                @SuppressLint("ResourceAsColor")
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
                }

                // Clears every other dot, then selects the current one. Next turns list_divider on
                // the last page and white elsewhere; Back turns list_divider on page 0 and white
                // elsewhere. With five pages, position 4 greys Next, and position 0 greys Back.
                override fun onPageSelected(position: Int) {
                    val count = adapter!!.count
                    for (i in 0 until count) {
                        if (i != position) {
                            mBinding!!.llDots.findViewWithTag<View>(i).isSelected = false
                        }
                    }
                    mBinding!!.llDots.findViewWithTag<View>(position).isSelected = true
                    if (position == adapter!!.count - 1) {
                        mBinding!!.tourNext.setTextColor(androidx.core.content.ContextCompat.getColor(this@QuickTourDemoActivity,
                                R.color.list_divider))

                    } else {
                        mBinding!!.tourNext.setTextColor(androidx.core.content.ContextCompat.getColor(this@QuickTourDemoActivity,
                                R.color.white))
                    }
                    if (position == 0) {
                        mBinding!!.tourBack.setTextColor(androidx.core.content.ContextCompat.getColor(this@QuickTourDemoActivity,
                                R.color.list_divider))

                    } else {
                        mBinding!!.tourBack.setTextColor(androidx.core.content.ContextCompat.getColor(this@QuickTourDemoActivity,
                                R.color.white))
                    }
                }

            })
        } catch (e: Exception) {
            // Any exception thrown in onCreate is logged here, and the setup steps after the
            // failing one do not run.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's up arrow exits the same way as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun skipAction() {
        onBackPressed()
    }

    fun nextAction() {
        // ViewPager clamps an out-of-range item, so Next on the last page and Back on the first
        // leave the page unchanged.
        mBinding!!.pager.currentItem = mBinding!!.pager.currentItem + 1
    }

    fun backAction() {
        mBinding!!.pager.currentItem = mBinding!!.pager.currentItem - 1
    }

    override fun update(o: Observable?, arg: Any?) {
        // Ignores any argument that is not a View, and any view whose id is none of the three
        // controls.
        if (arg is View) {
            when (arg.id) {
                R.id.tour_next -> nextAction()
                R.id.tour_back -> backAction()
                R.id.skip -> skipAction()

            }


        }
    }
}
