package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ImageObject and JSON, used through the single INSTANCE.
 */
public final class ImageObjectJson extends EsJson<ImageObject> {

    static final ImageObjectJson INSTANCE = new ImageObjectJson();

    private ImageObjectJson() {
        super(ImageObject.class, "description", "heightPx", "imageUrl", "name", "widthPx");
    }

    public static ImageObjectJson getInstance() {
        return INSTANCE;
    }
}
