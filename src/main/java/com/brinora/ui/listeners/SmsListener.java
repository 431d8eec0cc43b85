package com.brinora.ui.listeners;

/** Rows of the SMS lists report a tap; a received SMS code is handed on. */
public interface SmsListener {
    void getitemclick(int position);

    void getSMS(String responsecode);
}
