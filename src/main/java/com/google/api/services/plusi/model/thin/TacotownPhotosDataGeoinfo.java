/*
 * Holds a location with Double coordinates and spans, where the boxed types let an absent value
 * stay null rather than 0.0.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataGeoinfo extends GenericJson {
    @Key
    public Double altitude;
    @Key
    public Boolean fromExif;
    @Key
    public String kind;
    @Key
    public Double latitude;
    @Key
    public Double latitudeSpan;
    @Key
    public Double longitude;
    @Key
    public Double longitudeSpan;
}
