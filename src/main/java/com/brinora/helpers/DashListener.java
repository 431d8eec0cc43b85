package com.brinora.helpers;

/** The dashboard host: a card was tapped (order = which card, from = where). */
public interface DashListener {
    void cardClicked(int order, String from);
}
