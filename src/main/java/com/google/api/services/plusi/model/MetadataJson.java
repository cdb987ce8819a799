package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Metadata and JSON, used through the single INSTANCE.
 */
public final class MetadataJson extends EsJson<Metadata> {

    static final MetadataJson INSTANCE = new MetadataJson();

    private MetadataJson() {
        super(Metadata.class,
            SharingRosterJson.class, "sharingRoster");
    }

    public static MetadataJson getInstance() {
        return INSTANCE;
    }
}
