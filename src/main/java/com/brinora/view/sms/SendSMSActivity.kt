/*
 * onCreate fills SmsViewModel from the extras (recipient, starting text, count left) before
 * binding it, then listens on the model's events Observable. update shows or dismisses a
 * ProgressDialog, shows errors as toasts, and on a "200" answer returns RESULT_OK with selectedPos
 * and closes. onDestroy removes every observer from events.
 */
package com.brinora.view.sms

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ActivitySendsmsBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.sms.SmsViewModel
import java.util.Observable
import java.util.Observer

/**
 * Sends an SMS to a member (a paid feature: opened from the profile's "More" menu once request 20097
 * allowed it). Extras: oppMatriId, maskedOppMatriID, defaultMSG (the text to start from), oppName,
 * available (SMS left), selectedPos (handed back when sent).
 */
class SendSMSActivity : AppCompatActivity(), Observer {

    lateinit var mBinding: ActivitySendsmsBinding
    val viewModel = SmsViewModel()
    /**
     * Only the latest dialog is kept; each show creates a new one.
     */
    var progress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sendsms)
            setSupportActionBar(findViewById(R.id.toolbar))
            // The title uses the name, falls back to the masked ID, and then to an empty string.
            title = getString(R.string.sms_send_title) + " - " + (intent.getStringExtra("oppName") ?: intent.getStringExtra("maskedOppMatriID") ?: "")
            viewModel.oppMatriId = intent.getStringExtra("oppMatriId") ?: ""
            viewModel.setContent(intent.getStringExtra("defaultMSG") ?: "")
            viewModel.setAvailable(intent.getStringExtra("available") ?: "")
            viewModel.events.addObserver(this)
            mBinding.smsViewModel = viewModel
            // The bindings run immediately, so the seeded text and count are on screen at once.
            mBinding.executePendingBindings()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        try {
            when (arg) {
                is ProgressHandler -> if (arg.showHide) {
                    progress = ProgressDialog(this)
                    progress!!.setMessage(getString(arg.message))
                    progress!!.show()
                } else {
                    // If no dialog was shown, nothing happens.
                    progress?.dismiss()
                }
                is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(arg.error as Int), this)
                is CommonParser -> if ("200".equals(arg.RESPONSECODE, true)) {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.sms_sent_title), this)
                    // selectedPos is returned unchanged, or 0 when it was absent, so the caller
                    // can tell which row sent the SMS.
                    setResult(RESULT_OK, Intent().putExtra("selectedPos", intent.getIntExtra("selectedPos", 0)))
                    finish()
                } else {
                    // Any other response code shows the server's ERRORDESC and keeps the screen
                    // open.
                    CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC, this)
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // deleteObservers removes all observers of events, not only this activity.
        viewModel.events.deleteObservers()
    }
}
