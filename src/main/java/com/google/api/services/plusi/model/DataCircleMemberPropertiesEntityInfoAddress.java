/*
 * Holds the parts of one address as eight public String fields, each null until set, read and
 * written by DataCircleMemberPropertiesEntityInfoAddressJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for DataCircleMemberPropertiesEntityInfoAddress.
 */
public final class DataCircleMemberPropertiesEntityInfoAddress extends GenericJson {
    public String locality;
    public String country;
    public String region;
    public String pobox;
    public String value;
    public String streetaddress;
    public String postalcode;
    public String extendedaddress;
}
