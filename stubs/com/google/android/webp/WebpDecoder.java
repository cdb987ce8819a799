// Stand-in for com.google.android.webp.WebpDecoder (outside code): reads WebP images, handing on
// to the framework's BitmapFactory instead of the native libwebp.
package com.google.android.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.nio.ByteBuffer;

public final class WebpDecoder {
    private WebpDecoder() {}

    /** The image's size, or null when the buffer holds no WebP image. */
    public static WebpDecoder$Config getConfig(ByteBuffer buffer) {
        byte[] data = bytes(buffer);
        if (data.length < 12 || !new String(data, 0, 4).equals("RIFF")
                || !new String(data, 8, 4).equals("WEBP")) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        return bounds.outWidth > 0 ? new WebpDecoder$Config(bounds.outWidth, bounds.outHeight) : null;
    }

    /** Decodes the image into the bitmap; false when it cannot be decoded. */
    public static boolean decodeIntoBitmap(ByteBuffer buffer, Bitmap into) {
        byte[] data = bytes(buffer);
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (decoded == null) return false;
        into.eraseColor(0);
        new Canvas(into).drawBitmap(decoded, 0, 0, null);
        decoded.recycle();
        return true;
    }

    private static byte[] bytes(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        byte[] data = new byte[copy.remaining()];
        copy.get(data);
        return data;
    }
}
