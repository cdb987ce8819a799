package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Place; converted by PlaceJson.
 */
public final class Place extends GenericJson {

    public EmbedsPostalAddress address;

    public String description;

    public GeoCoordinates geo;

    public String name;
}
