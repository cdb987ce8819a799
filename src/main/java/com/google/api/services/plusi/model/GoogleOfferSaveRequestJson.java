/*
 * Shared converter for GoogleOfferSaveRequest; its five field names in the super call line up one
 * to one with the array getValues returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GoogleOfferSaveRequestJson extends EsJson {
    static final GoogleOfferSaveRequestJson INSTANCE = new GoogleOfferSaveRequestJson();

    private GoogleOfferSaveRequestJson() {
        // activityId comes first with no converter because it is a String; ApiaryFieldsJson and
        // RenderContextJson mark the two nested fields, commonFields and renderContext.
        super(GoogleOfferSaveRequest.class, "activityId", ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", RenderContextJson.class, "renderContext");
    }

    @Override
    public final Object[] getValues(Object o) {
        GoogleOfferSaveRequest googleOfferSaveRequest = (GoogleOfferSaveRequest) o;
        // Five entries, from index 0 activityId to index 4 renderContext, matching the names
        // above.
        return new Object[]{googleOfferSaveRequest.activityId, googleOfferSaveRequest.commonFields, googleOfferSaveRequest.enableTracing, googleOfferSaveRequest.fbsVersionInfo, googleOfferSaveRequest.renderContext};
    }

    @Override
    public final Object newInstance() {
        return new GoogleOfferSaveRequest();
    }

    public static GoogleOfferSaveRequestJson getInstance() {
        return INSTANCE;
    }
}
