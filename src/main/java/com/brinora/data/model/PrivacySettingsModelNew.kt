/*
 * Wraps a mutable list of privacy detail entries, which defaults to a new empty ArrayList when
 * none is given.
 */
package com.brinora.data.model

import com.brinora.R

import java.util.ArrayList

data class PrivacySettingsModelNew(var PRIVACYDETAILS : ArrayList<PrivacySettingsModelNew.PrivacyDetails> = ArrayList()) {

    /**
     * Plain class rather than a data class, so two entries compare equal only when they are the
     * same instance.
     */
    class PrivacyDetails {
        var tags = ""
        var TITLE = 0
        var image = R.drawable.privacy_settings
        var checkPrivacy = ""
        var showVisibility = true


        var ACCESSTEXT = 0
        var LISTTEXT = 0
        var RECOMMENDTEXT = 0
    }
}
