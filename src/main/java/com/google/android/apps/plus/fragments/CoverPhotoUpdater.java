package com.google.android.apps.plus.fragments;

/**
 * Updates the cover photo from the given PhotoInfo and current photo id, using the
 * adapter's scrapbook cover photo rotation.
 */
final class CoverPhotoUpdater implements Runnable {
    private final HostedOneProfileFragment fragment;
    private final HostedOneProfileFragment.PhotoInfo info;
    private final Long currentPhotoId;

    CoverPhotoUpdater(HostedOneProfileFragment fragment, HostedOneProfileFragment.PhotoInfo info,
            Long currentPhotoId) {
        this.fragment = fragment;
        this.info = info;
        this.currentPhotoId = currentPhotoId;
    }

    @Override
    public final void run() {
        // The rotation is read from the adapter at run time, not taken from info. The photo id is
        // the current id passed in, not info.photoId.
        int rotation = fragment.mProfileAdapter.getScrapbookCoverPhotoRotation();
        // currentPhotoId must be non-null, or toString throws.
        fragment.updateCoverPhoto(info.isGalleryPhoto ? "GALLERY" : "USER", currentPhotoId
                .toString(), info.coordinates, rotation);
    }
}
