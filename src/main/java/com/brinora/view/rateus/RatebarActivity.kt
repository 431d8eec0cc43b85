/*
 * A dialog fragment that asks for a star rating, then swaps to a feedback or review panel. When it
 * is shown with the tag "CallNever", it instead works as a yes/no confirmation whose answer goes
 * to the host CallPreference activity. The view model is built with this fragment and its
 * activity, and it reports clicks back to update() as View objects. update() then branches on the
 * view id. The chosen rating lives in a companion field shared by all instances, so onCreateView
 * must run before update() or sendFeedBack() touch the lateinit binding.
 */
package com.brinora.view.rateus

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AbsSeekBar
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.RateAppExperienceBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.view.settings.CallPreference
import com.brinora.viewmodel.rateus.RateusViewModel

import java.lang.reflect.Field
import java.util.Observable
import java.util.Observer

class RatebarActivity : DialogFragment(), RatingBar.OnRatingBarChangeListener, Observer {

    companion object {
        /**
         * Shared across dialog instances and outlives any one of them. 0.0 means no star is
         * chosen, and rating_submit refuses it. Close, "not now" and cancel reset it to 0.0 only
         * in rating mode.
         */
        var rating_value: Double = 0.0
    }

    lateinit var mBinding: RateAppExperienceBinding
    lateinit var rateusViewModel: RateusViewModel
    var mcontext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {
            mBinding = DataBindingUtil.inflate<RateAppExperienceBinding>(inflater, R.layout.rate_app_experience, container, false)
            // Uses activity!!, so this throws if the fragment is not attached when the view is
            // created.
            rateusViewModel = RateusViewModel(this, activity!!)
            mBinding.viewModel = rateusViewModel
            // Registering here is what routes the view model's click notifications into update().
            rateusViewModel.addObserver(this)

            if (dialog!!.window != null) {
                // The title feature has to be requested before the dialog's content is set, which
                // is why it happens during view creation.
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }

            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.attributes.windowAnimations = R.style.Scale_Dialog_Animation
            // Writes "0" under RATE_POPUP_SHOWED every time this dialog's view is created, in both
            // modes.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "RATE_POPUP_SHOWED", "0")

            mcontext = activity

            // Confirmation mode reuses the second panel with title and content taken from the
            // arguments. A missing argument leaves that text null.
            if (tag.equals("CallNever")) {
                var content = arguments?.get("confirmContent")?.toString()
                var title = arguments?.get("confirmTitle")?.toString()

                mBinding.cons1.visibility = View.GONE
                mBinding.cons2.visibility = View.VISIBLE
                mBinding.feedbackTitle.text = title
                mBinding.feedbackLabel.text = content
                mBinding.feedbackdesc.visibility = View.GONE
                mBinding.notNow.text = getString(R.string.cancel)
                mBinding.feedbacksubmit.text = getString(R.string.remove_ok)
            } else {

                mBinding.customTextView2.text = String.format(getString(R.string.rate_us_label2), getString(R.string.app_name))
                mBinding.rateusEmoji.setImageResource(R.drawable.no_rate_emoji)
                mBinding.cons2.visibility = View.GONE
                val ratingBar = mBinding.ratingBar
                ratingBar.onRatingBarChangeListener = this
                // Logged once per view creation, and only in rating mode.
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mcontext, getString(R.string.category_rateus), getString(R.string.action_rateus_popup), getString(R.string.label_rateus_opened), 1)

                // Android 7.0 only: adjust the seek bar's touch offset via reflection
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    try {
                        val f: Field = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
                        f.isAccessible = true
                        f.set(mBinding.ratingBar, 0.6f)
                    } catch (e: NoSuchFieldException) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    } catch (e: IllegalAccessException) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }

        return mBinding.root
    }

    /**
     * Back press or an outside tap. In confirmation mode the host activity must be a
     * CallPreference, or the cast throws.
     */
    override fun onCancel(di: DialogInterface) {
        if (tag.equals("CallNever")) {
            (activity as CallPreference).resultFromDialog(false)
        } else {
            rating_value = 0.0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onRatingChanged(rateusRating: RatingBar, rating: Float, fromUser: Boolean) {
        // Reads the bar's current rating rather than the callback value. The cast to Int
        // truncates, so 3.5 shows the three-star emoji and anything below 1 shows no_rate_emoji.
        rating_value = rateusRating.rating.toDouble()
        when (rating_value.toInt()) {
            1 -> mBinding.rateusEmoji.setImageResource(R.drawable.one_star_emoji)

            2 -> mBinding.rateusEmoji.setImageResource(R.drawable.two_star_emoji)

            3 -> mBinding.rateusEmoji.setImageResource(R.drawable.three_star_emoji)

            4 -> mBinding.rateusEmoji.setImageResource(R.drawable.four_star_emoji)

            5 -> mBinding.rateusEmoji.setImageResource(R.drawable.five_star_emoji)

            else -> mBinding.rateusEmoji.setImageResource(R.drawable.no_rate_emoji)
        }
    }

    private fun showFeedbackLayout() {
        // Used for ratings of 4 or less. "Not now" is hidden, so the user can only submit feedback
        // or close.
        mBinding.cons1.visibility = View.GONE
        mBinding.cons2.visibility = View.VISIBLE
        mBinding.notNow.visibility = View.GONE
    }

    private fun showReviewLayout() {
        // Used for ratings above 4. It replaces the feedback text box with a review prompt and a
        // "yes" button.
        mBinding.cons1.visibility = View.GONE
        mBinding.cons2.visibility = View.VISIBLE
        mBinding.feedbackTitle.visibility = View.VISIBLE
        mBinding.feedbackLabel.visibility = View.VISIBLE
        mBinding.feedbackTitle.text = getString(R.string.Review_Us)
        mBinding.feedbackLabel.text = getString(R.string.rate5)
        mBinding.feedbackdesc.visibility = View.GONE
        mBinding.notNow.visibility = View.VISIBLE
        mBinding.feedbacksubmit.visibility = View.VISIBLE
        mBinding.feedbacksubmit.text = getString(R.string.yes)
    }

    fun sendFeedBack() {
        // Text that is empty or only whitespace gets a toast. Otherwise the untrimmed text is sent
        // only when the network is available, behind a progress dialog.
        if (mBinding.feedbackdesc.text!!.toString().trim().isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.Please_enter_feedback), context)
        } else {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
                rateusViewModel.feedbackApiCall(mBinding.feedbackdesc.text!!.toString())
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
            }
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        // Notifications whose data is not a View are ignored.
        if (data is View) {
            when (data.id) {
                // Close and "not now" behave alike, except that "not now" also logs an analytics
                // event in rating mode.
                R.id.rateus_close -> {
                    if (tag.equals("CallNever")) {
                        (activity as CallPreference).resultFromDialog(false)
                    } else {
                        rating_value = 0.0
                    }
                    dismiss()
                }

                R.id.notNow -> {
                    if (tag.equals("CallNever")) {
                        (activity as CallPreference).resultFromDialog(false)
                    } else {
                        rating_value = 0.0
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, getString(R.string.category_rateus), getString(R.string.action_rateus_later), getString(R.string.action_click), 1)
                    }
                    dismiss()
                }
                R.id.rating_submit -> {
                    // With no star chosen, a toast is shown and the rating panel stays on screen.
                    if (rating_value == 0.0) {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.select_rate_star), context)
                    } else {
                        // The rating call is made before the panel switch in both branches. For
                        // example, 4.0 leads to the feedback panel and 4.5 leads to the review
                        // panel.
                        rateusViewModel.rateUsDoneAPI()
                        if (rating_value <= 4.0) {
                            showFeedbackLayout()
                        } else {
                            showReviewLayout()
                        }
                    }
                }

                R.id.feedbacksubmit -> {
                    // In confirmation mode the "ok" button reports true to the host and closes the
                    // dialog. Otherwise the view model handles the submit.
                    if (tag.equals("CallNever")) {
                        (activity as CallPreference).resultFromDialog(true)
                        dismiss()
                    } else {
                        rateusViewModel.feedbackSubmitAction()
                    }
                }
            }
        }
    }
}
