package com.brinora.data.model

import com.brinora.R

import java.util.ArrayList

data class PrivacySettingsModelNew(var PRIVACYDETAILS : ArrayList<PrivacySettingsModelNew.PrivacyDetails> = ArrayList()) {

    class PrivacyDetails {
        var Tags = ""
        var TITLE = 0
        var Image = R.drawable.privacy_settings
        var checkPrivacy = ""
        var ShowVisibility = true


        var ACCESSTEXT = 0
        var LISTTEXT = 0
        var RECOMMENDTEXT = 0
    }
}
