/*
 * Describes PeopleSearchParams to EsJson through a shared instance that names its single query
 * field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleSearchParamsJson extends EsJson {

    static final PeopleSearchParamsJson INSTANCE = new PeopleSearchParamsJson();

    private PeopleSearchParamsJson() {
        // Only the name query, unmarked, because the field is a String.
        super(PeopleSearchParams.class, "query");
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Single slot with query; a null argument throws NullPointerException.
        return new Object[] { ((PeopleSearchParams) obj).query };
    }

    @Override
    public final Object newInstance() {
        return new PeopleSearchParams();
    }

    public static PeopleSearchParamsJson getInstance() {
        return INSTANCE;
    }
}
