/*
 * Wraps an iterator in a growing list cache so items can be fetched by position. read pulls items
 * from the iterator a page at a time, and getCached only looks in the cache, returning null
 * outside it. hasMoreData reports what the iterator said after the last read.
 */
package com.google.android.apps.plusone.photos.model;

import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotosStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BufferedPhotosStream<T> extends PhotosStream {
    private final List<T> mCache = new ArrayList<T>();
    private final Iterator<T> mIter;
    private final int mPageSize;
    private final int mMargin;
    private boolean mIterHasNext;

    public BufferedPhotosStream(long ownerGaiaId, Model.StreamId streamId, Iterator<T> iter,
            int pageSize, int margin) {
        super(ownerGaiaId, streamId);
        mIter = iter;
        mPageSize = pageSize;
        mMargin = margin;
        mIterHasNext = true;  // optimistic
    }

    public T getCached(int position) {
        T photo = null;
        if (position >= 0 && position < mCache.size()) {
            photo = mCache.get(position);
        }
        return photo;
    }

    public synchronized void read(int position) {
        // A read happens only when the margin reaches past the cached items. For example, with 16
        // cached items and a margin of 4, position 12 reads but position 11 does not.
        if (position + mMargin >= mCache.size()) {
            // read up to the end of the page containing position + margin
            final int endPos = (position + mMargin) / mPageSize * mPageSize + mPageSize - 1;
            for (int i = mCache.size(); i <= endPos; i++) {
                T item = mIter.next();
                if (item != null) {
                    mCache.add(item);
                } else {
                    break;
                }
            }
            // This is refreshed only when a read happens, which is why it starts out true.
            mIterHasNext = mIter.hasNext();
        }
    }

    public boolean hasMoreData() {
        return mIterHasNext;
    }

    public int getCachedSize() {
        return mCache.size();
    }
}
