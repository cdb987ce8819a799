/*
 * Holds a place's ids, position and time zone as JSON fields. Position appears twice: as the
 * Integer pair latitudeE6 and longitudeE6, and as the nested LatLngProto latlng.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PlaceInfo; converted by PlaceInfoJson.
 */
public final class PlaceInfo extends GenericJson {

    public Long cid;

    public String claimedGaiaId;

    public String clusterId;

    public String featureId;

    public String gaiaIdForDisplay;

    public Boolean isExact;

    public Integer latitudeE6;

    public LatLngProto latlng;

    public String lbcClaimedGaiaId;

    public Integer longitudeE6;

    public String ownerStatus;

    public String signedClusterId;

    public String timeZoneId;

    public Integer timeZoneOffsetMin;
}
