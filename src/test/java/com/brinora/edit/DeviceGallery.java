/*
 * Acts as the media store for the tests. onCreate writes a blank 160 x 120 JPEG to a temporary
 * file, query answers with one image row whose DATA column is that file's path, and open streams
 * the same file. The static photo field is set only in onCreate, so query and open need the
 * provider created first.
 */
package com.brinora.edit;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/** The device's media store for the tests: one album ("Camera") holding one photo, a JPEG of 160 x 120 pixels. */
public class DeviceGallery extends ContentProvider {

    /**
     * Also read by the upload test, which compares the server's stored bytes with this file's
     * bytes.
     */
    static File photo;

    @Override
    public boolean onCreate() {
        try {
            photo = File.createTempFile("IMG_0001", ".jpg");
            // A new BufferedImage starts all black, and ImageIO encodes it as real JPEG data, so
            // any decoder reading the DATA path gets a valid picture.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA});
        // The uri, projection, selection and sort order are all ignored, so every query yields
        // this same single row.
        cursor.addRow(new Object[]{1L, "1", "Camera", "1700000000000", photo.getPath()});
        return cursor;
    }

    /** The photo's bytes, as the media store hands them out. */
    static java.io.InputStream open() {
        try {
            // Each call opens a new stream on the file, so repeated reads each start at the first
            // byte.
            return new java.io.FileInputStream(photo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
