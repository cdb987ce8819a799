/*
 * Maps InterstitialRedirectorData to and from JSON through one shared converter created at class
 * initialization.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between InterstitialRedirectorData and JSON, used through the single INSTANCE.
 */
public final class InterstitialRedirectorDataJson extends EsJson<InterstitialRedirectorData> {

    static final InterstitialRedirectorDataJson INSTANCE = new InterstitialRedirectorDataJson();

    private InterstitialRedirectorDataJson() {
        // Six plain names in alphabetical order, none preceded by a binding class.
        super(InterstitialRedirectorData.class,
            "birthdayCompleted", "decision", "hasProfilePhoto", "hasSeenRecently",
            "notificationEmailCompleted", "subscribeCompleted");
    }

    public static InterstitialRedirectorDataJson getInstance() {
        return INSTANCE;
    }
}
