/*
 * Click listener for the report-abuse option list: it clears both field errors, closes the option
 * drawer, and copies the chosen entry into ReportAbuse's shared state.
 */
package com.brinora.view.reportabuse

import android.view.View
import android.widget.AdapterView

object ReportAbuseCompanionReportAbuseFragmentOnCreateViewClosure : AdapterView.OnItemClickListener{

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ReportAbuse.mBinding.tvinputlayReportAbuse.error = ""
        ReportAbuse.mBinding.tvinputlayComment.error = ""
        ReportAbuse.mdrawerLayout.closeDrawer(ReportAbuse.mBinding.flReportAbuse, true)
        // The position indexes commonStatusResult directly, so the list's rows must be in the same
        // order as that list.
        ReportAbuse.mBinding.edtReportAbuse.setText(ReportAbuse.commonStatusResult[position].value)
        ReportAbuse.selectedOptionvalue = ReportAbuse.commonStatusResult[position].position
    }
}
