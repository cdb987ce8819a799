/*
 * Singleton EsJson mapper for CoalescedNotification with eleven fields: in the constructor a
 * marker precedes each field that needs one, a mapper class for nested objects or lists of them
 * and JSON_STRING for the two BigInteger fields, and getValues returns all eleven values in the
 * same order as the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CoalescedNotification.
 */
public final class CoalescedNotificationJson extends EsJson {

    static final CoalescedNotificationJson INSTANCE = new CoalescedNotificationJson();

    @Override
    public final Object[] getValues(Object obj) {
        CoalescedNotification m = (CoalescedNotification) obj;
        return new Object[] {
              m.appId, m.deleted4, m.entityReference, m.key, m.notificationMetadata,
              m.notificationType, m.priority, m.pushEnabled, m.readState, m.renderInfo,
              m.updatedVersion
          };
    }

    @Override
    public final Object newInstance() {
        return new CoalescedNotification();
    }

    public static CoalescedNotificationJson getInstance() {
        return INSTANCE;
    }

    private CoalescedNotificationJson() {
        // For example deleted4, second in getValues, is the second name and carries JSON_STRING,
        // while appId before it has no marker.
        super(CoalescedNotification.class, "appId", JSON_STRING, "deleted4",
                CoalescedNotificationEntityReferenceJson.class, "entityReference", "key",
                CoalescedNotificationNotificationMetadataJson.class,
                "notificationMetadata", "notificationType", "priority", "pushEnabled",
                "readState", RenderInfoJson.class, "renderInfo", JSON_STRING,
                "updatedVersion");
    }
}
