package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LatLng; converted by LatLngJson.
 */
public final class LatLng extends GenericJson {

    public Integer latitudeE7;

    public Integer longitudeE7;
}
