/*
 * Maps FavaDiagnosticsMemoryStats through a singleton EsJson whose descriptor puts JSON_STRING
 * before each of its three Long fields; FavaDiagnosticsJson names this converter for its
 * memoryStats field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FavaDiagnosticsMemoryStatsJson
    extends EsJson {
    static final FavaDiagnosticsMemoryStatsJson INSTANCE = new FavaDiagnosticsMemoryStatsJson();

    private FavaDiagnosticsMemoryStatsJson() {
        super(FavaDiagnosticsMemoryStats.class, new Object[] {
                    JSON_STRING, "jsHeapSizeLimit", JSON_STRING, "totalJsHeapSize", JSON_STRING,
                    "usedJsHeapSize"
                });
    }

    public static FavaDiagnosticsMemoryStatsJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the three heap values in descriptor order: jsHeapSizeLimit, totalJsHeapSize,
     * usedJsHeapSize.
     */
    @Override
    public final Object[] getValues(Object value) {
        FavaDiagnosticsMemoryStats obj = (FavaDiagnosticsMemoryStats) value;
        return new Object[] {
            obj.jsHeapSizeLimit, obj.totalJsHeapSize, obj.usedJsHeapSize
        };
    }

    @Override
    public final Object newInstance() {
        return new FavaDiagnosticsMemoryStats();
    }
}
