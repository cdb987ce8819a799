/*
 * Pages rows from a content source into an in-memory list indexed by stream position. read()
 * serves mPosition from mBuffer and, on a miss, calls readRows. readRows asks the subclass's
 * createCursor for rows up to a page-aligned end and converts each one through createRow, dropping
 * null rows. mOffset tracks source rows consumed so each query continues where the last one
 * stopped, and mHasMoreData turns false once a query comes back short, after which misses return
 * null without querying. reset empties the buffer and counters so reading starts again from the
 * first source row.
 */
package com.google.android.apps.plus.phone;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StopWatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper implementation of MediaStream that accesses data from a database and
 * caches a subset of it in memory. Subclasses must generate the cursor and cursor rows.
 */
public abstract class CursorMediaStream implements MediaStream {

    /**
     * Queries end on a multiple of this value, which the constructor sets (16 by default).
     */
    private final int mPageSize;
    protected final Context mAppContext;
    protected final ContentResolver mResolver;
    protected final Uri mBaseContentUri;

    /**
     * mPosition is the read position; mOffset counts source rows read so far, skipped ones
     * included, and is where the next query starts.
     */
    private int mPosition;
    protected int mOffset;
    private boolean mHasMoreData = true;
    /**
     * Holds kept rows in stream order, so a row's index equals its position; rows are only ever
     * added, and only reset removes them.
     */
    private final List<Row> mBuffer = new ArrayList<Row>();

    protected static class MediaCursorRow implements Row {
        protected final int mCommentCount;
        protected final int mPlusOneCount;
        protected final Integer mPendingStatus;
        protected final long mDateTaken;
        protected String mUrl;
        protected Uri mLocalUri;
        protected long mPhotoId;
        protected long mOwnerId;
        protected final String mTitle;
        protected Fingerprint mFingerprint;
        protected final byte[] mVideoData;

        protected MediaCursorRow(long id, int commentCount, int plusoneCount,
                Integer status, long dateTaken, String url, Uri localUri, long photoId,
                long ownerId, String title, Fingerprint fingerprint,
                byte[] videoData) {
            mCommentCount = commentCount;
            mPlusOneCount = plusoneCount;
            mPendingStatus = status;
            mDateTaken = dateTaken;
            mUrl = url;
            mLocalUri = localUri;
            mPhotoId = photoId;
            mOwnerId = ownerId;
            mTitle = title;
            mFingerprint = fingerprint;
            mVideoData = videoData;
        }

        @Override
        public int getCommentCount() {
            return mCommentCount;
        }

        @Override
        public int getPlusOneCount() {
            return mPlusOneCount;
        }

        @Override
        public Long getPhotoId() {
            return mPhotoId;
        }

        @Override
        public String getUrl() {
            return mUrl;
        }

        @Override
        public Uri getLocalUri() {
            return mLocalUri;
        }

        @Override
        public Integer getPendingStatus() {
            return mPendingStatus;
        }

        @Override
        public long getDateTaken() {
            return mDateTaken;
        }

        @Override
        public Long getOwnerId() {
            return mOwnerId;
        }

        @Override
        public Fingerprint getFingerprint() {
            return mFingerprint;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }

        @Override
        public byte[] getVideoData() {
            return mVideoData;
        }

        /**
         * Only the photo id, owner id, url and local URI are filled, and only where this row has 0
         * or null; counts, status, date, title, fingerprint and video data stay as this row has
         * them.
         */
        @Override
        public void merge(Row other) {
            // fill in values this row is missing from the other row
            if (mPhotoId == 0 && other.getPhotoId() != 0) {
                mPhotoId = other.getPhotoId();
            }
            if (mOwnerId == 0 && other.getOwnerId() != 0) {
                mOwnerId = other.getOwnerId();
            }
            if (mUrl == null && other.getUrl() != null) {
                mUrl = other.getUrl();
            }
            if (mLocalUri == null && other.getLocalUri() != null) {
                mLocalUri = other.getLocalUri();
            }
        }
    }

    public CursorMediaStream(Context context, Uri baseContentUri, int initialPageSize) {
        // The application context is stored rather than the given one, and the resolver used by
        // createCursor comes from it.
        mAppContext = context.getApplicationContext();
        mResolver = mAppContext.getContentResolver();
        mBaseContentUri = baseContentUri;
        mPageSize = initialPageSize;
    }

    public CursorMediaStream(Context context, Uri baseContentUri) {
        this(context, baseContentUri, 16);
    }

    @Override
    public void moveTo(int position) {
        // Moving only sets the index; nothing is read until read() is called.
        mPosition = position;
    }

    @Override
    public void moveToNext() {
        mPosition++;
    }

    @Override
    public Row read() {
        Row row = getBuffered(mPosition);
        // A miss triggers one load and a single retry, so null comes back if that load did not
        // reach the position, including negative positions and positions after the end.
        if (row == null && mHasMoreData) {
            readRows(mPosition);
            row = getBuffered(mPosition);
        }
        return row;
    }

    @Override
    public void reset() {
        mBuffer.clear();
        mOffset = 0;
        mPosition = 0;
        mHasMoreData = true;
    }

    private Row getBuffered(int position) {
        return (position < 0 || position >= mBuffer.size()) ? null : mBuffer.get(position);
    }

    private void readRows(int atLeast) {
        if (!mHasMoreData) {
            return;
        }
        StopWatch stopWatch = new StopWatch().start();

        // read a few rows past the target, rounded up to a whole page
        final int requestedPageEnd = (atLeast + mOffset - mBuffer.size() + 4 + mPageSize - 1)
                / mPageSize * mPageSize;
        // Only a negative target can land before mOffset, because any non-negative miss is at or
        // past the buffer end.
        if (requestedPageEnd < mOffset) {
            return;
        }
        Cursor cursor = createCursor(requestedPageEnd);
        if (cursor == null) {
            // A null cursor counts as the end of the source.
            mHasMoreData = false;
            return;
        }

        try {
            // buffer rows, skipping ignored ones
            boolean moreRows = cursor.moveToFirst();
            int endPosition = requestedPageEnd;
            while (moreRows) {
                Row row = createRow(cursor);
                if (row == null) {
                    // Skipped rows still advance the source position so they are not read again.
                    mOffset++;
                } else {
                    mBuffer.add(row);
                    mOffset++;
                }
                moreRows = cursor.moveToNext();
            }
            // Fewer source rows than requested means the source is exhausted: a request ending at
            // 100 from offset 50 that yields 30 rows leaves mOffset at 80.
            if (mOffset < endPosition) {
                mHasMoreData = false;
            }
        } finally {
            // Closing in finally frees the cursor even if createRow throws.
            cursor.close();
        }
        if (EsLog.isLoggable("MediaStream", Log.DEBUG)) {
            Log.d("MediaStream", String.format("readRows: buffered=%d; msec=%d; uri=%s", mBuffer
                    .size(), stopWatch.getElapsedMsec(), mBaseContentUri));
        }
    }

    /**
     * Returns a cursor reading rows up to at least the specified position.
     */
    protected abstract Cursor createCursor(int rowCount);

    /**
     * Returns a row bound to the current cursor position or null if the content
     * should be ignored.
     */
    protected abstract Row createRow(Cursor cursor);
}
