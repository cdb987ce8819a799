/*
 * Keeps decoded bitmaps in memory, bounded by their byte size and keyed by image request, and
 * starts a load for a request it lacks. A miss is routed by request type to the device-image or
 * server-image loader, whose results come back through the two notify methods as raw bytes. Those
 * bytes are decoded and cached, and the request leaves the pending set. The remote-image and
 * request-complete listeners are then told on the main thread. The pending set stops a request
 * from loading twice, and its lock also guards the pause flag and the queue of requests held back
 * while paused.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.google.android.apps.plus.content.EventThemeImageRequest;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.LocalImageRequest;
import com.google.android.apps.plus.content.RemoteImageRequest;
import com.google.android.apps.plus.util.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bitmaps of image requests, kept in memory by request: a request that is not held is
 * handed to {@link LocalImageLoader} (device images) or {@link RemoteImageLoader} (server and
 * event theme images), and when its bytes come back the bitmap is kept and the listeners are
 * told on the main thread. While paused, new loads wait until {@link #resume}.
 */
public class ImageCache {

    public interface ImageConsumer {
        void setBitmap(Bitmap bitmap, boolean loading);
    }

    public interface DrawableConsumer {
        void setDrawable(Drawable drawable, boolean loading);
    }

    public interface OnAvatarChangeListener {
        void onAvatarChanged(String gaiaId);
    }

    public interface OnMediaImageChangeListener {
        void onMediaImageChanged(String url);
    }

    public interface OnRemoteImageChangeListener {
        void onRemoteImageChanged(ImageRequest request, Bitmap bitmap);
    }

    public interface OnRemoteDrawableChangeListener {
        void onRemoteImageChanged(ImageRequest request, Drawable drawable);
    }

    public interface OnImageRequestCompleteListener {
        void onImageRequestComplete(ImageRequest request);
    }

    /**
     * The one shared instance, created on the first getInstance call.
     */
    private static ImageCache sInstance;

    /**
     * Copy-on-write lists let listeners register or unregister while a posted notification is
     * iterating, without a ConcurrentModificationException.
     */
    private static final List<OnAvatarChangeListener> sAvatarListeners =
            new CopyOnWriteArrayList<OnAvatarChangeListener>();
    private static final List<OnMediaImageChangeListener> sMediaImageListeners =
            new CopyOnWriteArrayList<OnMediaImageChangeListener>();
    private static final List<OnRemoteImageChangeListener> sRemoteImageListeners =
            new CopyOnWriteArrayList<OnRemoteImageChangeListener>();
    private static final List<OnImageRequestCompleteListener> sRequestCompleteListeners =
            new CopyOnWriteArrayList<OnImageRequestCompleteListener>();

    private final Context mContext;
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * delivered the bytes.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Its size limit is counted in bytes, through sizeOf below.
     */
    private final LruCache<ImageRequest, Bitmap> mCache;
    /**
     * Requests whose load is in flight or queued while paused. Its monitor also guards mPaused and
     * mPausedRequests.
     */
    private final Set<ImageRequest> mPendingRequests = new HashSet<ImageRequest>();
    private final List<ImageRequest> mPausedRequests = new ArrayList<ImageRequest>();
    private boolean mPaused;

    private ImageCache(Context context) {
        mContext = context;
        // The budget is one eighth of the maximum heap, clamped to int. For example, a 256 MB heap
        // gives 33554432 bytes.
        int maxBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        mCache = new LruCache<ImageRequest, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(ImageRequest key, Bitmap value) {
                // Bitmaps are weighed in bytes. A 100x100 ARGB_8888 bitmap weighs 40000.
                return value.getByteCount();
            }
        };
    }

    public static synchronized ImageCache getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still create a single instance. It
        // keeps the application context rather than the caller's context.
        if (sInstance == null) {
            sInstance = new ImageCache(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /**
     * Gives the consumer the held bitmap; otherwise tells it the image is loading and starts
     * the load.
     */
    public void loadImage(ImageConsumer consumer, ImageRequest request) {
        Bitmap bitmap = mCache.get(request);
        if (bitmap != null) {
            consumer.setBitmap(bitmap, false);
            return;
        }
        // The consumer is only told that the image is loading. It is not called again when the
        // load ends; completion reaches only the registered listeners.
        consumer.setBitmap(null, true);
        startLoad(request);
    }

    /** Gives the consumer the held bitmap, or loads the image again. */
    public void refreshImage(ImageConsumer consumer, ImageRequest request) {
        Bitmap bitmap = mCache.get(request);
        if (bitmap != null) {
            consumer.setBitmap(bitmap, false);
        } else {
            // Unlike loadImage, a miss does not tell the consumer it is loading, so it keeps
            // whatever it shows.
            startLoad(request);
        }
    }

    private void startLoad(ImageRequest request) {
        // Null or empty requests start nothing and are never marked pending.
        if (request == null || request.isEmpty()) {
            return;
        }
        synchronized (mPendingRequests) {
            // add returns false while the same request is already pending, so a repeat ask starts
            // no second load.
            if (!mPendingRequests.add(request)) {
                return;
            }
            // A paused request still counts as pending, so repeats of it are dropped until resume
            // dispatches it.
            if (mPaused) {
                mPausedRequests.add(request);
                return;
            }
        }
        dispatch(request);
    }

    private void dispatch(ImageRequest request) {
        // A request of any other type is taken out of the pending set, so later asks for it are
        // not blocked forever.
        if (request instanceof LocalImageRequest) {
            LocalImageLoader.downloadImage(mContext, (LocalImageRequest) request);
        } else if (request instanceof RemoteImageRequest
                || request instanceof EventThemeImageRequest) {
            RemoteImageLoader.downloadImage(mContext, request);
        } else {
            synchronized (mPendingRequests) {
                mPendingRequests.remove(request);
            }
        }
    }

    public void notifyRemoteImageChange(ImageRequest request, byte[] data) {
        onImageLoaded(request, data);
    }

    public void notifyLocalImageChange(LocalImageRequest request, byte[] data) {
        onImageLoaded(request, data);
    }

    /** Keeps the decoded bitmap (none for missing bytes) and tells the listeners. */
    private void onImageLoaded(final ImageRequest request, byte[] data) {
        // Null data gives a null bitmap. A null bitmap is not cached, because LruCache rejects
        // null values, but listeners are still told about it.
        final Bitmap bitmap = data != null
                ? ImageUtils.decodeByteArray(data, 0, data.length) : null;
        if (bitmap != null) {
            mCache.put(request, bitmap);
        }
        // Removal comes after the put. A caller racing this load therefore either sees the request
        // pending or finds the bitmap cached, never neither, which would start a duplicate load.
        synchronized (mPendingRequests) {
            mPendingRequests.remove(request);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Remote-image listeners are told before request-complete listeners.
                for (OnRemoteImageChangeListener listener : sRemoteImageListeners) {
                    listener.onRemoteImageChanged(request, bitmap);
                }
                for (OnImageRequestCompleteListener listener : sRequestCompleteListeners) {
                    listener.onImageRequestComplete(request);
                }
            }
        });
    }

    /** Drops the held device images, so they are read again. */
    public void evictAllLocalImages() {
        // The loop iterates a snapshot copy, so removing entries from the cache does not disturb
        // it.
        for (ImageRequest request : mCache.snapshot().keySet()) {
            if (request instanceof LocalImageRequest) {
                mCache.remove(request);
            }
        }
    }

    /** Drops all held images, so fresh data is fetched when they are next asked for. */
    public void refresh() {
        mCache.evictAll();
    }

    /** Holds back new loads until {@link #resume}. */
    public void pause() {
        // The flag is set under the same lock that startLoad checks it with, so a load either sees
        // the pause or is already dispatched.
        synchronized (mPendingRequests) {
            mPaused = true;
        }
    }

    /** Starts the loads asked for while paused. */
    public void resume() {
        List<ImageRequest> requests;
        synchronized (mPendingRequests) {
            mPaused = false;
            // The queue is copied and cleared under the lock, but dispatch runs outside it. These
            // requests stay in mPendingRequests until their bytes arrive.
            requests = new ArrayList<ImageRequest>(mPausedRequests);
            mPausedRequests.clear();
        }
        for (ImageRequest request : requests) {
            dispatch(request);
        }
    }

    /**
     * Duplicates are not checked: a listener added twice is kept twice, and each unregister
     * removes one entry.
     */
    public static void registerAvatarChangeListener(OnAvatarChangeListener listener) {
        sAvatarListeners.add(listener);
    }

    public static void unregisterAvatarChangeListener(OnAvatarChangeListener listener) {
        sAvatarListeners.remove(listener);
    }

    public static void registerMediaImageChangeListener(OnMediaImageChangeListener listener) {
        sMediaImageListeners.add(listener);
    }

    public static void unregisterMediaImageChangeListener(OnMediaImageChangeListener listener) {
        sMediaImageListeners.remove(listener);
    }

    public static void registerRemoteImageChangeListener(OnRemoteImageChangeListener listener) {
        sRemoteImageListeners.add(listener);
    }

    public static void unregisterRemoteImageChangeListener(
            OnRemoteImageChangeListener listener) {
        sRemoteImageListeners.remove(listener);
    }

    public static void registerRequestCompleteListener(OnImageRequestCompleteListener listener) {
        sRequestCompleteListeners.add(listener);
    }

    public static void unregisterRequestCompleteListener(
            OnImageRequestCompleteListener listener) {
        sRequestCompleteListeners.remove(listener);
    }
}
