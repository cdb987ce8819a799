/*
 * Describes NotificationsUpdateLastViewedVersionRequest to EsJson, naming its five fields and the
 * Json classes for its nested parts, so the request and the param type it wraps are handled by two
 * cooperating singletons.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NotificationsUpdateLastViewedVersionRequestJson extends EsJson {

    /**
     * Created once when the class loads; because the constructor is private, getInstance always
     * returns this same object.
     */
    static final NotificationsUpdateLastViewedVersionRequestJson INSTANCE = new NotificationsUpdateLastViewedVersionRequestJson();

    private NotificationsUpdateLastViewedVersionRequestJson() {
        // Three fields are nested objects, each preceded by its own Json class: ApiaryFieldsJson,
        // NotificationsRequestHeaderJson and NotificationsUpdateLastViewedVersionParamJson.
        // enableTracing and fbsVersionInfo carry no marker.
        super(NotificationsUpdateLastViewedVersionRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                NotificationsRequestHeaderJson.class, "requestHeader", NotificationsUpdateLastViewedVersionParamJson.class,
                "updateLastViewedVersionParam");
    }

    @Override
    public final Object[] getValues(Object obj) {
        NotificationsUpdateLastViewedVersionRequest inner = (NotificationsUpdateLastViewedVersionRequest) obj;
        // Five values in constructor order; a field left null simply leaves null in its slot.
        return new Object[] { inner.commonFields, inner.enableTracing, inner.fbsVersionInfo, inner.requestHeader,
                inner.updateLastViewedVersionParam };
    }

    @Override
    public final Object newInstance() {
        return new NotificationsUpdateLastViewedVersionRequest();
    }

    public static NotificationsUpdateLastViewedVersionRequestJson getInstance() {
        return INSTANCE;
    }
}
