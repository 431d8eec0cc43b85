package com.brinora.ui.listeners;

/** A strict-filter row was switched. */
public interface StrictChangeListener {
    void strictChange(boolean isStrictChanged);
}
