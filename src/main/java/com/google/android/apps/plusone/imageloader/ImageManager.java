package com.google.android.apps.plusone.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.plusone.model.PhotoRef;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.util.Picasa;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * ImageManager holds images that could be used by clients.
 */
public final class ImageManager {
    private static final int SDK = Build.VERSION.SDK_INT;
    private static final int HONEYCOMB = 11;

    // hard limit on number of images in cache
    private static final int MAX_CACHE_ENTRIES = 500;

    // maximum number of outstanding image loading tasks
    private static final int MAX_TASKS = 3;

    private final Context mContext;
    private final ContentResolver mResolver;

    private final ImageCache<ImageSpec> mUnbound = new ImageCache<ImageSpec>();
    // map to implement canonicalization
    private final Map<ImageSpec, ImageSpec> mCanonicalizer = new HashMap<ImageSpec, ImageSpec>();

    private final int mMaxPixels;
    private int mPixelsUsed = 0;
    private int mBoundPixels = 0;

    private final LinkedList<ImageLoadingTask> mTaskQueue = new LinkedList<ImageLoadingTask>();
    private int mNumActiveTasks = 0;

    // We use this ReferenceQueue to notice when image views get collected by the
    // garbage collector and clear any unwanted under-utilized images from the cache.
    final ReferenceQueue<Object> mBindingReferenceQueue = new ReferenceQueue<Object>();
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Construct the ImageManager.
     *
     * @param maxSize an estimate of the maximum image memory (in "ARGB pixels") to keep in memory
     */
    public ImageManager(Context context, int maxSize) {
        mContext = context;
        mResolver = context.getContentResolver();
        mMaxPixels = maxSize;
    }

    /**
     * Clear the cache and discard any pending image loading tasks.
     */
    public void terminate() {
        // Force any attached Bitmaps to be released
        for (ImageSpec spec : mCanonicalizer.keySet()) {
            Bitmap b = spec.mBitmap;
            if (b != null) {
                b.recycle();
            }
            if (spec.mState == ImageSpec.State.LOADING) {
                cancelLoading(spec);
            }
        }
        mCanonicalizer.clear();
        mUnbound.clear();
        mTaskQueue.clear();
    }

    /**
     * Log an estimate of the image memory currently consumed by cached objects and of
     * the native heap usage.  This is useful during testing and performance tuning but
     * should not be used in shipping code.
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
     * Gets called to notify the manager that underlying data associated with a PhotoRef
     * has changed and that any and all attempts to load this image again should go
     * ahead and reload the image, even if the spec has previously been marked as
     * loaded or had an error.
     *
     * Must be called on the main thread.
     *
     * @param photoRef the underlying photoRef
     */
    public void invalidateImages(final PhotoRef photoRef) {
        checkMainThread();

        for (ImageSpec spec : mCanonicalizer.values()) {
            if (spec.mPhotoRef.equals(photoRef) && spec.mState != ImageSpec.State.INVALIDATED) {
                invalidateSpec(spec);
            }
        }
    }

    private void invalidateSpec(ImageSpec spec) {
        ImageSpec.State oldState = spec.mState;
        if (oldState == ImageSpec.State.LOADING) {
            cancelLoading(spec);
        }
        if (oldState == ImageSpec.State.LOADED) {
            Bitmap bitmap = spec.mBitmap;
            if (!spec.mBindings.isEmpty()) {
                mBoundPixels -= (bitmap.getWidth() * bitmap.getHeight());
            }
            mPixelsUsed -= (bitmap.getWidth() * bitmap.getHeight());
            bitmap.recycle();
            spec.mBitmap = null;
        }
        // if the spec has no bindings, it may have a cache node
        spec.mState = ImageSpec.State.INVALIDATED;

        if ((oldState == ImageSpec.State.LOADING)
                || (oldState == ImageSpec.State.LOADED)) {
            for (Binding<?> b : spec.mBindings) {
                b.notifyImageError();
            }
        }
    }

    /////// Stuff that goes on inside the guts of the image manager

    /**
     * This is called by an ImageSource to convert a PhotoRef and size
     * into a canonical ImageSpec.
     */
    /* package */ ImageSpec getCanonicalSpec(PhotoRef photoRef, Picasa.Size imageSize) {
        ImageSpec result = new ImageSpec(photoRef, imageSize);
        ImageSpec canon = mCanonicalizer.get(result);
        if (canon == null) {
            // we don't already know this spec
            mCanonicalizer.put(result, result);
            canon = result;
        }
        return canon;
    }

    /**
     * Call this, from the UI thread, when a display starts binding to a particular image.
     * This sets an image and prepares to load that image if necessary.
     */
    /* package */ void addBinding(final Binding<?> binding,
            final ImageSource.QueueingPolicy queueing) {
        pollDeadBindings();

        ImageSpec spec = binding.getImageSpec();
        if (spec.mState != ImageSpec.State.NO_IMAGE) {
            if (spec.mBindings.size() == 0) {
                // it was in cache:  remove it
                mUnbound.remove(spec.mCacheNode);
                spec.mCacheNode = null;
                if (spec.mState == ImageSpec.State.LOADED) {
                    // add it to mBoundPixels
                    mBoundPixels += (spec.mBitmap.getHeight() * spec.mBitmap.getWidth());
                }
            }
        }
        spec.mBindings.add(binding);
        switch (spec.mState) {
            case NO_IMAGE:
            case INVALIDATED:
                binding.notifyImageLoading();
                startLoading(spec, queueing);
                break;
            case LOADING:
                binding.notifyImageLoading();
                break;
            case ERROR:
                binding.notifyImageError();
                break;
            case LOADED:
                binding.notifyImageLoaded(spec.mBitmap);
                break;
        }
    }

    /**
     * Call this from the UI thread when a view is unbinding (or re-binding) from an image.
     */
    /* package */ void removeBinding(Binding<?> binding) {
        internalRemoveBinding(binding);
        pollDeadBindings();
    }

    private void internalRemoveBinding(Binding<?> binding) {
        // Called from removeBinding() and, for views that were garbage collected,
        // from pollDeadBindings().
        ImageSpec spec = binding.getImageSpec();
        boolean removed = spec.mBindings.remove(binding);
        if (!removed) {
            throw new RuntimeException();
        }
        binding.setDefunct();
        if (spec.mBindings.isEmpty()) {
            // This was the LAST binding.
            // The bitmap goes into the cache, and stops counting for boundPixels.
            switch (spec.mState) {
                case NO_IMAGE:
                    // can't have LOST all bindings to an ImageSpec with NO image
                    throw new RuntimeException();
                case INVALIDATED:
                    // if the spec is invalidated, and nobody cares about it, let it go
                    mCanonicalizer.remove(spec);
                    break;
                case LOADING:
                    mCanonicalizer.remove(spec);
                    cancelLoading(spec);
                    break;
                case ERROR:
                    addToCache(spec);
                    break;
                case LOADED:
                    Bitmap bitmap = spec.mBitmap;
                    mBoundPixels -= (bitmap.getWidth() * bitmap.getHeight());
                    addToCache(spec);
                    break;
            }
        }
    }

    /** Try again to load any images that previously got errors.*/
    /* package */ void clearErrors() {
        // clear errors on unbound images
        pollDeadBindings();

        Iterator<ImageSpec> i = mUnbound.iterator();
        while (i.hasNext()) {
            ImageSpec spec = i.next();
            if (spec.mState == ImageSpec.State.ERROR) {
                i.remove();
                // also clean mCanonicalizer
                mCanonicalizer.remove(spec);
            }
        }
        // tell anyone with a binding that we're trying again
        for (ImageSpec spec : mCanonicalizer.values()) {
            if (spec.mState == ImageSpec.State.ERROR) {
                for (Binding<?> b : spec.mBindings) {
                    b.notifyImageLoading();
                }
                startLoading(spec, ImageSource.QueueingPolicy.ADD_TO_TAIL);
            }
        }
    }

    /**
     * Start loading on this spec, so it will be ready whenever it is needed.
     * If there are no bindings to this image, the spec is put on the unbound cache.
     */
    /* package */ void preload(final ImageSpec spec, final ImageSource.QueueingPolicy queueing) {
        pollDeadBindings();
        if ((spec.mState == ImageSpec.State.NO_IMAGE)
                || (spec.mState == ImageSpec.State.INVALIDATED)) {
            startLoading(spec, queueing);
            if (spec.mCacheNode == null && spec.mBindings.isEmpty()) {
                addToCache(spec);
            }
        }
    }

    static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(
                    "Illegal call from thread other than the main thread.");
        }
    }

    private void startLoading(ImageSpec spec, ImageSource.QueueingPolicy queueing) {
        spec.mState = ImageSpec.State.LOADING;
        spec.mErrorMessage = null;
        ImageLoadingTask task = new ImageLoadingTask(spec);
        if (mNumActiveTasks < MAX_TASKS) {
            // if any threads free, start loading immediately
            ++mNumActiveTasks;
            // Run on the thread pool not the main thread.
            task.execute();
        } else {
            // otherwise queue it
            switch (queueing) {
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

    /**
     * This can be called from the UI thread or from a generic background thread.
     */
    private void tryToClearSomeMemory(final boolean flush) {
        if (!flush) {
            System.gc();
        }

        // Purge the cache on the main loop thread, which owns the cache state.
        final boolean[] done = {false};
        mMainThreadHandler.post(new Runnable() {
            public void run() {
                pollDeadBindings();
                // purge cache more energetically
                purgeCache(flush);
                Log.w("ImageManager Trying to clear image memory; cache purged.");
                logMemoryUsage();

                synchronized (done) {
                    done[0] = true;
                    done.notifyAll();
                }
            }
        });
        // In case we're not on the main thread, wait for the processing on the main thread to finish.
        synchronized (done) {
            while (!done[0]) {
                try {
                    done.wait();
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();  // propagate the interrupt
                    return;
                }
            }
        }
    }

    /////// Subclass for actual work

    private class ImageLoadingTask extends ThreadPoolAsyncTask<Void, Void, Bitmap> {
        private final ImageSpec mSpec;
        private String mErrorMessage = null;

        ImageLoadingTask(ImageSpec spec) {
            mSpec = spec;
        }

        boolean loadingWasCanceled() {
            // detect when spec->state is LOADING no longer true.
            return (mSpec.mState != ImageSpec.State.LOADING);
        }

        @Override
        protected Bitmap doInBackground(Void... nothing) {
            Bitmap bitmap = null;

            try {
                if (SDK >= HONEYCOMB) {
                    bitmap = mSpec.mPhotoRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                } else {
                    try {
                        bitmap = mSpec.mPhotoRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                    } catch (OutOfMemoryError unused) {
                        Log.w("Trying manual GC...");
                        tryToClearSomeMemory(false);

                        try {
                            bitmap = mSpec.mPhotoRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                        } catch (OutOfMemoryError unused2) {
                            Log.w("Trying to flush the cache...");
                            // we really need to flush ALL the memory
                            tryToClearSomeMemory(true);

                            try {
                                bitmap = mSpec.mPhotoRef.makeBitmap(mContext, mResolver, mSpec.mSize);
                            } catch (OutOfMemoryError err) {
                                Log.e("Bitmap creation failed; cache too big?  ", err);
                                mErrorMessage = err.toString();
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

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            onTaskFinish();

            if (loadingWasCanceled()) {
                // user doesn't want this any longer
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return;
            }
            if (bitmap != null) {
                mSpec.mBitmap = bitmap;
                mSpec.mState = ImageSpec.State.LOADED;
                mSpec.mErrorMessage = null;
                for (Binding<?> b : mSpec.mBindings) {
                    b.notifyImageLoaded(mSpec.mBitmap);
                }
                int pixels = mSpec.mBitmap.getHeight() * mSpec.mBitmap.getWidth();
                mPixelsUsed += pixels;
                if (!mSpec.mBindings.isEmpty()) {
                    mBoundPixels += pixels;
                }
                // let the purge routine trim the cache if necessary
                purgeCache(false);
            } else {
                mSpec.mState = ImageSpec.State.ERROR;
                mSpec.mErrorMessage = mErrorMessage;
                for (Binding<?> b : mSpec.mBindings) {
                    b.notifyImageError();
                }
            }
        }
    }

    /////// private methods of ImageManager

    /**
     * Call this from the UI thread when a task finishes.
     * This starts the next queued task that was not canceled, if any;
     * otherwise the number of active tasks is decremented.
     */
    private void onTaskFinish() {
        while (true) {
            if (mTaskQueue.isEmpty()) {
                // The TaskQueue is now empty, so we can safely decrement mNumActiveTasks.
                --mNumActiveTasks;
                break;
            }
            ImageLoadingTask task = mTaskQueue.removeFirst();
            if (!task.loadingWasCanceled()) {
                // We are running on the UI thread, so execute immediately.
                task.execute();
                break;
            }
        }

        pollDeadBindings();
    }

    private void cancelLoading(ImageSpec spec) {
        spec.mState = ImageSpec.State.NO_IMAGE;
        spec.mErrorMessage = null;
    }

    /**
     * Put a spec on the unbound cache
     */
    private void addToCache(ImageSpec spec) {
        spec.mCacheNode = mUnbound.add(spec);
        purgeCache(false);
    }

    /**
     * Purge the cache so the remaining entries fit in the memory budget.
     * Versions of this method should be called both when the number of unbound bitmaps grows and
     * when the number of bound bitmaps shrinks.  If the parameter is set to TRUE,
     * the entire cache is purged.
     */
    private void purgeCache(boolean flush) {
        while (flush
                || (mPixelsUsed > mMaxPixels)
                || (mUnbound.size() > MAX_CACHE_ENTRIES)) {

            ImageSpec spec = mUnbound.removeEldest();
            if (spec == null) {
                break;  // empty
            }
            Bitmap b = spec.mBitmap;
            if (b != null) {
                mPixelsUsed -= (b.getWidth() * b.getHeight());
                b.recycle();
            }
            mCanonicalizer.remove(spec);
            cancelLoading(spec);
        }
        if (mPixelsUsed > mMaxPixels) {
            Log.w("ImageManager:  Too many bound images."
                    + "  " + mPixelsUsed + " pixels used; budget is " + mMaxPixels);
        }
    }

    //////fancier operations

    private void pollDeadBindings() {
        // Remove bindings whose views have been garbage collected
        Reference<? extends Object> ref;
        while ((ref = mBindingReferenceQueue.poll()) != null) {
            Binding<?> binding = (Binding<?>) ref;
            // May have already been removed by a call to removeBinding()
            if (!binding.isDefunct()) {
                internalRemoveBinding(binding);
            }
        }
    }

    /**
     * A photo at a particular size, together with its loading state, loaded bitmap
     * and the bindings attached to it.
     */
    static class ImageSpec {
        private Bitmap mBitmap;
        private final ArrayList<Binding<?>> mBindings = new ArrayList<Binding<?>>();
        final PhotoRef mPhotoRef;
        final Picasa.Size mSize;
        private State mState;
        private String mErrorMessage;
        // node on the unbound cache, or null when not cached
        private ImageCache.Node<ImageSpec> mCacheNode;

        private ImageSpec(PhotoRef photoRef, Picasa.Size size) {
            if (photoRef == null || size == null) {
                throw new NullPointerException();
            }
            mPhotoRef = photoRef;
            mSize = size;
            mState = State.NO_IMAGE;
            mErrorMessage = null;
            mCacheNode = null;
        }

        String getErrorMessage() {
            return mErrorMessage;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ImageSpec)) {
                return false;
            }
            ImageSpec other = (ImageSpec) o;
            return mSize.equals(other.mSize) && mPhotoRef.equals(other.mPhotoRef);
        }

        @Override
        public int hashCode() {
            return mPhotoRef.hashCode() ^ mSize.hashCode();
        }

        private enum State {
            NO_IMAGE,
            LOADING,
            ERROR,
            INVALIDATED,
            LOADED
        }
    }
}
