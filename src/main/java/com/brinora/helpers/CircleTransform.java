/*
 * Crops the centre square of a Glide bitmap and paints it as a circle into a bitmap taken from
 * Glide's pool. Every instance reports the same fixed ID through its disk cache key, equals and
 * hashCode, so Glide treats all CircleTransform objects as one transformation and can reuse cached
 * results between them.
 */
package com.brinora.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A Glide transformation: the centre square of the image, cut to a circle. */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.brinora.helpers.CircleTransform";
    /**
     * The ID's bytes are encoded once here, and each call to updateDiskCacheKey then feeds the
     * same bytes to the digest.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public CircleTransform(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // A 300x200 source gives size 200, x 50 and y 0, so the square starts 50 pixels from the
        // left edge.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // The result is size by size whatever outWidth and outHeight ask for, and ARGB_8888 keeps
        // alpha so the corners outside the circle can stay transparent.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by (-x, -y) puts the centre square at the canvas origin; without
            // it the circle would show the top-left square.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, and hashCode comes from the same ID, so Glide's caches
        // treat them as one key.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
