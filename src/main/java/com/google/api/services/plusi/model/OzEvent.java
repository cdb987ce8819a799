/*
 * Plain JSON data holder of thirteen fields and no logic. The startViewData and endViewData fields
 * share the OutputData type, and the rest mix Boolean fields, nested data objects, lists and
 * timestampUsecDelta as a Long.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of OzEvent; converted by OzEventJson.
 */
public final class OzEvent extends GenericJson {

    public ActionTarget actionTarget;

    public Boolean background;

    public Boolean badTiming;

    public OutputData endViewData;

    public List<FavaDiagnostics> favaDiagnostics;

    public InputData inputData;

    public InterstitialRedirectorData interstitialRedirectorData;

    public Boolean isNativePlatformEvent;

    public String overallUserSegment;

    public List<LoggedSuggestionSet> serverLoggedSuggestions;

    public OutputData startViewData;

    public String thirdPartyAppName;

    public Long timestampUsecDelta;
}
