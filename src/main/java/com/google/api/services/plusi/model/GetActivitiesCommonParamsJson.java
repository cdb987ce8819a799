/*
 * Maps GetActivitiesCommonParams to EsJson. A JSON_STRING marker precedes each Long limit, which
 * is the same pattern GetActivitiesByIdRequestJson uses for activityMaxResharers. The constructor
 * therefore passes four arguments, while getValues returns two values in the same order as the
 * names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetActivitiesCommonParamsJson extends EsJson {
    static final GetActivitiesCommonParamsJson INSTANCE = new GetActivitiesCommonParamsJson();

    private GetActivitiesCommonParamsJson() {
        super(GetActivitiesCommonParams.class, JSON_STRING, "activityMaxComments", JSON_STRING,
              "activityMaxResharers");
    }

    public final Object newInstance() {
        return new GetActivitiesCommonParams();
    }

    public final Object[] getValues(Object obj) {
        GetActivitiesCommonParams getActivitiesCommonParams = (GetActivitiesCommonParams) obj;
        return new Object[] { getActivitiesCommonParams.activityMaxComments,
                getActivitiesCommonParams.activityMaxResharers };
    }

    public static GetActivitiesCommonParamsJson getInstance() {
        return INSTANCE;
    }
}
