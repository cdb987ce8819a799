package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * Decodes the tiles of a large image (a TileRegion) on a background thread (TileDecodeThread):
 * queueTile hands a tile to the thread, takeDecodedTile gives back the tiles it has decoded, and the
 * listener hears when one is ready. Tile states: 1 new, 2 queued, 4 decoding, 8 decoded, 16 failed,
 * 32 dropped while decoding, 64 recycled. Tile bitmaps are reused through bitmapPool.
 */
public final class TileManager {
    /** The tile bitmaps given back, for the next decodes. */
    public static final TileBitmapPool bitmapPool = new TileBitmapPool(16);

    public final Object lock = new Object();
    public final ArrayDeque<TileLoadTask> tileQueue = new ArrayDeque<>();
    public final ArrayDeque<TileLoadTask> doneQueue = new ArrayDeque<>();
    public final ArrayDeque<TileLoadTask> recycleQueue = new ArrayDeque<>();
    public final TileRegion region;
    public final int tileSize;
    public final int imageWidth;
    public final int imageHeight;
    /** The sample level shown (0: full size), and how many levels the image has. */
    public int currentLevel;
    public final int levelCount;
    private final Runnable listener;
    private TileDecodeThread thread;

    public TileManager(TileRegion region, Runnable listener) {
        this.region = region;
        this.listener = listener;
        this.tileSize = region.tileSize;
        this.imageWidth = region.width;
        this.imageHeight = region.height;
        int levels = 1;
        while ((Math.max(imageWidth, imageHeight) >> levels) >= tileSize) {
            levels++;
        }
        this.levelCount = levels;
    }

    public void start() {
        if (thread == null) {
            thread = new TileDecodeThread(this);
            thread.start();
        }
    }

    public void stop() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    /** Queues the tile whose top left corner is (x, y) in image pixels, at the sample level. */
    public TileLoadTask queueTile(int x, int y, int level) {
        TileLoadTask tile = new TileLoadTask(this, x, y, level);
        synchronized (lock) {
            tile.state = 2;
            tileQueue.add(tile);
            lock.notifyAll();
        }
        return tile;
    }

    /** The next decoded tile, or null. */
    public TileLoadTask takeDecodedTile() {
        synchronized (lock) {
            return doneQueue.poll();
        }
    }

    /** Drops the tile: a queued one leaves the queue; one being decoded is dropped when done. */
    public void dropTile(TileLoadTask tile) {
        synchronized (lock) {
            if (tile.state == 2) {
                tileQueue.remove(tile);
                tile.state = 64;
                recycleQueue.add(tile);
            } else if (tile.state == 4) {
                tile.state = 32;
            }
        }
    }

    /** A decoded tile is ready. */
    void notifyWaiters() {
        if (listener != null) {
            listener.run();
        }
    }

    /** A few tile-sized bitmaps kept for reuse. */
    public static final class TileBitmapPool {
        private final ArrayDeque<Bitmap> bitmaps = new ArrayDeque<>();
        private final int capacity;

        TileBitmapPool(int capacity) {
            this.capacity = capacity;
        }

        public synchronized Bitmap get() {
            return bitmaps.poll();
        }

        public synchronized void put(Bitmap bitmap) {
            if (bitmap != null && bitmaps.size() < capacity) {
                bitmaps.add(bitmap);
            }
        }
    }
}
