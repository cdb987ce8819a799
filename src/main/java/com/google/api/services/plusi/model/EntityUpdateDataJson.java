/*
 * Converts EntityUpdateData to and from JSON through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'EntityUpdateData'. */
public final class EntityUpdateDataJson extends EsJson<EntityUpdateData> {
    static final EntityUpdateDataJson INSTANCE = new EntityUpdateDataJson();

    private EntityUpdateDataJson() {
        // UpdateJson handles activity. The summary converter is built here by EsJson.buildJson
        // from EntityUpdateDataSummarySnippet and its six field names. The two safe HTML fields
        // are plain.
        super(EntityUpdateData.class, UpdateJson.class, "activity", "safeAnnotationHtml",
                "safeTitleHtml", EsJson.buildJson(EntityUpdateDataSummarySnippet.class,
                        "activityContentSanitizedHtml", "actorOid", "bodySanitizedHtml",
                        "entityActorOid", "headerSanitizedHtml", "resharedActorOid"), "summary");
    }

    public static EntityUpdateDataJson getInstance() {
        return INSTANCE;
    }
}
