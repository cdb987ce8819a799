package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between WebPage and JSON, used through the single INSTANCE.
 */
public final class WebPageJson extends EsJson<WebPage> {

    static final WebPageJson INSTANCE = new WebPageJson();

    private WebPageJson() {
        super(WebPage.class, "description", "imageUrl", "name", "url");
    }

    public static WebPageJson getInstance() {
        return INSTANCE;
    }
}
