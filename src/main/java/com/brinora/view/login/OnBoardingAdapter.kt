/*
 * Supplies the onboarding pager with one page per drawable id in flag. Each page inflates
 * on_boarding_items, loads flag[position] into its image view through the CommonUtilities Glide
 * loader and is added to the container. The page view is returned as the key object, which
 * isViewFromObject matches by identity, and a page width of 1 makes each page fill the pager.
 */
package com.brinora.view.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class OnBoardingAdapter(private val context: Context, private val flag: IntArray) : PagerAdapter() {
    private lateinit var inflater: LayoutInflater
    private var itemView: View? = null
    private var imgflag: ImageView? = null

    init {
        try {
            // Looked up once here and reused for every page inflated in instantiateItem.
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun getCount(): Int {
        return flag.size
    }

    /**
     * Identity works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // itemView and imgflag are fields rewritten on each call, so after several pages they
        // refer only to the last page created.
        itemView = inflater.inflate(R.layout.on_boarding_items, container, false)
        imgflag = itemView!!.findViewById<View>(R.id.image) as ImageView?
        CommonUtilities.getInstance()
                .loadGlideImage(context, "", imgflag, flag[position], -1, 1, false, false)
        container.addView(itemView, 0)
        return itemView!!
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)

    }

    /**
     * 1f makes each page take the full pager width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    /**
     * Older View-based overload; it removes the page from the ViewPager given as collection.
     */
    override fun destroyItem(collection: View, position: Int, o: Any) {
        (collection as ViewPager).removeView(o as View)
    }
}
