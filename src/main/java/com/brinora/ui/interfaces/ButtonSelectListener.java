package com.brinora.ui.interfaces;

/** The registration pages' hosts: an item was chosen. */
public interface ButtonSelectListener {
    void onItemSelect();
}
