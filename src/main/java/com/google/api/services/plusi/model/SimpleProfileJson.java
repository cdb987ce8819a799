/*
 * Supplies one shared SimpleProfile converter; its field list names every public field of
 * SimpleProfile, in declaration order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between SimpleProfile and JSON, used through the single INSTANCE.
 */
public final class SimpleProfileJson extends EsJson<SimpleProfile> {

    static final SimpleProfileJson INSTANCE = new SimpleProfileJson();

    private SimpleProfileJson() {
        // Each converter class comes just before the field of its model type; bare names such as
        // displayName and applicationId are strings.
        super(SimpleProfile.class,
            CommonConfigJson.class, "config", CommonContentJson.class, "content", "displayName", PageJson.class, "page",
            "profileType", SharingRosterDataJson.class, "rosterData", UserJson.class, "user", "applicationId");
    }

    public static SimpleProfileJson getInstance() {
        return INSTANCE;
    }
}
