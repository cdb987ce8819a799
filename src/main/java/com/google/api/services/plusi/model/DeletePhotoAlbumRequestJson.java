/*
 * Maps DeletePhotoAlbumRequest through one shared instance. The constructor names the four fields
 * with a marker or mapping class where one applies, getValues returns them in the same order, and
 * newInstance gives an empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DeletePhotoAlbumRequest}.
 */
public final class DeletePhotoAlbumRequestJson extends EsJson {
    static final DeletePhotoAlbumRequestJson INSTANCE = new DeletePhotoAlbumRequestJson();

    @Override
    public final Object[] getValues(Object o) {
        DeletePhotoAlbumRequest d = (DeletePhotoAlbumRequest) o;
        return new Object[] {
                d.albumId,  d.commonFields,  d.enableTracing,  d.fbsVersionInfo
        };
    }

    @Override
    public final Object newInstance() {
        return new DeletePhotoAlbumRequest();
    }

    private DeletePhotoAlbumRequestJson() {
        // JSON_STRING comes only before the Long albumId; ApiaryFieldsJson.class precedes the
        // nested commonFields.
        super(DeletePhotoAlbumRequest.class,
                JSON_STRING,
                "albumId",
                ApiaryFieldsJson.class,
                "commonFields",
                "enableTracing",
                "fbsVersionInfo");
    }
    public static DeletePhotoAlbumRequestJson getInstance() {
        return INSTANCE;
    }
}
