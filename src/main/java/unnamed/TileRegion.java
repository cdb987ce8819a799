package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;

/** A large image file read in parts: its full size, and any part of it at a reduced scale. */
public final class TileRegion {
    private final BitmapRegionDecoder decoder;
    public final int width;
    public final int height;

    public TileRegion(String path) throws IOException {
        this.decoder = BitmapRegionDecoder.newInstance(path);
        this.width = decoder.getWidth();
        this.height = decoder.getHeight();
    }

    /** The part of the image inside rect, every sampleSize-th pixel in each direction. */
    public Bitmap decode(Rect rect, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        synchronized (decoder) {
            return decoder.decodeRegion(rect, options);
        }
    }
}
