/*
 * Converts SetPhotoEditListResponse through a single shared EsJson mapper built when the class
 * loads, with getValues covering output and newInstance covering input.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetPhotoEditListResponseJson extends EsJson {
    static final SetPhotoEditListResponseJson INSTANCE = new SetPhotoEditListResponseJson();

    private SetPhotoEditListResponseJson() {
        // Four of the six fields are nested objects, each preceded by its mapper class, while
        // fbsVersionInfo and success are plain values.
        super(SetPhotoEditListResponse.class, TraceRecordsJson.class, "backendTrace",
                EditInfoJson.class, "editInfo", DataPhotoJson.class, "editedPhoto",
                TileJson.class, "editedPhotoTile", "fbsVersionInfo", "success");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetPhotoEditListResponse instance = (SetPhotoEditListResponse) object;
        return new Object[] { instance.backendTrace, instance.editInfo, instance.editedPhoto,
                instance.editedPhotoTile, instance.fbsVersionInfo, instance.success };
    }

    @Override
    public final Object newInstance() {
        return new SetPhotoEditListResponse();
    }

    public static SetPhotoEditListResponseJson getInstance() {
        return INSTANCE;
    }
}
