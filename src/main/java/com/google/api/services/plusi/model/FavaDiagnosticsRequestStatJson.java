/*
 * Maps FavaDiagnosticsRequestStat to and from JSON through one converter created at class
 * initialization.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between FavaDiagnosticsRequestStat and JSON, used through the single INSTANCE.
 */
public final class FavaDiagnosticsRequestStatJson extends EsJson<FavaDiagnosticsRequestStat> {

    static final FavaDiagnosticsRequestStatJson INSTANCE = new FavaDiagnosticsRequestStatJson();

    private FavaDiagnosticsRequestStatJson() {
        // No binding class precedes any of the six names, unlike converters with nested fields.
        super(FavaDiagnosticsRequestStat.class,
            "failedAttemptsTime", "networkTime", "numFailedAttempts", "requestPath", "serverTime",
            "totalContributingTime");
    }

    public static FavaDiagnosticsRequestStatJson getInstance() {
        return INSTANCE;
    }
}
