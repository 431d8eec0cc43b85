/*
 * Singleton click listener for an alert dialog button that only dismisses the dialog.
 */
package com.brinora.view.dailymatches

import android.content.DialogInterface

object DailyMatchesShowAlertOnSwipeClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
