package unnamed;

import android.graphics.Bitmap;

/**
 * A tile of a large image whose bitmap is made when it is first asked for (decodeBitmap) and given
 * back when the tile lets it go (recycle); its size is the part of the tile that the image fills.
 */
public abstract class BaseTile {
    private int width;
    private int height;
    private Bitmap bitmap;

    public abstract int getTileWidth();

    public abstract int getTileHeight();

    protected abstract Bitmap decodeBitmap();

    protected abstract void recycle(Bitmap bitmap);

    protected final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /** The tile's bitmap, decoded on the first call. */
    public final Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = decodeBitmap();
        }
        return bitmap;
    }

    /** Gives the bitmap back; the next getBitmap decodes again. */
    public final void release() {
        if (bitmap != null) {
            recycle(bitmap);
            bitmap = null;
        }
    }
}
