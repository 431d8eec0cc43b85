package com.brinora.ui.interfaces;

/** The answer to a photo request: the response, the action flag and the row position. */
public interface PhotoActionClick {
    void returnPhotoAction(String response, int flag, int position);
}
