/*
 * Maps PeopleResult objects to and from JSON through one shared instance. The super call lists
 * five field names in alphabetical order, and puts a converter class just before memberId and just
 * before memberProperties.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PeopleResult and JSON, used through the single INSTANCE.
 */
public final class PeopleResultJson extends EsJson<PeopleResult> {

    static final PeopleResultJson INSTANCE = new PeopleResultJson();

    private PeopleResultJson() {
        super(PeopleResult.class,
            "dominant", DataCircleMemberIdJson.class, "memberId",
            DataCircleMemberPropertiesJson.class, "memberProperties", "relativeUrl", "snippetHtml");
    }

    public static PeopleResultJson getInstance() {
        return INSTANCE;
    }
}
