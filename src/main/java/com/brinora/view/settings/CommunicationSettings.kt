/*
 * Shows a menu with two channel entries, app notifications and email, and each opens
 * CommunicationSelectionSettings with a "from" extra of "notification" or "email". Each click
 * first checks network availability through CommonUtilities. When the network is up, it sends a
 * tracking event through sendFATrack and then navigates; when it is down, it only shows the
 * network-message toast. The binding's toolbar becomes the action bar, with an up arrow that
 * behaves like back.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.CommunicationSettingsBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities

class CommunicationSettings : BaseScreenActivity() {

    lateinit var mBinding: CommunicationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.communication_settings)

        // The toolbar has to be installed here, because supportActionBar on the next line returns
        // it; without this the null check below skips all title setup.
        setSupportActionBar(mBinding.toolbar.findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            // The default title is hidden, so the custom toolbar_title TextView carries the screen
            // title instead.
            actionBar.setDisplayShowTitleEnabled(false)
            val mTitle = mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title)
            mTitle.text = getString(R.string.communication_settings_title)
        }
        mBinding.layNotification.setOnClickListener {

            // The network is checked before tracking, so no event is sent and no screen opens
            // while offline.
            if (CommonUtilities.getInstance().isNetAvailable(this@CommunicationSettings)) {
                CommonServiceCodes.getInstance().sendFATrack(this@CommunicationSettings,R.string.action_communication,R.string.action_appnoti,R.string.action_appnoti)
                // The "from" extra is what separates this entry from the email entry below, which
                // passes "email" to the same activity.
                startActivity(
                    Intent(applicationContext, CommunicationSelectionSettings::class.java)
                        .putExtra("from", "notification")
                )
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@CommunicationSettings)
            }

        }
        mBinding.layMail.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(this@CommunicationSettings)) {
                CommonServiceCodes.getInstance().sendFATrack(this@CommunicationSettings,R.string.action_communication,R.string.action_emailnoti,R.string.action_emailnoti)
                startActivity(
                    Intent(applicationContext, CommunicationSelectionSettings::class.java)
                        .putExtra("from", "email")
                )
            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@CommunicationSettings)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // The up arrow triggers onBackPressed, and the call then falls through to super, whose
            // result is returned.
            android.R.id.home -> onBackPressed()

        }
        return super.onOptionsItemSelected(item)
    }
}
