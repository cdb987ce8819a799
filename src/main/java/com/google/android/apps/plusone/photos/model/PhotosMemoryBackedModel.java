/*
 * Caches per-owner photo streams in memory behind the PhotosModel interface, holding each through
 * a SoftReference so the garbage collector may reclaim it. A merged stream is keyed by owner id
 * alone; a command stream is keyed by owner id, photosPerRow and msecPerBucket together, and is
 * built on that owner's merged stream, fetched or created through getMergedPhotosStream. Each
 * cache method is synchronized, so the lookup-then-create steps cannot race, and deletion goes
 * straight to the content provider without touching either cache.
 */
package com.google.android.apps.plusone.photos.model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.uploader.UploadsContentProvider;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class PhotosMemoryBackedModel implements PhotosModel {
    /**
     * Entries whose referent has been collected stay in the map until a get overwrites them or a
     * clear removes them.
     */
    private final Map<Long, SoftReference<MergedPhotosStream>> mMergedPhotos =
            new HashMap<Long, SoftReference<MergedPhotosStream>>();
    private final Map<PhotosFromPhoneCommandStreamKey,
            SoftReference<PhotosFromPhoneCommandStream>> mCommands =
            new HashMap<PhotosFromPhoneCommandStreamKey,
            SoftReference<PhotosFromPhoneCommandStream>>();
    private final PlusOneApplication mApp;
    private final ContentResolver mResolver;
    private final Uri mGphotosUri;

    /**
     * Value key for mCommands: equals and hashCode use all three fields, so requests with the same
     * owner, row width and msecPerBucket share one cached stream.
     */
    private static class PhotosFromPhoneCommandStreamKey {
        public final long mOwnerGaiaId;
        public final int mPhotosPerRow;
        public final long mMsecPerBucket;

        public PhotosFromPhoneCommandStreamKey(long ownerGaiaId, int photosPerRow,
                long msecPerBucket) {
            mOwnerGaiaId = ownerGaiaId;
            mPhotosPerRow = photosPerRow;
            mMsecPerBucket = msecPerBucket;
        }

        @Override
        public boolean equals(Object o) {
            return o == this || (o instanceof PhotosFromPhoneCommandStreamKey &&
                    mOwnerGaiaId == ((PhotosFromPhoneCommandStreamKey) o).mOwnerGaiaId &&
                    mPhotosPerRow == ((PhotosFromPhoneCommandStreamKey) o).mPhotosPerRow &&
                    mMsecPerBucket == ((PhotosFromPhoneCommandStreamKey) o).mMsecPerBucket);
        }

        @Override
        public int hashCode() {
            return Long.valueOf(mOwnerGaiaId).hashCode() ^
                    Integer.valueOf(mPhotosPerRow).hashCode() ^
                    Long.valueOf(mMsecPerBucket).hashCode();
        }
    }

    public PhotosMemoryBackedModel(Context context) {
        mApp = PlusOneApplication.get(context);
        mResolver = mApp.getContentResolver();
        mGphotosUri = UploadsContentProvider.getGphotosContentUri(mApp);
    }

    @Override
    public synchronized MergedPhotosStream getMergedPhotosStream(long ownerGaiaId) {
        MergedPhotosStream stream;
        Long ownerId = ownerGaiaId;

        SoftReference<MergedPhotosStream> streamRef = mMergedPhotos.get(ownerId);
        // A missing entry and a collected referent both give null, and either way a fresh stream
        // replaces the entry.
        stream = streamRef == null ? null : streamRef.get();
        if (stream == null) {
            stream = MergedPhotosStream.create(ownerGaiaId, Model.StreamId.MERGED_PHOTOS,
                    mResolver, mGphotosUri);
            mMergedPhotos.put(ownerId, new SoftReference<MergedPhotosStream>(stream));
        }

        return stream;
    }

    @Override
    public synchronized void clearMergedPhotosStream(long ownerGaiaId) {
        // Drops only this cache entry; a caller still holding the stream keeps it, and command
        // streams built on it stay cached.
        mMergedPhotos.remove(ownerGaiaId);
    }

    @Override
    public synchronized void deletePhoto(long ownerGaiaId, long photoId) {
        String[] whereArgs = { Long.toString(ownerGaiaId), Long.toString(photoId) };
        // Deletes the row matching both owner and photo id; cached streams are not refreshed here.
        mResolver.delete(mGphotosUri, "user_id=? AND photo_id=?", whereArgs);
    }

    @Override
    public synchronized PhotosFromPhoneCommandStream getPhotosFromPhoneCommandStream(
            long ownerGaiaId, int photosPerRow, long msecPerBucket) {
        PhotosFromPhoneCommandStream stream;
        PhotosFromPhoneCommandStreamKey key =
                new PhotosFromPhoneCommandStreamKey(ownerGaiaId, photosPerRow, msecPerBucket);

        SoftReference<PhotosFromPhoneCommandStream> streamRef = mCommands.get(key);
        stream = streamRef == null ? null : streamRef.get();
        if (stream == null) {
            // getMergedPhotosStream takes this object's monitor again, which the reentrant lock
            // allows, and may create and cache the owner's merged stream as a side effect.
            stream = PhotosFromPhoneCommandStream.create(ownerGaiaId,
                    Model.StreamId.PHOTOS_FROM_PHONE_COMMANDS, getMergedPhotosStream(ownerGaiaId),
                    photosPerRow, msecPerBucket);
            mCommands.put(key, new SoftReference<PhotosFromPhoneCommandStream>(stream));
        }

        return stream;
    }

    @Override
    public synchronized void clearPhotosFromPhoneCommandStream(long ownerGaiaId, int photosPerRow,
            long msecPerBucket) {
        PhotosFromPhoneCommandStreamKey key =
                new PhotosFromPhoneCommandStreamKey(ownerGaiaId, photosPerRow, msecPerBucket);
        // A key rebuilt from equal arguments matches the stored one through equals; the owner's
        // merged stream stays cached.
        mCommands.remove(key);
    }
}
