/*
 * Shows a thank-you message, then finishes the hosting activity three seconds after the fragment
 * resumes; FeedbackFragment puts it in its own place after a successful send.
 */
package com.brinora.view.feedback

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.FeedbackSuccessBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class FeedbackSuccessFragment : Fragment(){


    internal var mBinding: FeedbackSuccessBinding? = null

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mBinding = DataBindingUtil.inflate<FeedbackSuccessBinding>(inflater, R.layout.feedback_success, container, false)
            // The feedback_success_thanks_msg format string takes the app name as its argument.
            mBinding?.textView1?.text = String.format(getString(R.string.feedback_success_thanks_msg), getString(R.string.app_name))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return mBinding!!.root
    }

    @SuppressLint("NewApi")
    override fun onDestroy() {
        super.onDestroy()
        // Asks the activity to trim UI memory and requests garbage collection, the same as
        // FeedbackFragment does.
        activity!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // A fresh delayed task is posted on every resume; after 3000 ms it finishes the activity,
        // and the null check skips this if the fragment has been detached by then.
        Handler().postDelayed({
            if (activity != null) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.Moving_to_previous_screen), activity)
                activity!!.finish()
            }
        }, 3000L)
    }
}
