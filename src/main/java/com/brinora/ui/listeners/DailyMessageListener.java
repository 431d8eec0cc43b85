package com.brinora.ui.listeners;

/** Listener handed to the message dialog for daily-match ("d7message") mails. */
public interface DailyMessageListener {
}
