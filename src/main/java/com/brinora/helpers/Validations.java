package com.brinora.helpers;

import android.content.Context;

import com.brinora.R;

/** Reads a response code of the server as the message the screens compare and show. */
public class Validations {

    /** "200" gives R.string.error_success; another code its R.string.error_<code>, else the code itself. */
    public static String pageValidation(String responseCode, Context context) {
        String code = responseCode == null ? "" : responseCode.trim();
        if (code.equals("200")) {
            return context.getString(R.string.error_success);
        }
        int id = context.getResources().getIdentifier("error_" + code, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : code;
    }
}
