/*
 * Shared descriptor for PeopleRequestData: the constructor names its one field, newInstance makes
 * an empty object, and getValues wraps shownPeopleBlob in a one-element array in that same
 * position.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleRequestDataJson extends EsJson {
    static final PeopleRequestDataJson INSTANCE = new PeopleRequestDataJson();

    public static PeopleRequestDataJson getInstance() {
        return INSTANCE;
    }

    private PeopleRequestDataJson() {
        super(PeopleRequestData.class, "shownPeopleBlob");
    }

    @Override
    public final Object newInstance() {
        return new PeopleRequestData();
    }

    @Override
    public final Object[] getValues(Object o) {
        return new Object[] {
                ((PeopleRequestData) o).shownPeopleBlob
        };
    }
}
