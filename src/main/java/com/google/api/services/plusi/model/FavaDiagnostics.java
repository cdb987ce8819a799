/*
 * Holds one diagnostics record as public fields with boxed types, so any field can stay null.
 * Timing values use Long, while counts and sizes use Integer.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of FavaDiagnostics; converted by FavaDiagnosticsJson.
 */
public final class FavaDiagnostics extends GenericJson {

    public Integer actionNumber;

    /**
     * actionType, startView and endView share one nested type, FavaDiagnosticsNamespacedType.
     */
    public FavaDiagnosticsNamespacedType actionType;

    public FavaDiagnosticsNamespacedType endView;

    public String errorCode;

    public List<String> experimentIds;

    public Boolean isCacheHit;

    public Long jsLoadTimeMs;

    public String jsVersion;

    public String mainPageId;

    /**
     * memoryStats and requestStats are lists, so one record can carry several entries of each.
     */
    public List<FavaDiagnosticsMemoryStats> memoryStats;

    public Integer numLogicalRequests;

    public Integer numRequests;

    public Long requestId;

    public List<FavaDiagnosticsRequestStat> requestStats;

    public Boolean requiredJsLoad;

    public Integer screenHeight;

    public Integer screenWidth;

    public FavaDiagnosticsNamespacedType startView;

    public String status;

    public Long timeMs;

    public Long timeUsecDelta;

    public Long totalTimeMs;

    public List<String> tracers;

    public Integer viewportHeight;

    public Integer viewportWidth;
}
