/*
 * Contact info with metadata, structured email, im and address lists, plain string lists for
 * phone, fax, mobile and pager, and a geo point.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesContactinfo extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    @Key
    public List<OzProfilesEmail> email;
    @Key
    public List<OzProfilesIm> im;
    @Key
    public List<OzProfilesAddress> address;
    @Key
    public List<String> phone;
    @Key
    public List<String> fax;
    @Key
    public List<String> mobile;
    @Key
    public List<String> pager;
    /**
     * Email and address appear twice, as the structured lists above and as these plain string
     * lists.
     */
    @Key
    public List<String> deprecatedEmail;
    @Key
    public List<String> deprecatedAddress;
    @Key
    public OzProfilesGeopoint geoPoint;
}
