/*
 * Singleton EsJson mapper for Domain that pairs newInstance with getValues, which returns name
 * then visible to match the constructor list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DomainJson extends EsJson {
    static final DomainJson INSTANCE = new DomainJson();

    @Override
    public final Object[] getValues(Object obj) {
        Domain domain = (Domain) obj;
        // A null obj passes the cast, and then the field read throws NullPointerException.
        return new Object[]{domain.name, domain.visible};
    }

    @Override
    public final Object newInstance() {
        return new Domain();
    }

    public static DomainJson getInstance() {
        return INSTANCE;
    }

    private DomainJson() {
        super(Domain.class, "name", "visible");
    }
}
