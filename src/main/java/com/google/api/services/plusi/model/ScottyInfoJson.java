/*
 * Singleton EsJson mapping for ScottyInfo, whose only field is handled through
 * CustomAgentDataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScottyInfoJson extends EsJson {
    static final ScottyInfoJson INSTANCE = new ScottyInfoJson();

    private ScottyInfoJson() {
        super(ScottyInfo.class, CustomAgentDataJson.class, "customAgentData");
    }

    @Override
    public final Object newInstance() {
        return new ScottyInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        // Returns a one-element array; if customAgentData is unset, that element is null.
        return new Object[]{((ScottyInfo) o).customAgentData};
    }

    public static ScottyInfoJson getInstance() {
        return INSTANCE;
    }
}
