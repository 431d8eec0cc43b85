/*
 * Hosts a two-page SMS history screen: a ViewPager filled by MvvmSMSListAdapter, with tabs and a
 * collapsible app bar kept in step with it. onCreate must set up viewPager and appBar before any
 * tab is selected or result arrives, since the tab listener and onActivityResult both use them.
 * Both route work to a page by asking the adapter for that page's fragment.
 */
package com.brinora.view.smsHistory

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class MvvmSMSHistoryActivity : BaseActivity() {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    lateinit var appBar: AppBarLayout
    lateinit var smsListAdapter: MvvmSMSListAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activityboard)
        CommonUtilities.getInstance().setTransition(this, 0)
        appBar = findViewById(R.id.appBar)
        tabLayout = findViewById(R.id.tabLayout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setTitle(resources.getString(R.string.ln_SMSactivity))
        viewPager = findViewById(R.id.vpActivityBoard)
        // ViewPager raises any limit below 1 to its default of 1, so the neighbouring page is
        // still kept built.
        viewPager.offscreenPageLimit = 0
        val titleArray: Array<String> = arrayOf(resources.getString(R.string.who_sent_me_sms), resources.getString(R.string.who_i_me_sms))
        // The adapter makes one page per title, so this two-entry array gives two tabs in this
        // order.
        smsListAdapter = MvvmSMSListAdapter(supportFragmentManager, viewPager, titleArray)
        viewPager.adapter = smsListAdapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        val onTabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Expanding the app bar shows the toolbar again after a page change. instantiateItem
            // returns the fragment already held for a position or makes one through getItem. The
            // selected tab's fragment gets its position only when the current page is a
            // MvvmSMSReceiveFragment, and a null tab throws at tab!!.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                appBar.setExpanded(true)
                viewPager.adapter?.let { adapter ->
                    val fragment = adapter.instantiateItem(viewPager, viewPager.currentItem)
                    fragment?.let {
                        if (it is MvvmSMSReceiveFragment) {
                            (adapter.instantiateItem(viewPager, tab!!.position) as MvvmSMSReceiveFragment).getCurrentTab(tab.position)
                        }
                    }
                }
            }
        }
        tabLayout.addOnTabSelectedListener(onTabListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Results go to the current page's fragment when it is a MvvmSMSReceiveFragment. super runs
     * only when the pager has no adapter, so with an adapter and any other page type the result
     * goes nowhere.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewPager.adapter?.let { adapter ->
            if (adapter.instantiateItem(viewPager, viewPager.currentItem) is MvvmSMSReceiveFragment) {
                val fragment = adapter.instantiateItem(viewPager, viewPager.currentItem) as MvvmSMSReceiveFragment
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        } ?: run {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
