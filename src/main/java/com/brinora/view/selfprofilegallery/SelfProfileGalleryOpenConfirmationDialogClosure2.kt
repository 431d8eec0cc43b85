/*
 * Dialog button listener that only dismisses the clicked dialog, whichever button was pressed.
 */
package com.brinora.view.selfprofilegallery

import android.content.DialogInterface

object SelfProfileGalleryOpenConfirmationDialogClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
