package com.brinora.ui.interfaces;

/** The profile-search host, told by its listing and refine fragments what happened. */
public interface ProfileSearchInterface {
    void matchesScroll(String type, int pos);

    void profileSearchEmpyt();

    void updateMatchesCount(String count);

    void onPanelOpened();

    void onPanelClosed();

    void bottomRefineClick();

    void viewMoreClicked(String clicktype);
}
