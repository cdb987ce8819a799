package com.google.android.apps.plusone.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes local photos at the size they are shown at, and encodes bitmaps as data: URIs for
 * requests that carry a photo inline.
 */
public final class BitmapUtil {
    private static final int JPEG_QUALITY = 85;

    private BitmapUtil() {
    }

    /**
     * Decodes the photo so that neither side exceeds maxDimension pixels (-1 for its own size).
     * Gives null when the data is no image.
     */
    public static Bitmap makeBitmap(ContentResolver resolver, Uri uri, int maxDimension)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(resolver, uri, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxDimension > 0) {
            while (longest / (options.inSampleSize * 2) >= maxDimension) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = decode(resolver, uri, options);
        if (bitmap == null || maxDimension <= 0) {
            return bitmap;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxDimension) {
            return bitmap;
        }
        float scale = (float) maxDimension / side;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options)
            throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /** The bitmap as a JPEG data: URI. */
    public static String encodeDataUri(Bitmap bitmap) {
        return encodeDataUri(bitmap, false);
    }

    /** The bitmap as a data: URI, in PNG when lossless, else in JPEG. */
    public static String encodeDataUri(Bitmap bitmap, boolean lossless) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(lossless ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                JPEG_QUALITY, out);
        return "data:" + (lossless ? "image/png" : "image/jpeg") + ";base64,"
                + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
