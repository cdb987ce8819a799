// Stand-in for the platform's android.support.rastermill.FrameSequence (outside code): an
// animated image (GIF or WebP), decoded by the framework's ImageDecoder instead of rastermill's
// native decoder.
package android.support.rastermill;

import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FrameSequence {
    private final byte[] data;
    private final int width;
    private final int height;

    private FrameSequence(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /** The sequence, or null when the bytes hold no image. */
    public static FrameSequence decodeByteArray(byte[] data, int offset, int length) {
        byte[] copy = Arrays.copyOfRange(data, offset, offset + length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(copy, 0, copy.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        return new FrameSequence(copy, bounds.outWidth, bounds.outHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The frames as a framework drawable: animated where the decoder supports it. */
    Drawable createDrawable() {
        try {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
        } catch (IOException | RuntimeException e) {
            return new BitmapDrawable(null, BitmapFactory.decodeByteArray(data, 0, data.length));
        }
    }
}
