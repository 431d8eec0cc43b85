/*
 * An AppCompat radio button whose three constructors each run the base constructor first, so XML
 * attributes and style apply, and then set the typeface returned by TypeFaceProvider.getAppFont
 * for the current one.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The app's radio button: shows its text in the app's font (TypeFaceProvider). */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);
        // The typeface passed in is the one super just set up from attributes, read before this
        // call replaces it.
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }
}
