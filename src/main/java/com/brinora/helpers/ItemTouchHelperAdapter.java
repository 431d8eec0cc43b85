package com.brinora.helpers;

/** An adapter whose items can be dragged to another place (EditItemTouchHelperCallback). */
public interface ItemTouchHelperAdapter {
    /** An item was dragged from one position to another; true if it moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The drag ended: the new order stands. */
    void onItemDismiss();
}
