/*
 * Merges five sources into one stream of device media: the account's camera-sync photos, plus
 * images and videos from both external and phone storage in the media store. Each load rebuilds a
 * matrix cursor from the start with up to sixteen media rows per page, and puts a label row before
 * each media row whose date heading differs from the previous one. onStartLoading registers one
 * content observer on all five URIs, so a change in any of them forces a reload. loadMore raises
 * the page count and triggers a reload.
 */
package com.google.android.apps.plus.phone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.Loader;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.apps.plus.util.StopWatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Cursor loader that returns a list of photos on the device.
 */
public class PhotosFromPhoneLoader extends EsCursorLoader implements Pageable, PageableInput {

    /**
     * Column order for every cursor row; addDivider and addRow add values in exactly this order,
     * so adding or moving a column means changing both.
     */
    public interface PhotosFromPhoneQuery {
        String[] PROJECTION = { "_id", "divider_label", "comment_count",
                "plusone_count", "photo_id", "url",
                "local_uri", "pending_status", "owner_id",
                "title", "video_data" };
    }

    /**
     * Static, so row ids keep rising across every instance and every load; each divider and media
     * row takes the next value as its _id.
     */
    static int sRowId = 0;
    final MergedMediaStream mStream;
    final List<Uri> mContentUris;
    final List<MediaStream> mSubStreams;
    /**
     * Counts the divider and media rows written by the latest load; it is reset to zero before
     * each load fills the cursor.
     */
    int mMatrixRows;
    /**
     * Number of 16-row pages to read; it starts at 1 and only loadMore raises it.
     */
    int mPages = 1;
    /**
     * Holds the time of the first row of the current load; every later row is compared against it,
     * not against the row before it.
     */
    private Calendar mCurrentThresholdCalendar;
    private DateDisplayMode mDateDisplayMode;
    boolean mObserverRegistered;
    /**
     * One observer is registered on all five URIs, so the single unregister call in onReset
     * removes every registration.
     */
    final Loader<Cursor>.ForceLoadContentObserver mContentObserver = new ForceLoadContentObserver();

    private enum DateDisplayMode {MonthDate, Month, Year}

    public PhotosFromPhoneLoader(Context context, EsAccount account) {
        super(context);
        Context appContext = context.getApplicationContext();

        mContentUris = new ArrayList<Uri>();
        mSubStreams = new ArrayList<MediaStream>();

        Uri uri;
        uri = getCameraSyncUri(account);
        mContentUris.add(uri);
        mSubStreams.add(new CameraSyncMediaStream(appContext, uri));

        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        mContentUris.add(uri);
        mSubStreams.add(new MediaStoreMediaStream(appContext, uri));

        uri = MediaStoreUtils.PHONE_STORAGE_IMAGES_URI;
        mContentUris.add(uri);
        mSubStreams.add(new MediaStoreMediaStream(appContext, uri));

        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        mContentUris.add(uri);
        mSubStreams.add(new MediaStoreMediaStream(appContext, uri));

        uri = MediaStoreUtils.PHONE_STORAGE_VIDEO_URI;
        mContentUris.add(uri);
        mSubStreams.add(new MediaStoreMediaStream(appContext, uri));

        mStream = new MergedMediaStream(mSubStreams);
    }

    @Override
    public Cursor esLoadInBackground() {
        if (EsLog.isLoggable("PfpLoader", Log.VERBOSE)) {
            Log.v("PfpLoader", "esLoadInBackground: BEGIN thread=" + Thread.currentThread().getName());
        }

        StopWatch stopWatch = new StopWatch().start();

        // Every sub-stream and the merged stream go back to their start, because each load reuses
        // the same stream objects and reads from the first item again.
        for (MediaStream stream : mSubStreams) {
            stream.reset();
        }
        mStream.reset();

        // For example, three pages give at most 48 media rows; divider rows come on top of that,
        // so the cursor can end with more than totalRows rows.
        final int totalRows = mPages * 16;

        // Preload photos in the phone storage and Camera Sync.
        mStream.moveTo(totalRows - 1);
        mStream.read();

        // After the merged stream has reached index totalRows - 1, each stream is rewound to index
        // 0 so the loop below reads from the first item.
        for (MediaStream stream : mSubStreams) {
            stream.moveTo(0);
        }
        mStream.moveTo(0);

        EsMatrixCursor cursor = new EsMatrixCursor(PhotosFromPhoneQuery.PROJECTION,
                totalRows);
        mMatrixRows = 0;

        String dateString, lastDateString = null;
        // The mode restarts at MonthDate for each load, and mCurrentThresholdCalendar is taken
        // again from the first timestamp of this load.
        mDateDisplayMode = DateDisplayMode.MonthDate;
        mCurrentThresholdCalendar = null;
        // The loop stops early when the merged stream returns null, which happens when fewer than
        // totalRows items exist.
        for (int i = 0; i < totalRows; i++) {
            MediaStream.Row row = mStream.read();
            if (row == null) break;

            long time = row.getDateTaken();

            dateString = getDateString(time);
            // lastDateString starts as null, so the first row always gets a divider; after that, a
            // divider is added only when the label text changes.
            if (!dateString.equals(lastDateString)) {
                addDivider(cursor, dateString);
                lastDateString = dateString;
            }

            addRow(cursor, row);
            // The position is advanced explicitly after each row is read.
            mStream.moveToNext();
        }

        if (EsLog.isLoggable("PfpLoader", Log.VERBOSE)) {
            Log.v("PfpLoader", String.format(
                    "esLoadInBackground: END totalRows=%d hasMoreData=%s msec=%d thread=%s",
                    totalRows, hasMore(), stopWatch.getElapsedMsec(), Thread.currentThread().getName()));
        }

        return cursor;
    }

    @Override
    protected void onStartLoading() {
        // The guard keeps observers from being registered twice when loading starts again, while
        // forceLoad still runs on every start.
        if (!mObserverRegistered) {
            for (Uri uri : mContentUris) {
                // The second argument is true, so a change to any item under the URI also triggers
                // a reload.
                getContext().getContentResolver().registerContentObserver(uri, true, mContentObserver);
            }
            mObserverRegistered = true;
        }
        forceLoad();
    }

    @Override
    protected void onReset() {
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mContentObserver);
            mObserverRegistered = false;
        }
    }

    /**
     * The page count grows only while the merged stream reports more data; onContentChanged then
     * reloads, and the new load rebuilds all pages from the start.
     */
    public void loadMore() {
        if (mStream.hasMoreData()) {
            mPages++;
            onContentChanged();
        }
    }

    public boolean hasMore() {
        return mStream.hasMoreData();
    }

    /**
     * Delegates to hasMore, so both entry points give the same answer; loadNextPage below does the
     * same with loadMore.
     */
    public boolean hasMoreData() {
        return hasMore();
    }

    public void loadNextPage() {
        loadMore();
    }

    public int getCurrentPage() {
        return mPages;
    }

    /** The photos are read from the phone's own stores, so no page waits on the server. */
    public boolean isDataSourceLoading() {
        return false;
    }

    /** Nothing is loaded from the server, so the listener is never told of a load. */
    public void setLoadingListener(LoadingListener listener) {
    }

    /**
     * The result is the photo-by-stream-and-owner URI with the path "camera_sync_created" and the
     * account's user id appended, followed by the account parameter.
     */
    private Uri getCameraSyncUri(EsAccount account) {
        Uri uri = ContentUris.withAppendedId(EsProvider.PHOTO_BY_STREAM_ID_AND_OWNER_ID_URI
                .buildUpon().appendPath("camera_sync_created").build(), account.getUserId());
        return EsProvider.appendAccountParameter(uri, account);
    }

    /**
     * Only divider rows carry a label, with zero counts and nulls elsewhere; a non-null
     * divider_label is what tells a divider from a media row.
     */
    private void addDivider(EsMatrixCursor cursor, String text) {
        mMatrixRows++;
        cursor.newRow()
                .add(sRowId++)
                .add(text)
                .add(0)
                .add(0)
                .add(null)
                .add(null)
                .add(null)
                .add(null)
                .add(null)
                .add(null)
                .add(null);
    }

    private void addRow(EsMatrixCursor cursor, MediaStream.Row row) {
        mMatrixRows++;
        cursor.newRow()
                .add(sRowId++)
                .add(null)
                .add(row.getCommentCount())
                .add(row.getPlusOneCount())
                .add(row.getPhotoId())
                .add(row.getUrl())
                .add(row.getLocalUri())
                .add(row.getPendingStatus())
                .add(row.getOwnerId())
                .add(row.getTitle())
                .add(row.getVideoData());
    }

    /**
     * Display modes only widen within a load: MonthDate can become Month or Year, Month can become
     * Year, and Year stays. For example, if the first photo is from March 2013, a February 2013
     * photo switches the mode to Month and a December 2012 photo then switches it to Year. The
     * first call only stores the threshold.
     */
    private void updateDateDisplayMode(long timestamp) {

        Calendar timestampCalendar = Calendar.getInstance();
        timestampCalendar.setTimeInMillis(timestamp);

        if (mCurrentThresholdCalendar == null) {
            mCurrentThresholdCalendar = timestampCalendar;
            return;
        }

        switch (mDateDisplayMode) {
            case MonthDate:
                if (timestampCalendar.get(Calendar.YEAR) != mCurrentThresholdCalendar.get(
                        Calendar.YEAR)) {
                    mDateDisplayMode = DateDisplayMode.Year;
                } else if (timestampCalendar.get(Calendar.MONTH) != mCurrentThresholdCalendar.get(
                        Calendar.MONTH)) {
                    mDateDisplayMode = DateDisplayMode.Month;
                }
                break;

            case Month:
                if (timestampCalendar.get(Calendar.YEAR) != mCurrentThresholdCalendar.get(
                        Calendar.YEAR)) {
                    mDateDisplayMode = DateDisplayMode.Year;
                }
                break;
        }
    }

    private String getDateString(long timestamp) {
        // The mode is updated before formatting, so this timestamp's own label already uses the
        // widened mode; labels written earlier keep their older format.
        updateDateDisplayMode(timestamp);

        String dateString = null;

        switch (mDateDisplayMode) {
            case MonthDate:
                // Format it as month and day, without the year.
                dateString = DateUtils.formatDateTime(getContext(), timestamp,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
                break;

            case Month:
                // Format it as the month only.
                dateString = DateUtils.formatDateTime(getContext(), timestamp,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
                break;

            case Year:
                // Format it as "2013"
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timestamp);
                dateString = String.valueOf(cal.get(Calendar.YEAR));
                break;
        }
        return dateString;
    }
}
