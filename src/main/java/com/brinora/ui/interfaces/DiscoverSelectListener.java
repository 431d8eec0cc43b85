package com.brinora.ui.interfaces;

/** A discover option was chosen: its position and value. */
public interface DiscoverSelectListener {
    void onItemSelect(int position, String value);
}
