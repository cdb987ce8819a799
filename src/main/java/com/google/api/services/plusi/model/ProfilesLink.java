package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ProfilesLink; converted by ProfilesLinkJson.
 */
public final class ProfilesLink extends GenericJson {
    /** The link's title, as the profile shows it. */
    public String label;

    public String url;
}
