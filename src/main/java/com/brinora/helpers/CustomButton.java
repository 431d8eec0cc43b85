/*
 * An AppCompat button whose three constructors each let the framework apply the XML attributes and
 * style first, then replace the typeface with whatever TypeFaceProvider.getAppFont returns for the
 * current one.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's button: shows its text in the app's font (TypeFaceProvider). */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
        // getTypeface() hands the provider the typeface that the attributes produced, read before
        // it is replaced.
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }
}
