/*
 * Singleton converter for RequestsPostActivityRequestSquareStreamInfo: the constructor lists two
 * plain names, getValues returns squareId and then streamId, and newInstance provides an empty
 * object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsPostActivityRequestSquareStreamInfoJson extends EsJson {
    static final RequestsPostActivityRequestSquareStreamInfoJson INSTANCE = new RequestsPostActivityRequestSquareStreamInfoJson();

    private RequestsPostActivityRequestSquareStreamInfoJson() {
        super(RequestsPostActivityRequestSquareStreamInfo.class, new Object[]{"squareId", "streamId"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RequestsPostActivityRequestSquareStreamInfo requestsPostActivityRequestSquareStreamInfo = (RequestsPostActivityRequestSquareStreamInfo) value;
        // The order is squareId then streamId, matching the name list.
        return new Object[]{requestsPostActivityRequestSquareStreamInfo.squareId, requestsPostActivityRequestSquareStreamInfo.streamId};
    }

    @Override
    public final Object newInstance() {
        return new RequestsPostActivityRequestSquareStreamInfo();
    }

    public static RequestsPostActivityRequestSquareStreamInfoJson getInstance() {
        // The constructor is private, so this one object created at class load is the only
        // instance.
        return INSTANCE;
    }
}
