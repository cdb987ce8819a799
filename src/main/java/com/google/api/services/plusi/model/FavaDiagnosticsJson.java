/*
 * Maps FavaDiagnostics through a singleton EsJson built from a descriptor of 25 field names in
 * alphabetical order. A class token comes before each nested field:
 * FavaDiagnosticsNamespacedTypeJson before actionType, endView and startView,
 * FavaDiagnosticsMemoryStatsJson before memoryStats and FavaDiagnosticsRequestStatJson before
 * requestStats. JSON_STRING comes before requestId and timeUsecDelta, and every other field
 * carries no marker.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FavaDiagnosticsJson
    extends EsJson {
    static final FavaDiagnosticsJson INSTANCE = new FavaDiagnosticsJson();

    private FavaDiagnosticsJson() {
        super(FavaDiagnostics.class, new Object[] {
                    "actionNumber", FavaDiagnosticsNamespacedTypeJson.class, "actionType",
                    FavaDiagnosticsNamespacedTypeJson.class, "endView", "errorCode", "experimentIds",
                    "isCacheHit", "jsLoadTimeMs", "jsVersion", "mainPageId",
                    FavaDiagnosticsMemoryStatsJson.class, "memoryStats", "numLogicalRequests",
                    "numRequests", JSON_STRING, "requestId", FavaDiagnosticsRequestStatJson.class,
                    "requestStats", "requiredJsLoad", "screenHeight", "screenWidth",
                    FavaDiagnosticsNamespacedTypeJson.class, "startView", "status", "timeMs",
                    JSON_STRING, "timeUsecDelta", "totalTimeMs", "tracers", "viewportHeight",
                    "viewportWidth"
                });
    }

    public static FavaDiagnosticsJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns all 25 values in the same order as the names in the descriptor, so the two lists
     * line up position by position; a field added to one list belongs at the same position in the
     * other.
     */
    @Override
    public final Object[] getValues(Object value) {
        FavaDiagnostics obj = (FavaDiagnostics) value;
        return new Object[] {
                obj.actionNumber, obj.actionType, obj.endView, obj.errorCode, obj.experimentIds,
                obj.isCacheHit, obj.jsLoadTimeMs, obj.jsVersion, obj.mainPageId, obj.memoryStats,
                obj.numLogicalRequests, obj.numRequests, obj.requestId, obj.requestStats,
                obj.requiredJsLoad, obj.screenHeight, obj.screenWidth, obj.startView, obj.status,
                obj.timeMs, obj.timeUsecDelta, obj.totalTimeMs, obj.tracers, obj.viewportHeight,
                obj.viewportWidth
            };
    }

    @Override
    public final Object newInstance() {
        return new FavaDiagnostics();
    }
}
