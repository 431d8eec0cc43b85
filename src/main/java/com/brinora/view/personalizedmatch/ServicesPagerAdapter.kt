/*
 * Supplies the two pages of ServiceActivity's pager, an assisted-service fragment at 0 and a brand
 * fragment at 1, with tab titles from the companion TITLES array. Each construction reassigns
 * TITLES, which ServicesKnowmore also reads for its toolbar title.
 */
package com.brinora.view.personalizedmatch

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ServicesPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm) {
    init {
        TITLES = arrayOf("Assisted Service", "Elite Matrimony")
    }

    override fun getCount(): Int {
        return TITLES!!.size

    }

    /**
     * Positions past 1 throw; getCount keeps the pager within 0 and 1.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return AssistedServiceFragment()
            1 -> return CommonBrandsFragment.newInstance(position)
            else -> throw IllegalArgumentException("The item position should be less or equal to:" + TITLES!!.size)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return TITLES!![position]
    }

    // Lets the pager rebuild its pages whenever the data set changes
    public override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    companion object {
        var TITLES: Array<String>? = null
    }
}
