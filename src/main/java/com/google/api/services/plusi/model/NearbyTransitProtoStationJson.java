/*
 * Singleton EsJson descriptor for NearbyTransitProtoStation: the constructor names six fields,
 * newInstance returns an empty station and getValues returns the six values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NearbyTransitProtoStationJson extends EsJson {
    static final NearbyTransitProtoStationJson INSTANCE = new NearbyTransitProtoStationJson();

    private NearbyTransitProtoStationJson() {
        // Two kinds of token precede names here: JSON_STRING before latE6 and lngE6, and a Json
        // class before each nested field, lineGroup and link; distance and markerId have none.
        super(NearbyTransitProtoStation.class, "distance", JSON_STRING, "latE6",
                TransitStationScheduleLineGroupJson.class, "lineGroup",
                PlacePageLinkJson.class, "link", JSON_STRING, "lngE6",
                "markerId");
    }

    @Override
    public final Object[] getValues(Object value) {
        NearbyTransitProtoStation nearbyTransitProtoStation = (NearbyTransitProtoStation) value;
        return new Object[]{ nearbyTransitProtoStation.distance, nearbyTransitProtoStation.latE6, nearbyTransitProtoStation.lineGroup, nearbyTransitProtoStation.link, nearbyTransitProtoStation.lngE6, nearbyTransitProtoStation.markerId };
    }

    @Override
    public final Object newInstance() {
        return new NearbyTransitProtoStation();
    }

    public static NearbyTransitProtoStationJson getInstance() {
        return INSTANCE;
    }

}
