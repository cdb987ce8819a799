/*
 * Supplies one shared converter for SharingTargetId, built when the class loads and reached only
 * through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SharingTargetId and JSON, used through the single INSTANCE.
 */
public final class SharingTargetIdJson extends EsJson<SharingTargetId> {

    static final SharingTargetIdJson INSTANCE = new SharingTargetIdJson();

    private SharingTargetIdJson() {
        // circleId is a plain string, while personId goes through DataCircleMemberIdJson.
        super(SharingTargetId.class, "circleId", DataCircleMemberIdJson.class, "personId");
    }

    public static SharingTargetIdJson getInstance() {
        return INSTANCE;
    }
}
