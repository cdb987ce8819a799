package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ProfilesLink and JSON, used through the single INSTANCE.
 */
public final class ProfilesLinkJson extends EsJson<ProfilesLink> {

    static final ProfilesLinkJson INSTANCE = new ProfilesLinkJson();

    private ProfilesLinkJson() {
        super(ProfilesLink.class, "label", "url");
    }

    public static ProfilesLinkJson getInstance() {
        return INSTANCE;
    }
}
