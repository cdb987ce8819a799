/*
 * Describes one owner's photo stream as an owner id plus a stream id, with mutable paging and
 * caching settings for requests. Equality, hashing and parceling use only the owner id and stream
 * id. The other fields are not parceled, so a copy rebuilt from a Parcel starts again at offset 0,
 * a page size of MAX_PAGE_SIZE, no continuation, a last response count of -1 and
 * IGNORE_IF_MODIFIED_SINCE.
 */
package com.google.android.apps.plusone.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Photo stream.
 */
public class PhotosStream implements Parcelable {

    public static final int MAX_PAGE_SIZE = 1000;

    /**
     * Sentinel for mIfModifiedSince meaning no if-modified-since value is set; it is the default,
     * and an unparceled copy starts with it again.
     */
    public static final long IGNORE_IF_MODIFIED_SINCE = -1;

    private final long mOwnerId;

    private final Model.StreamId mStreamId;

    private transient int mOffset;

    private transient int mPageSize;

    private transient boolean mWantContinuation;

    // cached data

    private transient int mLastResponseCount = -1;

    private transient long mIfModifiedSince = IGNORE_IF_MODIFIED_SINCE;

    public PhotosStream(long ownerGaiaId, Model.StreamId streamId) {
        mOwnerId = ownerGaiaId;
        mStreamId = streamId;
        mOffset = 0;
        mPageSize = MAX_PAGE_SIZE;
        mWantContinuation = false;
    }

    public long getOwnerId() {
        return mOwnerId;
    }

    public Model.StreamId getStreamId() {
        return mStreamId;
    }

    public String getStreamIdValue() {
        return mStreamId.getValue();
    }

    public int getPageSize() {
        return mPageSize;
    }

    /**
     * The paging setters return this so calls can be chained, e.g. new PhotosStream(id,
     * sid).setOffset(0).setPageSize(50); setIfModifiedSince returns void and cannot be chained
     * this way.
     */
    public PhotosStream setPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public int getOffset() {
        return mOffset;
    }

    public PhotosStream setOffset(int offset) {
        mOffset = offset;
        return this;
    }

    public int getLastResponseCount() {
        return mLastResponseCount;
    }

    public PhotosStream setLastResponseCount(int lastResponseCount) {
        mLastResponseCount = lastResponseCount;
        return this;
    }

    public boolean wantContinuation() {
        return mWantContinuation;
    }

    public PhotosStream setContinuation(boolean continuation) {
        mWantContinuation = continuation;
        return this;
    }

    public long getIfModifiedSince() {
        return mIfModifiedSince;
    }

    public void setIfModifiedSince(long ifModifiedSince) {
        mIfModifiedSince = ifModifiedSince;
    }

    @Override
    public boolean equals(Object object) {
        boolean r = false;
        if (object instanceof PhotosStream) {
            PhotosStream stream = (PhotosStream) object;
            // Offset, page size and the cached fields are ignored, so two streams at different
            // pages compare equal.
            r = mOwnerId == stream.mOwnerId && mStreamId.equals(stream.mStreamId);
        }
        return r;
    }

    @Override
    public int hashCode() {
        return ((Long)mOwnerId).hashCode() ^ mStreamId.hashCode();
    }

    /**
    *
    * Parcelable Impl.
    *
    */

    public static final Parcelable.Creator<PhotosStream> CREATOR =
        new Parcelable.Creator<PhotosStream>() {
            public PhotosStream createFromParcel(Parcel in) {
                // Reads the owner id and then the stream id string, the same order writeToParcel
                // writes them; changing one side alone would misread the parcel.
                long ownerId = in.readLong();
                Model.StreamId streamId = Model.StreamId.get(in.readString());
                return new PhotosStream(ownerId, streamId);
            }
            public PhotosStream[] newArray(int size) {
                return new PhotosStream[size];
            }
        };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(mOwnerId);
        out.writeString(mStreamId.getValue());
    }
}
