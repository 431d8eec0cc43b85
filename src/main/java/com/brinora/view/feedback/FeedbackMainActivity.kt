/*
 * Hosts the feedback screen: onCreate sets the layout and toolbar and places a FeedbackFragment in
 * R.id.loginfragment, and onResume puts a custom title view into the action bar. The back key and
 * the home-up button both finish the activity with setTransition mode 1, while onCreate uses mode
 * 0.
 */
package com.brinora.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.brinora.R
import com.brinora.databinding.FeedbackActivityBinding
import com.brinora.helpers.CustomTextView
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities

class FeedbackMainActivity : BaseScreenActivity() {

    lateinit var mBinding: FeedbackActivityBinding
    private var quickTourTitle: View? = null


    //**** Call Common Fragment ****//
    private fun callCommonFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Popping the whole back stack first leaves the new fragment as the only one, and the
        // replace is not added to the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTransaction.replace(R.id.loginfragment, fragment)
        fragmentTransaction.commit()
    }

    override fun onBackPressed() {
        // Back ends the activity outright instead of popping fragments.
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@FeedbackMainActivity, R.layout.feedback_activity)
        CommonUtilities.getInstance().setTransition(this, 0)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        callCommonFragment(FeedbackFragment())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        val supportActionBar = supportActionBar
        CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this)
        val inflater = LayoutInflater.from(this)
        // The title view is inflated once and then reused on later resumes; only its text and
        // padding are set again.
        if (quickTourTitle == null) {
            quickTourTitle = inflater.inflate(R.layout.manage_photos_title, null)
        }
        (quickTourTitle!!.findViewById<View>(R.id.title) as CustomTextView).text = resources.getString(R.string.ln_feedback)
        val textView = quickTourTitle!!.findViewById<View>(R.id.title)
        // The left padding of 30 is in raw pixels, not dp.
        textView.setPadding(30, 0, 0, 0)

        if (supportActionBar != null) {
            // Setting only DISPLAY_SHOW_CUSTOM clears the other display flags, so home-up is
            // enabled again afterwards to keep the back arrow.
            supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.customView = quickTourTitle
        }
    }
}
