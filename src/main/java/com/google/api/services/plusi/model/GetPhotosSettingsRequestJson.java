/*
 * Converts GetPhotosSettingsRequest to and from JSON through the shared INSTANCE. The constructor
 * names the five fields, with ApiaryFieldsJson given for the nested commonFields. newInstance
 * creates an empty request, and getValues returns the fields in the same order as the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetPhotosSettingsRequestJson extends EsJson {
    static final GetPhotosSettingsRequestJson INSTANCE = new GetPhotosSettingsRequestJson();

    private GetPhotosSettingsRequestJson() {
        super(GetPhotosSettingsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "ownerId", "settingsToFetch");
    }

    public static GetPhotosSettingsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetPhotosSettingsRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetPhotosSettingsRequest getPhotosSettingsRequest = (GetPhotosSettingsRequest) obj;
        // The order follows the constructor's names, so commonFields is at index 0 and
        // settingsToFetch at index 4; keep the two lists in step.
        return new Object[]{getPhotosSettingsRequest.commonFields, getPhotosSettingsRequest.enableTracing, getPhotosSettingsRequest.fbsVersionInfo, getPhotosSettingsRequest.ownerId, getPhotosSettingsRequest.settingsToFetch};
    }
}
