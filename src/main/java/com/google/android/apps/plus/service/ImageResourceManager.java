package com.google.android.apps.plus.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.google.android.apps.plus.api.MediaRef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads and keeps the image resources (photos, avatars) that the views show. A view asks for
 * one with a consumer; the resource is loaded on a background thread (from the file cache,
 * a local address or the network) and its consumers hear of each change on the UI thread.
 * Once its last consumer leaves, a loaded resource stays in a memory cache (an eighth of the
 * app's memory, least recently used first out) until room is needed.
 */
public class ImageResourceManager {

    private static final String TAG = "ImageResourceManager";

    private static ImageResourceManager sInstance;

    private final Context mContext;
    private final Handler mUiHandler;
    private final Handler mLoaderHandler;
    private final ResourceDownloader mDownloader;
    private final Map<Resource.ResourceIdentifier, Resource> mActiveResources =
            new HashMap<Resource.ResourceIdentifier, Resource>();
    private final LinkedHashMap<Resource.ResourceIdentifier, Resource> mCachedResources =
            new LinkedHashMap<Resource.ResourceIdentifier, Resource>(16, 0.75f, true);
    private final long mMaxCacheSize;
    private long mCacheSize;

    protected ImageResourceManager(Context context) {
        mContext = context;
        mUiHandler = new Handler(Looper.getMainLooper());
        HandlerThread thread = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        mLoaderHandler = new Handler(thread.getLooper());
        mDownloader = new ResourceDownloader(context, mLoaderHandler);
        mMaxCacheSize = Runtime.getRuntime().maxMemory() / 8;
    }

    public static synchronized ImageResourceManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageResourceManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public ResourceDownloader getResourceDownloader() {
        return mDownloader;
    }

    /**
     * The photo or video of the reference at the size category (0: custom size, 1: original,
     * 2: thumbnail, 3: screen size, ...).
     */
    public Resource getMedia(MediaRef ref, int sizeCategory, ResourceConsumer consumer) {
        return getMedia(ref, sizeCategory, 0, consumer);
    }

    /**
     * @param flags 1: no file cache, 2: file only, 4: animated, 8: raw bytes, 16: keep bitmap,
     *        32: no WebP
     */
    public Resource getMedia(MediaRef ref, int sizeCategory, int flags,
            ResourceConsumer consumer) {
        MediaResource.MediaIdentifier id = new MediaResource.MediaIdentifier();
        id.init(flags, ref, sizeCategory, 0, 0);
        return getResource(id, consumer);
    }

    /**
     * The photo of the reference at the given width and height.
     */
    public Resource getMediaWithCustomSize(MediaRef ref, int width, int height,
            ResourceConsumer consumer) {
        return getMediaWithCustomSize(ref, width, height, 0, consumer);
    }

    /**
     * The photo of the reference at the given width and height.
     */
    public Resource getMediaWithCustomSize(MediaRef ref, int width, int height, int flags,
            ResourceConsumer consumer) {
        MediaResource.MediaIdentifier id = new MediaResource.MediaIdentifier();
        id.init(flags, ref, 0, width, height);
        return getResource(id, consumer);
    }

    /**
     * The avatar at the address, at the size category (0: tiny, 1: small, 2: medium).
     */
    public Resource getAvatar(String url, int sizeCategory, boolean rounded,
            ResourceConsumer consumer) {
        AvatarResource.AvatarIdentifier id = new AvatarResource.AvatarIdentifier();
        id.init(null, url, sizeCategory, rounded, 0);
        return getResource(id, consumer);
    }

    /**
     * The avatar of the user, at the size category (0: tiny, 1: small, 2: medium).
     */
    public Resource getAvatarByGaiaId(String gaiaId, int sizeCategory, boolean rounded,
            ResourceConsumer consumer) {
        AvatarResource.AvatarIdentifier id = new AvatarResource.AvatarIdentifier();
        id.init(gaiaId, null, sizeCategory, rounded, 0);
        return getResource(id, consumer);
    }

    private Resource getResource(Resource.ResourceIdentifier id, ResourceConsumer consumer) {
        Resource resource;
        boolean load = false;
        synchronized (this) {
            resource = mActiveResources.get(id);
            if (resource == null) {
                resource = mCachedResources.remove(id);
                if (resource != null) {
                    mCacheSize -= resource.getSizeInBytes();
                    if (resource instanceof ImageResource) {
                        ((ImageResource) resource).unpack();
                    }
                } else {
                    resource = newResource(id);
                    resource.mStatus = 2;
                    load = true;
                }
                mActiveResources.put(id, resource);
            }
            resource.register(consumer);
        }
        if (load) {
            final Resource toLoad = resource;
            mLoaderHandler.post(new Runnable() {
                @Override
                public void run() {
                    toLoad.load();
                }
            });
        }
        return resource;
    }

    private Resource newResource(Resource.ResourceIdentifier id) {
        if (id instanceof AvatarResource.AvatarIdentifier) {
            return new AvatarResource(this, (AvatarResource.AvatarIdentifier) id);
        }
        return new MediaResource(this, (MediaResource.MediaIdentifier) id);
    }

    /**
     * The resource's last consumer left: its download stops, and its content is kept in the
     * memory cache where it may be, else dropped.
     */
    synchronized void onResourceUnused(Resource resource) {
        if (resource.hasConsumers() || mActiveResources.get(resource.getIdentifier()) != resource) {
            return;
        }
        mActiveResources.remove(resource.getIdentifier());
        if (resource.getStatus() == 2 || resource.getStatus() == 3) {
            mDownloader.cancelDownload(resource);
        }
        if (resource.isCacheEnabled()) {
            if (resource instanceof ImageResource) {
                ((ImageResource) resource).pack();
            }
            mCachedResources.put(resource.getIdentifier(), resource);
            mCacheSize += resource.getSizeInBytes();
            trimCache();
        } else {
            resource.recycle();
        }
    }

    private void trimCache() {
        Iterator<Resource> oldest = mCachedResources.values().iterator();
        while (mCacheSize > mMaxCacheSize && oldest.hasNext()) {
            Resource resource = oldest.next();
            oldest.remove();
            mCacheSize -= resource.getSizeInBytes();
            resource.recycle();
        }
    }

    /**
     * The resource's content is loaded (or failed with the status); its consumers hear of it
     * on the UI thread.
     */
    public void deliverResourceContent(final Resource resource, final int status,
            final Object content) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                resource.mResource = content;
                resource.mStatus = status;
                resource.notifyConsumers(null);
            }
        });
    }

    /**
     * The resource's status changed (downloading, or failed); its consumers hear of it on the
     * UI thread.
     */
    public void deliverResourceStatus(final Resource resource, final int status) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                resource.mStatus = status;
                resource.notifyConsumers(null);
            }
        });
    }

    /**
     * The resource's kind of media was found; its consumers get it on the UI thread.
     */
    public void deliverResourceType(final Resource resource, final int type) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                resource.notifyConsumers(type);
            }
        });
    }

    /**
     * Logs the resources held and cached, with the memory they take.
     */
    public synchronized void dump() {
        Log.d(TAG, "Active resources: " + mActiveResources.size());
        for (Resource resource : mActiveResources.values()) {
            Log.d(TAG, "  " + resource);
        }
        Log.d(TAG, "Cached resources: " + mCachedResources.size() + ", " + mCacheSize + " of "
                + mMaxCacheSize + " bytes");
        for (Resource resource : mCachedResources.values()) {
            Log.d(TAG, "  " + resource + " (" + resource.getSizeInBytes() + " bytes)");
        }
    }
}
