package com.google.android.apps.plus.service;

import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Something that the UI shows and that is loaded in the background (an image, a video): its
 * identifier, its status, its content once loaded, and the consumers that wait for it. The
 * {@link ImageResourceManager} loads it, keeps it while consumers hold it and tells them of its
 * changes on the UI thread.
 *
 * <p>Statuses: 0 not loaded, 1 ready, 2 loading, 3 downloading, 4 not found, 5 no connection,
 * 6 failed, 7 out of memory, 8 HTTP error, 9 packed.
 */
public abstract class Resource {

    private static final String TAG = "EsResource";

    /** What tells one resource from another: subclasses give equals and hashCode. */
    public abstract static class ResourceIdentifier {
    }

    protected final ImageResourceManager mManager;
    protected final ResourceIdentifier mId;
    protected volatile int mStatus;
    protected volatile Object mResource;
    private volatile int mHttpStatus;
    private final List<ResourceConsumer> mConsumers = new ArrayList<ResourceConsumer>();

    protected Resource(ImageResourceManager manager, ResourceIdentifier id) {
        mManager = manager;
        mId = id;
    }

    public ResourceIdentifier getIdentifier() {
        return mId;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getStatusAsString() {
        return statusToString(mStatus);
    }

    public static String statusToString(int status) {
        switch (status) {
            case 0:
                return "undefined";
            case 1:
                return "ready";
            case 2:
                return "loading";
            case 3:
                return "downloading";
            case 4:
                return "not found";
            case 5:
                return "no connection";
            case 6:
                return "failed";
            case 7:
                return "out of memory";
            case 8:
                return "HTTP error";
            case 9:
                return "packed";
            default:
                return "unknown status " + status;
        }
    }

    /**
     * The loaded content (a Bitmap, bytes, ...), or null.
     */
    public Object getResource() {
        return mResource;
    }

    /**
     * The HTTP status of a failed download, else 0.
     */
    public int getHttpStatus() {
        return mHttpStatus;
    }

    /** The file that keeps the resource's data, or null. */
    public abstract File getCacheFileName();

    /** The memory that the loaded content takes. */
    public abstract int getSizeInBytes();

    /** Whether the loaded content may stay in memory after its last consumer left. */
    public abstract boolean isCacheEnabled();

    /** Loads the resource; runs on the manager's background thread. */
    public abstract void load();

    /** Takes in the downloaded data, saving it to the file cache where asked. */
    public abstract void deliverData(byte[] data, boolean saveToCache);

    /** The address to download the resource from. */
    public abstract String getDownloadUrl();

    /** A local address to read the resource from instead, or null. */
    public abstract Uri getContentUri();

    /**
     * The content is loaded: it goes to the consumers.
     */
    public void deliverResource(Object content) {
        mManager.deliverResourceContent(this, 1, content);
    }

    /**
     * The download failed with the status (4: not found, 5: no connection, 6: failed, 7: out
     * of memory).
     */
    public void deliverDownloadError(int status) {
        mManager.deliverResourceStatus(this, status);
    }

    /**
     * The server answered the download with the HTTP status (0: none); 404 counts as not found.
     */
    public void deliverHttpError$4f708078(int httpStatus) {
        mHttpStatus = httpStatus;
        mManager.deliverResourceStatus(this, httpStatus == 404 ? 4 : 8);
    }

    /**
     * Whether nobody waits for the resource, so that it loads ahead of need.
     */
    public boolean isPreloading() {
        synchronized (mConsumers) {
            return mConsumers.isEmpty();
        }
    }

    public boolean isDebugLogEnabled() {
        return EsLog.isLoggable(TAG, Log.DEBUG);
    }

    public void logDebug(String message) {
        Log.d(TAG, message);
    }

    /**
     * Drops the loaded content.
     */
    public void recycle() {
        mResource = null;
        mStatus = 0;
    }

    void register(ResourceConsumer consumer) {
        synchronized (mConsumers) {
            if (!mConsumers.contains(consumer)) {
                mConsumers.add(consumer);
            }
        }
    }

    /**
     * The consumer no longer waits for or shows the resource.
     */
    public void unregister(ResourceConsumer consumer) {
        boolean unused;
        synchronized (mConsumers) {
            mConsumers.remove(consumer);
            unused = mConsumers.isEmpty();
        }
        if (unused) {
            mManager.onResourceUnused(this);
        }
    }

    /**
     * Tells the consumers of a change; runs on the UI thread.
     */
    void notifyConsumers(Object data) {
        ResourceConsumer[] consumers;
        synchronized (mConsumers) {
            consumers = mConsumers.toArray(new ResourceConsumer[mConsumers.size()]);
        }
        for (ResourceConsumer consumer : consumers) {
            consumer.onResourceStatusChange(this, data);
        }
    }

    boolean hasConsumers() {
        synchronized (mConsumers) {
            return !mConsumers.isEmpty();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + mId + " status: " + getStatusAsString();
    }
}
