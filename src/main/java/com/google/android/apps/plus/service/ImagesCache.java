/*
 * Keeps decoded bitmaps for keys of type E in a memory cache and loads missing ones on a single
 * low-priority background thread. get answers from memory or queues one load per key. The loader
 * thread takes bytes still held by a cached item, or asks the ImageLoader for stored bytes,
 * decodes them and posts the result to the main looper, where imageLoaded caches it and tells the
 * CacheListener. When storage has no bytes the listener is asked to download, and the caller
 * reports back through downloadComplete, whose bytes take the same decode path, or through
 * downloadFailed. mImages and mPendingLoad are read and changed in the cache's own methods and in
 * runnables posted to the main looper, never inside loader-thread jobs.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.EsLog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

class ImagesCache<E> {
    /**
     * Supplies stored bytes for a key on the loader thread; returning null makes the cache ask the
     * listener to download the image instead.
     */
    static interface ImageLoader<E> {
        byte[] loadImageBytesFromStorage(Context context, EsAccount account,
                E imageId, int screenWidth, int screenDensity);
    }

    /**
     * Called on the main looper: onImageLoaded gets the bitmap, or null when decoding failed, and
     * onImageDownload is called when storage had no bytes for the key.
     */
    static interface CacheListener<E> {
        void onImageLoaded(E imageKey, Bitmap bitmap, Object attachment);
        void onImageDownload(Context context, EsAccount account, E imageKey,
                Object attachment, int screenWidth, int screenDensity);
    }

    /**
     * Cache entry that holds the encoded bytes strongly and the decoded bitmap only through a soft
     * reference, so the bitmap can be reclaimed under memory pressure while the bytes still allow
     * a re-decode without going back to storage.
     */
    static class ImageItem<E> {
        private final byte[] mBytes;
        private final E mKey;
        /**
         * Counts hits; makeRoom evicts the entries with the lowest counts first.
         */
        private int mUsageCount;
        private SoftReference<Bitmap> mBitmapRef;

        ImageItem(E key, byte[] bytes, Bitmap image) {
            mKey = key;
            mUsageCount = 0;
            mBytes = bytes;
            setBitmap(image);
        }

        E getKey() {
            return mKey;
        }

        int getUsageCount() {
            return mUsageCount;
        }

        void incrUsageCount() {
            mUsageCount++;
        }

        byte[] getBytes() {
            return mBytes;
        }

        /**
         * Returns null when the item has no bytes or the soft reference was cleared; get then
         * treats the entry as a miss and queues a reload.
         */
        Bitmap getBitmap() {
            Bitmap image = null;

            if (mBytes != null && mBytes.length != 0) {
                if (mBitmapRef != null) {
                    image = mBitmapRef.get();
                }
            }

            return image;
        }

        void setBitmap(Bitmap image) {
            mBitmapRef = new SoftReference<Bitmap>(image);
        }
    }

    /**
     * Background thread with its own looper that drains mQueue; each queued job decodes off the
     * main thread and posts its outcome back through mHandler.
     */
    private class LoaderThread extends Thread {
        private final Handler mHandler;
        /**
         * Null until run() has prepared the looper; put and load skip posting while it is null,
         * and their jobs are drained by the post that run() makes once it exists.
         */
        private Handler mThreadHandler;
        private final Queue<Runnable> mQueue;
        /**
         * Runs queued jobs until the queue is empty, so one post handles any number of earlier
         * adds.
         */
        private final Runnable mProcessQueueRunnable = new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Runnable runnable = mQueue.poll();
                    if (runnable == null) {
                        return;
                    }

                    try {
                        runnable.run();
                    } catch (OutOfMemoryError oome) {
                        if (EsLog.isLoggable(TAG, Log.ERROR)) {
                            Log.e(TAG, "Cannot load an image", oome);
                        }
                    } catch (Throwable ex) {
                        // Other failures go to the default uncaught-exception handler, and the
                        // loop continues with the next job if that handler returns.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(
                                Thread.currentThread(), ex);
                    }
                }
            }
        };

        public LoaderThread() {
            mHandler = new Handler(Looper.getMainLooper());
            mQueue = new LinkedBlockingQueue<Runnable>();

            // The thread starts from the constructor, so mThreadHandler may still be null for the
            // first jobs queued.
            start();
        }

        /**
         * Decodes downloaded bytes; a null result from BitmapFactory becomes a null item, which
         * imageLoaded reports without caching.
         */
        private void put(final E imageKey, final byte[] imageBytes, final Object data) {
            mQueue.add(new Runnable() {
                @Override public void run() {
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0,
                            imageBytes.length);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ImageItem<E> image = null;
                            if (bitmap != null) {
                                image = new ImageItem<E>(imageKey, imageBytes, bitmap);
                            }
                            imageLoaded(imageKey, image, data);
                        }
                    });
                }
            });

            // Before the looper exists this post is skipped; the job waits in the queue for the
            // drain that run() schedules.
            if (mThreadHandler != null) {
                mThreadHandler.post(mProcessQueueRunnable);
            }
        }

        /**
         * Reuses bytes from an existing entry whose bitmap was reclaimed, otherwise reads storage;
         * the choice is made on the loader thread from the bytes captured here.
         */
        private void load(final Context context, final EsAccount account, final E imageKey,
                final Object data, final int screenWidth, final int screenDensity) {

            // mImages is read here on the main thread; only the held bytes reach the loader thread.
            ImageItem<E> cached = mImages.get(imageKey);
            final byte[] cachedBytes = cached == null ? null : cached.getBytes();
            mQueue.add(new Runnable() {
                @Override
                public void run() {
                    byte[] imageBytes = null;
                    if (cachedBytes == null) {
                        imageBytes = mImageLoader.loadImageBytesFromStorage(context, account, imageKey,
                                screenWidth, screenDensity);
                    } else {
                        imageBytes = cachedBytes;
                    }
                    final byte[] bs = imageBytes;
                    final Bitmap bitmap = bs == null ? null
                            : BitmapFactory.decodeByteArray(bs, 0, bs.length);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bs != null) {
                                // Decoded on the loader thread, as in put(); undecodable bytes
                                // are not cached.
                                imageLoaded(imageKey, bitmap == null ? null
                                        : new ImageItem<E>(imageKey, bs, bitmap), data);
                            } else {
                                // No stored bytes: the key stays in mPendingLoad until
                                // downloadComplete delivers bytes or downloadFailed removes it.
                                mListener.onImageDownload(context, account, imageKey, data,
                                        screenWidth, screenDensity);
                            }
                        }
                    });
                }
            });

            if (mThreadHandler != null) {
                mThreadHandler.post(mProcessQueueRunnable);
            }
        }

        @Override
        public void run() {
            setPriority(Thread.MIN_PRIORITY);
            // Looper.prepare must come before new Handler() so the handler binds to this thread's
            // looper.
            Looper.prepare();
            mThreadHandler = new Handler();
            // Posting through the main looper schedules one drain for jobs queued before
            // mThreadHandler was set.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mThreadHandler.post(mProcessQueueRunnable);
                }
            });
            // Blocks for the life of the thread, running the drains posted to mThreadHandler.
            Looper.loop();
        }

        /**
         * Drops queued jobs only; a job already running still posts its result.
         */
        public void clear() {
            mQueue.clear();
        }
    }

    private static final String TAG = "EsImagesCache";

    private final CacheListener<E> mListener;
    /**
     * Holds at most 75 entries: an insert at 75 first evicts five, so the map drops to 70 and then
     * grows to 71.
     */
    private final Map<E, ImageItem<E>> mImages;
    /**
     * Scratch list used only inside makeRoom and emptied at its end.
     */
    private final List<ImageItem<E>> mCacheList;
    /**
     * Keys with a load or download in progress, so repeated get calls queue only one load per key.
     */
    private final Set<E> mPendingLoad;
    private final ImageLoader<E> mImageLoader;
    private ImagesCache<E>.LoaderThread mLoaderThread;

    ImagesCache(CacheListener<E> listener, ImageLoader<E> imageLoader) {
        mImages = new HashMap<E, ImageItem<E>>();
        mCacheList = new ArrayList<ImageItem<E>>();
        mPendingLoad = new HashSet<E>();
        mListener = listener;
        mImageLoader = imageLoader;

        mLoaderThread = new LoaderThread();
    }

    /**
     * Work already taken from the queue still reaches imageLoaded after this and can add entries
     * back.
     */
    void clear() {
        mImages.clear();
        mPendingLoad.clear();
        if (mLoaderThread != null) {
            mLoaderThread.clear();
        }
    }

    /**
     * On a memory hit returns the bitmap and counts the use; on a miss returns null, and the
     * listener hears later through onImageLoaded or onImageDownload. For example, two calls for
     * key k before its load finishes queue one job, because the second finds k in mPendingLoad.
     */
    Bitmap get(Context context, EsAccount account, E imageKey, Object data,
            int screenWidth, int screenDensity) {
        ImageItem<E> ui = mImages.get(imageKey);
        Bitmap image = null;
        if (ui != null) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Have memory image: " + ui.getKey());
            }

            image = ui.getBitmap();
        }
        if (image != null) {
            ui.incrUsageCount();
        } else {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Looking in database for image: " + imageKey);
            }

            if (!mPendingLoad.contains(imageKey)) {
                mPendingLoad.add(imageKey);
                mLoaderThread.load(context, account, imageKey, data, screenWidth, screenDensity);
            }
        }

        return image;
    }

    /**
     * Null bytes are only logged and the key stays pending; real bytes are decoded on the loader
     * thread and end in imageLoaded.
     */
    void downloadComplete(E imageKey, byte[] imageBytes, Object data) {
        if (imageBytes == null) {
            Log.e(TAG, "downloadCompleted without image bytes: " + imageKey);
        } else {
            mLoaderThread.put(imageKey, imageBytes, data);
        }
    }

    /**
     * Lets a later get for the key queue a new load.
     */
    void downloadFailed(E imageKey) {
        mPendingLoad.remove(imageKey);
    }

    // Evicts up to five of the least used images from the memory cache
    private void makeRoom() {
        mCacheList.addAll(mImages.values());
        // Ascending usage order puts the least used entries at the front for removal; the sort is
        // stable, so ties keep the map's iteration order.
        Collections.sort(mCacheList, new Comparator<ImageItem<E>>() {
            @Override
            public int compare(ImageItem<E> ui1, ImageItem<E> ui2) {
                return ui1.getUsageCount() > ui2.getUsageCount() ? 1 :
                    (ui1.getUsageCount() == ui2.getUsageCount() ? 0 : -1);
            }
        });
        if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
            for (ImageItem<E> ui : mCacheList) {
                Log.v(TAG, "Sorted: " + ui.getKey() + " " + ui.getUsageCount());
            }
        }
        // With fewer than five entries every one is removed; with 75, five go and 70 stay.
        int count = Math.min(mCacheList.size(), 5);
        for (int i = 0; i < count; i++) {
            ImageItem<E> ui = mCacheList.get(i);
            if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Removing: " + ui.getKey() + " " + ui.getUsageCount());
            }
            mImages.remove(ui.getKey());
        }
        mCacheList.clear();
    }

    /**
     * Runs on the main looper; the increment gives a new entry a usage count of 1.
     */
    private void imageLoaded(E key, ImageItem<E> image, Object data) {
        if (image != null) {
            image.incrUsageCount();

            // Eviction runs before the put, so the new entry is never removed by its own
            // insertion.
            if (mImages.size() >= 75) {
                makeRoom();
            }
            mImages.put(key, image);
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Added image: " + key);
            }
        }
        mPendingLoad.remove(key);
        // The bitmap passed on is read back through the soft reference of the item.
        mListener.onImageLoaded(key, image == null ? null : image.getBitmap(), data);
    }
}
