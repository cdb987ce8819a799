/*
 * Single shared converter for GunsNotificationType; its four fields are Strings or a List of
 * Strings, so none has a converter class in the super call.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GunsNotificationTypeJson extends EsJson {
    static final GunsNotificationTypeJson INSTANCE = new GunsNotificationTypeJson();

    private GunsNotificationTypeJson() {
        super(GunsNotificationType.class, "coalescingKey", "notificationType", "socialApp", "strAppId");
    }

    @Override
    public final Object[] getValues(Object o) {
        GunsNotificationType gunsNotificationType = (GunsNotificationType) o;
        // Values follow the super call's order: coalescingKey, notificationType, socialApp,
        // strAppId.
        return new Object[]{gunsNotificationType.coalescingKey, gunsNotificationType.notificationType, gunsNotificationType.socialApp, gunsNotificationType.strAppId};
    }

    @Override
    public final Object newInstance() {
        return new GunsNotificationType();
    }

    public static GunsNotificationTypeJson getInstance() {
        return INSTANCE;
    }
}
