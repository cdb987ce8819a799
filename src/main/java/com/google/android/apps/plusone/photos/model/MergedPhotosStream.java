/*
 * Builds the photo stream that pages through a MergedPhotosIterator, with pages of 16 and a
 * look-ahead margin of 4. The constructor is private, so create is the way to get one.
 */
package com.google.android.apps.plusone.photos.model;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoInfo;

public class MergedPhotosStream extends BufferedPhotosStream<PhotoInfo> {
    /**
     * With these values, reading position 12 while 16 items are cached fills the cache through
     * index 31.
     */
    private static final int PAGE_SIZE = 16;
    private static final int MARGIN = 4;

    public static MergedPhotosStream create(long ownerGaiaId, Model.StreamId streamId,
            ContentResolver resolver, Uri gphotosUri) {
        final MergedPhotosIterator iter =
                new MergedPhotosIterator(resolver, gphotosUri, ownerGaiaId);
        return new MergedPhotosStream(ownerGaiaId, streamId, iter, PAGE_SIZE, MARGIN);
    }

    private MergedPhotosStream(long ownerGaiaId, Model.StreamId streamId,
            MergedPhotosIterator iter, int pageSize, int margin) {
        super(ownerGaiaId, streamId, iter, PAGE_SIZE, MARGIN);
    }
}
