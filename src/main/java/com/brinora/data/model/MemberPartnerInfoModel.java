/*
 * Holds one entry of a member's partner-information section: section name, key, value, feature,
 * display type, label and database field. It also keeps a raw JSON object and a list of
 * StatusModel entries, all read and written through plain getters and setters.
 */
package com.brinora.data.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class MemberPartnerInfoModel {
    
    public String secName, key, value, feature, dispType, label, dbField;
    public JSONObject memObj;
    public ArrayList<StatusModel> statusList;
    
    /**
     * Every string starts empty and statusList starts as a new empty list, so reads need no null
     * checks until a setter passes null. memObj alone stays null until setMemObj is called.
     */
    public MemberPartnerInfoModel() {
        super();
        this.secName = "";
        this.key = "";
        this.value = "";
        this.feature = "";
        this.dispType = "";
        this.label = "";
        this.dbField = "";
        this.statusList = new ArrayList<>();
    }
    
    public String getDbField() {
        return dbField;
    }
    
    public void setDbField(String dbField) {
        this.dbField = dbField;
    }
    
    public String getDispType() {
        return dispType;
    }
    
    public void setDispType(String dispType) {
        this.dispType = dispType;
    }
    
    public String getFeature() {
        return feature;
    }
    
    public void setFeature(String feature) {
        this.feature = feature;
    }
    
    public String getKey() {
        return key;
    }
    
    public void setKey(String key) {
        this.key = key;
    }
    
    public String getLabel() {
        return label;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public JSONObject getMemObj() {
        return memObj;
    }
    
    public void setMemObj(JSONObject memObj) {
        this.memObj = memObj;
    }
    
    public String getSecName() {
        return secName;
    }
    
    public void setSecName(String secName) {
        this.secName = secName;
    }
    
    /**
     * Returns the live list, so adding to it changes this model; setStatusList swaps in the
     * caller's own list object.
     */
    public ArrayList<StatusModel> getStatusList() {
        return statusList;
    }
    
    public void setStatusList(ArrayList<StatusModel> statusList) {
        this.statusList = statusList;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
}
