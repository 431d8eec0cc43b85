/*
 * Serializable holder for one refine-filter entry: its label, availability, two keys, its values
 * and whether it is clicked. Fields are public and also reachable through getters and setters, so
 * both paths read and change the same state.
 */
package com.brinora.helpers;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterRefineData implements Serializable {
    /**
     * A fixed UID keeps earlier serialized forms readable as long as the fields stay compatible.
     */
    public static final long serialVersionUID = 1L;
    public String strLabel, strAvailability, mStrKeys, mStrMainKey;
    public ArrayList<String> lstValue;
    public boolean cliked;

    public FilterRefineData(String strLabel, String strAvailability, String mStrKeys, String mStrMainKey, ArrayList<String> lstValue, boolean cliked) {
        super();
        this.strLabel = strLabel;
        this.strAvailability = strAvailability;
        this.mStrKeys = mStrKeys;
        this.mStrMainKey = mStrMainKey;
        // The list is stored by reference, not copied, so the caller and this object share later
        // changes to it.
        this.lstValue = lstValue;
        this.cliked = cliked;
    }

    public String getStrLabel() {
        return strLabel;
    }

    public String getmStrKeys() {
        return mStrKeys;
    }

    public void setmStrKeys(String mStrKeys) {
        this.mStrKeys = mStrKeys;
    }

    public String getmStrMainKey() {
        return mStrMainKey;
    }

    public ArrayList<String> getLstValue() {
        return lstValue;
    }

    public void setLstValue(ArrayList<String> lstValue) {
        this.lstValue = lstValue;
    }

    public boolean isCliked() {
        return cliked;
    }

    public void setCliked(boolean cliked) {
        this.cliked = cliked;
    }
}
