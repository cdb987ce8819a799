/*
 * Holds a postal address as plain strings: name, street, post office box, locality, region, postal
 * code, country and a URL, each of which can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EmbedsPostalAddress; converted by EmbedsPostalAddressJson.
 */
public final class EmbedsPostalAddress extends GenericJson {

    public String addressCountry;

    public String addressLocality;

    public String addressRegion;

    public String name;

    public String postOfficeBoxNumber;

    public String postalCode;

    public String streetAddress;

    public String url;
}
