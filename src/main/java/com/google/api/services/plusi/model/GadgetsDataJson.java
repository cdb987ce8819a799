/*
 * Maps GadgetsData to and from JSON through one shared converter created at class initialization.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between GadgetsData and JSON, used through the single INSTANCE.
 */
public final class GadgetsDataJson extends EsJson<GadgetsData> {

    static final GadgetsDataJson INSTANCE = new GadgetsDataJson();

    private GadgetsDataJson() {
        // Twelve names, none preceded by a binding class, listed in alphabetical order.
        super(GadgetsData.class,
            "anchorText", "anchorUrl", "gadgetId", "gadgetImageUrl", "gadgetMessage",
            "gadgetMessageImageUrl", "gadgetMessageTitle", "gadgetName", "gadgetThumbnailUrl",
            "navParams", "type", "userAnnotation");
    }

    public static GadgetsDataJson getInstance() {
        return INSTANCE;
    }
}
