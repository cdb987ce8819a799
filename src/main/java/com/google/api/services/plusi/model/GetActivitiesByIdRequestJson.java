/*
 * Maps GetActivitiesByIdRequest to EsJson. JSON_STRING precedes the Long activityMaxResharers.
 * Four nested descriptors precede commonFields, commonParams, embedOptions and renderContext, and
 * every other name is plain. getValues returns the ten fields in the same order as those names.
 * getInstance hands out the one static instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetActivitiesByIdRequestJson extends EsJson {
    static final GetActivitiesByIdRequestJson INSTANCE = new GetActivitiesByIdRequestJson();

    /**
     * The fifteen arguments are ten names, four nested Json classes and one JSON_STRING marker. To
     * keep the names and values aligned, a new field needs a name here and a value at the same
     * position in getValues.
     */
    private GetActivitiesByIdRequestJson() {
        super(GetActivitiesByIdRequest.class, "activityId", JSON_STRING, "activityMaxResharers",
              "collapseActivities", ApiaryFieldsJson.class, "commonFields", GetActivitiesCommonParamsJson.class,
              "commonParams", "contentFormat", ClientEmbedOptionsJson.class, "embedOptions",
              "enableTracing", "fbsVersionInfo", RenderContextJson.class, "renderContext");
    }

    public final Object newInstance() {
        return new GetActivitiesByIdRequest();
    }

    /**
     * There are ten values, one for each name, and activityId is returned as the list object
     * itself.
     */
    public final Object[] getValues(Object obj) {
        GetActivitiesByIdRequest getActivitiesByIdRequest = (GetActivitiesByIdRequest) obj;
        return new Object[] { getActivitiesByIdRequest.activityId, getActivitiesByIdRequest.activityMaxResharers,
                getActivitiesByIdRequest.collapseActivities, getActivitiesByIdRequest.commonFields,
                getActivitiesByIdRequest.commonParams, getActivitiesByIdRequest.contentFormat,
                getActivitiesByIdRequest.embedOptions, getActivitiesByIdRequest.enableTracing,
                getActivitiesByIdRequest.fbsVersionInfo, getActivitiesByIdRequest.renderContext };
    }

    public static GetActivitiesByIdRequestJson getInstance() {
        return INSTANCE;
    }
}
