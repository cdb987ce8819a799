/*
 * Singleton EsJson mapper for DomainData; newInstance gives an empty object, and getValues returns
 * displayName, id and name in the order registered.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DomainDataJson extends EsJson {
    static final DomainDataJson INSTANCE = new DomainDataJson();

    @Override
    public final Object[] getValues(Object obj) {
        DomainData domainData = (DomainData) obj;
        return new Object[]{domainData.displayName, domainData.id, domainData.name};
    }

    @Override
    public final Object newInstance() {
        return new DomainData();
    }

    public static DomainDataJson getInstance() {
        return INSTANCE;
    }

    private DomainDataJson() {
        // All three fields are strings, so only their names are listed.
        super(DomainData.class, "displayName", "id", "name");
    }
}
