package com.google.android.apps.plus.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AvatarRequest;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.content.ImageRequest;
import com.google.android.apps.plus.content.MediaImageRequest;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.StreamAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.ImageCache;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.views.StreamRowView;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds widget rows from at most NUM_ACTIVITIES stream entries plus one trailing "view more" row.
 * onDataSetChanged runs off the main thread and blocks until the main-thread runnables finish
 * image loading or a timeout fires.
 */
class EsRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /** The log tag. */
    private static final String TAG = "EsRemoteViewsFactory";

    /** The number of activities to show. */
    private static final int NUM_ACTIVITIES = 10;

    /** A ratio of loaded images vs total images to terminate the widget update early. */
    private static final float PERCENT_IMAGES_TO_LOAD = 0.9f;
    /** The time in milliseconds to end the load early if the threshold has been met. */
    private static final long EARLY_TIMEOUT_MS = 10000L;
    /** The time in milliseconds to end the load. */
    private static final long LATE_TIMEOUT_MS = 20000L;

    /** Lock for the cursor. */
    private final Object mCursorLock = new Object();
    /** The app widget's ID. */
    private int mAppWidgetId;
    /** The app widget's context. */
    private Context mContext;
    /** The handler to the main thread. */
    private Handler mHandler;
    /** The app widget's current account. */
    private EsAccount mAccount;
    /** The app widget's cursor loader. */
    private EsCursorLoader mCursorLoader;
    /** The app widget's cursor. */
    private Cursor mCursor;

    /** Lock for the image loading. */
    private final Object mImagesLoadLock = new Object();
    /** The image cache instance. */
    private ImageCache mImageCache;
    /** A set of the URLs which haven't loaded yet. */
    private final Set<String> mImageUrlsToLoad = new HashSet<String>();
    /** A set of the Gaia IDs which haven't loaded yet. */
    private final Set<String> mGaiaIdImagesToLoad = new HashSet<String>();
    /** The number of images loaded so far. */
    private int mImagesLoaded;
    /** The total number of images that have to load. */
    private int mTotalImagesToLoad;
    /** The total number of images to load before posting the update early. */
    private int mImagesToLoadThreshold;
    /** The stream row views. */
    private ArrayList<StreamRowView> mCachedStreamRowViews;
    /** The image cache listener. */
    private EsImageCacheListener mImageCacheListener;

    /** RemoteViews creator lock. */
    private final Object mRemoteViewCreatorLock = new Object();

    public EsRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id; that value is
        // then used as the key for the stored circle id.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        // All creator, timeout, sync and cleanup runnables run on the main looper, so they run one
        // at a time relative to each other.
        mHandler = new Handler(Looper.getMainLooper());
        mImageCache = ImageCache.getInstance(mContext);
    }

    @Override
    public void onCreate() {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] onCreate");
        }

        mCursorLoader = new EsCursorLoader(mContext);
    }

    @Override
    public void onDestroy() {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] onDestroy");
        }

        // Cancels or abandons the loader and closes the cursor under the cursor lock, so getCount
        // and getViewAt never see a half-destroyed cursor.
        synchronized (mCursorLock) {
            if (mCursorLoader != null && mCursorLoader.isStarted()) {
                if (!mCursorLoader.cancelLoad()) {
                    mCursorLoader.abandon();
                }
            }
            if (mCursor != null) {
                mCursor.close();
            }
        }

        EsWidgetUtils.deleteCircleId(mContext, mAppWidgetId);
        // Posted rather than run inline so the listeners are removed and any thread waiting in
        // onDataSetChanged is released on the main thread.
        mHandler.post(mCleanupRunnable);
    }

    @Override
    public int getCount() {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] getCount");
        }

        int count = 0;
        synchronized (mCursorLock) {
            // With no cursor the count stays 0, so not even the "view more" row appears. With 25
            // rows the count is 10 + 1 = 11; with 3 rows it is 4.
            if (mCursor != null) {
                // Add one more entry for the "view more..." link row.
                count = Math.min(NUM_ACTIVITIES, mCursor.getCount()) + 1;
            }
        }
        return count;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] getViewAt(" + position + ")");
        }

        int cursorCount;
        synchronized (mCursorLock) {
            // Returning null lets the host show its default loading view, since getLoadingView
            // also returns null.
            if (mCursor == null || mCursor.isClosed()) {
                return null;
            }
            cursorCount = mCursor.getCount();
        }

        RemoteViews view = null;
        Intent activityIntent = null;
        Bundle extras = new Bundle();
        extras.setClassLoader(mContext.getClassLoader());
        // Any position past the cached rows becomes the "view more" row. With 3 cached rows,
        // position 3 is that row, which is also the last index reported by getCount.
        if (position >= cursorCount || position >= NUM_ACTIVITIES || mCachedStreamRowViews == null ||
                position >= mCachedStreamRowViews.size() || mCachedStreamRowViews.get(position) == null) {
            // No cached stream row for this position; show the "view more" row
            view = new RemoteViews(mContext.getPackageName(), R.layout.widget_view_more_posts_entry);
            view.setViewVisibility(R.id.view_more_posts, View.VISIBLE);

            String circleId = EsWidgetUtils.loadCircleId(mContext, mAppWidgetId);
            // No stored circle means the widget shows all circles, matching the fallback in
            // loadCursor and the sync runnable.
            if (circleId == null) {
                circleId = "v.all.circles";
            }
            activityIntent = Intents.getCircleActivityIntent(mContext, mAccount, circleId,
                    null, 0, "posts");
            activityIntent.setAction("com.google.android.apps.plus.widget.CIRCLE_ACTION");
        } else {
            view = new RemoteViews(mContext.getPackageName(), R.layout.widget_entry);
            String activityId = mCachedStreamRowViews.get(position).drawIntoRemoteViews(
                    mContext, view);
            activityIntent = Intents.getPostCommentsActivityIntent(
                    mContext, mAccount, activityId, false);
            activityIntent.setAction("com.google.android.apps.plus.widget.ACTIVITY_ACTION");
        }
        // Every row's fill-in intent gets these flags and the empty extras bundle, whichever
        // branch built it.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.putExtras(extras);
        view.setOnClickFillInIntent(R.id.widget_entry, activityIntent);

        return view;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Stream entries and the "view more" row
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // All entries are different, so just return the position
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they count as stable only because row contents are rebuilt on each
        // data change.
        return true;
    }

    @Override
    public void onDataSetChanged() {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] onDataSetChanged");
        }

        // Get the current account signed into the widget
        mAccount = EsAccountsData.getActiveAccount(mContext);
        // Runs even when no account is signed in, so the widget's configuration reflects the
        // signed-out state.
        EsWidgetProvider.configureWidget(mContext, mAccount, mAppWidgetId);

        // If an account is set, load the stream
        if (mAccount != null) {
            loadCursor();
        }

        // Now wait on all of the images loading or another timeout
        synchronized (mRemoteViewCreatorLock) {
            // Both timeouts are posted before the creator runs, so the wait always ends through
            // cleanup: early, at 10 s if enough images loaded, or at 20 s at the latest. An
            // interrupt also ends the wait.
            try {
                mHandler.postDelayed(mLateTimeoutRunnable, LATE_TIMEOUT_MS);
                mHandler.postDelayed(mEarlyTimeoutRunnable, EARLY_TIMEOUT_MS);
                mHandler.post(mRemoteViewCreatorRunnable);
                // Blocks this binder thread until mCleanupRunnable calls notify. The lock is held
                // while the posts are made, so the notify cannot happen before this wait begins.
                mRemoteViewCreatorLock.wait();
            } catch (InterruptedException e) {
                // Do nothing - get out of the wait
            }
        }

        // Unregisters again after the wait in case cleanup ran before the creator registered a
        // listener.
        mImageCache.unregisterAvatarChangeListener(mImageCacheListener);
        mImageCache.unregisterMediaImageChangeListener(mImageCacheListener);
        mImageCache.unregisterRequestCompleteListener(mImageCacheListener);
        mImageCacheListener = null;
    }

    /**
     * This runnable is in charge of grabbing the cached views from the cursor and making RemoteViews
     * out of them. It is posted to the main thread.
     */
    private Runnable mRemoteViewCreatorRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mCursorLock) {
                // A signed-out widget drops its cursor, so the block below resets all
                // image-tracking state and no stream rows are shown.
                if (mAccount == null) {
                    // Not signed in
                    if (mCursor != null) {
                        mCursor.close();
                    }
                    mCursor = null;
                }

                // With an empty cursor there are no images to wait for, so cleanup is posted at
                // once.
                if (mCursor == null || mCursor.isClosed()) {
                    // Empty
                    synchronized (mImagesLoadLock) {
                        mImageUrlsToLoad.clear();
                        mGaiaIdImagesToLoad.clear();
                        mTotalImagesToLoad = 0;
                        mImagesToLoadThreshold = 0;
                        mImagesLoaded = 0;
                        mCachedStreamRowViews = null;
                    }
                    mHandler.post(mCleanupRunnable);
                } else {
                    mCursor.moveToFirst();
                    int cursorCount = mCursor.getCount();
                    int iterateCount = Math.min(cursorCount, NUM_ACTIVITIES);
                    if (mCachedStreamRowViews != null) {
                        mCachedStreamRowViews = null;
                    }
                    // A fresh list on every refresh means listener callbacks always walk the rows
                    // from the current cursor pass.
                    mCachedStreamRowViews = new ArrayList<StreamRowView>(iterateCount);

                    // Set up the image cache listeners
                    mImageCacheListener = new EsImageCacheListener();
                    mImageCache.registerAvatarChangeListener(mImageCacheListener);
                    mImageCache.registerMediaImageChangeListener(mImageCacheListener);
                    mImageCache.registerRequestCompleteListener(mImageCacheListener);

                    // Lock on the images to load so nothing updates while the
                    // RemoteViews are being generated
                    synchronized (mImagesLoadLock) {
                        mImageUrlsToLoad.clear();
                        mGaiaIdImagesToLoad.clear();

                        StreamRowView streamRowView;
                        for (int i = 0; i < iterateCount; i++) {
                            // Create a new stream row view as we have to gather the uncached images for it
                            streamRowView = new StreamRowView(mContext);
                            StreamRowView.bindView(streamRowView, mContext, mAccount, mCursor,
                                    null, false, true, null, null, null, null);
                            streamRowView.gatherUncachedImagesForRemoteViews(
                                    mImageUrlsToLoad, mGaiaIdImagesToLoad);
                            mCachedStreamRowViews.add(streamRowView);
                            mCursor.moveToNext();
                        }

                        // Now check to see how many images need to be loaded
                        mTotalImagesToLoad = mImageUrlsToLoad.size() + mGaiaIdImagesToLoad.size();
                        // With every image already cached there is nothing to wait for, so cleanup
                        // is posted at once instead of waiting for the early timeout.
                        if (mTotalImagesToLoad == 0) {
                            // Already loaded
                            if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                                Log.v(TAG, "[" + mAppWidgetId
                                        + "] cleaning up - no images to load");
                            }
                            mHandler.post(mCleanupRunnable);
                        } else {
                            // Set the threshold for images to load
                            mImagesLoaded = 0;
                            // At first all images must load; the early timeout may later lower
                            // this to 90%.
                            mImagesToLoadThreshold = mTotalImagesToLoad;
                        }
                    }
                }
            }
        }
    };

    /**
     * This runnable is posted when not all of the images are done loading but the widget has
     * already waited based on a time threshold. If the percentage threshold of images has been
     * met, the widget is updated. Else, the threshold is lowered to a lower percentage.
     */
    private Runnable mEarlyTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (mImagesLoadLock) {
                // With 20 images pending, 18 loaded after 10 s passes only if the threshold was
                // already lowered. On the first early timeout the threshold is still the full 20,
                // so 18 falls short and the threshold drops to (int)(0.9 * 20) = 18.
                if (mImagesLoaded >= mImagesToLoadThreshold) {
                    if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "[" + mAppWidgetId
                                + "] cleaning up - early timeout");
                    }
                    mHandler.post(mCleanupRunnable);
                } else {
                    if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "[" + mAppWidgetId
                                + "] not done - early timeout; setting totalimagestoload to 90%");
                    }
                    // The cast truncates, so with 5 images the threshold becomes 4.
                    mImagesToLoadThreshold = (int) (PERCENT_IMAGES_TO_LOAD * mTotalImagesToLoad);
                }
            }
        }
    };

    /**
     * This time-out guarantees that the widget is never in a loading state for too long.
     */
    private Runnable mLateTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "[" + mAppWidgetId
                        + "] cleaning up - late timeout; loaded " + mImagesLoaded
                        + " of " + mImagesToLoadThreshold
                        + " (" + mTotalImagesToLoad + ")");
            }
            // Posts cleanup whatever the load state, so the wait in onDataSetChanged ends within
            // about 20 s.
            mHandler.post(mCleanupRunnable);
        }
    };

    /**
     * When the conditions are right, it's time to clean up!
     */
    private Runnable mCleanupRunnable = new Runnable() {
        @Override
        public void run() {
            if (mImageCacheListener != null) {
                mImageCache.unregisterAvatarChangeListener(mImageCacheListener);
                mImageCache.unregisterMediaImageChangeListener(mImageCacheListener);
                mImageCache.unregisterRequestCompleteListener(mImageCacheListener);
            }
            mHandler.removeCallbacks(mLateTimeoutRunnable);
            mHandler.removeCallbacks(mEarlyTimeoutRunnable);
            // Removing the pending timeouts keeps a later one from notifying a wait that belongs
            // to the next refresh.
            mHandler.removeCallbacks(mRemoteViewCreatorRunnable);
            if (mSyncRunnable != null) {
                mHandler.removeCallbacks(mSyncRunnable);
            }

            synchronized (mRemoteViewCreatorLock) {
                // Wakes the thread waiting in onDataSetChanged. If no thread is waiting, as when
                // cleanup comes from onDestroy, the notify has no effect.
                mRemoteViewCreatorLock.notify();
            }
        }
    };

    /**
     * The runnable to sync the data.
     */
    private Runnable mSyncRunnable = new Runnable() {
        @Override
        public void run() {
            // If syncing is enabled, request the activity stream for the widget's circle
            if (EsPostsData.isSyncEnabled()) {
                Network.GetActivitiesParams.View view = Network.GetActivitiesParams.View.CIRCLES;
                String circleId = EsWidgetUtils.loadCircleId(mContext, mAppWidgetId);
                if (circleId != null) {
                    // The special circle ids map to a stream view with no circle id; any other id
                    // is sent as a specific circle.
                    if ("v.whatshot".equals(circleId)) {
                        view = Network.GetActivitiesParams.View.WHATS_HOT;
                        circleId = null;
                    } else if ("v.all.circles".equals(circleId)) {
                        circleId = null;
                    }
                }

                EsService.getActivityStream(mContext, mAccount, view, circleId, null, null);

                // Clearing the field only after a sync request was sent means at most one sync is
                // requested per factory. While syncing is disabled, the runnable stays set and can
                // be posted again.
                mSyncRunnable = null;
            }
        }
    };

    /**
     * Loads the cursor used in the factory.
     */
    private void loadCursor() {
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + mAppWidgetId + "] loadCursor");
        }

        // Configure the cursor loader and load the stream
        synchronized (mCursorLock) {
            if (mCursor != null) {
                // The old cursor is closed before the reload so each refresh leaves only one
                // cursor open.
                mCursor.close();
            }
            Uri streamUri;
            String circleId = EsWidgetUtils.loadCircleId(mContext, mAppWidgetId);
            if (circleId == null || circleId.equals("v.all.circles")) {
                streamUri = EsProvider.buildStreamUri(mAccount, EsPostsData.buildActivitiesStreamKey(
                        null, null, null, Network.GetActivitiesParams.View.CIRCLES));
            } else if ("v.whatshot".equals(circleId)) {
                streamUri = EsProvider.buildStreamUri(mAccount, EsPostsData.buildActivitiesStreamKey(
                        null, null, null, Network.GetActivitiesParams.View.WHATS_HOT));
            } else {
                streamUri = EsProvider.buildStreamUri(mAccount, EsPostsData.buildActivitiesStreamKey(
                        null, circleId, null, Network.GetActivitiesParams.View.CIRCLES));

            }
            mCursorLoader.setUri(streamUri);
            mCursorLoader.setProjection(StreamAdapter.StreamQuery.PROJECTION_STREAM);
            mCursorLoader.setSelection(null);
            mCursorLoader.setSelectionArgs(null);
            mCursorLoader.setSortOrder("sort_index ASC");
            // Loads synchronously on the calling thread, which is the widget's binder thread
            // rather than the main thread.
            mCursor = mCursorLoader.loadInBackground();
            // An empty stream triggers a server fetch so a later refresh has data to show.
            if (mCursor != null && mCursor.getCount() == 0 && mSyncRunnable != null) {
                mHandler.post(mSyncRunnable);
            }
        }
    }

    class EsImageCacheListener implements ImageCache.OnMediaImageChangeListener,
            ImageCache.OnAvatarChangeListener, ImageCache.OnImageRequestCompleteListener {

        @Override
        public void onMediaImageChanged(String url) {
            synchronized (mImagesLoadLock) {
                // If the url loaded was for the media image for a stream row view, let the row
                // re-check the image caches
                for (StreamRowView streamRowView : mCachedStreamRowViews) {
                    streamRowView.onMediaImageChanged(url);
                    streamRowView.ensureMediaImagesLoaded();
                }
            }
        }

        @Override
        public void onAvatarChanged(String gaiaId) {
            synchronized (mImagesLoadLock) {
                // If the avatar changed for the author of a stream row view, let the row
                // re-check the image caches
                for (StreamRowView streamRowView : mCachedStreamRowViews) {
                    if (TextUtils.equals(streamRowView.getAuthorGaiaId(), gaiaId)) {
                        streamRowView.onAvatarChanged(gaiaId);
                        streamRowView.ensureAuthorAvatarLoaded();
                    }
                }
            }
        }

        @Override
        public void onImageRequestComplete(ImageRequest request) {
            if (request instanceof MediaImageRequest) {
                onMediaImageRequestComplete((MediaImageRequest) request);
            } else if (request instanceof AvatarRequest) {
                onAvatarRequestComplete((AvatarRequest) request);
            }
        }

        private void onMediaImageRequestComplete(MediaImageRequest request) {
            synchronized (mImagesLoadLock) {
                String url = request.getUrl();
                // Only URLs gathered for the current rows count. A URL is removed once loaded,
                // so a repeat completion is not counted twice.
                if (mImageUrlsToLoad.contains(url)) {
                    // Pass through the entire set of streamRowViews, as we don't know which needs
                    // the completed media image
                    for (StreamRowView streamRowView : mCachedStreamRowViews) {
                        streamRowView.ensureMediaImagesLoaded();
                    }
                    mImageUrlsToLoad.remove(url);
                    mImagesLoaded++;
                    if (mImagesLoaded >= mImagesToLoadThreshold) {
                        // Threshold met, finish up the widget
                        mHandler.post(mCleanupRunnable);
                    }
                }
            }
        }

        private void onAvatarRequestComplete(AvatarRequest request) {
            String gaiaId = request.getGaiaId();
            synchronized (mImagesLoadLock) {
                boolean loaded = false;
                // Only Gaia ids gathered for the current rows count. An id is removed once loaded,
                // so a repeat completion is not counted twice.
                if (mGaiaIdImagesToLoad.contains(gaiaId)) {
                    for (StreamRowView streamRowView : mCachedStreamRowViews) {
                        if (streamRowView != null && TextUtils.equals(
                                streamRowView.getAuthorGaiaId(), gaiaId)) {
                            loaded = streamRowView.ensureAuthorAvatarLoaded();
                        }
                    }
                }

                if (loaded) {
                    // Loaded the image!
                    mGaiaIdImagesToLoad.remove(gaiaId);
                    mImagesLoaded++;
                    // Like a media completion, this ends the wait before a timeout once enough
                    // images finished loading.
                    if (mImagesLoaded >= mImagesToLoadThreshold) {
                        // Threshold met, finish up the widget
                        if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
                            Log.v(TAG, "[" + mAppWidgetId
                                    + "] cleaning up - threshold met - "
                                    + mImagesLoaded + " of " + mImagesToLoadThreshold
                                    + " with total " + mTotalImagesToLoad);
                        }
                        mHandler.post(mCleanupRunnable);
                    }
                }
            }
        }
    }
}
