/*
 * Maps EntityTargetSharedData to and from JSON by naming its four fields for the EsJson superclass
 * and returning their values in the same order; one shared instance, reached through getInstance,
 * does all the work.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntityTargetSharedDataJson extends EsJson {
    static final EntityTargetSharedDataJson INSTANCE = new EntityTargetSharedDataJson();

    private EntityTargetSharedDataJson() {
        // The post name is preceded by EntityTargetSharedDataPostJson.class, the handler for that
        // nested object; the other three names stand alone as plain values.
        super(EntityTargetSharedData.class, "actorOid", EntityTargetSharedDataPostJson.class, "post", "targetId", "titleSanitizedHtml");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EntityTargetSharedData entityTargetSharedData = (EntityTargetSharedData) value;
        return new Object[]{entityTargetSharedData.actorOid, entityTargetSharedData.post, entityTargetSharedData.targetId, entityTargetSharedData.titleSanitizedHtml};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EntityTargetSharedData();
    }

    public static EntityTargetSharedDataJson getInstance() {
        return INSTANCE;
    }
}
