package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model for a square's member data; every field may be null when the key is absent.
 */
public final class SquareRhsMemberData
        extends GenericJson {

    public MemberList admins;

    public MemberList inCommon;

    public MemberList members;

    public String obfuscatedGaiaId;

    public MemberList pendingMembers;

}
