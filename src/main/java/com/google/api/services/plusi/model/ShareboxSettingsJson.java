package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ShareboxSettings and JSON, used through the single INSTANCE.
 */
public final class ShareboxSettingsJson extends EsJson<ShareboxSettings> {

    static final ShareboxSettingsJson INSTANCE = new ShareboxSettingsJson();

    private ShareboxSettingsJson() {
        super(ShareboxSettings.class);
    }

    public static ShareboxSettingsJson getInstance() {
        return INSTANCE;
    }
}
