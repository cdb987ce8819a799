package com.google.android.apps.plusone.photos.net;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;
import com.google.android.apps.plusone.model.PhotosStream;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.uploader.GphotosUpdater;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.UploadsContentProvider;
import com.google.android.apps.uploader.cloudsync.CloudSync;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Updates the uploads database with user's photo data from the web.
 */
public class GphotosUpdaterImpl implements GphotosUpdater, ModelLoader.Observer {
    private static final String[] PROJECTION = new String[] {"_rowid_",
            "account_version"};
    private static final int COL_ACCOUNT_VERSION = 1;

    private final CloudSync mCloudSync;
    private final ModelLoader mModelLoader;
    private final ContentResolver mContentResolver;
    private final SharedPreferences mPrefs;

    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    private PhotosStream mStream;

    /**
     * Whether an update is currently in progress.
     */
    private boolean mIsUpdating;

    /**
     * Last response code determines if an error occurred
     */
    private boolean mSawError;

    /**
     * UTC time of last update, in millisec.
     */
    private long mLastUpdateUtcMsec;

    /**
     * Sums rows fetched across the pages of one update; reset to 0 once the update completes
     * successfully.
     */
    private long mDeltaCount;

    private final Set<WeakReference<GphotosChangeListener>> mListeners =
            new HashSet<WeakReference<GphotosChangeListener>>();

    // One request at a time can be handled on a stream.
    // new requests received while other update is in progress will be queued up
    private class UpdaterRequest {
        public final PhotosStream mPhotosStream;
        public final boolean mForceReload;

        public UpdaterRequest(PhotosStream photosStream, boolean forceReload) {
            mPhotosStream = photosStream;
            mForceReload = forceReload;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdaterRequest)) return false;
            UpdaterRequest other = (UpdaterRequest)obj;
            return mPhotosStream.equals(other.mPhotosStream) && mForceReload == other.mForceReload;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + mPhotosStream.hashCode();
            result = 31 * result + (mForceReload ? 1 : 0);
            return result;
        }
    }
    private final Set<UpdaterRequest> mPendingRequests = new HashSet<UpdaterRequest>();
    private int mRequestId;

    public GphotosUpdaterImpl(CloudSync context,
            ModelLoader modelLoader, SharedPreferences prefs) {
        mCloudSync = context;
        mContentResolver = mCloudSync.getContext().getContentResolver();
        mPrefs = prefs;
        mModelLoader = modelLoader;

        // Register with ModelLoader to data. Object will handle model data when changes occurs.
        mModelLoader.registerObserver(this);
    }

    /**
     * Requests the web for new/changed photos since last sync.
     * This is done by starting the update process and calling modelloader to
     * get data from the web asynchronously.
     *
     * The db update process is split into multiple modelloader calls, with limited
     * amount of data per call.
     *
     * @param ownerId Gaia id of the owner whose photos are fetched from the web.
     */
    @Override
    public synchronized void start(final long ownerId, final boolean forceReload) {
        PhotosStream photosStream = new PhotosStream(ownerId, Model.StreamId.CAMERA_SYNC_CREATED);
        // A repeat request for the owner already updating is dropped, including its forceReload
        // flag.
        if (photosStream.equals(mStream)) {  // same user
            if (mIsUpdating) {
                Log.d("GphotosUpdaterImpl.start: update in progress=" + ownerId);
                return;
            }
        } else {  // different user
            if (mIsUpdating) {
                Log.dfmt("GphotosUpdaterImpl.start: queuing update for=%d; in progress=%d",
                        ownerId, mStream.getOwnerId());
                mPendingRequests.add(new UpdaterRequest(photosStream, forceReload));
                return;
            } else {
                // The stream only switches owner when idle, so an update in progress keeps the
                // stream it started with.
                mStream = photosStream;  // use new account
            }
        }

        Log.d("GphotosUpdaterImpl.start: starting new update=" + ownerId);
        // Set before the worker thread starts so a second call made meanwhile sees the update as
        // in progress.
        mIsUpdating = true;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Every update starts from offset 0 and asks only for entities newer than the
                // latest local account version.
                mStream.setOffset(0);
                mStream.setIfModifiedSince(readLatestEntityVersion());

                // prepare modelLoader to fetch next page
                mSawError = false;

                if (forceReload) {
                    mRequestId = mModelLoader.photosStream(mStream).reload();
                } else {
                    mRequestId = mModelLoader.photosStream(mStream).load();
                    // A zero id means the loader started nothing, so no onModelLoaded will follow;
                    // the busy flag is cleared on the main thread instead.
                    if (mRequestId == 0) {
                        // no request was started
                        mMainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setIsUpdating(false);
                                notifyChangeListeners();
                                startNextPending();
                            }
                        });
                    }
                }
            }
        };

        new Thread(r, "GphotosUpdaterImplStart").start();
    }

    /**
     * Takes whichever request the set iterates first, since a HashSet has no order.
     */
    private synchronized void startNextPending() {
        Iterator<UpdaterRequest> iter = mPendingRequests.iterator();
        if (iter.hasNext()) {
            UpdaterRequest req = iter.next();
            iter.remove();
            start(req.mPhotosStream.getOwnerId(), req.mForceReload);
        }
    }

    /**
     * @param ownerId is used to determine if <code>isUpdating</code> state belong
     *                to the given owner ID.
     */
    @Override
    public synchronized boolean isUpdating(long ownerId) {
        // False for any other owner, even while another owner's update is running.
        return mStream != null && mStream.getOwnerId() == ownerId && mIsUpdating;
    }

    private synchronized void setIsUpdating(boolean isUpdating) {
        mIsUpdating = isUpdating;
    }

    @Override
    public boolean sawError() {
        return mSawError;
    }

    @Override
    public void clearError() {
        mSawError = false;
    }

    @Override
    public long getOwnerGaiaId() {
        return mStream == null ? 0 : mStream.getOwnerId();
    }

    @Override
    public long getLastUpdateMsecUtc() {
        return mLastUpdateUtcMsec;
    }

    @Override
    public void registerChangeListener(GphotosChangeListener listener) {
        mListeners.add(new WeakReference<GphotosChangeListener>(listener));
    }

    @Override
    public void unregisterChangeListener(GphotosChangeListener listener) {
        Iterator<WeakReference<GphotosChangeListener>> iter = mListeners.iterator();
        while (iter.hasNext()) {
            if (iter.next().get() == listener) {
                iter.remove();
            }
        }
    }

    /**
     * Shuts down the updater by no longer observing the model loader.
     */
    @Override
    public void close() {
        mModelLoader.unregisterObserver(this);
    }

    /** Not necessary overrides for ModelLoader Observer */
    @Override
    public void onModelChanged() {
    }

    /** Added for ModelLoader Observer */
    @Override
    public void onModelLoaded(int requestId, int rspCode) {
        // Callbacks for other requests, including stale ones after an update ended with id 0, are
        // ignored.
        if (requestId == mRequestId) {
            Log.dfmt("onModelLoaded: rspCode=%s(%d); reqId=%d; offset=%d; count=%d; pageSize=%d",
                    rspCode == 200 ? "SUCCESS" : "ERROR", rspCode,
                    requestId, mStream.getOffset(), mStream.getLastResponseCount(),
                    mStream.getPageSize());
            if (rspCode == 200) {
                mDeltaCount += mStream.getLastResponseCount();
                // A full page suggests there may be more rows; further pages are fetched only
                // until the table has once been fully filled, after which one page of changes per
                // update is enough.
                if (mStream.getLastResponseCount() == mStream.getPageSize() &&
                        !PrefKey.GPHOTOS_TABLE_INITIALIZED.getBoolean(mPrefs)) {
                    // potentially more data to fetch - only if gphotos table is not completely
                    // populated, if it's populated, don't need to get potentially huge amount of
                    // data.

                    // set offset to fetch next page & fetch
                    mStream.setContinuation(true).setOffset(mStream.getOffset()
                            + mStream.getPageSize());
                    mRequestId = mModelLoader.photosStream(mStream).load();
                    Log.dfmt("onModelLoaded: started new requestId=%d; offset=%d", mRequestId,
                            mStream.getOffset());
                } else {
                    // No more data to fetch, so can signal that update is done.
                    mRequestId = 0;
                    setIsUpdating(false);
                    // Set only after a short final page, so an error part-way through the first
                    // fill leaves it unset and the next update pages again.
                    if (!PrefKey.GPHOTOS_TABLE_INITIALIZED.getBoolean(mPrefs)) {
                        PrefsEditor.create(mPrefs)
                                .putBoolean(PrefKey.GPHOTOS_TABLE_INITIALIZED.name(), true)
                                .apply();
                    }
                    notifyChangeListeners();
                    mDeltaCount = 0;
                }
            } else {
                // Any non-200 code ends the whole update and sets the error flag; there is no
                // retry here.
                mRequestId = 0;
                mSawError = true;
                setIsUpdating(false);
                notifyChangeListeners();
            }
            // Recorded after every matching response, so it also moves forward on errors and on
            // intermediate pages.
            mLastUpdateUtcMsec = System.currentTimeMillis();
            // handle next pending request in the queue
            if (mPendingRequests.size() > 0) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        startNextPending();
                    }
                };
                // start() is run off this callback thread, since it takes the lock and spawns its
                // own worker.
                new Thread(r).start();
            }
        }
    }

    /**
     * Weak references let listeners be collected without unregistering; cleared entries are
     * removed while walking the set.
     */
    private void notifyChangeListeners() {
        Iterator<WeakReference<GphotosChangeListener>> iter = mListeners.iterator();
        while (iter.hasNext()) {
            WeakReference<GphotosChangeListener> ref = iter.next();
            GphotosChangeListener l = ref.get();
            if (l == null) {
                Log.dfmt("GphotosUpdaterImpl.notifyChangeListeners: skipping dead listener");
                iter.remove();
            } else {
                Log.dfmt("GphotosUpdaterImpl.notifyChangeListeners=%s", l);
                l.onGphotosChange();
            }

        }
    }

    // gets the latest entity version from the local database to get delta from that point.
    private long readLatestEntityVersion() {
        long result = 0;
        String[] queryArgs = { Long.toString(mStream.getOwnerId()) };
        Cursor c = mContentResolver.query(
                UploadsContentProvider.getLastAccountVersionUri(mCloudSync),
                PROJECTION,
                null,
                queryArgs,
                null);
        if (c == null) {
            return 0;
        }
        try {
            if (c.moveToFirst()) {
                result = c.getLong(COL_ACCOUNT_VERSION);
            }
        } finally {
            c.close();
        }
        Log.dfmt("readLatestEntityVersion: userId=%d; entityVersion=%d", mStream.getOwnerId(), result);
        return result;
    }
}
