/*
 * Selectable key/value item: key and val strings plus a selected flag that starts false and
 * changes only through setSelected or the public field.
 */
package com.brinora.data.model;

public class StatusModel {
    public String key = "";
    public String val = "";
    public boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
