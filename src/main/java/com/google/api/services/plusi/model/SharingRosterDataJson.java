package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SharingRosterData and JSON, used through the single INSTANCE.
 */
public final class SharingRosterDataJson extends EsJson<SharingRosterData> {

    static final SharingRosterDataJson INSTANCE = new SharingRosterDataJson();

    private SharingRosterDataJson() {
        super(SharingRosterData.class);
    }

    public static SharingRosterDataJson getInstance() {
        return INSTANCE;
    }
}
