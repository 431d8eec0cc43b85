/*
 * An image path with its selection flag, starting as an empty path and unselected.
 */
package com.brinora.data.model;

public class CustomGallery {
    public String sdcardPath = "";
    public boolean isSeleted = false;
}
