package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between OzDataSettings and JSON, used through the single INSTANCE.
 */
public final class OzDataSettingsJson extends EsJson<OzDataSettings> {

    static final OzDataSettingsJson INSTANCE = new OzDataSettingsJson();

    private OzDataSettingsJson() {
        super(OzDataSettings.class);
    }

    public static OzDataSettingsJson getInstance() {
        return INSTANCE;
    }
}
