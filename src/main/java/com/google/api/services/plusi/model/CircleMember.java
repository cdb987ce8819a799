package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Fields for a Circle member.
 */
public final class CircleMember extends GenericJson {

    /**
     * The member's display name.
     */
    public String displayName;

    /**
     * If present, identifies whether the member is plus page or user.
     */
    public Boolean isPlusPage;

    /**
     * The member's obfuscated Gaia id.
     */
    public String obfuscatedGaiaId;

    /**
     * A URL to the member's photo.
     */
    public String photoUrl;

    /**
     * A URL to the member's profile page.
     */
    public String profileUrl;
}
