package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;

/**
 * A large image file read in parts: its full size, and any part of it at a reduced scale; also the
 * source of the square tiles that a TileManager decodes (tileSize, with the decoder state that its
 * decode thread reuses: rect, options, config).
 */
public final class TileRegion {
    /** The side of a tile, in pixels of the decoded bitmap. */
    public static final int TILE_SIZE = 256;

    public final BitmapRegionDecoder decoder;
    public final int width;
    public final int height;
    public final int tileSize = TILE_SIZE;
    /** The part being decoded; only the decode thread uses it. */
    public final Rect rect = new Rect();
    public final BitmapFactory.Options options = new BitmapFactory.Options();
    public final Bitmap.Config config = Bitmap.Config.ARGB_8888;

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

    /**
     * A decoded tile as a full tile bitmap: a part at the image's edge comes out smaller, and is
     * drawn into spare (or a new tile bitmap) from its top left corner.
     */
    public Bitmap finishTile(Bitmap decoded, Bitmap spare) {
        if (decoded.getWidth() == tileSize && decoded.getHeight() == tileSize) {
            return decoded;
        }
        Bitmap tile = spare != null ? spare : Bitmap.createBitmap(tileSize, tileSize, config);
        tile.eraseColor(0);
        new Canvas(tile).drawBitmap(decoded, 0, 0, null);
        decoded.recycle();
        return tile;
    }
}
