/*
 * Converts DataNotificationsData to and from JSON. Each converter class is listed just before the
 * field it matches, so DataActorJson handles the actor list and DataCoalescedItemJson handles the
 * coalescedItem list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataNotificationsData and JSON, used through the single INSTANCE.
 */
public final class DataNotificationsDataJson extends EsJson<DataNotificationsData> {

    static final DataNotificationsDataJson INSTANCE = new DataNotificationsDataJson();

    private DataNotificationsDataJson() {
        super(DataNotificationsData.class, DataActorJson.class, "actor",
                DataCoalescedItemJson.class, "coalescedItem", "continuationToken", "lastReadTime");
    }

    public static DataNotificationsDataJson getInstance() {
        return INSTANCE;
    }
}
