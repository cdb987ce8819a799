/*
 * Shared descriptor mapping OzEvent to JSON: the constructor lists its thirteen fields, placing
 * the descriptor class of each nested field, or the JSON_STRING marker, directly before that
 * field's name, and getValues returns the thirteen values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OzEventJson extends EsJson {
    static final OzEventJson INSTANCE = new OzEventJson();

    public static OzEventJson getInstance() {
        return INSTANCE;
    }

    private OzEventJson() {
        // OutputDataJson describes both endViewData and startViewData, so the two share one field
        // layout; JSON_STRING goes right before timestampUsecDelta, the last name, and getValues
        // keeps that field last too.
        super(OzEvent.class, ActionTargetJson.class, "actionTarget", "background",
                "badTiming", OutputDataJson.class, "endViewData",
                FavaDiagnosticsJson.class, "favaDiagnostics",
                InputDataJson.class, "inputData",
                InterstitialRedirectorDataJson.class, "interstitialRedirectorData", "isNativePlatformEvent",
                "overallUserSegment", LoggedSuggestionSetJson.class, "serverLoggedSuggestions",
                OutputDataJson.class, "startViewData",
                "thirdPartyAppName", JSON_STRING, "timestampUsecDelta");
    }

    @Override
    public final Object newInstance() {
        return new OzEvent();
    }

    @Override
    public final Object[] getValues(Object o) {
        OzEvent ozEvent = (OzEvent) o;
        return new Object[]{
                ozEvent.actionTarget, ozEvent.background,
                ozEvent.badTiming, ozEvent.endViewData,
                ozEvent.favaDiagnostics, ozEvent.inputData,
                ozEvent.interstitialRedirectorData, ozEvent.isNativePlatformEvent,
                ozEvent.overallUserSegment, ozEvent.serverLoggedSuggestions,
                ozEvent.startViewData, ozEvent.thirdPartyAppName,
                ozEvent.timestampUsecDelta
        };
    }
}
