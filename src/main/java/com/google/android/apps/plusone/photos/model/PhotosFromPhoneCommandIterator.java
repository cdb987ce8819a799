/*
 * Turns the photo stream into display commands: a section header for each time bucket, followed by
 * photo-row commands holding that bucket's photos. A two-value state machine drives next,
 * switching back to header when the bucket changes or the stream ends. mPosition is the next
 * unconsumed stream index, and mCmdCount numbers each command in order. Photos are pulled on
 * demand, which triggers the stream's paged reads.
 */
package com.google.android.apps.plusone.photos.model;

import com.google.android.apps.plusone.app.PhotosFromPhoneCommand;
import com.google.android.apps.plusone.app.PhotosFromPhonePhotosCommand;
import com.google.android.apps.plusone.app.PhotosFromPhoneSectionHeaderCommand;
import com.google.android.apps.plusone.model.PhotoInfo;

import java.util.Calendar;
import java.util.Iterator;

class PhotosFromPhoneCommandIterator implements Iterator<PhotosFromPhoneCommand> {
    private final MergedPhotosStream mStream;
    private final int mPhotosPerRow;
    private final long mMsecPerBucket;
    private final int mTimeZoneOffset;

    private State mState;
    private int mPosition;
    private long mBucketMsec;
    private int mCmdCount;

    public PhotosFromPhoneCommandIterator(MergedPhotosStream stream, int photosPerRow,
            long msecPerBucket) {
        mStream = stream;
        mPhotosPerRow = photosPerRow;
        mMsecPerBucket = msecPerBucket;
        Calendar cal = Calendar.getInstance();
        // The local offset, including daylight saving, is sampled once here, so buckets follow the
        // zone in effect at construction.
        mTimeZoneOffset =
            cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        mState = State.SECTION_HEADER_CMD;
        mPosition = 0;
        mBucketMsec = 0;
        mCmdCount = 0;
    }

    @Override
    public PhotosFromPhoneCommand next() {
        PhotosFromPhoneCommand cmd;
        switch (mState) {
            case SECTION_HEADER_CMD:
                cmd = generateHeaderCmd();
                break;
            case PHOTOS_CMD:
                cmd = generatePhotosCmd();
                break;
            default:
                throw new IllegalStateException("unimplemented state=" + mState);
        }
        return cmd;
    }

    @Override
    public boolean hasNext() {
        // True while unconsumed cached photos remain or the stream still has data. next can still
        // return null when a header is due and no photo turns up.
        return mPosition < mStream.getCachedSize() || mStream.hasMoreData();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not implemented");
    }

    private PhotosFromPhoneSectionHeaderCommand generateHeaderCmd() {
        PhotosFromPhoneSectionHeaderCommand cmd = null;
        final PhotoInfo photo = getStreamPhoto(mPosition);
        // With no photo, no header is made and the state stays on header, so next returns null.
        if (photo != null) {
            mBucketMsec = getBucketMsec(photo);
            cmd = new PhotosFromPhoneSectionHeaderCommand(mCmdCount, mBucketMsec,
                    photo.getDateTakenUtcMsec());
            mCmdCount++;
            mState = State.PHOTOS_CMD;
        }
        return cmd;
    }

    private PhotosFromPhonePhotosCommand generatePhotosCmd() {
        PhotosFromPhonePhotosCommand cmd =
            new PhotosFromPhonePhotosCommand(mCmdCount, mPhotosPerRow);
        mCmdCount++;
        while (true) {
            final PhotoInfo photo = getStreamPhoto(mPosition);
            // A photo from a new bucket is left unconsumed so that the next header command starts
            // with it.
            if (photo == null || getBucketMsec(photo) != mBucketMsec) {
                mState = State.SECTION_HEADER_CMD;
                break;
            }

            // If the command rejects the photo, the row ends without consuming it.
            if (!cmd.addPhoto(photo, mPosition)) {
                break;
            }
            mPosition++;
            // On a full row, this peeks at the next photo to decide now whether the following
            // command is a header.
            if (cmd.getPhotoCount() == mPhotosPerRow) {
                // filled up row; is next photo in same section?
                final PhotoInfo nextPhoto = getStreamPhoto(mPosition);
                if (nextPhoto == null || getBucketMsec(nextPhoto) != mBucketMsec) {
                    mState = State.SECTION_HEADER_CMD;
                }
            }
        }
        return cmd;
    }

    private PhotoInfo getStreamPhoto(int position) {
        PhotoInfo photo = mStream.getCached(mPosition);
        // A cache miss triggers a paged read only while the stream reports more data; null after
        // that means the end.
        if (photo == null && mStream.hasMoreData()) {
            // ensure stream is large enough
            mStream.read(mPosition);
            photo = mStream.getCached(mPosition);
        }
        return photo;
    }

    private long getBucketMsec(PhotoInfo photo) {
        // do integer division twice to round time down to nearest mMsecPerBucket.
        return (photo.getDateTakenUtcMsec() + mTimeZoneOffset) / mMsecPerBucket *
            mMsecPerBucket;
    }

    private static enum State {
        SECTION_HEADER_CMD,
        PHOTOS_CMD
    }
}
