/*
 * Converts EntityPhotosData to and from JSON. Its one field, the photo list, is handled by
 * DataPhotoJson, which is given just before the name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'EntityPhotosData'. */
public final class EntityPhotosDataJson extends EsJson<EntityPhotosData> {
    static final EntityPhotosDataJson INSTANCE = new EntityPhotosDataJson();

    private EntityPhotosDataJson() {
        super(EntityPhotosData.class, DataPhotoJson.class, "photo");
    }

    public static EntityPhotosDataJson getInstance() {
        return INSTANCE;
    }
}
