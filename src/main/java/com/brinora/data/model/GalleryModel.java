/*
 * Response shape for a photo gallery: status text and photo paths default to empty strings, while
 * the nested UNDERVALIDATION and GALLERYPROMO objects stay null until set.
 */
package com.brinora.data.model;

public class GalleryModel {
    public String RESPONSECODE = "", ERRORDESC = "", TOTALCOUNT = "", PHOTOPATH = "", THUMBBIG = "", THUMBSMALL = "", THUMBMEDIUM = "", NORMAL = "";
    public UNDERVALIDATION UNDERVALIDATION;
    public GALLERYPROMO GALLERYPROMO;

    public static class UNDERVALIDATION {
        public String PHOTOPATH_450 = "", CROP450 = "";
    }

    public static class GALLERYPROMO {
        public String SHOWPROMO = "", TITLE = "", IMAGEURL = "", BUTTONNAME = "", PAYMENTREDIRECTION = "", GALABEL = "";
    }
}
