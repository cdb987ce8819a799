package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Plain holder for a latitude and longitude pair stored as boxed Integers, so either can be null.
 */
public final class LocationFilterLatLongE7 extends GenericJson {
    public Integer latitude;
    public Integer longitude;
}
