/*
 * Converts ApiaryFields to and from four plain values, with no nested converter, through a single
 * instance built when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ApiaryFieldsJson extends EsJson {
    static final ApiaryFieldsJson INSTANCE = new ApiaryFieldsJson();

    private ApiaryFieldsJson() {
        super(ApiaryFields.class, "appVersion", "effectiveUser", "noLog", "sourceInfo");
    }

    @Override
    public final Object[] getValues(Object value) {
        ApiaryFields apiaryFields = (ApiaryFields) value;
        // Values come back in the constructor's name order: appVersion, effectiveUser, noLog,
        // sourceInfo.
        return new Object[]{apiaryFields.appVersion, apiaryFields.effectiveUser, apiaryFields.noLog, apiaryFields.sourceInfo};
    }

    public static ApiaryFieldsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new ApiaryFields();
    }
}
