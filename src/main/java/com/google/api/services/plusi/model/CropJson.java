/*
 * Maps Crop through a single shared instance whose constructor names two fields and whose
 * getValues returns them in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link Crop}.
 */
public final class CropJson extends EsJson {
    static final CropJson INSTANCE = new CropJson();

    @Override
    public final Object[] getValues(Object o) {
        Crop c = (Crop) o;
        return new Object[] {
                c.constraint,  c.rect
        };
    }

    @Override
    public final Object newInstance() {
        return new Crop();
    }

    private CropJson() {
        // RectJson.class precedes "rect", the nested field; "constraint" is a plain string.
        super(Crop.class,
                "constraint",
                RectJson.class,
                "rect");
    }
    public static CropJson getInstance() {
        return INSTANCE;
    }
}
