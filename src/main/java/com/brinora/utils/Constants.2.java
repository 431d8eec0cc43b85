package com.brinora.utils;

import com.brinora.ui.adapter.SearchProfileAdapter;

/*
 * The rest of Constants (a piece, as the tree's A.2.java files are): the list adapter the match
 * lists share, whose class is not in the build yet. Move the field into Constants.java when
 * SearchProfileAdapter is listed, and delete this piece.
 */
public class Constants {

    public static SearchProfileAdapter searchProfileAdapter;
}
