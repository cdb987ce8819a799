/*
 * Describes PhotosCreateTagRequest to EsJson through one shared instance that names its eight
 * fields, marks the nested and numeric ones, and returns values in matching order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosCreateTagRequestJson extends EsJson {

    static final PhotosCreateTagRequestJson INSTANCE = new PhotosCreateTagRequestJson();

    private PhotosCreateTagRequestJson() {
        // Nested fields are preceded by their Json classes: DataRect32Json, ApiaryFieldsJson and
        // CreateTagRequestTaggeeJson. JSON_STRING precedes the two Long fields, detectedShapeId
        // and photoId.
        super(PhotosCreateTagRequest.class, DataRect32Json.class, "bounds", ApiaryFieldsJson.class, "commonFields", JSON_STRING,
                "detectedShapeId", "enableTracing", "fbsVersionInfo", "obfuscatedOwnerId", JSON_STRING, "photoId",
                CreateTagRequestTaggeeJson.class, "taggee");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosCreateTagRequest inner = (PhotosCreateTagRequest) obj;
        // Eight values: bounds at 0 through taggee at 7, in constructor order.
        return new Object[] { inner.bounds, inner.commonFields, inner.detectedShapeId, inner.enableTracing, inner.fbsVersionInfo,
                inner.obfuscatedOwnerId, inner.photoId, inner.taggee };
    }

    @Override
    public final Object newInstance() {
        return new PhotosCreateTagRequest();
    }

    public static PhotosCreateTagRequestJson getInstance() {
        return INSTANCE;
    }
}
