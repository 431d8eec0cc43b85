/*
 * Supplies the SMS history pages: one per title, each a MvvmSMSReceiveFragment whose "from"
 * argument is "SMSREC", with the second page also given tabPos 1.
 */
package com.brinora.view.smsHistory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MvvmSMSListAdapter(fm: FragmentManager, val viewPager: ViewPager, val titleArray: Array<String>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titleArray.size
    }

    /**
     * Only positions 0 and 1 build a page, so titleArray must hold at most two entries. With three
     * titles, getCount returns 3 and position 2 throws.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        when (position) {
            0 -> {
                bundle.putString("from", "SMSREC")
                val fgTwo = MvvmSMSReceiveFragment()
                fgTwo.arguments = bundle
                return fgTwo
            }
            1 -> {
                bundle.putString("from", "SMSREC")
                val fgTwo = MvvmSMSReceiveFragment()
                fgTwo.arguments = bundle
                fgTwo.tabPos = 1
                return fgTwo
            }
            else -> throw IllegalArgumentException("The item position should be less or equal to:" + titleArray.size)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleArray[position]
    }
}
