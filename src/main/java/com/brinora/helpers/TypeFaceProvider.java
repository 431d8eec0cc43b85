package com.brinora.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

/**
 * Loads the app's fonts from assets (e.g. "fonts/Montserrat-Light.otf") once each and hands the
 * same Typeface to every text widget that asks for it.
 */
public class TypeFaceProvider {

    /** The font the app's text widgets show. */
    public static final String APP_FONT = "fonts/Montserrat-Light.otf";

    private static final Hashtable<String, Typeface> sTypeFaces = new Hashtable<>();

    public static Typeface getFontForTextView(Context context, String fileName) {
        Typeface typeface = sTypeFaces.get(fileName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fileName);
            sTypeFaces.put(fileName, typeface);
        }
        return typeface;
    }

    /** The app's font in the style the view already has (textStyle bold stays bold). */
    public static Typeface getAppFont(Context context, Typeface current) {
        int style = current != null ? current.getStyle() : Typeface.NORMAL;
        return Typeface.create(getFontForTextView(context, APP_FONT), style);
    }
}
