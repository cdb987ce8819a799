/*
 * Singleton EsJson descriptor for NearbyStreamResponse; the constructor names its three fields,
 * newInstance makes an empty response and getValues returns the fields in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NearbyStreamResponseJson extends EsJson {
    static final NearbyStreamResponseJson INSTANCE = new NearbyStreamResponseJson();

    private NearbyStreamResponseJson() {
        // Both nested fields carry a class token before their name, TraceRecordsJson for
        // backendTrace and StreamJson for stream; fbsVersionInfo is a plain string.
        super(NearbyStreamResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", StreamJson.class, "stream");
    }

    @Override
    public final Object[] getValues(Object value) {
        NearbyStreamResponse nearbyStreamResponse = (NearbyStreamResponse) value;
        return new Object[]{ nearbyStreamResponse.backendTrace, nearbyStreamResponse.fbsVersionInfo, nearbyStreamResponse.stream };
    }

    @Override
    public final Object newInstance() {
        return new NearbyStreamResponse();
    }

    public static NearbyStreamResponseJson getInstance() {
        return INSTANCE;
    }

}
