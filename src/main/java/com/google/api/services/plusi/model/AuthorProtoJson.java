/*
 * Maps AuthorProto to and from JSON through one shared converter; of the five field names given to
 * EsJson, only profileLink has a converter class, PlacePageLinkJson, placed just before it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between AuthorProto and JSON, used through the single INSTANCE.
 */
public final class AuthorProtoJson extends EsJson<AuthorProto> {

    static final AuthorProtoJson INSTANCE = new AuthorProtoJson();

    private AuthorProtoJson() {
        super(AuthorProto.class,
            "mapsProfileId", "profileId", PlacePageLinkJson.class, "profileLink", "profilePhotoUrl",
            "source");
    }

    public static AuthorProtoJson getInstance() {
        return INSTANCE;
    }
}
