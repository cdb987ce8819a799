/*
 * Converts ReadOptionsCommentsOptions for JSON with the single field maxComments: getValues
 * returns it in a one-element array, and newInstance returns an empty options object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON representation for ReadOptionsCommentsOptions.
 */
public final class ReadOptionsCommentsOptionsJson extends EsJson {
    static final ReadOptionsCommentsOptionsJson INSTANCE = new ReadOptionsCommentsOptionsJson();

    private ReadOptionsCommentsOptionsJson() {
        super(ReadOptionsCommentsOptions.class, "maxComments");
    }

    @Override
    public final Object[] getValues(Object object) {
        // An unset maxComments appears as null, not 0, and a null argument throws
        // NullPointerException.
        return new Object[] { ((ReadOptionsCommentsOptions) object).maxComments };
    }

    @Override
    public final Object newInstance() {
        return new ReadOptionsCommentsOptions();
    }

    public static ReadOptionsCommentsOptionsJson getInstance() {
        return INSTANCE;
    }
}
