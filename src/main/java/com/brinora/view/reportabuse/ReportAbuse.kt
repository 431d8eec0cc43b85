/*
 * The companion holds the binding, the drawer, the reason list and the chosen code, so the nested
 * ReportAbuseFragment can reach them without a reference to the activity. onCreate rebuilds the
 * reason list, puts the fragment into the drawer, wires the reason field and the button, and asks
 * callAPiPreFill with both IDs. sendReport validates and calls callApiForSendData. update receives
 * progress, error and dialog signals, the Int 20031 for the send answer, and any CommonParser.
 */
package com.brinora.view.reportabuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.data.model.RefineSearchCheckBox_ModelClass
import com.brinora.databinding.ReportAbuseBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.reportabuse.ReportAbuseViewModel
import java.util.Observable
import java.util.Observer

/**
 * Reports a member's profile (extras "Matriid", "maskedMatriid"): the reason is picked from the list in
 * the side drawer (ReportAbuseFragment), a comment is written, and request 20031 sends both.
 */
class ReportAbuse : AppCompatActivity(), Observer {

    companion object {
        /**
         * The binding is set in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mBinding: ReportAbuseBinding
        lateinit var mdrawerLayout: DrawerLayout
        /**
         * These companion values outlive the activity, which is why onCreate resets them.
         */
        var commonStatusResult = ArrayList<RefineSearchCheckBox_ModelClass>()
        var selectedOptionvalue = ""

        /** The reasons to pick from, shown in the drawer. */
        class ReportAbuseFragment : Fragment() {
            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                val list = ListView(inflater.context)
                // The rows show each entry's value in the order onCreate added them; the list is
                // read when the view is created, so it must be filled before the fragment is
                // added.
                list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, commonStatusResult.map { it.value })
                // The row click handler is a separate object shared by every instance of this
                // fragment.
                list.onItemClickListener = ReportAbuseCompanionReportAbuseFragmentOnCreateViewClosure
                return list
            }
        }
    }

    var viewModel = ReportAbuseViewModel()
    var oppMatriId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.report_abuse)
            mBinding.viewmodel = viewModel
            viewModel.addObserver(this)
            mdrawerLayout = mBinding.activityReportAbuse
            title = getString(R.string.report_abuse_title)
            oppMatriId = intent.getStringExtra("Matriid") ?: ""
            mBinding.edtReportMatriid.setText(intent.getStringExtra("maskedMatriid") ?: oppMatriId)
            mBinding.edtReportMatriid.isEnabled = false
            // The chosen code and the reason list are reset on each onCreate so that a new report
            // does not start with the previous screen's choice.
            selectedOptionvalue = ""
            commonStatusResult = ArrayList()
            // The codes are one-based positions in the string array: ["A","B"] gives entries
            // "1"/"A" and "2"/"B".
            resources.getStringArray(R.array.report_abuse_reasons).forEachIndexed { index, reason ->
                commonStatusResult.add(RefineSearchCheckBox_ModelClass((index + 1).toString(), reason))
            }
            // The fragment is added after the list is built; commitAllowingStateLoss does not
            // throw if the state has already been saved.
            supportFragmentManager.beginTransaction().replace(R.id.flReportAbuse, ReportAbuseFragment()).commitAllowingStateLoss()
            mBinding.edtReportAbuse.isFocusable = false
            // The reason field is not focusable, so a tap opens the drawer with animation instead
            // of the keyboard.
            mBinding.edtReportAbuse.setOnClickListener { mdrawerLayout.openDrawer(mBinding.flReportAbuse, true) }
            mBinding.btnReport.setOnClickListener { sendReport() }
            // The prefill request carries the own ID and the reported ID.
            viewModel.callAPiPreFill(arrayListOf(Constants.MATRIID, oppMatriId))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /** The reason and the comment are both needed; each missing one shows its error. */
    fun sendReport() {
        mBinding.tvinputlayReportAbuse.error = ""
        mBinding.tvinputlayComment.error = ""
        // Both the visible reason text and the stored code must be non-empty; only the first
        // failing check shows its error.
        if (mBinding.edtReportAbuse.text.toString().trim().isEmpty() || selectedOptionvalue.isEmpty()) {
            mBinding.tvinputlayReportAbuse.error = getString(R.string.report_abuse_select_reason)
        } else if (mBinding.edtComment.text.toString().trim().isEmpty()) {
            mBinding.tvinputlayComment.error = getString(R.string.report_abuse_enter_comment)
        } else if (!CommonUtilities.getInstance().isNetAvailable(this)) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        } else {
            // The list order is the own ID, the reported ID, the reason code and the trimmed
            // comment.
            viewModel.callApiForSendData(arrayListOf(Constants.MATRIID, oppMatriId, selectedOptionvalue, mBinding.edtComment.text.toString().trim()))
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            when (arg) {
                is ProgressHandler -> mBinding.pbReportAbuse.visibility = if (arg.showHide) View.VISIBLE else View.GONE
                is DialogHandler -> mBinding.pbReportAbuse.visibility = View.GONE
                is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(arg.error as Int), this)
                // The send answer arrives as the Int 20031 and its result is read from
                // viewModel.reportAbuseModel, not from arg; a code of "200" in any case closes the
                // screen.
                20031 -> {
                    if (viewModel.reportAbuseModel.RESPONSECODE.equals("200", true)) {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.report_abuse_sent), this)
                        finish()
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(viewModel.reportAbuseModel.ERRORDESC, this)
                    }
                }
                is CommonParser -> CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC, this)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.deleteObserver(this)
    }
}
