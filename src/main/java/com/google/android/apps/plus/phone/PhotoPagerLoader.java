package com.google.android.apps.plus.phone;

/**
 * The photos that a photo pager pages through, one row a photo.
 */
public class PhotoPagerLoader {

    /**
     * The columns of a pager row, in the order that PhotosFromPhonePhotoViewLoader adds them and
     * that the photo widget reads them by position (1 photo id, 2 url, 3 owner id).
     */
    public interface PhotoQuery {
        String[] PROJECTION = { "_id", "photo_id", "url", "owner_id", "title", "video_data" };
    }
}
