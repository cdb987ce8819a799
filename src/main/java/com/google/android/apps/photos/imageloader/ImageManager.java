package com.google.android.apps.photos.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.photos.util.Picasa;
import com.google.android.apps.plusone.imageloader.ImageCache;
import com.google.android.apps.plusone.util.Log;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The ImageManager is responsible for loading, bitmapifying, and caching images that are needed
 * by the photo browser.  It associates ImageView widgets displayed on the screen with their
 * corresponding images, so widgets can be quickly repopulated whenever the user scrolls through
 * a collection of images.
 */
public final class ImageManager {

    /**
     * The unbound cache is trimmed past this many entries, even while the pixel total is within
     * budget.
     */
    private static final int MAX_CACHE_ENTRIES = 500;

    // Maximum number of tasks to keep running at any one time.
    private static final int MAX_TASKS = 3;

    // 5 second timeout.
    private static final int IDLE_THREAD_TIMEOUT = 5000;
    
    // Android SDK we're running
    private static final int SDK = Build.VERSION.SDK_INT;
    
    // Android SDK corresponding to API level 11:  Honeycomb.
    private static final int HONEYCOMB = 11;

    /**
     * An image at a particular size, together with its loading state, its bitmap and the
     * bindings that currently display it.
     */
    static class ImageSpec {
        private enum State {
            NO_IMAGE,
            LOADING,
            ERROR,
            INVALIDATED,
            LOADED,
        }

        final ImageRef mImageRef;
        final Picasa.Size mSize;
        private final ArrayList<Binding<?>> mBindings = new ArrayList<Binding<?>>();
        private Bitmap mBitmap;
        private State mState;
        private String mErrorMessage;
        private ImageCache.Node<ImageSpec> mCacheNode;

        /**
         * Both values feed equals and hashCode, so a null is rejected at once instead of failing
         * later inside the map.
         */
        private ImageSpec(ImageRef photoRef, Picasa.Size size) {
            if (photoRef == null || size == null) {
                throw new NullPointerException();
            }
            mImageRef = photoRef;
            mSize = size;

            mState = State.NO_IMAGE;
            mErrorMessage = null;
            mCacheNode = null;
        }

        String getErrorMessage() {
            return mErrorMessage;
        }

        @Override
        public boolean equals(Object obj) {
            boolean eq = false;
            if (obj instanceof ImageSpec) {
                ImageSpec spec = (ImageSpec) obj;
                eq = mSize.equals(spec.mSize) && mImageRef.equals(spec.mImageRef);
            }
            return eq;
        }

        @Override
        public int hashCode() {
            // Must stay consistent with equals, which compares the same two fields. Specs built
            // separately for the same ref and size find one map entry.
            return mImageRef.hashCode() ^ mSize.hashCode();
        }
    }

    private final ContentResolver mResolver;
    private final int mMaxPixels;

    /**
     * Holds only specs that have no bindings, oldest first. A spec with bindings is never in it,
     * and mCacheNode is its node here or null.
     */
    private final ImageCache<ImageSpec> mUnbound = new ImageCache<ImageSpec>();
    /**
     * Maps each spec to its single shared instance so that equal (ref, size) pairs share state,
     * bitmap and bindings.
     */
    private final Map<ImageSpec, ImageSpec> mCanonicalizer =
            new HashMap<ImageSpec, ImageSpec>();

    /**
     * Pixels of every loaded bitmap held, bound or cached. mBoundPixels counts the subset whose
     * spec has at least one binding.
     */
    private int mPixelsUsed = 0;
    private int mBoundPixels = 0;

    private final LinkedList<ImageLoadingTask> mTaskQueue = new LinkedList<ImageLoadingTask>();
    private int mNumActiveTasks = 0;

    /**
     * Bindings collected by the gc arrive here; pollDeadBindings drains the queue on the main
     * thread.
     */
    final ReferenceQueue<Object> mBindingReferenceQueue = new ReferenceQueue<Object>();

    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    private final ThreadPoolExecutor mExecutor;

    final private Context mContext;

    /**
     * Constructor.
     * 
     * @param context the Android application context
     * @param maxPixels the desired image budget
     */
    public ImageManager(Context context, int maxPixels) {
        mContext = context;
        mResolver = context.getContentResolver();
        mMaxPixels = maxPixels;
        // The pool's core size is zero, so idle threads exit after the timeout. At most MAX_TASKS
        // run at once; mNumActiveTasks keeps submissions within that bound, so the bounded queue
        // should not reject work.
        mExecutor = new ThreadPoolExecutor(
                0,
                MAX_TASKS,
                IDLE_THREAD_TIMEOUT,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(MAX_TASKS));
    }

    /**
     * Shuts the ImageManager down.  Releases memory, shuts down active threads, and makes
     * sure any future attempts to load images just die in an empty screen.  Intended for
     * use in an onDestroy() method.  Restarting the ImageManager is not supported.
     */
    public void terminate() {
        // Bitmaps are recycled while still referenced by specs, so no spec may be used after this
        // call.
        for (ImageSpec spec : mCanonicalizer.keySet()) {
            final Bitmap bitmap = spec.mBitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (spec.mState == ImageSpec.State.LOADING) {
                cancelLoading(spec);
            }
        }
        mCanonicalizer.clear();
        mUnbound.clear();
        mTaskQueue.clear();
        mExecutor.shutdown();
    }

    /**
     * Dump the ImageManager memory usage to the log.
     */
    public void logMemoryUsage() {
        if (Log.LOG_VERBOSE) {
            Log.v("ImageManager memory usage report");
            Log.vfmt("    Total bound pixels:  %,10d", mBoundPixels);
            Log.vfmt("    Total pixels used:   %,10d", mPixelsUsed);
            Log.vfmt("    Pixel budget:        %,10d", mMaxPixels);
            Log.vfmt("    Unbound cache entries:  %,d", mUnbound.size());
            Log.vfmt("    Native heap allocated:  %,12dK",
                     Debug.getNativeHeapAllocatedSize() / 1024);
            Log.vfmt("    Native heap free:       %,12dK",
                     Debug.getNativeHeapFreeSize() / 1024);
        }
    }

    /**
     * Invalidate all ImageSpecs that display the given photo.  Any loaded bitmap is released
     * and any pending load is canceled.
     */
    public void invalidateImages(ImageRef photoRef) {
        checkMainThread();
        // Specs are changed in place and none is removed, so iterating the map's values stays
        // valid.
        for (ImageSpec spec : mCanonicalizer.values()) {
            if (spec.mImageRef.equals(photoRef) && spec.mState != ImageSpec.State.INVALIDATED) {
                invalidateSpec(spec);
            }
        }
    }

    private void invalidateSpec(final ImageSpec spec) {
        final ImageSpec.State state = spec.mState;
        if (state == ImageSpec.State.LOADING) {
            cancelLoading(spec);
        }
        if (state == ImageSpec.State.LOADED) {
            final Bitmap bitmap = spec.mBitmap;
            // mPixelsUsed drops by width*height; mBoundPixels drops only if the spec has bindings.
            if (!spec.mBindings.isEmpty()) {
                mBoundPixels -= bitmap.getWidth() * bitmap.getHeight();
            }
            mPixelsUsed -= bitmap.getWidth() * bitmap.getHeight();
            bitmap.recycle();
            spec.mBitmap = null;
        }
        // The check below uses the state saved before invalidation, so bindings of a loading or
        // loaded spec get notice here.
        spec.mState = ImageSpec.State.INVALIDATED;
        if (state == ImageSpec.State.LOADING
            || state == ImageSpec.State.LOADED) {
            for (Binding<?> binding : spec.mBindings) {
                binding.notifyImageError();
            }
        }
    }

    // Create the corresponding ImageSpec if we don't already have one.  This may add it
    // to the canonicalizer; that's okay.
    ImageSpec getCanonicalSpec(ImageRef photoRef, Picasa.Size size) {
        // A throwaway key is built only for the lookup; the first instance stored for a pair
        // becomes the canonical one.
        ImageSpec spec = new ImageSpec(photoRef, size);
        ImageSpec canonicalSpec = mCanonicalizer.get(spec);
        if (canonicalSpec == null) {
            mCanonicalizer.put(spec, spec);
            canonicalSpec = spec;
        }

        return canonicalSpec;
    }

    // Adds a binding to the ImageManager and chooses to start loading the image if necessary.
    void addBinding(Binding<?> binding, ImageSource.QueueingPolicy queueingPolicy) {
        pollDeadBindings();
        final ImageSpec spec = binding.getImageSpec();
        // The first binding on a spec that has ever started a load takes it out of the unbound
        // cache. A loaded bitmap's pixels count as bound again from here.
        if (spec.mState != ImageSpec.State.NO_IMAGE && spec.mBindings.size() == 0) {
            // First and foremost, take the ImageSpec out of the un-bound cache.
            mUnbound.remove(spec.mCacheNode);
            spec.mCacheNode = null;
            if (spec.mState == ImageSpec.State.LOADED) {
                mBoundPixels += spec.mBitmap.getHeight() * spec.mBitmap.getWidth();
            }
        }
        // The binding is added before the switch, so startLoading and any later notifications
        // reach it.
        spec.mBindings.add(binding);
        switch (spec.mState) {
        case LOADING:
            binding.notifyImageLoading();
            break;
        case ERROR:
            binding.notifyImageError();
            break;
        case LOADED:
            binding.notifyImageLoaded(spec.mBitmap);
            break;
        case NO_IMAGE:
            // Fall through.
        case INVALIDATED:
            binding.notifyImageLoading();
            startLoading(spec, queueingPolicy);
            break;
        }
    }

    // Remove a binding, possibly throwing the image into the unbound cache, then clean up
    // any bindings collected by the gc.
    void removeBinding(Binding<?> binding) {
        internalRemoveBinding(binding);
        pollDeadBindings();
    }

    // Does the removal work.  Separate so that pollDeadBindings() can use it without
    // recursing.
    private void internalRemoveBinding(Binding<?> binding) {
        // Remove the binding from the canonical spec.
        ImageSpec spec = binding.getImageSpec();

        // Removing a binding that is not on its spec is a broken invariant and throws.
        boolean found = spec.mBindings.remove(binding);
        if (!found) {
            throw new RuntimeException();
        }
        // Marked defunct so that a later trip through the reference queue does not remove it a
        // second time.
        binding.setDefunct();

        if (spec.mBindings.isEmpty()) {
            switch (spec.mState) {
            case NO_IMAGE:
                // A spec with bindings has always started a load, so NO_IMAGE with no bindings
                // left cannot happen.
                throw new RuntimeException();
            case INVALIDATED:
                // If the canonical spec is INVALIDATED, there's no use for it any more.
                mCanonicalizer.remove(spec);
                break;
            case LOADING:
                // Setting NO_IMAGE makes the queued or running task see a cancel; its bitmap is
                // then recycled in onPostExecute.
                mCanonicalizer.remove(spec);
                cancelLoading(spec);
                break;
            case ERROR:
                addToCache(spec);
                break;
            case LOADED:
                final Bitmap bitmap = spec.mBitmap;
                // The pixels stay in mPixelsUsed while the spec waits in the cache and leave only
                // on eviction.
                mBoundPixels -= bitmap.getWidth() * bitmap.getHeight();
                addToCache(spec);
                break;
            }
        }
    }

    /**
     * Flush the error image cache and retry images that failed to load.
     */
    void clearErrors() {
        pollDeadBindings();
        // The cache's own iterator is used so that entries are removed while walking it.
        for (Iterator<ImageSpec> it = mUnbound.iterator(); it.hasNext(); ) {
            ImageSpec spec = it.next();
            if (spec.mState == ImageSpec.State.ERROR) {
                it.remove();
                mCanonicalizer.remove(spec);
            }
        }
        // Failed specs that still have bindings are not in the cache; they are retried in place
        // instead.
        for (ImageSpec spec : mCanonicalizer.values()) {
            if (spec.mState == ImageSpec.State.ERROR) {
                for (Binding<?> binding : spec.mBindings) {
                    binding.notifyImageLoading();
                }
                startLoading(spec, ImageSource.QueueingPolicy.ADD_TO_TAIL);
            }
        }
    }

    // Pre-loads an image into the cache.
    void preload(ImageSpec spec, ImageSource.QueueingPolicy queueingPolicy) {
        pollDeadBindings();
        if (spec.mState == ImageSpec.State.NO_IMAGE || spec.mState == ImageSpec.State.INVALIDATED) {
            startLoading(spec, queueingPolicy);
            // A preloaded spec without bindings goes into the cache so it can be evicted. One
            // already cached keeps its place.
            if (spec.mCacheNode == null && spec.mBindings.isEmpty()) {
                addToCache(spec);
            }
        }
    }

    static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Illegal call from thread other than the main thread.");
        }
    }

    private void startLoading(ImageSpec spec, ImageSource.QueueingPolicy queueingPolicy) {
        spec.mState = ImageSpec.State.LOADING;
        spec.mErrorMessage = null;

        ImageLoadingTask task = new ImageLoadingTask(spec);
        // The executor queue is never used for backlog. Extra tasks wait in mTaskQueue, where the
        // policy picks head or tail.
        if (mNumActiveTasks < MAX_TASKS) {
            ++mNumActiveTasks;
            mExecutor.execute(task);
        } else {
            // Add to the task queue.
            switch (queueingPolicy) {
            case ADD_TO_HEAD:
                mTaskQueue.addFirst(task);
                break;
            case ADD_TO_TAIL:
                mTaskQueue.addLast(task);
                break;
            default:
                throw new RuntimeException();
            }
        }
    }

    // A last ditch effort to reclaim memory by flushing the contents of the ImageCache.
    // Works synchronously because we need to retry the failed action immediately.
    private void tryToClearSomeMemory(final boolean flush) {
        // Without a flush, an explicit gc() is tried first.
        if (!flush) {
            System.gc();
        }

        // The purge runs on the main thread; wait here until it is done.
        final boolean done[] = { false };
        mMainThreadHandler.post(new Runnable() {
            public void run() {
                pollDeadBindings();
                purgeCache(flush);
                Log.w("ImageManager Trying to clear image memory; cache purged.");
                logMemoryUsage();
                synchronized (done) {
                    done[0] = true;
                    done.notifyAll();
                }
            }
        });
        // Called only from a worker thread. Waiting here while on the main thread would deadlock,
        // since the posted runnable could never run.
        synchronized(done) {
            while(true) {
                if (done[0]) {
                    break;
                }
                try {
                    done.wait();
                } catch (InterruptedException ex) {
                    // The interrupt flag is restored and the wait is abandoned; the caller then
                    // retries without knowing whether the purge ran.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void onTaskFinish() {
        // The finished task's slot passes to the next queued task that is still wanted; canceled
        // tasks are dropped. The count falls only when the queue is empty.
        while (true) {
            if (mTaskQueue.isEmpty()) {
                --mNumActiveTasks;
                break;
            }
            ImageLoadingTask task = mTaskQueue.removeFirst();
            if (!task.loadingWasCanceled()) {
                mExecutor.execute(task);
                break;
            }
        }
        pollDeadBindings();
    }

    private void cancelLoading(ImageSpec spec) {
        // Cancelling only changes the state; a running task is not interrupted and sees the change
        // when it finishes.
        spec.mState = ImageSpec.State.NO_IMAGE;
        spec.mErrorMessage = null;
    }

    private void addToCache(ImageSpec spec) {
        spec.mCacheNode = mUnbound.add(spec);
        purgeCache(false);
    }

    private void purgeCache(boolean doFlush) {
        // With a flush, every unbound entry is evicted until removeEldest returns null. Bound
        // images are never evicted, so the total can stay over budget.
        while (doFlush || mPixelsUsed > mMaxPixels || mUnbound.size() > MAX_CACHE_ENTRIES) {
            final ImageSpec spec = mUnbound.removeEldest();
            if (spec == null) {
                break;
            }

            final Bitmap bitmap = spec.mBitmap;
            if (bitmap != null) {
                mPixelsUsed -= bitmap.getWidth() * bitmap.getHeight();
                bitmap.recycle();
            }
            mCanonicalizer.remove(spec);
            cancelLoading(spec);
        }
        if (mPixelsUsed > mMaxPixels) {
            Log.w("ImageManager:  Too many bound images.  "
                  + mPixelsUsed + " pixels used; budget is " + mMaxPixels);
        }
    }

    private void pollDeadBindings() {
        // Poll the queue to free up any resources associated with bindings that were evicted
        // by the gc.
        while(true) {
            Binding<?> binding = (Binding<?>) mBindingReferenceQueue.poll();
            if (binding == null) {
                return;
            }
            if (!binding.isDefunct()) {
                internalRemoveBinding(binding);
            }
        }
    }

    private class ImageLoadingTask implements Runnable {
        private Bitmap mResult = null;
        private String mErrorMessage = null;
        private final ImageSpec mSpec;

        ImageLoadingTask(ImageSpec spec) {
            mSpec = spec;
        }

        boolean loadingWasCanceled() {
            return mSpec.mState != ImageSpec.State.LOADING;
        }

        public void run() {
            // onPostExecute is posted from finally, so the slot is freed on the main thread even
            // if loadImage throws an Error.
            try {
                mResult = loadImage();
            } finally {
                mMainThreadHandler.post(new Runnable() {
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }

        private Bitmap loadImage() {
            Bitmap bitmap = null;
            try {
                if (SDK >= HONEYCOMB) {
                    // No memory-recovery retries from Honeycomb on.
                    bitmap = mSpec.mImageRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                } else {
                    try {
                        bitmap = mSpec.mImageRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                    } catch (OutOfMemoryError ex) {
                        // A memory error could trigger a garbage collection and a retry.
                        Log.w("Trying manual GC...");
                        // Before Honeycomb, an OutOfMemoryError leads to two more tries: first
                        // after gc and a normal purge, then after flushing the whole cache.
                        tryToClearSomeMemory(false);
                        try {
                            bitmap = mSpec.mImageRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                        } catch (OutOfMemoryError err2) {
                            // If that still doesn't fix things, flush the whole cache.
                            Log.w("Trying to flush the cache...");
                            tryToClearSomeMemory(true);
                            try {
                                bitmap = mSpec.mImageRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                            } catch (OutOfMemoryError err3) {
                                Log.e("Bitmap creation failed; cache too big?  ", err3);
                                mErrorMessage = err3.toString();
                                bitmap = null;
                            }
                        }
                    }
                }
            } catch (IOException ex) {
                handleException(ex);
                bitmap = null;
            } catch (RuntimeException ex) {
                handleException(ex);
                bitmap = null;
            }
            return bitmap;
        }

        private void handleException(Exception ex) {
            Log.w("Error loading bitmap:  " + ex);
            mErrorMessage = ex.toString();
        }

        private void onPostExecute() {
            final Bitmap bitmap = mResult;
            // The slot is released first, so the next task starts even if this result is thrown
            // away.
            onTaskFinish();
            // If the spec was canceled, invalidated or restarted meanwhile, this result no longer
            // applies and its bitmap is freed.
            if (loadingWasCanceled()) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            } else {
                if (bitmap != null) {
                    mSpec.mBitmap = bitmap;
                    mSpec.mState = ImageSpec.State.LOADED;
                    mSpec.mErrorMessage = null;
                    for (Binding<?> binding : mSpec.mBindings) {
                        binding.notifyImageLoaded(mSpec.mBitmap);
                    }
                    int pixels = mSpec.mBitmap.getHeight() * mSpec.mBitmap.getWidth();
                    mPixelsUsed += pixels;
                    // A preloaded spec with no bindings sits in the cache, so its pixels count as
                    // used but not as bound.
                    if (!mSpec.mBindings.isEmpty()) {
                        mBoundPixels += pixels;
                    }
                    purgeCache(false);
                } else {
                    mSpec.mState = ImageSpec.State.ERROR;
                    mSpec.mErrorMessage = mErrorMessage;
                    for (Binding<?> binding : mSpec.mBindings) {
                        binding.notifyImageError();
                    }
                }
            }
        }
    }
}
