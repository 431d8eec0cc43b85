// Stand-in for the mindorks PlaceHolderView library (not served by any registry): told by a
// SwipePlaceHolderView each time a card is swiped away, with the number of cards left.
package com.mindorks.placeholderview.listeners;

public interface ItemRemovedListener {
    void onItemRemoved(int count);
}
