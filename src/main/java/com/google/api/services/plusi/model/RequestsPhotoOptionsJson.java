package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between RequestsPhotoOptions and JSON, used through the single INSTANCE.
 */
public final class RequestsPhotoOptionsJson extends EsJson<RequestsPhotoOptions> {

    static final RequestsPhotoOptionsJson INSTANCE = new RequestsPhotoOptionsJson();

    private RequestsPhotoOptionsJson() {
        super(RequestsPhotoOptions.class);
    }

    public static RequestsPhotoOptionsJson getInstance() {
        return INSTANCE;
    }
}
