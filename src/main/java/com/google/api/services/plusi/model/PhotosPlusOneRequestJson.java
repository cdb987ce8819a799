/*
 * Binds PhotosPlusOneRequest to the EsJson base. The constructor registers thirteen field names,
 * getValues returns the thirteen values in that same order, and newInstance gives an empty request
 * for the base to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosPlusOneRequestJson extends EsJson {

    static final PhotosPlusOneRequestJson INSTANCE = new PhotosPlusOneRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        PhotosPlusOneRequest model = (PhotosPlusOneRequest) obj;
        return new Object[] { model.activityId, model.albumId, model.authkey, model.commonFields,
                model.deprecatedPhotoId, model.enableTracing, model.fbsVersionInfo, model.isPlusOne,
                model.ownerId, model.photoId, model.returnPlusOneResult, model.squareId,
                model.squareStreamId };
    }

    @Override
    public final Object newInstance() {
        return new PhotosPlusOneRequest();
    }

    public static PhotosPlusOneRequestJson getInstance() {
        return INSTANCE;
    }

    private PhotosPlusOneRequestJson() {
        // JSON_STRING comes just before albumId and before deprecatedPhotoId, and
        // ApiaryFieldsJson.class before commonFields. A new field must go at the same position
        // both in this list and in the getValues array.
        super(PhotosPlusOneRequest.class, "activityId", JSON_STRING, "albumId", "authkey",
                ApiaryFieldsJson.class, "commonFields", JSON_STRING, "deprecatedPhotoId",
                "enableTracing", "fbsVersionInfo", "isPlusOne", "ownerId", "photoId",
                "returnPlusOneResult", "squareId", "squareStreamId");
    }
}
