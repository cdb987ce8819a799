/*
 * Describes how a GetActivityRequest maps to JSON. One shared instance pairs the request's field
 * names with the values read from a request object, and some names are tagged with a nested Json
 * class or the JSON_STRING marker.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetActivityRequestJson extends EsJson {
    static final GetActivityRequestJson INSTANCE = new GetActivityRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetActivityRequest getActivityRequest = (GetActivityRequest) obj;
        // Values are listed in the same order as the names given to the superclass constructor, so
        // adding or moving a field means editing both lists together.
        return new Object[]{getActivityRequest.activityId, getActivityRequest.activityMaxResharers, getActivityRequest.commonFields, getActivityRequest.commonParams, getActivityRequest.deprecatedRenderContextLocation, getActivityRequest.embedOptions, getActivityRequest.enableTracing, getActivityRequest.fbsVersionInfo, getActivityRequest.fetchReadState, getActivityRequest.ownerId, getActivityRequest.renderContext};
    }

    @Override
    public final Object newInstance() {
        return new GetActivityRequest();
    }

    public static GetActivityRequestJson getInstance() {
        return INSTANCE;
    }

    private GetActivityRequestJson() {
        // Each Json class argument comes right before the nested field it describes, and
        // JSON_STRING comes right before activityMaxResharers.
        super(GetActivityRequest.class, "activityId", JSON_STRING, "activityMaxResharers", ApiaryFieldsJson.class, "commonFields", GetActivitiesCommonParamsJson.class, "commonParams", "deprecatedRenderContextLocation", ClientEmbedOptionsJson.class, "embedOptions", "enableTracing", "fbsVersionInfo", "fetchReadState", "ownerId", RenderContextJson.class, "renderContext");
    }
}
