/*
 * Converts DataCoalescedItem through one shared object. Its thirteen names follow the model's
 * declaration order. The three nested fields take DataActionJson, EntityEntityDataJson and
 * DataKvPairJson, and two of those fields are lists.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'DataCoalescedItem'. */
public final class DataCoalescedItemJson extends EsJson<DataCoalescedItem> {
    static final DataCoalescedItemJson INSTANCE = new DataCoalescedItemJson();

    private DataCoalescedItemJson() {
        super(DataCoalescedItem.class, DataActionJson.class, "action", "category", "coalescingCode",
                EntityEntityDataJson.class, "entityData", "entityReference", "entityReferenceType",
                "filterType", "id", "isEntityDeleted", "isRead", DataKvPairJson.class,
                "opaqueClientFields", "pushEnabled", "timestamp");
    }

    public static DataCoalescedItemJson getInstance() {
        return INSTANCE;
    }
}
