/*
 * Hosts a two-page tabbed pager of service fragments under a toolbar with an up button. onCreate
 * builds the binding, gives the pager a ServicesPagerAdapter and links the tab strip to it. The
 * pager is also published in the companion so another screen can switch its page while this one
 * lives, and onDestroy withdraws it.
 */
package com.brinora.view.personalizedmatch

import android.os.Bundle
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import androidx.databinding.DataBindingUtil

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
            // The bound layout supplies the toolbar, viewPager and pagertabs used below; a null
            // binding skips all of that setup.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service) as ActivityServiceBinding?
            CommonUtilities.getInstance().setTransition(this, 0)
            if (mBinding != null) {
                setSupportActionBar(mBinding!!.toolbar)
                val ab: androidx.appcompat.app.ActionBar? = supportActionBar
                if (ab != null) {
                    ab.setDisplayHomeAsUpEnabled(true)
                    ab.setHomeButtonEnabled(true)
                    ab.setTitle(getApplicationContext().getResources().getString(R.string.ln_personalized_MM))
                }
                if (mBinding != null) {
                    // Kept in the companion rather than a field so
                    // ServicesKnowmore.SubscribeAction can set this pager's current page from its
                    // own screen.
                    pager = mBinding!!.viewPager
                    if (pager != null) {
                        // The adapter takes its page count from its two TITLES, so tab 0 shows the
                        // assisted-service page and tab 1 the brand page.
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
                                    TabLayout.OnTabSelectedListener {
                                    public override fun onTabSelected(tab: TabLayout.Tab) {
                                        // Tab index equals page index, so the pager follows the
                                        // tab the user picked.
                                        pager!!.setCurrentItem(tab.position)
                                    }

                                    public override fun onTabUnselected(tab: TabLayout.Tab) {}
                                    public override fun onTabReselected(tab: TabLayout.Tab) {}
                                })
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Setup exceptions stop here and are not rethrown, so a failure leaves the screen only
            // partly built.
            e.message
        }

    }

    public override fun onBackPressed() {
        // Resets the elite-interest flag that ServicesKnowmore.SubscribeAction sets to true on
        // page 0.
        CommonBrandsFragment.setEliteInterest(false)
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                // The up button leaves through the same path as the back key, including the flag
                // reset.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Clears the shared pager only while it still points at this instance's pager, so a newer
        // ServiceActivity that already replaced it keeps its reference.
        if (pager === mBinding?.viewPager) {
            pager = null
        }
        super.onDestroy()
    }

    companion object {
        var pager: ViewPager? = null
    }
}
