/*
 * Describes PeopleSearchAttributes to EsJson, with a single shared instance that names the query
 * field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleSearchAttributesJson extends EsJson {

    static final PeopleSearchAttributesJson INSTANCE = new PeopleSearchAttributesJson();

    private PeopleSearchAttributesJson() {
        // A lone name with no marker, since query is a plain string.
        super(PeopleSearchAttributes.class, "query");
    }

    @Override
    public final Object[] getValues(Object obj) {
        // One-slot array holding query.
        return new Object[] { ((PeopleSearchAttributes) obj).query };
    }

    @Override
    public final Object newInstance() {
        return new PeopleSearchAttributes();
    }

    public static PeopleSearchAttributesJson getInstance() {
        return INSTANCE;
    }
}
