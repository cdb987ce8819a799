/*
 * Singleton EsJson descriptor for NameDisplayOptions: the constructor registers displayFormat and
 * metadata, newInstance makes an empty object and getValues reads both fields back.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NameDisplayOptionsJson extends EsJson {
    static final NameDisplayOptionsJson INSTANCE = new NameDisplayOptionsJson();

    private NameDisplayOptionsJson() {
        super(NameDisplayOptions.class, "displayFormat", MetadataJson.class,
                "metadata");
    }

    @Override
    public final Object[] getValues(Object value) {
        NameDisplayOptions nameDisplayOptions = (NameDisplayOptions) value;
        // Order matches the constructor list, displayFormat then metadata; a null argument passes
        // the cast but throws NullPointerException here.
        return new Object[]{ nameDisplayOptions.displayFormat, nameDisplayOptions.metadata };
    }

    @Override
    public final Object newInstance() {
        return new NameDisplayOptions();
    }

    public static NameDisplayOptionsJson getInstance() {
        return INSTANCE;
    }

}
