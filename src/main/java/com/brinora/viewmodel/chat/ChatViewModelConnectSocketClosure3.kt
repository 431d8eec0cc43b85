/*
 * Runnable singleton that shows a toast of the network_msg string, resolved through the
 * application's resource provider and base context.
 */
package com.brinora.viewmodel.chat

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.utils.CommonUtilities

object ChatViewModelConnectSocketClosure3 : Runnable {

    override fun run() {
        CommonUtilities.getInstance().displayToastMessage(CommunityApplication.getInstance().resourceProvider.getString(R.string.network_msg), CommunityApplication.getInstance().baseContext())
    }

}
