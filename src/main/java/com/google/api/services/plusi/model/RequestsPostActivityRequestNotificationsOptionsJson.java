/*
 * Singleton converter for RequestsPostActivityRequestNotificationsOptions, whose list contains a
 * single plain name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RequestsPostActivityRequestNotificationsOptionsJson extends EsJson {
    static final RequestsPostActivityRequestNotificationsOptionsJson INSTANCE = new RequestsPostActivityRequestNotificationsOptionsJson();

    private RequestsPostActivityRequestNotificationsOptionsJson() {
        super(RequestsPostActivityRequestNotificationsOptions.class, new Object[]{"notifySharingRosterCircles"});
    }

    @Override
    public final Object[] getValues(Object value) {
        // The cast and the field read happen in one expression, so a null value throws
        // NullPointerException and a wrong type throws ClassCastException.
        return new Object[]{((RequestsPostActivityRequestNotificationsOptions) value).notifySharingRosterCircles};
    }

    @Override
    public final Object newInstance() {
        return new RequestsPostActivityRequestNotificationsOptions();
    }

    public static RequestsPostActivityRequestNotificationsOptionsJson getInstance() {
        return INSTANCE;
    }
}
