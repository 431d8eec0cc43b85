package com.brinora.view.personalizedmatch

import androidx.fragment.app.Fragment

import b.m.a.i_2
import b.m.a.p

class ServicesPagerAdapter(fm: i_2, behavior: Int) : p(fm) {
    init {
        TITLES = arrayOf("Assisted Service", "Elite Matrimony")
    }

    override fun getCount(): Int {
        return TITLES!!.size

    }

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
