/*
 * Singleton EsJson mapping for ScrapBook. ScrapBookEntryJson is listed for the coverPhotoEntry and
 * plusiEntry fields, and MetadataJson for the metadata field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ScrapBookJson extends EsJson {
    /**
     * Created once when the class loads; getInstance returns this shared object.
     */
    static final ScrapBookJson INSTANCE = new ScrapBookJson();

    private ScrapBookJson() {
        super(ScrapBook.class, "albumId", "albumUrl", ScrapBookEntryJson.class, "coverPhotoEntry", "defaultCoverPhotoUrl", JSON_KEY, "entry", ScrapBookEntryJson.class, "plusiEntry", MetadataJson.class, "metadata");
    }

    @Override
    public final Object newInstance() {
        return new ScrapBook();
    }

    @Override
    public final Object[] getValues(Object o) {
        ScrapBook scrapBook = (ScrapBook) o;
        return new Object[]{scrapBook.albumId, scrapBook.albumUrl, scrapBook.coverPhotoEntry, scrapBook.defaultCoverPhotoUrl, scrapBook.plusiEntry, scrapBook.metadata};
    }

    public static ScrapBookJson getInstance() {
        return INSTANCE;
    }
}
