/*
 * Shared descriptor for PhotoDataActivityOnAlbum: both fields are nested, so PhotoDataAlbumJson
 * precedes album and CommonPersonJson precedes ownerperson, and getValues returns album then
 * ownerperson in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotoDataActivityOnAlbumJson extends EsJson {
    static final PhotoDataActivityOnAlbumJson INSTANCE = new PhotoDataActivityOnAlbumJson();

    public static PhotoDataActivityOnAlbumJson getInstance() {
        return INSTANCE;
    }

    private PhotoDataActivityOnAlbumJson() {
        super(PhotoDataActivityOnAlbum.class, PhotoDataAlbumJson.class, "album",
                CommonPersonJson.class, "ownerperson");
    }

    @Override
    public final Object newInstance() {
        return new PhotoDataActivityOnAlbum();
    }

    @Override
    public final Object[] getValues(Object o) {
        PhotoDataActivityOnAlbum photoDataActivityOnAlbum = (PhotoDataActivityOnAlbum) o;
        return new Object[] {
                photoDataActivityOnAlbum.album, photoDataActivityOnAlbum.ownerperson
        };
    }
}
