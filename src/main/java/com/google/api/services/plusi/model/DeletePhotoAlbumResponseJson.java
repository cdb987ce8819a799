/*
 * Maps DeletePhotoAlbumResponse through a single shared instance. The constructor names three
 * fields, getValues returns them in that same order, and newInstance gives an empty response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link DeletePhotoAlbumResponse}.
 */
public final class DeletePhotoAlbumResponseJson extends EsJson {
    static final DeletePhotoAlbumResponseJson INSTANCE = new DeletePhotoAlbumResponseJson();

    @Override
    public final Object[] getValues(Object o) {
        DeletePhotoAlbumResponse d = (DeletePhotoAlbumResponse) o;
        return new Object[] {
                d.backendTrace,  d.fbsVersionInfo,  d.success
        };
    }

    @Override
    public final Object newInstance() {
        return new DeletePhotoAlbumResponse();
    }

    private DeletePhotoAlbumResponseJson() {
        // TraceRecordsJson.class precedes "backendTrace", the only nested field; the string and
        // Boolean take none.
        super(DeletePhotoAlbumResponse.class,
                TraceRecordsJson.class,
                "backendTrace",
                "fbsVersionInfo",
                "success");
    }
    public static DeletePhotoAlbumResponseJson getInstance() {
        return INSTANCE;
    }
}
