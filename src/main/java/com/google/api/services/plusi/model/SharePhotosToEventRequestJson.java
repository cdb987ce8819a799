/*
 * Singleton mapper for SharePhotosToEventRequest. getValues returns five fields in the
 * constructor's order, and hands back the photoId list as the same List object, not a copy.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SharePhotosToEventRequestJson extends EsJson {
    static final SharePhotosToEventRequestJson INSTANCE = new SharePhotosToEventRequestJson();

    public final Object[] getValues(Object o) {
        SharePhotosToEventRequest sharePhotosToEventRequest = (SharePhotosToEventRequest) o;
        return new Object[]{sharePhotosToEventRequest.commonFields, sharePhotosToEventRequest.enableTracing, sharePhotosToEventRequest.eventId, sharePhotosToEventRequest.fbsVersionInfo, sharePhotosToEventRequest.photoId};
    }

    public final Object newInstance() {
        return new SharePhotosToEventRequest();
    }

    public static SharePhotosToEventRequestJson getInstance() {
        return INSTANCE;
    }

    private SharePhotosToEventRequestJson() {
        // commonFields is preceded by ApiaryFieldsJson. photoId, a List of Long, is preceded by
        // the JSON_STRING constant inherited from EsJson rather than by a Json class.
        super(SharePhotosToEventRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "eventId", "fbsVersionInfo", JSON_STRING, "photoId");
    }
}
