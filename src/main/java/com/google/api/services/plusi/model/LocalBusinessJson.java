/*
 * Singleton converter for LocalBusiness through EsJson. The constructor lists the five field
 * names, with the converter class for the nested address placed before its name. getValues returns
 * the five values in the same order, and newInstance creates the empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LocalBusinessJson extends EsJson {
    static final LocalBusinessJson INSTANCE = new LocalBusinessJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalBusiness localBusiness = (LocalBusiness) obj;
        // Five values, in the same order as the five names in the constructor below.
        return new Object[] { localBusiness.address, localBusiness.description, localBusiness.imageUrl,
                localBusiness.name, localBusiness.url };
    }

    @Override
    public final Object newInstance() {
        return new LocalBusiness();
    }

    public static LocalBusinessJson getInstance() {
        return INSTANCE;
    }

    private LocalBusinessJson() {
        // EmbedsPostalAddressJson.class comes just before "address" and names the converter for
        // that nested field; the other four names have no converter token.
        super(LocalBusiness.class, EmbedsPostalAddressJson.class, "address", "description", "imageUrl", "name", "url");
    }
}
