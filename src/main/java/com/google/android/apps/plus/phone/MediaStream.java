package com.google.android.apps.plus.phone;

import android.net.Uri;

import com.android.gallery3d.common.Fingerprint;

/**
 * Interface to a stream of media (eg photos and videos).
 */
public interface MediaStream {

    /**
     * One media item. merge fills in values this row lacks from another row that has the same
     * fingerprint.
     */
    public interface Row {
        void merge(Row other);
        int getCommentCount();
        int getPlusOneCount();
        Long getPhotoId();
        String getUrl();
        Uri getLocalUri();
        Integer getPendingStatus();
        long getDateTaken();
        Long getOwnerId();
        byte[] getVideoData();
        /**
         * Rows with equal fingerprints are treated as the same item by MergedMediaStream.
         */
        Fingerprint getFingerprint();
        String getTitle();
    }

    /**
     * Advances the stream.
     */
    void moveToNext();

    /**
     * Moves to the specific position in the stream.
     */
    void moveTo(int position);

    /**
     * Reads a media item at the current position.
     */
    Row read();

    /**
     * Resets the stream.
     */
    void reset();
}
