/*
 * Binds PicasaAlbum to the EsJson base through one shared instance. The two names passed to the
 * constructor and the two values from getValues follow the same order, albumId then ownerId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PicasaAlbumJson extends EsJson {

    static final PicasaAlbumJson INSTANCE = new PicasaAlbumJson();

    @Override
    public final Object[] getValues(Object obj) {
        PicasaAlbum model = (PicasaAlbum) obj;
        return new Object[] { model.albumId, model.ownerId };
    }

    @Override
    public final Object newInstance() {
        return new PicasaAlbum();
    }

    public static PicasaAlbumJson getInstance() {
        return INSTANCE;
    }

    private PicasaAlbumJson() {
        super(PicasaAlbum.class, "albumId", "ownerId");
    }
}
