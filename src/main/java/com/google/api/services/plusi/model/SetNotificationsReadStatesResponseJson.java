/*
 * Serves as the single EsJson mapper for SetNotificationsReadStatesResponse, with a private
 * constructor so that code outside the package reaches it only through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetNotificationsReadStatesResponseJson extends EsJson {
    static final SetNotificationsReadStatesResponseJson INSTANCE = new SetNotificationsReadStatesResponseJson();

    private SetNotificationsReadStatesResponseJson() {
        super(SetNotificationsReadStatesResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetNotificationsReadStatesResponse instance = (SetNotificationsReadStatesResponse) object;
        // The array order, backendTrace then fbsVersionInfo, matches the names given to the
        // superclass constructor, so a new field goes into both lists at the same position.
        return new Object[] { instance.backendTrace, instance.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        return new SetNotificationsReadStatesResponse();
    }

    public static SetNotificationsReadStatesResponseJson getInstance() {
        return INSTANCE;
    }
}
