/*
 * Converter for TextStyle with one plain field, name, so getValues returns a one-element array and
 * newInstance yields a TextStyle whose name stays null until filled.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TextStyleJson extends EsJson {
    static final TextStyleJson INSTANCE = new TextStyleJson();

    private TextStyleJson() {
        super(TextStyle.class, "name");
    }

    public static TextStyleJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((TextStyle) value).name };
    }

    @Override
    public final Object newInstance() {
        return new TextStyle();
    }
}
