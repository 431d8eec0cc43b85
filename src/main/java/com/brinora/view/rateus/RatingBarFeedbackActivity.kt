/*
 * Shows a rating dialog that takes a star rating and then either collects written feedback or
 * offers to send the user to the Play Store. Clicks are not handled by listeners here:
 * RateFeedbackViewModel is given this fragment as an Observer and passes the clicked View to
 * update, which branches on its id. The star value lives in the shared companion field
 * rating_value, which onRatingChanged writes and the submit branch reads. The same submit button
 * drives both stages, and its label decides which branch a press takes. The view groups gpRateOne,
 * gpRateQueries, gpRateFinish, gpCommonTxt and gpLastCont are switched on and off to move between
 * stages.
 */
package com.brinora.view.rateus

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brinora.R
import com.brinora.data.database.SharedPreferenceDataNewkt
import com.brinora.databinding.RatingAlertBinding
import com.brinora.utils.CommonUtilities
import com.brinora.viewmodel.rateus.RateFeedbackViewModel

import java.util.Observable
import java.util.Observer

/**
 * ratefor picks the opening texts through contentChanges and is kept across recreation under the
 * bundle key "ratefor".
 */
class RatingBarFeedbackActivity(var ratefor:Int = 0) : DialogFragment(), RatingBar.OnRatingBarChangeListener, Observer {

    lateinit var mBinding : RatingAlertBinding
    /**
     * Set to the host activity in onCreateView and used to read the "yes" string when checking the
     * submit button label.
     */
    var mcontext: Context?=null
    lateinit var rateFeedbackViewModel: RateFeedbackViewModel


    /**
     * Sets the heading, body and last line for the given ratefor value; 1 hides gpLastCont instead
     * of setting tvRatePros, and any value not listed, such as the default 0, falls to the generic
     * feedback questions.
     */
    private fun contentChanges(type: Int) {
        when(type){
            1->{
                mBinding.tvRateHead.text = getString(R.string.rate_ei_sent_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_sent_content)
                mBinding.gpLastCont.visibility = View.GONE
            }
            2->{
                mBinding.tvRateHead.text = getString(R.string.rate_ei_sent_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_received_content)
                mBinding.tvRatePros.text = getString(R.string.rate_ei_received_lastcon)
            }
            3->{
                mBinding.tvRateHead.text = getString(R.string.rate_ei_acceptance_rec_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_received_content)
                mBinding.tvRatePros.text = getString(R.string.rate_ei_acceptance_rec_lastcon)
            }
            4->{
                mBinding.tvRateHead.text = getString(R.string.rate_ei_accpet_sent_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_accpet_sent_content)
                mBinding.tvRatePros.text = getString(R.string.rate_ei_received_lastcon)
            }
            9 -> {
                mBinding.tvRateHead.text = getString(R.string.rate_ei_profile_view_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_profile_view_content)
                mBinding.tvRatePros.text = getString(R.string.rate_ei_profile_view_lastcont)
            }
            10->{
                mBinding.tvRateHead.text = getString(R.string.rate_ei_profile_rec_head)
                mBinding.tvRatingContent.text = getString(R.string.rate_ei_profile_rec_content)
                mBinding.tvRatePros.text = getString(R.string.rate_ei_acceptance_rec_lastcon)
            }
            else->{
                mBinding.tvRateHead.text = getString(R.string.rate_feedback_ques1)
                mBinding.tvRatingContent.text = getString(R.string.rate_feedback_ques2)
                mBinding.tvRatePros.text = getString(R.string.rate_feedback_ques3)
            }

        }
    }

    companion object{
        /**
         * Held in the companion, so every instance of this dialog shares one value; it is reset to
         * 0.0 on cancel and before opening the Play Store.
         */
        var rating_value = 0.0
    }


    /**
     * Second stage for ratings up to 4 stars: only the written query group stays visible, and the
     * text field gets focus before the soft keyboard is asked for, so typing can begin at once.
     */
    private fun showFeedbackLayout() {
        mBinding.gpRateOne.visibility = View.GONE
        mBinding.gpRateQueries.visibility = View.VISIBLE
        mBinding.gpRateFinish.visibility = View.GONE
        mBinding.gpCommonTxt.visibility = View.GONE
        mBinding.gpLastCont.visibility = View.GONE

        mBinding.tvRateHead.text = getString(R.string.feedback_label1)
        mBinding.tvRatingContent.text = getString(R.string.feedback_label2)
        mBinding.queryDescription.requestFocus()

        // context!! throws if the fragment is already detached.
        val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.queryDescription, InputMethodManager.SHOW_IMPLICIT)
    }


    //show  rating layout
    private fun showReviewLayout() {
        // Final stage for ratings above 4. Relabelling the submit button "yes" is what sends its
        // next press down the Play Store branch of update, while tvRatePros, now reading "no",
        // just dismisses.
        mBinding.gpRateFinish.visibility = View.VISIBLE
        mBinding.gpCommonTxt.visibility = View.VISIBLE
        mBinding.gpLastCont.visibility = View.VISIBLE
        mBinding.gpRateOne.visibility = View.GONE
        mBinding.gpRateQueries.visibility = View.GONE


        mBinding.tvRateHead.text = getString(R.string.rate_end)
        mBinding.tvRatingContent.text = getString(R.string.play_store_content)
        mBinding.btnRateSubmit.text = getString(R.string.yes)
        mBinding.tvRatePros.text = getString(R.string.no)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Clears the shared rating so a dialog dismissed by back or an outside tap does not pass
        // its stars to the next one.
        rating_value = 0.0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores ratefor after recreation, since the constructor argument is lost and the
        // default 0 would apply.
        if (savedInstanceState != null) ratefor = savedInstanceState.getInt("ratefor", ratefor)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("ratefor", ratefor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Any exception during setup is caught below and the root is still returned.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.rating_alert, container, false)
            rateFeedbackViewModel = RateFeedbackViewModel(this,activity!!)
            mBinding.ratingViewModel = rateFeedbackViewModel
            rateFeedbackViewModel!!.addObserver(this)


            // This runs before the dialog's content is set, which Window.requestFeature requires.
            if (dialog!!.window != null)
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.attributes.windowAnimations = R.style.Scale_Dialog_Animation

            mBinding.rbRating.onRatingBarChangeListener = this
            mcontext = activity


            // Only onTextChanged acts: the error is cleared once the text is longer than one
            // character, so typing a single letter leaves it shown.
            mBinding.queryDescription.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {

                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (charSequence.length > 1) {
                        mBinding.queryEditDescription.isErrorEnabled = false
                    }
                }
            })

            // Texts are applied last, after the binding and listeners exist.
            contentChanges(ratefor)

        } catch (e: Exception) {
            e.message
        }

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    //enables submit and updates the emoji for the selected rating
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Reads the bar's own value. For example 4.5 stars makes the emoji ic_rating_sad, because
        // toInt gives 4, yet update still shows the review layout, because 4.5 is above 4.0.
        rating_value = ratingBar.rating.toDouble()

        // The submit button is only ever enabled here, never disabled again, so setting the bar
        // back to 0 leaves it enabled; update then answers with the select-a-star toast.
        if (rating_value != 0.0) {
            mBinding.btnRateSubmit.isEnabled = true
            val drawable = ContextCompat.getDrawable(context!!,R.drawable.btn_rounded_bg)
            mBinding.btnRateSubmit.background = drawable
        }
        mBinding.ivEmoji.setImageResource(when (rating_value.toInt()) {
            5 -> R.drawable.ic_rate_smile
            4 -> R.drawable.ic_rating_sad
            3 -> R.drawable.ic_rating_sad
            2 -> R.drawable.ic_rate_swing
            1 -> R.drawable.ic_rate_swing
            else -> R.drawable.ic_rate_sil
        })
    }

    fun sendFeedBack() {
        // The trimmed copy, with every char up to a space removed from both ends, is only used for
        // the empty check; the API call receives the text as typed.
        val feedback = mBinding.queryDescription.text!!.toString().trim { it <= ' ' }
        when {
            feedback.isEmpty() -> mBinding.queryEditDescription.error = resources.getString(R.string.Please_enter_feedback)
            // On success the thank-you toast and dismiss run right after the call is made, without
            // waiting for its result.
            CommonUtilities.getInstance().isNetAvailable(context) -> {
                mBinding.queryEditDescription.isErrorEnabled = false
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
                rateFeedbackViewModel.feedbackApiCall(mBinding.queryDescription.text!!.toString())
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.rate_thanks_feedback), context)
                dismiss()
            }
            else -> CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
        }
    }

    //for observe the view click
    override fun update(observable: Observable?, arg: Any?) {
        // Non-View arguments and unknown ids are ignored.
        if (arg is View) {
            when (arg.id) {
                R.id.rateus_close -> {
                    // Closing with the X stores RATE_FIVE_STAR as false; the Play Store path below
                    // stores true.
                    SharedPreferenceDataNewkt(context!!).savePref_file_value("RATE_FIVE_STAR", false)
                    dismiss()
                }
                R.id.btn_rate_submit -> {
                    val buttonText = mBinding.btnRateSubmit.text
                    // A label equal to "yes" is only set by showReviewLayout, so a first press
                    // always goes to the star check below.
                    if (buttonText == mcontext!!.getString(R.string.yes)) {
                        // Clears the rating kept by RatebarActivity as well as this class's own.
                        RatebarActivity.rating_value = 0.0
                        rating_value = 0.0
                        // play store rating
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            // The dialog is dismissed before the Play Store is opened and
                            // RATE_FIVE_STAR is written; without a network the dialog stays open
                            // and only a toast appears.
                            dismiss()
                            CommonUtilities.getInstance().gotoPlaystore(context)
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources
                                    .getString(R.string.rate_playstore_toast), context)
                            SharedPreferenceDataNewkt(context!!).savePref_file_value("RATE_FIVE_STAR", true)
                        } else
                            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
                    } else
                        //condition for select ratting nd submit button
                    {
                        when {
                            // Zero means no star chosen. For example 3 stars opens the feedback
                            // layout, and 5 stars opens the review layout.
                            RatingBarFeedbackActivity.rating_value == 0.0 -> CommonUtilities.getInstance().displayToastMessage(getString(R.string.select_rate_star), context)
                            RatingBarFeedbackActivity.rating_value <= 4.0 -> showFeedbackLayout()
                            else -> showReviewLayout()
                        }

                    }
                }
                R.id.btn_feed_submit ->{
                    // The written feedback stage submits through the view model rather than
                    // calling sendFeedBack from here.
                    rateFeedbackViewModel.feedbackSubmitAction()
                }
                R.id.tv_rate_pros -> {
                    // In the review layout tvRatePros reads "no", so this declines the store visit
                    // with a thank-you toast and stores nothing.
                    dismiss()
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.rate_thanks_feedback), context)
                }
            }
        }
    }
}
