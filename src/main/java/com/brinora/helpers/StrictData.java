/*
 * Holds one entry of a serializable list: its category, title, value, server key, checked and
 * enabled status as strings, plus the isTitle flag.
 */
package com.brinora.helpers;

import java.io.Serializable;

public class StrictData implements Serializable {
    /**
     * A fixed id lets instances saved earlier by Java serialization still be read after the class
     * is rebuilt, as long as the fields stay compatible.
     */
    public static final long serialVersionUID = 1L;
    public String category, title, value, serverKey, checkedStatus, fieldEnableStatus;
    public boolean isTitle;

    public StrictData(String category, String title, String value, String serverKey, String checkedStatus, String fieldEnableStatus, boolean isTitle) {
        super();
        this.category = category;
        this.title = title;
        this.value = value;
        this.serverKey = serverKey;
        this.checkedStatus = checkedStatus;
        this.fieldEnableStatus = fieldEnableStatus;
        this.isTitle = isTitle;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getServerKey() {
        return serverKey;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }

    /**
     * This is the only setter, but the fields are public, so any of them can also be changed
     * directly.
     */
    public void setCheckedStatus(String checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public String getFieldEnableStatus() {
        return fieldEnableStatus;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
