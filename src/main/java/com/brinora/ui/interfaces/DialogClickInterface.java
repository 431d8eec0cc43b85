package com.brinora.ui.interfaces;

import android.content.DialogInterface;

/** The two buttons of a dialog, with the identifier the dialog was opened for. */
public interface DialogClickInterface {
    void onClickPositiveButton(DialogInterface dialog, int dialogIdentifier);

    void onClickNegativeButton(DialogInterface dialog, int dialogIdentifier);
}
