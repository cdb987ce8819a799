/*
 * Public-field holder of one device position: coordinates, accuracy, altitude, a microsecond
 * timestamp, a display name, a type and three map image URLs.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DeviceLocation extends GenericJson {
    public Integer accuracyMeters;
    public Long altitudeMeters;
    public String displayName;
    public Double lat;
    public Double lng;
    public String mapImageUrl;
    public String mapImageUrlFullBleed;
    public String mapImageUrlMobile;
    public Long timestampUsec;
    public String type;
}
