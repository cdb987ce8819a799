package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Thing and JSON, used through the single INSTANCE.
 */
public final class ThingJson extends EsJson<Thing> {

    static final ThingJson INSTANCE = new ThingJson();

    private ThingJson() {
        super(Thing.class, "description", "imageUrl", "name", "url");
    }

    public static ThingJson getInstance() {
        return INSTANCE;
    }
}
