/*
 * An AppCompat check box whose three constructors each run the base constructor, so attributes and
 * style apply, and then set the typeface TypeFaceProvider.getAppFont returns for the current one.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The app's check box: shows its text in the app's font (TypeFaceProvider). */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        // The current typeface is read only after super has applied the XML attributes, so the
        // provider sees it.
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }
}
