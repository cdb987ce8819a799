package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of SquareMember; converted by SquareMemberJson.
 */
public final class SquareMember extends GenericJson {

    public String displayName;

    public String membershipStatus;

    public String obfuscatedGaiaId;

    public String photoUrl;
}
