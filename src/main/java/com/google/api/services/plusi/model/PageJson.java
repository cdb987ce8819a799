/*
 * Registers Page's seven fields with the superclass. The classification field goes through
 * ClassificationJson, localInfo through LocalEntityInfoJson and plusone through DataPlusOneJson,
 * while the other four map as plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Page and JSON, used through the single INSTANCE.
 */
public final class PageJson extends EsJson<Page> {

    static final PageJson INSTANCE = new PageJson();

    private PageJson() {
        super(Page.class,
            "blocked", ClassificationJson.class, "classification", LocalEntityInfoJson.class,
            "localInfo", DataPlusOneJson.class, "plusone", "type", "validAgeRestrictions", "plusPageType");
    }

    public static PageJson getInstance() {
        return INSTANCE;
    }
}
