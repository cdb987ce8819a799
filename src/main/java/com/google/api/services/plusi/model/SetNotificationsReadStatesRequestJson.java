/*
 * Converts SetNotificationsReadStatesRequest for EsJson through one shared mapper built when the
 * class loads. The constructor registers the field names, getValues reads the fields back in that
 * order, and newInstance supplies an empty request to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetNotificationsReadStatesRequestJson extends EsJson {
    static final SetNotificationsReadStatesRequestJson INSTANCE = new SetNotificationsReadStatesRequestJson();

    private SetNotificationsReadStatesRequestJson() {
        // Three fields are nested objects, each named right after its mapper class, while
        // enableTracing and fbsVersionInfo are given by name alone.
        super(SetNotificationsReadStatesRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", NotificationsRequestHeaderJson.class,
                "requestHeader", NotificationsSetReadStatesParamJson.class,
                "setReadStatesParam");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetNotificationsReadStatesRequest instance = (SetNotificationsReadStatesRequest) object;
        return new Object[] { instance.commonFields, instance.enableTracing,
                instance.fbsVersionInfo, instance.requestHeader, instance.setReadStatesParam };
    }

    @Override
    public final Object newInstance() {
        return new SetNotificationsReadStatesRequest();
    }

    public static SetNotificationsReadStatesRequestJson getInstance() {
        return INSTANCE;
    }
}
