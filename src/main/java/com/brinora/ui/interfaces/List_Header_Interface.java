package com.brinora.ui.interfaces;

/** A row of a list that has section headers: a header (isSection) or an item. */
public interface List_Header_Interface {

    boolean isSection();
}
