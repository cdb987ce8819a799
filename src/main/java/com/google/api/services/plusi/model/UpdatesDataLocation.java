/*
 * Holds one location record that is read from and written to JSON. Each @Key field maps to the
 * JSON key with the same field name, and GenericJson keeps any key with no matching field in its
 * map. The featureId key is parsed into a nested UpdatesDataLocationFeatureid object. Only five
 * fields have setters. The remaining fields can be read through the inherited get("name") map
 * access.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataLocation extends GenericJson {
    @Key
    private String bestAddress;
    @Key
    private String clusterId;
    @Key
    private UpdatesDataLocationFeatureid featureId;
    @Key
    private Boolean isAddressOnly;
    @Key
    private String kind;
    @Key
    private String language;
    @Key
    private Float latitude;
    @Key
    private Integer latitudeE7;
    @Key
    private String locationTag;
    @Key
    private Float longitude;
    @Key
    private Integer longitudeE7;
    @Key
    private String mapThumbUrl;
    @Key
    private String mapUrl;
    @Key
    private String mapsPageUrl;
    @Key
    private String placePageUrl;
    @Key
    private Double precisionMeters;

    /**
     * Each setter stores the value as given and returns this, so calls chain: new
     * UpdatesDataLocation().setLatitudeE7(a).setLongitudeE7(b).
     */
    public UpdatesDataLocation setLongitudeE7(Integer longitudeE7) {
        this.longitudeE7 = longitudeE7;
        return this;
    }

    public UpdatesDataLocation setClusterId(String clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public UpdatesDataLocation setLatitudeE7(Integer latitudeE7) {
        this.latitudeE7 = latitudeE7;
        return this;
    }

    public UpdatesDataLocation setLocationTag(String locationTag) {
        this.locationTag = locationTag;
        return this;
    }

    public UpdatesDataLocation setBestAddress(String bestAddress) {
        this.bestAddress = bestAddress;
        return this;
    }
}
