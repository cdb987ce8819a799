/*
 * Singleton EsJson mapping for ScottyMedia, whose only field is handled through
 * CustomAgentDataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScottyMediaJson extends EsJson {
    static final ScottyMediaJson INSTANCE = new ScottyMediaJson();

    private ScottyMediaJson() {
        super(ScottyMedia.class, CustomAgentDataJson.class, "customAgentData");
    }

    @Override
    public final Object newInstance() {
        return new ScottyMedia();
    }

    @Override
    public final Object[] getValues(Object o) {
        // Returns a one-element array; if customAgentData is unset, that element is null.
        return new Object[]{((ScottyMedia) o).customAgentData};
    }

    public static ScottyMediaJson getInstance() {
        return INSTANCE;
    }
}
