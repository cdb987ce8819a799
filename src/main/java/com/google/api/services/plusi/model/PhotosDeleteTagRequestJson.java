/*
 * Describes PhotosDeleteTagRequest to EsJson through one shared instance that names its eight
 * fields and returns values in matching order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosDeleteTagRequestJson extends EsJson {

    static final PhotosDeleteTagRequestJson INSTANCE = new PhotosDeleteTagRequestJson();

    private PhotosDeleteTagRequestJson() {
        // No JSON_STRING marker appears, because ownerId, photoId and shapeId are String fields
        // here, unlike the Long photoId in PhotosCreateTagRequest; only commonFields is nested.
        super(PhotosDeleteTagRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "ownerId", "photoId",
                "retainShape", "shapeId", "undoAclExpansion");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosDeleteTagRequest inner = (PhotosDeleteTagRequest) obj;
        // Eight values, commonFields first and undoAclExpansion last.
        return new Object[] { inner.commonFields, inner.enableTracing, inner.fbsVersionInfo, inner.ownerId, inner.photoId,
                inner.retainShape, inner.shapeId, inner.undoAclExpansion };
    }

    @Override
    public final Object newInstance() {
        return new PhotosDeleteTagRequest();
    }

    public static PhotosDeleteTagRequestJson getInstance() {
        return INSTANCE;
    }
}
