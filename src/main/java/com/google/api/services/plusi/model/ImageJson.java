/*
 * Shared converter for Image, mapping four flat fields with no nested types; newInstance gives an
 * Image with every field null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ImageJson extends EsJson {
    static final ImageJson INSTANCE = new ImageJson();

    private ImageJson() {
        super(Image.class, "altText", "preferredHeight", "preferredWidth", "url");
    }

    @Override
    public final Object[] getValues(Object o) {
        Image image = (Image) o;
        // Same order as the names in the super call: altText, preferredHeight, preferredWidth,
        // url.
        return new Object[]{image.altText, image.preferredHeight, image.preferredWidth, image.url};
    }

    @Override
    public final Object newInstance() {
        return new Image();
    }

    public static ImageJson getInstance() {
        return INSTANCE;
    }
}
