/*
 * Activity that shows the branch locator. It binds its layout, places a BranchLocatorFragment over
 * the whole content area, passes activity results on to its fragments, and closes with a
 * transition on back or up.
 */
package com.brinora.view.branchlocator

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.ActivityOurBranchesBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.brinora.viewmodel.quicktour.QuickTourViewModel

/** The branch locator screen (menu "Our branches", help centre): it hosts BranchLocatorFragment. */
class OurBranches : BaseScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding: ActivityOurBranchesBinding = DataBindingUtil.setContentView(this, R.layout.activity_our_branches)
        mBinding.viewModel = QuickTourViewModel()
        // This entry transition pairs with setTransition(this, 1) in onBackPressed.
        CommonUtilities.getInstance().setTransition(this, 0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.branch_location)
        // After recreation the fragment manager restores the fragment itself. Adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Replacing into android.R.id.content lays the fragment over the layout that was just
            // set.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, BranchLocatorFragment()).commit()
        }
    }

    /** The location-settings dialog that BranchLocatorFragment starts on this activity answers here: it goes on to the fragment. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result, not only the one that started the request.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow behaves exactly like back, including the exit transition.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back does not call super.onBackPressed. It finishes the activity and then applies the
        // exit transition.
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }
}
