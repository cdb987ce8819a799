/*
 * Binds OtherName to EsJson with its single value field. OtherNamesJson refers to this class for
 * the entries of its name list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OtherNameJson extends EsJson {
    static final OtherNameJson INSTANCE = new OtherNameJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[]{((OtherName) obj).value};
    }

    @Override
    public final Object newInstance() {
        return new OtherName();
    }

    public static OtherNameJson getInstance() {
        return INSTANCE;
    }

    private OtherNameJson() {
        super(OtherName.class, "value");
    }
}
