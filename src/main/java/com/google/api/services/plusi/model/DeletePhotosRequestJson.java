/*
 * Serializer singleton for DeletePhotosRequest: the constructor lists the four fields, getValues
 * reads them in that order, and newInstance yields an empty request to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeletePhotosRequestJson extends EsJson {
    static final DeletePhotosRequestJson INSTANCE = new DeletePhotosRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        DeletePhotosRequest deletePhotosRequest = (DeletePhotosRequest) obj;
        return new Object[]{deletePhotosRequest.commonFields, deletePhotosRequest.enableTracing, deletePhotosRequest.fbsVersionInfo, deletePhotosRequest.photoId};
    }

    @Override
    public final Object newInstance() {
        return new DeletePhotosRequest();
    }

    public static DeletePhotosRequestJson getInstance() {
        return INSTANCE;
    }

    private DeletePhotosRequestJson() {
        // ApiaryFieldsJson.class sits before commonFields, whose type is nested, and JSON_STRING
        // sits before photoId, the List<Long> field.
        super(DeletePhotosRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", JSON_STRING, "photoId");
    }
}
