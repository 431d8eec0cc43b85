package com.brinora.ui.interfaces;

/** Host of the contact-viewed lists: a request timed out. */
public interface onScrollForActionBarShowOrHide {
    void onConnectionTimeOut();
}
