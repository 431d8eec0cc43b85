/*
 * Keeps an editable list of privacy entries. Each entry starts with empty strings, is shown as
 * visible, and uses the privacy_settings drawable as its image.
 */
package com.brinora.data.model;

import com.brinora.R;

import java.util.ArrayList;
import java.util.List;

public class PrivacySettingsModel {
    public List<PRIVACYDETAILS> PRIVACYDETAILS= new ArrayList<PRIVACYDETAILS>();

    public static class PRIVACYDETAILS{
        public String ACCESSTEXT="", RECOMMENDTEXT="",TITLE="",LISTTEXT="";
        public boolean ShowVisibility=true;
         public String checkPrivacy="", Tags="";
        public int Image= R.drawable.privacy_settings;
    }
}
