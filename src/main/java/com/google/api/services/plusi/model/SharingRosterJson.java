/*
 * Supplies one shared SharingRoster converter, built when the class loads; the private constructor
 * leaves getInstance as the only way to reach it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SharingRoster and JSON, used through the single INSTANCE.
 */
public final class SharingRosterJson extends EsJson<SharingRoster> {

    static final SharingRosterJson INSTANCE = new SharingRosterJson();

    private SharingRosterJson() {
        // Both fields, requiredScopeId and sharingTargetId, are handled by SharingTargetIdJson.
        super(SharingRoster.class, SharingTargetIdJson.class, "requiredScopeId",
                SharingTargetIdJson.class, "sharingTargetId");
    }

    public static SharingRosterJson getInstance() {
        return INSTANCE;
    }
}
