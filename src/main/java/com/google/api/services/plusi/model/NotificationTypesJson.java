/*
 * Binds NotificationTypes to EsJson. The constructor registers the model class and its field
 * names, getValues reads those fields in the same order, and newInstance supplies an empty object
 * to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NotificationTypesJson extends EsJson {
    static final NotificationTypesJson INSTANCE = new NotificationTypesJson();

    @Override
    public final Object[] getValues(Object obj) {
        NotificationTypes notificationTypes = (NotificationTypes) obj;
        return new Object[]{notificationTypes.coalescingCode, notificationTypes.type};
    }

    @Override
    public final Object newInstance() {
        return new NotificationTypes();
    }

    public static NotificationTypesJson getInstance() {
        return INSTANCE;
    }

    private NotificationTypesJson() {
        super(NotificationTypes.class, "coalescingCode", "type");
    }
}
