/*
 * Converts EntityPhotoCrop objects through the EsJson base. The constructor registers the model
 * class with its seven field names in alphabetical order. getValues reads those fields back in
 * that same order, and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntityPhotoCropJson extends EsJson {
    /**
     * Built once when the class loads; the private constructor keeps this the only instance.
     */
    static final EntityPhotoCropJson INSTANCE = new EntityPhotoCropJson();

    private EntityPhotoCropJson() {
        super(EntityPhotoCrop.class, "height", "left", "photoId", "scale", "thumbnailIndex", "top", "width");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntityPhotoCrop entityPhotoCrop = (EntityPhotoCrop) value;
        // The order must match the names passed to super, so add a new field in the same place in
        // both lists.
        return new Object[]{entityPhotoCrop.height, entityPhotoCrop.left, entityPhotoCrop.photoId, entityPhotoCrop.scale, entityPhotoCrop.thumbnailIndex, entityPhotoCrop.top, entityPhotoCrop.width};
    }

    @Override
    public final Object newInstance() {
        return new EntityPhotoCrop();
    }

    public static EntityPhotoCropJson getInstance() {
        return INSTANCE;
    }
}
