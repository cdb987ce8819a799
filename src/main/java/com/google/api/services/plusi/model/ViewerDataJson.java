package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ViewerData and JSON, used through the single INSTANCE.
 */
public final class ViewerDataJson extends EsJson<ViewerData> {

    static final ViewerDataJson INSTANCE = new ViewerDataJson();

    private ViewerDataJson() {
        super(ViewerData.class);
    }

    public static ViewerDataJson getInstance() {
        return INSTANCE;
    }
}
