/*
 * Mutable holder for one photo album entry: a bucket id and name, a date string, a data string and
 * an item count.
 */
package com.brinora.data.model;

public class GalleryPhotoAlbum {
    /**
     * bucketId and dateTaken have setters but no getters, so they are read through the public
     * fields.
     */
    public long bucketId;
    public String bucketName = "";
    public String dateTaken = "";
    public String data = "";
    /**
     * Defaults to 0 until setTotalCount is called.
     */
    public int totalCount;

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
