/*
 * Describes NotificationsUpdateLastViewedVersionParam to EsJson through one shared instance that
 * lists its two fields, creates empty objects and returns their values in a fixed order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NotificationsUpdateLastViewedVersionParamJson extends EsJson {

    static final NotificationsUpdateLastViewedVersionParamJson INSTANCE = new NotificationsUpdateLastViewedVersionParamJson();

    private NotificationsUpdateLastViewedVersionParamJson() {
        // JSON_STRING precedes only lastViewedVersion, the Long field; view is a plain string with
        // no marker.
        super(NotificationsUpdateLastViewedVersionParam.class, JSON_STRING, "lastViewedVersion", "view");
    }

    @Override
    public final Object[] getValues(Object obj) {
        NotificationsUpdateLastViewedVersionParam inner = (NotificationsUpdateLastViewedVersionParam) obj;
        // Slot 0 is lastViewedVersion and slot 1 is view, matching the constructor's order.
        return new Object[] { inner.lastViewedVersion, inner.view };
    }

    @Override
    public final Object newInstance() {
        return new NotificationsUpdateLastViewedVersionParam();
    }

    public static NotificationsUpdateLastViewedVersionParamJson getInstance() {
        return INSTANCE;
    }
}
