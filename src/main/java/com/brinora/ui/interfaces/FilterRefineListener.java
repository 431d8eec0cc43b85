package com.brinora.ui.interfaces;

/** The refine list tells its fragment what changed. */
public interface FilterRefineListener {
    void itemChangeListener(int pos, String mList);

    void filterItemChangeListener(int pos, String mList);

    void itemSelected(int pos, String mList);

    void scrollBottom();
}
