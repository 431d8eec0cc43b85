package com.brinora.view.menu

import android.app.Dialog
import android.view.View

// Dismisses the confirmation dialog on click
class ManagePhotosAdapterOpenConfirmationDialogClosure(val dialogView: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialogView.dismiss()
    }
}
