/*
 * Supplies one shared TabVisibility converter, built when the class loads and returned by
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between TabVisibility and JSON, used through the single INSTANCE.
 */
public final class TabVisibilityJson extends EsJson<TabVisibility> {

    static final TabVisibilityJson INSTANCE = new TabVisibilityJson();

    private TabVisibilityJson() {
        // All eight flags are listed by name alone, with no converter class between them.
        super(TabVisibility.class, "showBizWelcome", "showBuzz", "showFrames", "showLocal",
            "showPhotos", "showPlusOnes", "showStreamV2", "showVideos");
    }

    public static TabVisibilityJson getInstance() {
        return INSTANCE;
    }
}
