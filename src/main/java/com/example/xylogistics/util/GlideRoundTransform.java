/*
 * Glide bitmap transformation that crops the image to the requested size and then rounds its
 * corners, with the radius converted from dp to pixels once in the constructor. equals, hashCode
 * and updateDiskCacheKey are all built from the class ID and the radius, so Glide shares cached
 * results only between transforms of equal radius.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Center-crops the image and rounds its corners by dp. */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.example.xylogistics.util.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // e.g. 4 dp at density 3 gives a 12 px radius.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the visible corners of the final bitmap.
        return TransformationUtils.roundedCorners(pool,
                TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key has to change whenever the output would, or the disk cache would serve images
        // made with another radius.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
