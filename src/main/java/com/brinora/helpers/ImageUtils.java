package com.brinora.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.brinora.utils.ExceptionTrack;

import java.io.File;
import java.io.FileOutputStream;

/** Shrinks a picked photo before it is uploaded. */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;
    private static ImageUtils instance;

    public static synchronized ImageUtils getInstant() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * Writes the image at the path as a JPEG of at most MAX_SIDE pixels a side into the app's cache
     * and gives the new file's path; with compress false, or when the image is no larger or can't be
     * read, the image's own file. The path may also be a file URI (the camera screens keep their photo
     * so) or a content URI (the gallery screens pass the media store's).
     */
    public String getCompressedImage(Context context, boolean compress, String path) {
        if (path != null && (path.startsWith("file:") || path.startsWith("content:"))) {
            String file = ImageFilePath.getPath(context, Uri.parse(path));
            path = file != null ? file : path;
        }
        if (!compress || path == null) {
            return path;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            if (sample == 1) {
                return path;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return path;
        }
    }
}
