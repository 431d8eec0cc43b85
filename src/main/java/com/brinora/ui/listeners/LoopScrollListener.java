package com.brinora.ui.listeners;

/** A LoopView wheel settled on the item at this index. */
public interface LoopScrollListener {
    void onItemSelect(int item);
}
