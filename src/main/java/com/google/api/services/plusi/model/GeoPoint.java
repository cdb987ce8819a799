/*
 * A point whose latitude and longitude are Long rather than the Double used in GeoCoordinates, so
 * the two types are not interchangeable. It also carries Metadata, a point-source string and a
 * regeocode flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GeoPoint extends GenericJson {
    public Long latitude;
    public Long longitude;
    public Metadata metadata;
    public String pointSource;
    public Boolean shouldRegeocode;
}
