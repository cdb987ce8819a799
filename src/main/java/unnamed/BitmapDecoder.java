/*
 * Decodes an image byte buffer into a Bitmap in two passes. A bounds-only pass reads the size,
 * then a full pass decodes into a pool bitmap of that size when the pool offers one, retrying
 * without it if the decode rejects it. A 16 KB scratch array is borrowed from a static slot and
 * handed back afterwards. The decode start time, output MIME type and remaining byte count are
 * reported to the request.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

final class BitmapDecoder implements ImageDecoder {
    public BitmapDecoder() {
    }

    // Decode scratch buffer shared between calls.
    private static final AtomicReference tempStorage = new AtomicReference();

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final Object decode(ImageRequest request, ByteBuffer body, boolean isHeader) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTempStorage = (byte[]) tempStorage.getAndSet(null);

        if (opts.inTempStorage == null) {
            opts.inTempStorage = new byte[16384];
        }
        opts.inSampleSize = 1;
        // The first pass fills only outWidth, outHeight and outMimeType and allocates no pixels.
        opts.inJustDecodeBounds = true;
        InputStream inputStream = ActivityUtil.toInputStream(body);
        BitmapFactory.decodeStream(inputStream, null, opts);
        opts.inJustDecodeBounds = false;
        // Rewinds the buffer so the full decode starts at the first byte again.
        body.rewind();

        // A failed bounds pass leaves the width or height non-positive, so no pool bitmap is
        // requested and the decode allocates its own.
        if (opts.outWidth > 0 && opts.outHeight > 0) {
            opts.inBitmap = request.pool.getBitmap(opts.outWidth, opts.outHeight);
        }

        String inMimeType = opts.outMimeType;
        long time = SystemClock.currentThreadTimeMillis();
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
        } catch (IllegalArgumentException e) {
            // The reused bitmap did not fit; decode again without it.
            body.rewind();
            Bitmap bitmap2 = opts.inBitmap;
            opts.inBitmap = null;
            bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
        }
        body.rewind();
        // Puts the scratch array back for the next call; if another call returned one meanwhile,
        // this replaces it.
        tempStorage.set(opts.inTempStorage);

        String outMimeType = opts.outMimeType;
        int t = body.remaining();
        int u = opts.outWidth;
        int u2 = opts.outHeight;
        request.recordDecode(time, outMimeType, t);
        return bitmap;
    }
}
