package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SharingTarget and JSON, used through the single INSTANCE.
 */
public final class SharingTargetJson extends EsJson<SharingTarget> {

    static final SharingTargetJson INSTANCE = new SharingTargetJson();

    private SharingTargetJson() {
        super(SharingTarget.class);
    }

    public static SharingTargetJson getInstance() {
        return INSTANCE;
    }
}
