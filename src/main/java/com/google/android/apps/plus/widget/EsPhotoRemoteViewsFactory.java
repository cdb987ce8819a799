/*
 * Feeds the photo stack widget. onDataSetChanged queries up to 50 photos for the active account
 * and maps each row to a slot holding its MediaRef and, once a bitmap exists, a ready RemoteViews;
 * getViewAt hands those slots to the widget host. Missing bitmaps are fetched by
 * mImageLoaderRunnable on the main thread, which uses images returned at once and leaves the rest
 * to EsPhotoWidgetServiceListener. When no slot is still waiting, mNotifyDataChangedRunnable tells
 * AppWidgetManager the data changed, and the host calls onDataSetChanged again. Slot state is
 * guarded by mSlotContentsLock and cursor state by mCursorLock; where both are held, the cursor
 * lock is taken first.
 */
package com.google.android.apps.plus.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.PhotoPagerLoader;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.ImageUtils;

import java.util.HashMap;

/**
 * Photo widget's remote views factory.
 */
class EsPhotoRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /** Max number of photos displayed in the widget. */
    private static final int mMaxViewRefs = 50;
    /** Dimensions of the image to load into the remote view. */
    private static final int mImageSize = 110;
    /** We maintain an array of bitmaps to display in the app widget. */
    private SlotContents[] mSlotContents = new SlotContents[50];
    /** Map to quickly find a slot associated with a stream image ref. */
    private HashMap<MediaRef, Integer> mMediaRefToSlotMap = new HashMap<MediaRef, Integer>();
    /** Lock protecting mSlotContents and mMediaRefToSlotMap. */
    private final Object mSlotContentsLock = new Object();
    /** Lock protecting all cursor members. */
    private final Object mCursorLock = new Object();
    /** The number of slots still waiting for an image. */
    private int mSlotsWithoutImages;
    /** The ID of the currently configured widget. */
    private int mAppWidgetId;
    /** Number of rows in the current cursor. */
    private int mSlotsInUse;
    /**
     * Photo rows from the last loadCursor call, closed and replaced only under mCursorLock; set to
     * null when no account is active.
     */
    private Cursor mCursor;
    /** The context for the current instance. */
    private Context mContext;
    /** Helper to run setters on the main thread. */
    private Handler mHandler;
    /**
     * Active account, read again at the start of every onDataSetChanged; null makes that method
     * drop the cursor instead of querying.
     */
    private EsAccount mAccount;
    /**
     * Created in onCreate and reused for every query, which runs synchronously through
     * loadInBackground on the calling thread.
     */
    private EsCursorLoader mCursorLoader;
    /**
     * True once mNotifyDataChangedRunnable has run; until then getCount reports no items.
     */
    private boolean mLoadedImagesAtLeastOnce;
    /**
     * We'll set this to true when it's time for onDataSetChanged to produce a new Cursor.
     */
    private boolean mReloadCursor;

    /** Helper to reset views on the main thread. */
    private Runnable mNotifyDataChangedRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag under the cursor lock lets the onDataSetChanged triggered by this
            // notification keep the current cursor instead of querying again.
            synchronized (EsPhotoRemoteViewsFactory.this.mCursorLock) {
                mReloadCursor = false;
            }
            // From here on getCount reports mSlotsInUse instead of 0, so the host stops showing
            // the empty view.
            mLoadedImagesAtLeastOnce = true;
            AppWidgetManager.getInstance(mContext).notifyAppWidgetViewDataChanged(mAppWidgetId,
                    R.id.stack_view);
        }
    };

    /** Loads bitmaps for slots that have not requested one yet. */
    private Runnable mImageLoaderRunnable = new Runnable() {
        @Override
        public void run() {
            boolean anyLoaded = false;
            synchronized (EsPhotoRemoteViewsFactory.this.mSlotContentsLock) {
                // Counts from zero on each run, so it covers only slots requested in this pass;
                // the service listener counts it down as their bitmaps arrive.
                mSlotsWithoutImages = 0;
                for (int i = 0; i < mSlotsInUse; i++) {
                    // A slot qualifies only if it has a ref, has no view yet and was never
                    // requested, so posting this runnable again does not request the same photo
                    // twice.
                    if (mSlotContents[i] != null && mSlotContents[i].mRef != null
                            && mSlotContents[i].mRemoteViews == null
                            && !mSlotContents[i].mRequested) {
                        if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                            Log.v("EsPhotoRVFactory", "requesting "
                                    + mSlotContents[i].mRef.getUrl());
                        }
                        mSlotContents[i].mRequested = true;
                        // The trailing 0 is the only load ID the service listener accepts. A
                        // non-null result builds the view at once, while null leaves the slot
                        // waiting for onPhotoImageLoaded.
                        Bitmap bitmap = EsService.getRemotePhoto(
                                EsPhotoRemoteViewsFactory.this.mContext,
                                EsPhotoRemoteViewsFactory.this.mAccount,
                                mSlotContents[i].mRef, mImageSize, mImageSize, 0);
                        if (bitmap != null) {
                            if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                                Log.v("EsPhotoRVFactory", "found in image cache: "
                                        + mSlotContents[i].mRef.getUrl());
                            }
                            mSlotContents[i].mRemoteViews = new RemoteViews(mContext
                                    .getPackageName(), R.layout.widget_photo_entry);
                            mSlotContents[i].mRemoteViews.setImageViewBitmap(R.id.widget_image,
                                    bitmap);
                            anyLoaded = true;
                        } else {
                            mSlotContents[i].mNeedsImage = true;
                            mSlotsWithoutImages++;
                        }
                    }
                }
            }
            // Notifies only when this pass built at least one view and nothing is left waiting.
            // Example: 3 requests with 1 returned at once and 2 pending leave the count at 2, so
            // the listener posts the notification later instead.
            if (anyLoaded && mSlotsWithoutImages <= 0) {
                // Removing before posting collapses repeated triggers into a single queued
                // notification.
                mHandler.removeCallbacks(mNotifyDataChangedRunnable);
                mHandler.post(mNotifyDataChangedRunnable);
            }
        }
    };

    /**
     * Base constructor for factory class.
     */
    public EsPhotoRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // Falls back to INVALID_APPWIDGET_ID when the intent carries no widget ID.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        // Both runnables are posted to this handler, so image requests and change notifications
        // run on the main thread rather than on the thread calling the factory.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate() {
        mCursorLoader = new EsCursorLoader(mContext);
        // Forces the first onDataSetChanged to run a query.
        mReloadCursor = true;
        mServiceListener = new EsPhotoWidgetServiceListener();
        // Stays registered until onDestroy; its callbacks deliver the images that
        // mImageLoaderRunnable could not get at once.
        EsService.registerListener(mServiceListener);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops image callbacks from touching the map and slots while they are
        // torn down.
        EsService.unregisterListener(mServiceListener);
        mMediaRefToSlotMap.clear();
        mHandler.removeCallbacks(mImageLoaderRunnable);
        mHandler.removeCallbacks(mNotifyDataChangedRunnable);
        synchronized (mCursorLock) {
            // A loader that is still running is cancelled, or abandoned if it cannot be cancelled.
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
    }

    @Override
    public int getCount() {
        // Stays 0 until the first change notification, so the widget shows nothing before images
        // are ready.
        return mLoadedImagesAtLeastOnce ? mSlotsInUse : 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Positions past the current row count return null, for example when the host asks for an
        // item after a reload shrank the list.
        if (position >= mSlotsInUse) {
            return null;
        }
        RemoteViews rv;
        Intent fillInIntent = new Intent();
        Bundle extras = new Bundle();
        // A slot with a prebuilt view reuses it with the spinner hidden; otherwise a fresh entry
        // shows the spinner until the image arrives.
        if (mSlotContents[position] != null && mSlotContents[position].mRemoteViews != null) {
            if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                Log.v("EsPhotoRVFactory", "getViewAt(" + position + ") has a bitmap");
            }
            rv = mSlotContents[position].mRemoteViews;
            rv.setViewVisibility(R.id.list_empty_progress_bar, View.GONE);
        } else {
            if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                Log.v("EsPhotoRVFactory", "getViewAt(" + position + ") has no bitmap");
            }
            rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_photo_entry);
            rv.setViewVisibility(R.id.list_empty_progress_bar, View.VISIBLE);
        }
        long photoId = mSlotContents[position].mRef.getPhotoId();
        extras.putLong("com.google.android.apps.plus.widget.PHOTO_ID", photoId);
        // This fill-in intent merges into the PHOTO_ACTION pending intent template set by
        // EsPhotoWidgetProvider.configureWidget, so a tap broadcasts the photo ID to that
        // provider's onReceive.
        fillInIntent.setAction("com.google.android.apps.plus.widget.PHOTO_ACTION");
        fillInIntent.putExtras(extras);
        rv.setOnClickFillInIntent(R.id.widget_photo_entry, fillInIntent);
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // The host shows this until getViewAt returns: image and home icon hidden, only the
        // spinner visible.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.widget_photo_entry);
        rv.setViewVisibility(R.id.widget_image, View.INVISIBLE);
        rv.setViewVisibility(R.id.home_icon, View.INVISIBLE);
        rv.setViewVisibility(R.id.list_empty_progress_bar, View.VISIBLE);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // Every entry, loaded or not, uses widget_photo_entry, so a single view type is enough.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // IDs are only positions, and slots move between reloads, so they are not stable.
        return false;
    }

    @Override
    public void onDataSetChanged() {
        // Rebuilds the widget frame for the current account before loading any data.
        mAccount = EsAccountsData.getActiveAccount(mContext);
        EsPhotoWidgetProvider.configureWidget(mContext, mAccount, mAppWidgetId);

        if (mAccount != null) {
            loadCursor();
        }

        synchronized (mCursorLock) {
            if (mAccount == null) {
                if (mCursor != null) {
                    mCursor.close();
                }
                mCursor = null;
            }
            // Rebuilds the slot array in cursor row order, carrying over slots whose refs were
            // already present.
            if (mCursor != null && !mCursor.isClosed()) {
                boolean anyNeedsImage = false;
                synchronized (mSlotContentsLock) {
                    // We'll reset mSlotContents and mMediaRefToSlotMap after the loop.
                    SlotContents[] slotContentsNew = new SlotContents[mMaxViewRefs];
                    HashMap<MediaRef, Integer> newIndices =
                            new HashMap<MediaRef, Integer>();

                    // clear any outstanding requests to be safe
                    mHandler.removeCallbacks(mImageLoaderRunnable);
                    // Drops any queued loader or notification; a loader is posted again below if
                    // any slot still lacks a view.
                    mHandler.removeCallbacks(mNotifyDataChangedRunnable);

                    for (int i = 0; i < mCursor.getCount(); i++) {
                        mCursor.moveToPosition(i);

                        // Columns are read by index from PhotoQuery.PROJECTION; a null URL becomes
                        // an empty string, otherwise it is cropped and resized to mImageSize.
                        String unsizedPhotoUrl = mCursor.getString(2);
                        long photoId = mCursor.getLong(1);
                        String photoUrl = (unsizedPhotoUrl == null) ? ""
                                : ImageUtils.getCroppedAndResizedUrl(mImageSize, unsizedPhotoUrl);
                        long ownerId = mCursor.getLong(3);
                        final MediaRef ref = new MediaRef(ownerId, photoId, photoUrl, null);

                        // If it exists at a previous position, it can keep its data...
                        if (mMediaRefToSlotMap.containsKey(ref)) {
                            // A ref already in the old map carries its slot over, including its
                            // built view and flags, so a reload does not fetch photos it already
                            // shows.
                            int oldPos = mMediaRefToSlotMap.get(ref);
                            slotContentsNew[i] = mSlotContents[oldPos];

                        // ... otherwise it needs to be rebuilt.
                        } else {
                            // New refs start unrequested and needing an image.
                            slotContentsNew[i] = new SlotContents(ref);
                        }

                        if (slotContentsNew[i].mRemoteViews == null) {
                            anyNeedsImage = true;
                        }

                        // If the cursor holds the same ref twice, the map keeps the last position.
                        newIndices.put(slotContentsNew[i].mRef, i);
                    }
                    // Both structures are swapped together under the slot lock, so the listener
                    // never sees a map that points into a different array.
                    mSlotContents = slotContentsNew;
                    mMediaRefToSlotMap = newIndices;
                }

                if (anyNeedsImage) {
                    // Load the missing images on the main thread.
                    mHandler.post(mImageLoaderRunnable);
                }
            }
        }
    }

    /**
     * Loads the photo cursor for the active account.
     */
    private void loadCursor() {
        if (EsLog.isLoggable("EsPhotoRVFactory", Log.DEBUG)) {
            Log.d("EsPhotoRVFactory", "loadCursor");
        }
        synchronized (mCursorLock) {
            if (mCursor != null) {
                // A closed cursor or a set mReloadCursor forces a new query; otherwise the cursor
                // is kept once. Example: after mNotifyDataChangedRunnable clears the flag, the
                // refresh it triggers keeps the cursor and the next refresh queries again.
                if (mReloadCursor || mCursor.isClosed()) {
                    mCursor.close();
                } else {
                    // Keep the current cursor; reload it on the next call.
                    mReloadCursor = true;
                    return;
                }
            }
            mReloadCursor = true;
            Uri.Builder streamUriBuilder = EsProvider.PHOTO_BY_NULL_CIRCLE_ID_URI
                    .buildUpon();
            EsProvider.appendAccountParameter(streamUriBuilder, mAccount);
            // Asks for at most mMaxViewRefs rows, which matches the 50 entries of the slot array.
            streamUriBuilder.appendQueryParameter("limit",
                    Integer.toString(mMaxViewRefs));
            mCursorLoader.setUri(streamUriBuilder.build());
            mCursorLoader.setProjection(PhotoPagerLoader.PhotoQuery.PROJECTION);
            mCursorLoader.setSelection(null);
            mCursorLoader.setSelectionArgs(null);
            // Pending photos come first, then rows by show_order, then the newest.
            mCursorLoader.setSortOrder(
                    "pending_status DESC, show_order, timestamp DESC");
            // The query runs synchronously on the calling thread while the cursor lock is held.
            mCursor = mCursorLoader.loadInBackground();
            // This row count bounds getCount, getViewAt and the image loader loop; a null cursor
            // gives 0.
            mSlotsInUse = (mCursor == null) ? 0 : mCursor.getCount();
            if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                Log.v("EsPhotoRVFactory", "loaded cursor with " + mSlotsInUse + " slots");
            }
        }
    }

    /**
     * Class containing a reference and its slot's remote view contents.
     */
    static class SlotContents {
        public final MediaRef mRef;
        /**
         * Entry view with its bitmap set; null until an image is available.
         */
        public RemoteViews mRemoteViews;
        /**
         * Set once mImageLoaderRunnable has asked the service for this ref.
         */
        public boolean mRequested;
        /**
         * True while a bitmap is still expected from onPhotoImageLoaded; cleared when one arrives,
         * so a second delivery is ignored.
         */
        public boolean mNeedsImage;

        public SlotContents(MediaRef ref) {
            mRef = ref;
            mRequested = false;
            mNeedsImage = true;
        }
    }

    /**
     * The service listener.
     */
    private EsPhotoWidgetServiceListener mServiceListener;
    /**
     * Receives bitmaps requested through EsService and installs each one in the slot that
     * currently holds its ref.
     */
    class EsPhotoWidgetServiceListener extends EsServiceListener {
        @Override
        public void onPhotoImageLoaded(MediaRef mediaRef, Bitmap bitmap,
                String imageType, int loadId) {
            if (bitmap == null || loadId != 0) {
                return; // Ignore failed loads and loads other than type 0.
            }

            synchronized (mSlotContentsLock) {
                if (!mMediaRefToSlotMap.containsKey(mediaRef)) {
                    return; // Unregistered.
                }
                // The position comes from the current map, so an image for a photo that moved
                // during a reload lands in its new slot.
                int position = mMediaRefToSlotMap.get(mediaRef);
                if (!mSlotContents[position].mNeedsImage) {
                    return; // No bitmap pending.
                }
                mSlotContents[position].mNeedsImage = false;
                // Each arrival counts down the slots left waiting by the last loader run; at zero
                // or below the widget is told to redraw.
                mSlotsWithoutImages--;
                mSlotContents[position].mRemoteViews = new RemoteViews(mContext
                        .getPackageName(), R.layout.widget_photo_entry);
                mSlotContents[position].mRemoteViews.setImageViewBitmap(R.id.widget_image, bitmap);

                if (EsLog.isLoggable("EsPhotoRVFactory", Log.VERBOSE)) {
                    Log.v("EsPhotoRVFactory", "loaded " + mediaRef.getUrl() + " into slot "
                            + position);
                }

                if (mSlotsWithoutImages <= 0) {
                    // Defer the update call for just a moment, to minimize update calls.
                    mHandler.removeCallbacks(mNotifyDataChangedRunnable);
                    mHandler.post(mNotifyDataChangedRunnable);
                }
            }
        }
    }
}
