/*
 * Converts VisibleCirclesInfo to and from JSON through one shared INSTANCE, with three plain
 * fields and personalCircle, which goes through PersonalCircleJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VisibleCirclesInfo and JSON, used through the single INSTANCE.
 */
public final class VisibleCirclesInfoJson extends EsJson<VisibleCirclesInfo> {

    /**
     * Built once when the class loads; the private constructor keeps it the only instance.
     */
    static final VisibleCirclesInfoJson INSTANCE = new VisibleCirclesInfoJson();

    private VisibleCirclesInfoJson() {
        super(VisibleCirclesInfo.class,
            "allCirclesVisible", "displayIncomingEdges", "networkVisibility",
            PersonalCircleJson.class, "personalCircle");
    }

    public static VisibleCirclesInfoJson getInstance() {
        return INSTANCE;
    }
}
