/*
 * Converter for ThemeRestrictions, reached through a single shared INSTANCE. Both fields are lists
 * of plain strings, so neither name has a converter class before it. getValues returns
 * excludedLocales then includedLocales, matching the constructor's order. newInstance gives an
 * object whose two lists start null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ThemeRestrictionsJson extends EsJson {
    static final ThemeRestrictionsJson INSTANCE = new ThemeRestrictionsJson();

    private ThemeRestrictionsJson() {
        super(ThemeRestrictions.class, "excludedLocales", "includedLocales");
    }

    public static ThemeRestrictionsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        ThemeRestrictions themerestrictions = (ThemeRestrictions) value;
        return new Object[] { themerestrictions.excludedLocales, themerestrictions.includedLocales };
    }

    @Override
    public final Object newInstance() {
        return new ThemeRestrictions();
    }
}
