/*
 * Describes EmbedsPostalAddress to EsJson. The constructor registers its eight address fields, and
 * getValues reads them back in the same order from one shared instance. newInstance gives an empty
 * address to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EmbedsPostalAddressJson extends EsJson {
    /**
     * The static instance is built at class load, and the private constructor keeps it the only
     * one.
     */
    static final EmbedsPostalAddressJson INSTANCE = new EmbedsPostalAddressJson();

    @Override
    public final Object[] getValues(Object o) {
        EmbedsPostalAddress embedsPostalAddress = (EmbedsPostalAddress) o;
        // Eight values, from addressCountry to url, in the constructor's order.
        return new Object[] {
                embedsPostalAddress.addressCountry, embedsPostalAddress.addressLocality,
                embedsPostalAddress.addressRegion, embedsPostalAddress.name,
                embedsPostalAddress.postOfficeBoxNumber, embedsPostalAddress.postalCode,
                embedsPostalAddress.streetAddress, embedsPostalAddress.url
        };
    }

    @Override
    public final Object newInstance() {
        return new EmbedsPostalAddress();
    }

    public static EmbedsPostalAddressJson getInstance() {
        return INSTANCE;
    }

    private EmbedsPostalAddressJson() {
        // All eight names are bare, so none of the fields is registered as a nested object.
        super(EmbedsPostalAddress.class, "addressCountry", "addressLocality", "addressRegion",
                "name", "postOfficeBoxNumber", "postalCode", "streetAddress", "url");
    }
}
