/*
 * One tile's load job: its owner, its origin in image pixels, its sample level, a decoded bitmap
 * and a volatile state that the decode thread advances. nextTile lets tasks be chained.
 * decodeBitmap hands over the bitmap only in state 8, sizes the tile and resets the state to 1.
 */
package unnamed;

import android.graphics.Bitmap;

public final class TileLoadTask extends BaseTile {
    public TileLoadTask nextTile;
    Bitmap bitmap;
    final TileManager owner;
    volatile int state = 1;
    int tileX, tileY, sampleLevel;

    public TileLoadTask(TileManager owner, int tileX, int tileY, int sampleLevel) {
        this.owner = owner;
        this.tileX = tileX;
        this.tileY = tileY;
        this.sampleLevel = sampleLevel;
    }

    @Override
    public final int getTileWidth() {
        return owner.tileSize;
    }

    @Override
    public final int getTileHeight() {
        return owner.tileSize;
    }

    @Override
    protected final Bitmap decodeBitmap() {
        boolean assertionsEnabled = DebugFlags.assertionsEnabled;
        if (state != 8)
            throw new AssertionError();
        TileManager owner2 = owner;
        // The size is the image part left past the origin, scaled down and capped at tileSize:
        // imageWidth 1000, tileX 768, level 1 gives 232 >> 1 = 116, under 256.
        setSize(
                Math.min(owner.tileSize, (owner2.imageWidth - tileX) >> sampleLevel),
                Math.min(owner.tileSize, (owner2.imageHeight - tileY) >> sampleLevel)
        );
        Bitmap t = this.bitmap;
        bitmap = null;
        state = 1;
        return t;
    }

    @Override
    protected final void recycle(Bitmap bitmap) {
        // Bitmaps go back to the shared pool that the decode thread draws from.
        TileManager.bitmapPool.put(bitmap);
    }

    @Override
    public final String toString() {
        TileManager tileManager = owner;
        // Pixel origins divided by tileSize give tile indexes.
        return String.format("tile(%s, %s, %s / %s)", tileX / tileManager.tileSize, tileY / tileManager.tileSize, tileManager.currentLevel, tileManager.levelCount);
    }
}
