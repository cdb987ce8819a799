/*
 * Describes NotificationsSetReadStatesParamNotificationToSet to the EsJson base class. The
 * constructor names the three fields, newInstance supplies empty objects, and getValues reads the
 * fields back in the same order as the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NotificationsSetReadStatesParamNotificationToSetJson extends EsJson {

    static final NotificationsSetReadStatesParamNotificationToSetJson INSTANCE = new NotificationsSetReadStatesParamNotificationToSetJson();

    private NotificationsSetReadStatesParamNotificationToSetJson() {
        // In this list each marker sits directly before the name it applies to: JSON_STRING
        // precedes both BigInteger fields, deleted2 and latestVersion, and key has no marker.
        super(NotificationsSetReadStatesParamNotificationToSet.class, JSON_STRING, "deleted2", "key", JSON_STRING, "latestVersion");
    }

    @Override
    public final Object[] getValues(Object obj) {
        NotificationsSetReadStatesParamNotificationToSet inner = (NotificationsSetReadStatesParamNotificationToSet) obj;
        // Positional: index 0 is deleted2, 1 is key and 2 is latestVersion, the same order as the
        // constructor's names.
        return new Object[] { inner.deleted2, inner.key, inner.latestVersion };
    }

    @Override
    public final Object newInstance() {
        return new NotificationsSetReadStatesParamNotificationToSet();
    }

    public static NotificationsSetReadStatesParamNotificationToSetJson getInstance() {
        return INSTANCE;
    }
}
