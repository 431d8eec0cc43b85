/*
 * Section header entry for ListView_Header_Adapter: isSection() always returns true, so the
 * adapter draws it with the header layout showing header_name; isChecked is stored but the adapter
 * never reads it.
 */
package com.brinora.data.model;

import com.brinora.ui.interfaces.List_Header_Interface;

/**
 * This is universal for header (some lists might contain a header).
 */
public class List_Header_Class implements List_Header_Interface {
    public String header_name;
    public boolean isChecked;

    public String getHeader_name() {
        return header_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    public void setHeader_name(String section) {
        this.header_name = section;
    }
}
