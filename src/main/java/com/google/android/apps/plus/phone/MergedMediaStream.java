/*
 * Combines several media streams into one sequence and caches it in pages, as CursorMediaStream
 * does. read() serves mBuffer, and on a miss readRows pulls rows one at a time from getNextRow.
 * getNextRow compares the current head of every live stream, emits the one with the latest date
 * taken and advances only that stream. Rows whose fingerprint matches an emitted row are merged
 * into that row through mFingerprints and dropped. Streams that return null are removed from
 * mStreams until reset restores them from mInitialStreams.
 */
package com.google.android.apps.plus.phone;

import android.util.Log;

import com.android.gallery3d.common.Fingerprint;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StopWatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * MediaStream implementation that merges multiple other MediaStreams.
 */
public class MergedMediaStream implements MediaStream {

    private static final int DEFAULT_PAGE_SIZE = 16;

    /**
     * Maps each emitted row's fingerprint to that row, which is also in mBuffer, so later
     * duplicates update the buffered row in place.
     */
    private final Map<Fingerprint, Row> mFingerprints;
    private final List<Row> mBuffer = new ArrayList<Row>();
    private final List<MediaStream> mStreams;
    private final List<MediaStream> mInitialStreams;
    private int mPosition = 0;
    /**
     * Incremented with every add to mBuffer and cleared with it, so it always equals the buffer
     * size.
     */
    private int mOffset = 0;

    public MergedMediaStream(List<MediaStream> canonicalStreamList) {
        mStreams = new ArrayList<MediaStream>(canonicalStreamList);
        mInitialStreams = new ArrayList<MediaStream>(canonicalStreamList);
        mFingerprints = new HashMap<Fingerprint, Row>();
    }

    public boolean hasMoreData() {
        // True only while the current position already has a merged row buffered; it does not
        // probe the streams.
        return mPosition < mOffset;
    }

    @Override
    public void moveTo(int position) {
        mPosition = position;
    }

    @Override
    public void moveToNext() {
        mPosition++;
    }

    @Override
    public Row read() {
        Row row = getBuffered(mPosition);
        if (row == null) {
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
        mFingerprints.clear();
        mStreams.clear();
        mStreams.addAll(mInitialStreams);
    }

    private Row getBuffered(int position) {
        return (position < 0 || position >= mBuffer.size()) ? null : mBuffer.get(position);
    }

    private void readRows(int atLeast) {
        if (mStreams.size() == 0) {
            return;
        }
        StopWatch stopWatch = new StopWatch().start();
        // The end falls one short of a page boundary after position + 4: position 0 gives
        // (0+4+15)/16*16-1 = 15, so rows 0 to 14 are merged, and position 15 then gives 31.
        int requestedPageEnd = (atLeast + 4 + DEFAULT_PAGE_SIZE - 1) / DEFAULT_PAGE_SIZE
                * DEFAULT_PAGE_SIZE - 1;

        if (requestedPageEnd < mBuffer.size()) {
            return;
        }

        while (mOffset < requestedPageEnd) {
            Row row = getNextRow();
            if (row == null) {
                // All streams ran dry, so the buffer stays short of the requested end.
                break;
            }
            mBuffer.add(row);
            mOffset++;
        }

        if (EsLog.isLoggable("MergedMediaStream", Log.DEBUG)) {
            Log.d("MergedMediaStream", String.format("readRows: buffered=%d; msec=%d", mBuffer.size(),
                    stopWatch.getElapsedMsec()));
        }
    }

    /**
     * Returns the row with the latest timestamp from all streams, skipping rows whose
     * fingerprint was already returned, and advances the stream it came from.
     */
    private Row getNextRow() {
        Row row = null;
        MediaStream rowStream = null;

        Iterator<MediaStream> streamIter = mStreams.iterator();
        while (streamIter.hasNext()) {
            MediaStream stream = streamIter.next();

            Row nextRow = stream.read();
            while (nextRow != null) {
                // A row with a null fingerprint is never put in the map, so lookups for it find
                // nothing and it always counts as unique.
                boolean isUnique = true;
                try {
                    // A row with an already known fingerprint is merged into the
                    // earlier row instead of being returned again.
                    Fingerprint nextFingerprint = nextRow.getFingerprint();
                    Row collision = mFingerprints.get(nextFingerprint);
                    if (collision != null) {
                        isUnique = false;
                        collision.merge(nextRow);
                    }
                } catch (Exception ex) {
                    // The row is skipped if its fingerprint can't be computed.
                    isUnique = false;
                    Long photoId = nextRow.getPhotoId();
                    if (photoId != null) {
                        Log.w("MergedMediaStream",
                            "Could not compute fingerprint for photo: " + photoId, ex);
                    } else {
                        Log.w("MergedMediaStream",
                            "Could not compute fingerprint for unknown photo", ex);
                    }
                }

                if (isUnique) {
                    // The strict comparison keeps the earlier stream on equal dates; the head is
                    // only peeked, so the losing streams read it again on the next call.
                    if (row == null || row.getDateTaken() < nextRow.getDateTaken()) {
                        row = nextRow;
                        rowStream = stream;
                    }
                    break;
                }
                // throw this row away and get a new row
                stream.moveToNext();
                nextRow = stream.read();
            }
            if (nextRow == null) {
                // This stream is empty. Calling stream.read() is useless from now on.
                streamIter.remove();
            }
        }
        if (row != null) {
            Fingerprint fingerprint = row.getFingerprint();
            if (fingerprint != null) {
                mFingerprints.put(row.getFingerprint(), row);
            }
            // Only the winning stream advances, consuming the row just returned.
            rowStream.moveToNext();
        }
        return row;
    }
}
