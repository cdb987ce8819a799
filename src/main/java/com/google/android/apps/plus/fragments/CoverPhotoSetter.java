/*
 * Runnable that, when run, passes the stored photo's id as a decimal string, with its coordinates,
 * rotation and gallery flag, to the fragment's setCoverPhoto; both references are fixed at
 * construction.
 */
package com.google.android.apps.plus.fragments;

/**
 * Sets the cover photo defined by PhotoInfo.
 */
final class CoverPhotoSetter implements Runnable {
    private final HostedOneProfileFragment fragment;
    private final HostedOneProfileFragment.PhotoInfo info;

    CoverPhotoSetter(HostedOneProfileFragment fragment, HostedOneProfileFragment.PhotoInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void run() {
        fragment.setCoverPhoto(Long.toString(info.photoId),
                info.coordinates, info.rotation, info.isGalleryPhoto);
    }
}
