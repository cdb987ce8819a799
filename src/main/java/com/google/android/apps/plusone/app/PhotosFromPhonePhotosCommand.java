/*
 * Holds one row of photos, each paired with its source position in two parallel lists that always
 * grow together, so index i means the same photo in both. PhotosFromPhoneAdapter reads entries by
 * index below getPhotoCount.
 */
package com.google.android.apps.plusone.app;

import com.google.android.apps.plusone.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class PhotosFromPhonePhotosCommand extends PhotosFromPhoneCommand {

    private final int mCapacity;
    private final List<PhotoInfo> mPhotos;
    private final List<Integer> mSourcePositions;

    public PhotosFromPhonePhotosCommand(int viewPosition, int capacity) {
        super(viewPosition);
        mCapacity = capacity;
        mPhotos = new ArrayList<PhotoInfo>(capacity);
        mSourcePositions = new ArrayList<Integer>(capacity);
    }

    public PhotoInfo getPhoto(int index) {
        return mPhotos.get(index);
    }

    public Integer getSourcePosition(int index) {
        return mSourcePositions.get(index);
    }

    public int getPhotoCount() {
        return mPhotos.size();
    }

    /**
     * Adds only while below capacity: with capacity 3, the third call succeeds and the fourth
     * returns false, leaving both lists unchanged.
     */
    public boolean addPhoto(PhotoInfo photo, int sourcePosition) {
        boolean added = mPhotos.size() < mCapacity;
        if (added) {
            mPhotos.add(photo);
            mSourcePositions.add(new Integer(sourcePosition));
        }
        return added;
    }
}
