/*
 * Describes PhotosSearchRequest to EsJson through one shared instance that names its seven fields,
 * marks the nested ones and returns values in matching order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosSearchRequestJson extends EsJson {

    static final PhotosSearchRequestJson INSTANCE = new PhotosSearchRequestJson();

    private PhotosSearchRequestJson() {
        // Three nested fields are preceded by ApiaryFieldsJson, RequestsImageOptionsJson and
        // RequestsSearchQueryJson; maxNumberOfTiles is an Integer and carries no JSON_STRING
        // marker.
        super(PhotosSearchRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                RequestsImageOptionsJson.class, "imageOptions", "maxNumberOfTiles", "resumeToken", RequestsSearchQueryJson.class,
                "searchQuery");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosSearchRequest inner = (PhotosSearchRequest) obj;
        // Seven values, commonFields first and searchQuery last.
        return new Object[] { inner.commonFields, inner.enableTracing, inner.fbsVersionInfo, inner.imageOptions,
                inner.maxNumberOfTiles, inner.resumeToken, inner.searchQuery };
    }

    @Override
    public final Object newInstance() {
        return new PhotosSearchRequest();
    }

    public static PhotosSearchRequestJson getInstance() {
        return INSTANCE;
    }
}
