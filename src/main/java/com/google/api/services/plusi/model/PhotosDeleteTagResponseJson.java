/*
 * Describes PhotosDeleteTagResponse to EsJson, naming its three fields and returning their values
 * in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhotosDeleteTagResponseJson extends EsJson {

    static final PhotosDeleteTagResponseJson INSTANCE = new PhotosDeleteTagResponseJson();

    private PhotosDeleteTagResponseJson() {
        // Only backendTrace is nested, so TraceRecordsJson.class precedes it; the string and
        // Boolean fields have no marker.
        super(PhotosDeleteTagResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "success");
    }

    @Override
    public final Object[] getValues(Object obj) {
        PhotosDeleteTagResponse inner = (PhotosDeleteTagResponse) obj;
        // Order is backendTrace, fbsVersionInfo, success.
        return new Object[] { inner.backendTrace, inner.fbsVersionInfo, inner.success };
    }

    @Override
    public final Object newInstance() {
        return new PhotosDeleteTagResponse();
    }

    public static PhotosDeleteTagResponseJson getInstance() {
        return INSTANCE;
    }
}
