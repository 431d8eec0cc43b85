/*
 * Holds a settings response: code, error text and four groups of setting rows, each row with
 * labels, text and a flag.
 */
package com.brinora.data.model

import java.util.ArrayList

data class CommunicationSettingsModel(val RESPONSECODE: String,
                                       val ERRORDESC: String,
                                       val RESULTS: Results) {

    data class Results(val ACTIVITY:ArrayList<ActivityList>,
                        val MORE_ALERT:ArrayList<ActivityList>,
                        val MATCH_RECOMMENDATIONS:ArrayList<ActivityList>,
                       val OTHER_SETTINGS:ArrayList<ActivityList>)


    /**
     * Only FLAG is var, so a row's flag can be changed in place.
     */
    data class ActivityList(val LABEL:String,
                            val TXT:String,
                            var FLAG:String,
                            val LABEL1:String,
                            val LABEL2:String)
}
