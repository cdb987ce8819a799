/*
 * Maps SetPhotoEditListRequest for EsJson. One shared instance describes its eight fields,
 * getValues reads them for output and newInstance gives a blank request for input.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetPhotoEditListRequestJson extends EsJson {
    static final SetPhotoEditListRequestJson INSTANCE = new SetPhotoEditListRequestJson();

    private SetPhotoEditListRequestJson() {
        // Only commonFields and editInfo have a mapper class in front of them, and the six other
        // fields, including both Boolean flags, are listed by name alone.
        super(SetPhotoEditListRequest.class, ApiaryFieldsJson.class, "commonFields",
                EditInfoJson.class, "editInfo", "enableTracing", "fbsVersionInfo", "ownerId",
                "photoId", "responseFormat", "returnFullPhoto");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetPhotoEditListRequest instance = (SetPhotoEditListRequest) object;
        return new Object[] { instance.commonFields, instance.editInfo, instance.enableTracing,
                instance.fbsVersionInfo, instance.ownerId, instance.photoId,
                instance.responseFormat, instance.returnFullPhoto };
    }

    @Override
    public final Object newInstance() {
        return new SetPhotoEditListRequest();
    }

    public static SetPhotoEditListRequestJson getInstance() {
        return INSTANCE;
    }
}
