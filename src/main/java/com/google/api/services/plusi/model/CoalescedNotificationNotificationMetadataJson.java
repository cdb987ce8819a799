/*
 * Singleton EsJson mapper for CoalescedNotificationNotificationMetadata, which
 * CoalescedNotificationJson names as the element mapper for its notificationMetadata list; the
 * constructor registers externalId then notificationType, and getValues returns the two strings in
 * that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CoalescedNotificationNotificationMetadata.
 */
public final class CoalescedNotificationNotificationMetadataJson extends EsJson {

    static final CoalescedNotificationNotificationMetadataJson INSTANCE
            = new CoalescedNotificationNotificationMetadataJson();

    @Override
    public final Object[] getValues(Object obj) {
        // The cast throws ClassCastException for any other type, so callers must pass the metadata
        // model itself.
        CoalescedNotificationNotificationMetadata m = (CoalescedNotificationNotificationMetadata)
                obj;
        return new Object[] {
            m.externalId, m.notificationType
        };
    }

    @Override
    public final Object newInstance() {
        return new CoalescedNotificationNotificationMetadata();
    }

    public static CoalescedNotificationNotificationMetadataJson getInstance() {
        return INSTANCE;
    }

    private CoalescedNotificationNotificationMetadataJson() {
        super(CoalescedNotificationNotificationMetadata.class, "externalId", "notificationType");
    }
}
