/*
 * getPath turns a picked image Uri into a file path by trying, in order: the path of a file Uri,
 * the external storage root for a "primary" document, the media store's data column for a media
 * document or any other content Uri, and finally a copy of the bytes in the cache directory. Any
 * exception along the way is logged through ExceptionTrack and yields null, as does a null Uri.
 */
package com.brinora.helpers;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.brinora.utils.ExceptionTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The file path of an image picked through a content or file Uri. */
public class ImageFilePath {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Document ids are split at the colons into a type and the rest; an
                // external-storage id whose type is "primary" uses the part after the colon as the
                // path under the storage root.
                String[] split = docId.split(":");
                if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && "primary".equalsIgnoreCase(split[0])) {
                    return new File(android.os.Environment.getExternalStorageDirectory(), split[1]).getPath();
                }
                // The part after the colon of a media document id is parsed as the row id in the
                // images table; a non-numeric id throws and getPath returns null.
                if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                    String path = getDataColumn(context, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            Long.parseLong(split[1])));
                    if (path != null) {
                        return path;
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                String path = getDataColumn(context, uri);
                if (path != null) {
                    return path;
                }
            }
            // Reached by documents from other authorities, media lookups that found no path,
            // content Uris without a data column, and other schemes.
            return copyToCache(context, uri);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return null;
        }
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // Only the first row is read; an empty cursor, a missing column or a query error gives
            // null, so the caller falls through to the copy.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    /** A Uri with no file behind it (newer providers): its bytes copied into the app's cache. */
    private static String copyToCache(Context context, Uri uri) throws Exception {
        // A timestamp makes a new cache file on each call, and this method doesn't remove earlier
        // ones.
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // When the resolver gives no stream there is nothing to copy, and null is returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
        // The streams are closed by try-with-resources before the path of the finished copy is
        // returned.
        return out.getAbsolutePath();
    }
}
