/*
 * Declares per-owner photo access: get or clear a merged stream, delete a photo, and get or clear
 * a command stream keyed by owner, photosPerRow and msecPerBucket.
 */
package com.google.android.apps.plusone.photos.model;

public interface PhotosModel {
    public MergedPhotosStream getMergedPhotosStream(long userId);
    public void clearMergedPhotosStream(long userId);
    public void deletePhoto(long userId, long photoId);

    public PhotosFromPhoneCommandStream getPhotosFromPhoneCommandStream(long ownerGaiaId,
            int photosPerRow, long msecPerBucket);
    public void clearPhotosFromPhoneCommandStream(long ownerGaiaId, int photosPerRow,
            long msecPerBucket);
}
