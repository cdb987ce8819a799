/*
 * Binds PlaceInfo to the EsJson base through one shared instance. The constructor lists fourteen
 * field names, getValues returns the fourteen values in the same order, and newInstance creates
 * the empty PlaceInfo to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlaceInfoJson extends EsJson {

    static final PlaceInfoJson INSTANCE = new PlaceInfoJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlaceInfo model = (PlaceInfo) obj;
        return new Object[] { model.cid, model.claimedGaiaId, model.clusterId, model.featureId,
                model.gaiaIdForDisplay, model.isExact, model.latitudeE6, model.latlng,
                model.lbcClaimedGaiaId, model.longitudeE6, model.ownerStatus, model.signedClusterId,
                model.timeZoneId, model.timeZoneOffsetMin };
    }

    @Override
    public final Object newInstance() {
        return new PlaceInfo();
    }

    public static PlaceInfoJson getInstance() {
        return INSTANCE;
    }

    private PlaceInfoJson() {
        // JSON_STRING comes before cid alone, and LatLngProtoJson.class before latlng. latitudeE6
        // and longitudeE6 carry no marker and sit on either side of latlng in this order.
        super(PlaceInfo.class, JSON_STRING, "cid", "claimedGaiaId", "clusterId", "featureId",
                "gaiaIdForDisplay", "isExact", "latitudeE6", LatLngProtoJson.class, "latlng",
                "lbcClaimedGaiaId", "longitudeE6", "ownerStatus", "signedClusterId", "timeZoneId",
                "timeZoneOffsetMin");
    }
}
