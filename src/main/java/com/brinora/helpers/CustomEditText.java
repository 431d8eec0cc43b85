/*
 * An AppCompat edit text whose three constructors each let the base constructor apply attributes
 * and style, then replace the typeface with what TypeFaceProvider.getAppFont gives for the current
 * one.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's edit text: shows its text in the app's font (TypeFaceProvider). */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        // getTypeface() is read after super, so the provider receives the typeface the style
        // already chose.
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }
}
