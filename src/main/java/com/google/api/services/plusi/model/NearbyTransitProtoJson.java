/*
 * Singleton EsJson descriptor for NearbyTransitProto that registers its four fields and reads them
 * back in order through getValues; newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NearbyTransitProtoJson extends EsJson {
    static final NearbyTransitProtoJson INSTANCE = new NearbyTransitProtoJson();

    private NearbyTransitProtoJson() {
        // Only the station list is preceded by a class token, NearbyTransitProtoStationJson,
        // matching its element type; the two flags and startIndex are plain values.
        super(NearbyTransitProto.class, "hasMoreStations", "isStation", "startIndex",
                NearbyTransitProtoStationJson.class, "station");
    }

    @Override
    public final Object[] getValues(Object value) {
        NearbyTransitProto nearbyTransitProto = (NearbyTransitProto) value;
        return new Object[]{ nearbyTransitProto.hasMoreStations, nearbyTransitProto.isStation, nearbyTransitProto.startIndex, nearbyTransitProto.station };
    }

    @Override
    public final Object newInstance() {
        return new NearbyTransitProto();
    }

    public static NearbyTransitProtoJson getInstance() {
        return INSTANCE;
    }

}
