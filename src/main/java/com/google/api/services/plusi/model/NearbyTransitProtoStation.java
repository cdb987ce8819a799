/*
 * Plain JSON data holder of six fields with no logic. The distance field is an Integer while latE6
 * and lngE6 are Longs, and any field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of NearbyTransitProtoStation; converted by NearbyTransitProtoStationJson.
 */
public final class NearbyTransitProtoStation extends GenericJson {

    public Integer distance;

    public Long latE6;

    public TransitStationScheduleLineGroup lineGroup;

    public PlacePageLink link;

    public Long lngE6;

    public String markerId;
}
