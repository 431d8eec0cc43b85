package com.brinora.helpers;

/** Hands on a tap on one tile of a MosaicLayout, by its position in the adapter. */
public interface OnItemClickListener {
    void onClick(int position);
}
