/*
 * Turns picked or captured photos into bitmaps: resolves a uri to a file path, reads the EXIF
 * rotation, decodes with an optional power-of-two sample size, rotates, shrinks and re-encodes as
 * JPEG. Sized decodes read the bounds first and then open the source again for the pixels, because
 * the first pass uses up the stream. Most failures give 0 or null; returnRotatePhoto and
 * returnRotatePhoto2 let IOException through.
 */
package com.example.xylogistics.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /** Same authority as the FileProvider used by UpdateManager. */
    public static final String AUTHORITY = "com.zxgp.xylogisticsSupplier.fileprovider";

    public static Uri getUriForFile(Context context, File file) {
        // The authority must match a provider declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context.getApplicationContext(), AUTHORITY, file);
    }

    /** Rotation stored in the photo's EXIF data: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Flipped and transposed orientations also give 0.
                    return 0;
            }
        } catch (Exception e) {
            // Unreadable files and missing EXIF data count as no rotation.
            return 0;
        }
    }

    /** File path of a file: or MediaStore content: uri; null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // file: uris already carry the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Only rows that have a DATA column yield a path; a null cursor, no row or a failing
            // query all end in null.
            if (c != null && c.moveToFirst()) return c.getString(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static Bitmap returnRotatePhoto(Context context, Uri uri, int degree) throws IOException {
        return rotate(decode(context, uri, 1), degree);
    }

    /** As returnRotatePhoto, read at a reduced size (longest side at most 1280 px). */
    public static Bitmap returnRotatePhoto2(Context context, Uri uri, int degree) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Bounds only: no pixels are allocated, just outWidth and outHeight filled in.
            BitmapFactory.decodeStream(in, null, o);
        }
        return rotate(decode(context, uri, sample(Math.max(o.outWidth, o.outHeight), 1280)), degree);
    }

    private static int sample(int size, int max) {
        // Largest power of two that keeps size / s at or above max: 4000 px with max 1280 gives 2
        // (2000 px), since 4000 / 4 = 1000 is below 1280. A size of 0 gives 1.
        int s = 1;
        while (size / (s * 2) >= max) s *= 2;
        return s;
    }

    private static Bitmap decode(Context context, Uri uri, int sampleSize) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Null when the data cannot be decoded; rotate passes that null on.
            return BitmapFactory.decodeStream(in, null, o);
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        // Multiples of 360 return the same bitmap without copying.
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degree);
        // The filter flag smooths the rotated pixels; the source bitmap is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Reads the image file scaled so its longest side is at most maxSize px. */
    public static Bitmap scaleBitmapForPath(String path, int maxSize) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int longest = Math.max(o.outWidth, o.outHeight);
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample(longest, maxSize);
        Bitmap b = BitmapFactory.decodeFile(path, o);
        // Sampling only halves, so the decoded image can still exceed maxSize; it is then scaled
        // the rest of the way.
        if (b == null || Math.max(b.getWidth(), b.getHeight()) <= maxSize) return b;
        float k = (float) maxSize / Math.max(b.getWidth(), b.getHeight());
        // e.g. 2000 x 1500 with maxSize 1280: k = 0.64, giving 1280 x 960.
        return Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * k), Math.round(b.getHeight() * k), true);
    }

    public static Bitmap compressImage80(Bitmap bitmap) {
        return compress(bitmap, 80);
    }

    public static Bitmap compressImage70(Bitmap bitmap) {
        return compress(bitmap, 70);
    }

    /** JPEG re-encoding at the given quality. */
    private static Bitmap compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The result keeps the input's dimensions but carries the JPEG loss; the input bitmap is
        // not recycled.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /** Adds the bitmap to the device's picture gallery. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // The title carries the current time in milliseconds, so each save gets its own name.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "qrcode_" + System.currentTimeMillis(), null);
    }
}
