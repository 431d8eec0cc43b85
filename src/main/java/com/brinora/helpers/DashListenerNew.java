package com.brinora.helpers;

/** An action on a dashboard item: the entered value, the item's view type and its position. */
public interface DashListenerNew {
    void onAction(String value, String type, int position);
}
