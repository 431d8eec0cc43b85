/*
 * An AppCompat text view whose three constructors each let the base constructor apply XML
 * attributes and style, then swap the typeface for the one TypeFaceProvider.getAppFont returns for
 * the current one.
 */
package com.brinora.helpers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text: shows its text in the app's font (TypeFaceProvider). */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        // The order matters: super must run first, so getTypeface() returns the styled typeface
        // handed to the provider.
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypeFaceProvider.getAppFont(context, getTypeface()));
    }
}
