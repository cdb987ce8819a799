/*
 * Singleton converter for RequestsPostActivityRequestAttribution, built on EsJson. The constructor
 * lists four plain string field names. getValues returns the four values in the same order.
 * newInstance supplies an empty object to fill. getInstance and the package-visible INSTANCE refer
 * to the same object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsPostActivityRequestAttributionJson extends EsJson {
    static final RequestsPostActivityRequestAttributionJson INSTANCE = new RequestsPostActivityRequestAttributionJson();

    private RequestsPostActivityRequestAttributionJson() {
        // None of the four names has a converter class before it, since each field is a String.
        super(RequestsPostActivityRequestAttribution.class, new Object[]{"androidAppName", "appName", "clientId", "iosBundleId"});
    }

    @Override
    public final Object[] getValues(Object value) {
        RequestsPostActivityRequestAttribution requestsPostActivityRequestAttribution = (RequestsPostActivityRequestAttribution) value;
        // The cast throws ClassCastException for any other type, and the values stay in the
        // constructor's order.
        return new Object[]{requestsPostActivityRequestAttribution.androidAppName, requestsPostActivityRequestAttribution.appName, requestsPostActivityRequestAttribution.clientId, requestsPostActivityRequestAttribution.iosBundleId};
    }

    @Override
    public final Object newInstance() {
        return new RequestsPostActivityRequestAttribution();
    }

    public static RequestsPostActivityRequestAttributionJson getInstance() {
        return INSTANCE;
    }
}
