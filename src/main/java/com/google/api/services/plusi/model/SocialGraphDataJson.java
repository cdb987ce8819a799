/*
 * Supplies one shared SocialGraphData converter, built when the class loads and returned by
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SocialGraphData and JSON, used through the single INSTANCE.
 */
public final class SocialGraphDataJson extends EsJson<SocialGraphData> {

    static final SocialGraphDataJson INSTANCE = new SocialGraphDataJson();

    private SocialGraphDataJson() {
        // circlePerson goes through DataCirclePersonJson, while muted, a Boolean, has no converter
        // class before it.
        super(SocialGraphData.class,
            DataCirclePersonJson.class, "circlePerson", "muted");
    }

    public static SocialGraphDataJson getInstance() {
        return INSTANCE;
    }
}
