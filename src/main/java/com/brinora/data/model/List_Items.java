/*
 * Key/value list entry with a checked flag, rendered as an ordinary row by ListView_Header_Adapter
 * because isSection() returns false. It sorts by value and can be copied into fresh instances.
 */
package com.brinora.data.model;

import com.brinora.ui.interfaces.List_Header_Interface;

import java.io.Serializable;

/**
 * This class is universal for Lists (a list item holds 2 parameters, key and value. eg:1,Diploma).
 */
public class List_Items implements List_Header_Interface, Comparable<List_Items>, Serializable {

    public static final long serialVersionUID = 1L;
    public String value;
    public String key;
    public boolean isChecked;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String valueFrom) {
        this.value = valueFrom;
    }

    public List_Items(String keyfrom, String valueFrom) {
        value = valueFrom;
        key = keyfrom;
    }

    public List_Items() {
        super();
    }

    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Orders by value using String.compareTo, which is case-sensitive: "Diploma" sorts before
     * "diploma" since 'D' is 68 and 'd' is 100. A null value throws NullPointerException.
     */
    public int compareTo(List_Items list_Items) {
        return this.getValue().compareTo(list_Items.getValue());
    }

    /**
     * Ignores this instance and returns a new item with the argument's key and value. isChecked
     * starts false in the copy, whereas addAllItemsForEducation carries it over.
     */
    public List_Items addAllItems(List_Items item) {
        return new List_Items(item.key, item.value);
    }

    public List_Items addAllItemsForEducation(List_Items item) {
        return new List_Items(item.key, item.value, item.isChecked);
    }

    public List_Items(String keyfrom, String valueFrom, boolean isChecked) {
        value = valueFrom;
        key = keyfrom;
        this.isChecked = isChecked;
    }

    public List_Items(String keyfrom, String valueFrom, boolean isChecked, int isCheckFlag) {
        value = valueFrom;
        key = keyfrom;
        this.isChecked = isChecked;
    }

}
