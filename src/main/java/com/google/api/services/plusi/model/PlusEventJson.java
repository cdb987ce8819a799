/*
 * Maps PlusEvent to and from JSON through one shared instance. The converter class for each nested
 * field comes just before that field's name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PlusEvent and JSON, used through the single INSTANCE.
 */
public final class PlusEventJson extends EsJson<PlusEvent> {

    static final PlusEventJson INSTANCE = new PlusEventJson();

    private PlusEventJson() {
        // EventTimeJson serves both endTime and startTime. displayContent has no converter class
        // of its own; instead, the result of EsJson.buildJson, made from the thin class and four
        // field names, stands in that place.
        super(PlusEvent.class,
            "creatorObfuscatedId", "description",
            EsJson.buildJson(com.google.api.services.plusi.model.thin.EmbedsPluseventdisplaycontent.class,
                "descriptionHtml", "eventTimeRange", "eventTimeStart", "kind"), "displayContent", "endDate", EventTimeJson.class,
            "endTime", "eventOptions", HangoutInfoJson.class, "hangoutInfo", "id", PlaceJson.class,
            "location", "name", "startDate", EventTimeJson.class, "startTime", ThemeJson.class, "theme");
    }

    public static PlusEventJson getInstance() {
        return INSTANCE;
    }
}
