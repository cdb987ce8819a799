package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Search filter holder with a nested coordinate pair, a location string and a boxed radius in
 * meters.
 */
public final class LocationFilter extends GenericJson {
    public LocationFilterLatLongE7 latLongE7;
    public String location;
    public Integer searchRadiusMeters;
}
