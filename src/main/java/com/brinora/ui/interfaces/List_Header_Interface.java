package com.brinora.ui.interfaces;

/** A row of a header list: a section header or an item. */
public interface List_Header_Interface {
    boolean isSection();
}
