/*
 * Converter for ThemeImage, used through one shared INSTANCE. All three fields are plain strings,
 * so no nested converter appears in the constructor. getValues returns aspectRatio, format and url
 * in the order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ThemeImageJson extends EsJson {
    static final ThemeImageJson INSTANCE = new ThemeImageJson();

    private ThemeImageJson() {
        super(ThemeImage.class, "aspectRatio", "format", "url");
    }

    public static ThemeImageJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        ThemeImage themeimage = (ThemeImage) value;
        return new Object[] { themeimage.aspectRatio, themeimage.format, themeimage.url };
    }

    @Override
    public final Object newInstance() {
        return new ThemeImage();
    }
}
