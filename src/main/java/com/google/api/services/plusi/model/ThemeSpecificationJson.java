/*
 * Converter for ThemeSpecification, reached through one shared INSTANCE. Both fields are plain,
 * the url a string and the id a boxed Integer, so no nested converter is named. getValues returns
 * imageUrl then themeId in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ThemeSpecificationJson extends EsJson {
    static final ThemeSpecificationJson INSTANCE = new ThemeSpecificationJson();

    private ThemeSpecificationJson() {
        super(ThemeSpecification.class, "imageUrl", "themeId");
    }

    public static ThemeSpecificationJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        ThemeSpecification themespecification = (ThemeSpecification) value;
        return new Object[] { themespecification.imageUrl, themespecification.themeId };
    }

    @Override
    public final Object newInstance() {
        return new ThemeSpecification();
    }
}
