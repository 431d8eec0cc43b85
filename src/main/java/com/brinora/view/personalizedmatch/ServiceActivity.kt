package com.brinora.view.personalizedmatch

import android.os.Bundle
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import b.k.g_2

import com.brinora.R
import com.brinora.databinding.ActivityServiceBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities

import com.google.android.material.tabs.TabLayout

class ServiceActivity : BaseScreenActivity() {
    private var mBinding: ActivityServiceBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = g_2.e(this, R.layout.activity_service) as ActivityServiceBinding?
            CommonUtilities.getInstance().setTransition(this, 0)
            if (mBinding != null) {
                setSupportActionBar(mBinding!!.toolbar)
                val ab: b.b.k.a_2? = supportActionBar
                if (ab != null) {
                    ab.r(true)
                    ab.y(true)
                    ab.D(getApplicationContext().getResources().getString(R.string.ln_personalized_MM))
                }
                if (mBinding != null) {
                    pager = mBinding!!.viewPager
                    if (pager != null) {
                        pager!!.setAdapter(
                            ServicesPagerAdapter(
                                supportFragmentManager,
                                2
                            )
                        )
                        if (mBinding != null) {
                            mBinding!!.pagertabs.setupWithViewPager(pager)
                            CommonUtilities.getInstance().setTabLayoutFill(
                                getApplicationContext(),
                                mBinding!!.pagertabs
                            )
                            if (mBinding != null) {
                                mBinding!!.pagertabs.setOnTabSelectedListener(object :
                                    TabLayout.c_2 {
                                    public override fun onTabSelected(tab: TabLayout.f_2) {
                                        pager!!.setCurrentItem(tab.d)
                                    }

                                    public override fun onTabUnselected(tab: TabLayout.f_2) {}
                                    public override fun onTabReselected(tab: TabLayout.f_2) {}
                                })
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }

    }

    public override fun onBackPressed() {
        CommonBrandsFragment.setEliteInterest(false)
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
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

    companion object {
        var pager: ViewPager? = null
    }
}
