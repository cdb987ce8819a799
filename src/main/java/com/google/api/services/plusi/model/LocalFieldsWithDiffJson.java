package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocalFieldsWithDiff through EsJson. It registers the single name
 * "fields". getValues wraps that one value in an array, and newInstance returns an empty object
 * for the superclass to fill.
 */
public final class LocalFieldsWithDiffJson extends EsJson {
    static final LocalFieldsWithDiffJson INSTANCE = new LocalFieldsWithDiffJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalFieldsWithDiff localFieldsWithDiff = (LocalFieldsWithDiff) obj;
        // One-element array: the whole list is the single value, not its separate entries, and it
        // is null if the field was never set.
        return new Object[] { localFieldsWithDiff.fields };
    }

    @Override
    public final Object newInstance() {
        return new LocalFieldsWithDiff();
    }

    public static LocalFieldsWithDiffJson getInstance() {
        return INSTANCE;
    }

    private LocalFieldsWithDiffJson() {
        super(LocalFieldsWithDiff.class, "fields");
    }
}
