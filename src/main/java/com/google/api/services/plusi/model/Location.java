package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Location; converted by LocationJson.
 */
public final class Location extends GenericJson {

    public String bestAddress;

    public Integer latitudeE7;

    public String locationTag;

    public Integer longitudeE7;
}
