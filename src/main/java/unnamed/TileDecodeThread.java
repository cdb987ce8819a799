/*
 * Worker loop that takes tile tasks from the owner's queue and decodes each region at its sample
 * level into a reused or new bitmap. All queue access and state changes happen under owner.lock,
 * and the thread waits on that lock while the queue is empty, so producers must notify it. A task
 * goes from state 2 to 4 while decoding, then to 8 with a bitmap (queued on doneQueue, waiters
 * notified), or to 16 without one. If the task was set to 32 meanwhile, it goes to 64, its bitmap
 * returns to the pool and it joins recycleQueue. Interruption, checked each pass or raised from
 * wait, ends the thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

final class TileDecodeThread extends Thread {
    final TileManager owner;

    public TileDecodeThread(TileManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Bitmap result = null;
        while (true) {
            try {
                if (isInterrupted())
                    return;
                TileManager tileManager1 = owner;
                TileLoadTask tile;
                synchronized (tileManager1.lock) {
                    while (true) {
                        tile = owner.tileQueue.poll();
                        if (tile != null)
                            break;
                        owner.lock.wait();
                    }
                }
                Bitmap t;
                TileManager tileManager = owner;
                synchronized (tileManager.lock) {
                    // Only tasks still in state 2 are decoded; setting 4 under the lock claims the
                    // task, so a later change to 32 can be seen after decoding.
                    if (tile.state != 2)
                        continue;
                    tile.state = 4;
                }
                try {
                    Bitmap temp = TileManager.bitmapPool.get();
                    // A pooled bitmap is reused only if its width equals the tile size and its
                    // config matches the region's; otherwise a new tileSize square is allocated.
                    if (temp != null && temp.getWidth() != tile.owner.tileSize) {
                        temp = null;
                    }
                    TileRegion tileWorker = tile.owner.region;
                    int sampleLevel = tile.sampleLevel;
                    int tileX1 = tile.tileX;
                    int tileY1 = tile.tileY;
                    int tileSize1 = tileWorker.tileSize;
                    // The source square spans tileSize << sampleLevel pixels, and inSampleSize 1
                    // << sampleLevel scales it back: tileSize 256 at level 2 reads 1024 pixels
                    // with inSampleSize 4.
                    int n = tileSize1 << sampleLevel;
                    tileWorker.rect.set(tileX1, tileY1, tileX1 + n, tileY1 + n);
                    if (temp == null || !tileWorker.config.equals(temp.getConfig())) {
                        temp = Bitmap.createBitmap(tileSize1, tileSize1, tileWorker.config);
                    }
                    tileWorker.options.inSampleSize = 1 << sampleLevel;
                    tileWorker.options.inBitmap = temp;
                    try {
                        result = tileWorker.decoder.decodeRegion(tileWorker.rect, tileWorker.options);
                    } catch (Throwable e) {
                        // inBitmap is cleared on both the failure and success paths, so later
                        // decodes through the shared options don't write into this bitmap.
                        tileWorker.options.inBitmap = null;
                        throw e;
                    }
                    tileWorker.options.inBitmap = null;
                    if (result == null) {
                        if (Log.isLoggable("BitmapRegionTileSource", Log.WARN)) {
                            int w5 = temp.getWidth();
                            int h5 = temp.getHeight();
                            String str = String.valueOf(temp.getConfig());
                        }
                        // The retry runs with inBitmap already null, so the decoder allocates its
                        // own bitmap.
                        result = tileWorker.decoder.decodeRegion(tileWorker.rect, tileWorker.options);
                    }
                    if (result == null) {
                        result = null;
                    } else {
                        // temp goes to finishTile only when it is a separate bitmap from the
                        // result.
                        if (temp == result)
                            temp = null;
                        result = tileWorker.finishTile(result, temp);
                    }
                    tile.bitmap = result;
                } catch (Throwable th) {
                    // Decode failures are dropped; the tile keeps its current bitmap
                }
                t = tile.bitmap;
                TileManager tileManager2 = owner;
                synchronized (tileManager2.lock) {
                    if (tile.state == 32) {
                        tile.state = 64;
                        if (tile.bitmap != null) {
                            TileManager.bitmapPool.put(tile.bitmap);
                            tile.bitmap = null;
                        }
                        tileManager2.recycleQueue.add(tile);
                        continue;
                    }
                    tile.state = (t == null) ? 16 : 8;
                    if (t == null)
                        continue;
                    tileManager2.doneQueue.add(tile);
                }
                // Called outside the lock, and reached only after a task was added to doneQueue.
                tileManager2.notifyWaiters();
                continue;
            } catch (InterruptedException ignored2) {}
            return;
        }
    }
}
