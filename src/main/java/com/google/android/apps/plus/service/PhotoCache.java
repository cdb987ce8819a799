/*
 * Keeps decoded bitmaps in a byte-bounded LRU memory cache and loads misses one at a time on a
 * low-priority background looper thread. get answers from memory, or returns null and queues a
 * load, marking the key in mPendingLoad so repeated gets do not queue it twice. The loader thread
 * asks PhotoLoader for a stored copy and posts each result to the main looper. There imageLoaded
 * caches small enough bitmaps, clears the pending mark and notifies the CacheListener, while
 * storage misses go to the listener as download requests. downloadComplete feeds downloaded
 * bitmaps back into that same main-thread delivery.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.EsApplication;
import com.google.android.apps.plus.util.EsLog;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/* package */ class PhotoCache<E> {
    /**
     * Total cache budget in bytes, set once by the static block from the app's memory class.
     */
    private static int MAX_CACHE_BYTES;
    /**
     * Per-bitmap limit, one third of the total budget: 5 MiB on the large budget, 2*1024*1024/3 =
     * 699050 bytes on the small one.
     */
    private static final int MAX_CACHE_ITEM_BYTES;
    private final CacheListener<E> mListener;
    private final LruCache<E, Bitmap> mPhotoHolderCache = new LruCache<E, Bitmap>(MAX_CACHE_BYTES) {
        @Override
        protected int sizeOf(E key, Bitmap bitmap) {
            if (bitmap == null) {
                return 0;
            }
            // Entries are weighed in bytes rather than counted, so the LruCache capacity of
            // MAX_CACHE_BYTES is a byte budget; a 100x100 ARGB_8888 bitmap has 400 row bytes and
            // weighs 40000.
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };

    private final LoaderThread mLoaderThread;
    /**
     * Keys with a load queued or a download outstanding; a key leaves only through imageLoaded,
     * downloadFailed or removePendingLoad, and until then get does not queue it again.
     */
    private final Set<E> mPendingLoad = new HashSet<E>();
    private final PhotoLoader<E> mImageLoader;

    interface CacheListener<E> {
        public void onImageLoaded(E key, Bitmap bitmap, int type);
        public void onImageDownload(Context context, EsAccount account, E key, int avatarSize,
                int avatarToDraw, int type);
    }

    interface PhotoLoader<E> {
        Bitmap loadBitmapFromStorage(Context context, E key, int width, int height, int type);
    }

    static {
        // A memory class of 48 MB or more gets a 15 MiB cache, anything smaller 2 MiB.
        if (EsApplication.sMemoryClass >= 48) {
            MAX_CACHE_BYTES = 15 * 1024 * 1024;
        } else {
            MAX_CACHE_BYTES = 2 * 1024 * 1024;
        }

        MAX_CACHE_ITEM_BYTES = MAX_CACHE_BYTES / 3;
    }

    PhotoCache(CacheListener<E> listener, PhotoLoader<E> imageLoader) {
        mListener = listener;
        mImageLoader = imageLoader;
        mLoaderThread = new LoaderThread();
    }

    Bitmap get(Context context, EsAccount account, E imageKey, int avatarSize, int avatarToDraw,
            int type) {
        if (EsLog.isLoggable("EsPhotoCache", Log.DEBUG)) {
            Log.d("EsPhotoCache", "Looking in database for image: " + imageKey);
        }

        Bitmap bitmap = mPhotoHolderCache.get(imageKey);
        // A recycled bitmap can no longer be drawn, so it counts as a miss and is evicted before
        // the reload.
        if (bitmap == null || bitmap.isRecycled()) {
            if (bitmap != null) {
                mPhotoHolderCache.remove(imageKey);
            }

            if (!mPendingLoad.contains(imageKey)) {
                mPendingLoad.add(imageKey);
                mLoaderThread.load(context, account, imageKey, avatarSize, avatarToDraw, type);
            }
            // Null means not ready yet; the image arrives later through
            // CacheListener.onImageLoaded, or becomes a download request if storage has none.
            return null;
        }
        return bitmap;
    }

    /** Drops the cached bitmaps of the keys of the given class, so their next get loads again. */
    void removeAll(Class<?> keyClass) {
        for (E key : mPhotoHolderCache.snapshot().keySet()) {
            if (keyClass.isInstance(key)) {
                mPhotoHolderCache.remove(key);
            }
        }
    }

    /**
     * Lets the next get queue the key again and drops a load still waiting on the loader thread; a
     * load already running is not stopped.
     */
    public void removePendingLoad(E imageKey) {
        mPendingLoad.remove(imageKey);
        mLoaderThread.removeQueuedLoad(imageKey);
    }

    void downloadComplete(E imageKey, Bitmap bitmap, int avatarToDraw, int avatarSize, int type) {
        // A null bitmap is only logged; the key stays in mPendingLoad, so later gets will not
        // queue it again.
        if (bitmap == null) {
            Log.e("EsPhotoCache", "downloadCompleted without image bytes: " + imageKey);
            return;
        }
        mLoaderThread.put(imageKey, bitmap, avatarToDraw, avatarSize, type);
    }

    void downloadFailed(E imageKey) {
        mPendingLoad.remove(imageKey);
    }

    private void imageLoaded(E imageKey, Bitmap bitmap, int avatarToDraw, int avatarSize, int type) {
        int bitmapSize = bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
        // Oversized bitmaps still reach the listener but are not cached; a 512x512 ARGB_8888
        // bitmap weighs 2048*512 = 1048576 bytes, over the small budget's 699050 limit but under 5
        // MiB.
        if (bitmap != null && bitmapSize < MAX_CACHE_ITEM_BYTES) {
            mPhotoHolderCache.put(imageKey, bitmap);
        }
        mPendingLoad.remove(imageKey);
        // Also reached with a null bitmap when decoding from storage ran out of memory, so
        // listeners must accept null.
        mListener.onImageLoaded(imageKey, bitmap, type);
    }

    /**
     * One worker thread with its own looper; loads wait in mPendingRunnables and are drained by
     * mProcessQueueRunnable, which load posts to the thread's handler.
     */
    private class LoaderThread extends Thread {

        private final Runnable mProcessQueueRunnable = new Runnable() {
            @Override
            public void run() {
                // Drains the whole queue per posting, so postings made while it runs find the
                // queue empty and return at once.
                while (true) {
                    Runnable runnable = pollFirstEntry();
                    if (runnable == null) {
                        break;
                    }
                    try {
                        runnable.run();
                    } catch (OutOfMemoryError ooe) {
                        if (EsLog.isLoggable("EsPhotoCache", Log.ERROR)) {
                            Log.e("EsPhotoCache", "Cannot load an image", ooe);
                        }
                    } catch (final Throwable throwable) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
                                Thread.currentThread(), throwable);
                    }
                }
            }
        };

        /**
         * One pending load per key in first-queued order; queueing a key again replaces its
         * runnable but keeps its place, since LinkedHashMap insertion order ignores re-insertion.
         */
        private LinkedHashMap<E, Runnable> mPendingRunnables = new LinkedHashMap<E, Runnable>();

        private synchronized void queueRunnable(E key, Runnable runnable) {
            Runnable removed = mPendingRunnables.put(key, runnable);
            if (removed != null) {
                if (EsLog.isLoggable("EsPhotoCache", Log.DEBUG)) {
                    Log.d("EsPhotoCache", "queueRunnable replaced Runnable");
                }
            }
        }

        private synchronized Runnable pollFirstEntry() {
            int pendingRunnables = mPendingRunnables.size();
            if (EsLog.isLoggable("EsPhotoCache", Log.DEBUG) && pendingRunnables > 5) {
                Log.d("EsPhotoCache", "Amount of mPendingRunnables in LoaderThread="
                        + pendingRunnables);
            }
            if (pendingRunnables < 1) {
                return null;
            }
            final E key = mPendingRunnables.keySet().iterator().next();
            return mPendingRunnables.remove(key);
        }

        public synchronized void removeQueuedLoad(E imageKey) {
            Runnable removed = mPendingRunnables.remove(imageKey);
            if (removed != null) {
                if (EsLog.isLoggable("EsPhotoCache", Log.DEBUG)) {
                    Log.d("EsPhotoCache", "removeQueuedLoad; key: " + imageKey);
                }
            }
        }

        /**
         * Created by run on this thread, so it is null until the looper is prepared.
         */
        private Handler mThreadHandler;

        /**
         * Main-thread handler; every result and listener call is posted here.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        public LoaderThread() {
            start();
        }

        private void put(final E imageKey, final Bitmap bitmap, final int avatarToDraw,
                final int avatarSize, final int type) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    imageLoaded(imageKey, bitmap, avatarToDraw, avatarSize, type);
                }
            });
        }

        private void load(final Context context, final EsAccount account, final E imageKey,
                final int avatarSize, final int avatarToDraw, final int type) {
            // Read at queue time; a bitmap present then is delivered without reading storage.
            final Bitmap bitmap = mPhotoHolderCache.get(imageKey);
            queueRunnable(imageKey, new Runnable() {
                @Override
                public void run() {
                    Bitmap imageBitmap = bitmap;
                    if (imageBitmap == null) {
                        try {
                            imageBitmap = mImageLoader.loadBitmapFromStorage(context, imageKey,
                                    avatarSize, avatarToDraw, type);
                        } catch (OutOfMemoryError ooe) {
                            // Reports a null result first so the key stops being pending, then
                            // rethrows to the drain loop, which logs it.
                            put(imageKey, null, avatarToDraw, avatarSize, type);
                            throw ooe;
                        }
                    }
                    final Bitmap imageBitmap2 = imageBitmap;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (EsLog.isLoggable("EsPhotoCache", Log.DEBUG)) {
                                Log.d("EsPhotoCache",
                                        "PhotoCache#load; bitmap: " + (imageBitmap2 != null)
                                                + ", key: " + imageKey);
                            }
                            if (imageBitmap2 != null) {
                                imageLoaded(imageKey, imageBitmap2,
                                        avatarSize, avatarToDraw, type);
                            } else {
                                // No stored copy, so the listener is asked to download it; the key
                                // stays pending.
                                mListener.onImageDownload(context, account, imageKey, avatarSize,
                                        avatarToDraw, type);
                            }
                        }
                    });
                }
            });
            // Before run has created the thread handler, the entry just waits in the queue.
            if (mThreadHandler != null) {
                mThreadHandler.post(mProcessQueueRunnable);
            }
        }

        @Override
        public void run() {
            setPriority(Thread.MIN_PRIORITY);
            Looper.prepare();
            mThreadHandler = new Handler();
            // The first drain, routed through the main looper, picks up any loads queued before
            // mThreadHandler existed.
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    mThreadHandler.post(mProcessQueueRunnable);
                }
            });
            Looper.loop();
        }
    }
}
