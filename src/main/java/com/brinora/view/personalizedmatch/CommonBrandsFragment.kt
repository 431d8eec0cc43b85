/*
 * The layout's clicks reach update through QuickTourViewModel: know-more opens ServicesKnowmore on
 * page 0, and get-in-touch sends the interest request through CommonServiceCodes. Whether the
 * request was sent is kept in the companion flag eliteInterest, which setEliteInterest writes from
 * outside and onResume reads to choose between the contact block and the thank-you block.
 */
package com.brinora.view.personalizedmatch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.brinora.R
import com.brinora.databinding.FragmentCommonBrandsBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Observable
import java.util.Observer

/** The services page of the elite brand: know more, or ask to be contacted (2031), whose answer has it thank the member. */
class CommonBrandsFragment : Fragment(), Observer {

    private var mBinding: FragmentCommonBrandsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_brands, container, false)
        val quickTourViewModel = QuickTourViewModel()
        mBinding!!.viewModel = quickTourViewModel
        quickTourViewModel.addObserver(this)
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is read on every resume, so a value set while another screen was in front shows
        // when the member returns; exactly one of the two blocks is visible.
        mBinding!!.layContact.visibility = if (eliteInterest) View.GONE else View.VISIBLE
        mBinding!!.layInterestSent.visibility = if (eliteInterest) View.VISIBLE else View.GONE
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            if (arg is View) {
                when (arg.id) {
                    R.id.tvKnowMore -> startActivity(Intent(activity, ServicesKnowmore::class.java).putExtra("Page", 0))
                    // The activity is passed as context; the answer is not handled in this
                    // fragment but through setEliteInterest.
                    R.id.btnGetTouch -> CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", activity)
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    companion object {
        /**
         * Shared by every instance in the process; it starts false and changes only through
         * setEliteInterest.
         */
        private var eliteInterest = false

        @JvmStatic
        fun setEliteInterest(sent: Boolean) {
            eliteInterest = sent
        }

        @JvmStatic
        fun newInstance(position: Int): CommonBrandsFragment {
            val fragment = CommonBrandsFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
