/*
 * Converts EntityEntityData to and from JSON. Each of its four fields is an object with its own
 * converter, listed just before the field name, so the list contains no plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'EntityEntityData'. */
public final class EntityEntityDataJson extends EsJson<EntityEntityData> {
    static final EntityEntityDataJson INSTANCE = new EntityEntityDataJson();

    private EntityEntityDataJson() {
        super(EntityEntityData.class, EntityPhotosDataJson.class, "photos",
                EntitySquaresDataJson.class, "squares", EntitySummaryDataJson.class,
                "summarySnippet", EntityUpdateDataJson.class, "update");
    }

    public static EntityEntityDataJson getInstance() {
        return INSTANCE;
    }
}
