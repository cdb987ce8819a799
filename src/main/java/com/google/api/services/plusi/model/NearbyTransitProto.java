/*
 * Holds a list of NearbyTransitProtoStation entries with a startIndex, a hasMoreStations flag and
 * an isStation flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class NearbyTransitProto extends GenericJson {

    public Boolean hasMoreStations;

    public Boolean isStation;

    public Integer startIndex;

    public List<NearbyTransitProtoStation> station;

}
