package com.brinora.ui.listeners;

/** Asks the dashboard to refresh its adapter in the given state. */
public interface DashBaordListenr {
    void updateDashAdapter(int state);
}
