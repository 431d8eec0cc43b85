/*
 * onCreate binds the view model, fills the read-only ID field and wires the reason picker and the
 * report button. sendReport checks that a reason has been picked and that the network is up, then
 * calls callApi. Every notification comes back through update, which first hides the progress bar.
 * selectedOptionvalue is the state shared between the picker and sendReport: it is empty until a
 * reason is chosen.
 */
package com.brinora.view.reportabuse

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.PhonecallReportAbuseBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.reportabuse.ReportAbuseViewModel
import java.util.Observable
import java.util.Observer

/**
 * Reports a member's phone number that was viewed (extra "oppositematriid"), from the call pop-up:
 * a reason picked from the list and a comment, sent with request 20115.
 */
class PhonecallReportAbuse : AppCompatActivity(), Observer {

    lateinit var mBinding: PhonecallReportAbuseBinding
    var viewModel = ReportAbuseViewModel()
    var oppMatriId = ""
    var selectedOptionvalue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.phonecall_report_abuse)
            mBinding.viewmodel = viewModel
            viewModel.addObserver(this)
            title = getString(R.string.report_abuse_title)
            // A missing extra becomes an empty ID; it is still shown and sent.
            oppMatriId = intent.getStringExtra("oppositematriid") ?: ""
            mBinding.tvReportMatriid.setText(oppMatriId)
            mBinding.tvReportMatriid.isEnabled = false
            val reasons = resources.getStringArray(R.array.report_phone_reasons)
            // The reason field cannot take focus, so a tap opens the picker dialog instead of the
            // keyboard.
            mBinding.tvReportAbuse.isFocusable = false
            mBinding.tvReportAbuse.setOnClickListener {
                AlertDialog.Builder(this).setItems(reasons) { _, which ->
                    mBinding.layReportAbuse.error = ""
                    mBinding.tvReportAbuse.setText(reasons[which])
                    // which is zero-based, so the codes start at 1: picking the third reason sends
                    // "3".
                    selectedOptionvalue = (which + 1).toString()
                }.show()
            }
            mBinding.btnReport.setOnClickListener { sendReport() }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun sendReport() {
        mBinding.layReportAbuse.error = ""
        // Only the reason is required; the comment may be empty.
        if (selectedOptionvalue.isEmpty()) {
            mBinding.layReportAbuse.error = getString(R.string.report_abuse_select_reason)
        } else if (!CommonUtilities.getInstance().isNetAvailable(this)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        } else {
            mBinding.pbReportAbuse.visibility = View.VISIBLE
            // The list order is the own ID, the reported ID, the reason code and the trimmed
            // comment; the progress bar stays visible until the next notification.
            viewModel.callApi(arrayListOf(Constants.MATRIID, oppMatriId, selectedOptionvalue, mBinding.tvcomment.text.toString().trim()))
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            // Any notification hides the progress bar, including a DialogHandler, which does
            // nothing else.
            mBinding.pbReportAbuse.visibility = View.GONE
            when (arg) {
                is CommonParser -> {
                    // The response code is compared ignoring case; a null code is unequal, so it
                    // goes to the error toast.
                    if ("200".equals(arg.RESPONSECODE, true)) {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.report_abuse_sent), this)
                        finish()
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC, this)
                    }
                }
                is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(arg.error as Int), this)
                is DialogHandler -> {}
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed after super.onDestroy.
        viewModel.deleteObserver(this)
    }
}
