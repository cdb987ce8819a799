/*
 * Holds a nested GeoPoint and a place name, and either one may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GeoLocation extends GenericJson {
    public GeoPoint geoPoint;
    public String name;
}
