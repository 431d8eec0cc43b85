package com.brinora.helpers;

import android.view.View;

/** Hands on a tap on a list row together with the row's value (e.g. its position). */
public interface ClickListener {
    void event(Object value, View view);
}
