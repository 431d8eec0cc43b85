/*
 * Serves a fixed array of drawable resource IDs as pager pages. For each position, instantiateItem
 * inflates quick_tour_item, loads that position's drawable into the page's image view through the
 * shared image-loading helper, and adds the page to the container. The inflated view is itself the
 * page key, which isViewFromObject checks by identity. The constructor stores the context and
 * array and gets the inflater, logging any failure.
 */
package com.brinora.view.quicktour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import androidx.viewpager.widget.PagerAdapter

import com.brinora.R
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class QuickTourAdapter (context: Context, flag: IntArray):PagerAdapter(){
    var context: Context? = null
    var flag: IntArray? = null
    var inflater: LayoutInflater? = null
    /**
     * Holds only the most recently instantiated page; imgflag likewise points at that page's image
     * view.
     */
    private var itemView: View? = null
    var imgflag: ImageView? = null

    init {
        try {
            this.context = context
            this.flag = flag
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun getCount(): Int {
        // One page per entry in flag, so the array length fixes the page count.
        return flag!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works because instantiateItem returns the page view itself as the key.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Not attached on inflate; the page is added to the container explicitly below.
        itemView = inflater!!.inflate(R.layout.quick_tour_item, container, false)

        imgflag = itemView!!.findViewById(R.id.flag) as ImageView
        CommonUtilities.getInstance().loadGlideImage(context, "", imgflag, flag!![position], -1, 1, false, false)
        container.addView(itemView, 0)
        return itemView as View

    }

    override fun destroyItem(collection: View, position: Int, o: Any) {
        val viewPager = collection as ViewPager
        val layout = o as View
        viewPager.removeView(layout)
    }
    override fun getPageWidth(position: Int): Float {
        //customize page width here
        return 1f
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }

}
