/*
 * Wraps a PhotosFromPhoneCommandIterator, built over a MergedPhotosStream with photosPerRow and
 * msecPerBucket, in a BufferedPhotosStream with fixed paging constants; the constructor is
 * private, so create is the only way to build one.
 */
package com.google.android.apps.plusone.photos.model;

import com.google.android.apps.plusone.app.PhotosFromPhoneCommand;
import com.google.android.apps.plusone.model.Model;

public class PhotosFromPhoneCommandStream
        extends BufferedPhotosStream<PhotosFromPhoneCommand> {
    /**
     * Passed to the BufferedPhotosStream constructor as its page size and margin; their effect is
     * set by that superclass.
     */
    private static final int PAGE_SIZE = 32;
    private static final int MARGIN = 8;
    public static PhotosFromPhoneCommandStream create(long ownerGaiaId,
            Model.StreamId streamId, MergedPhotosStream mergedPhotos,
            int photosPerRow, long msecPerBucket) {
        PhotosFromPhoneCommandIterator iter =
                new PhotosFromPhoneCommandIterator(mergedPhotos, photosPerRow, msecPerBucket);
        return new PhotosFromPhoneCommandStream(ownerGaiaId, streamId, iter);
    }

    private PhotosFromPhoneCommandStream(long ownerGaiaId, Model.StreamId streamId,
            PhotosFromPhoneCommandIterator iter) {
        super(ownerGaiaId, streamId, iter, PAGE_SIZE, MARGIN);
    }
}
