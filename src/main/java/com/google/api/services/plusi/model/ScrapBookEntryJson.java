/*
 * Singleton EsJson mapping for ScrapBookEntry. All six fields are flat values, so the constructor
 * lists no nested Json classes, and getValues returns them in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapBookEntryJson extends EsJson {
    /**
     * Built once when the class loads and handed out by getInstance.
     */
    static final ScrapBookEntryJson INSTANCE = new ScrapBookEntryJson();

    private ScrapBookEntryJson() {
        super(ScrapBookEntry.class, "cropUrl", "isAnimated", "photoHeight", "photoId", "photoWidth", "url");
    }

    @Override
    public final Object newInstance() {
        // Returns a new, empty entry on each call.
        return new ScrapBookEntry();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapBookEntry scrapBookEntry = (ScrapBookEntry) o;
        // The order must match the constructor names: cropUrl, isAnimated, photoHeight, photoId,
        // photoWidth, url.
        return new Object[]{scrapBookEntry.cropUrl, scrapBookEntry.isAnimated, scrapBookEntry.photoHeight, scrapBookEntry.photoId, scrapBookEntry.photoWidth, scrapBookEntry.url};
    }

    public static ScrapBookEntryJson getInstance() {
        return INSTANCE;
    }
}
