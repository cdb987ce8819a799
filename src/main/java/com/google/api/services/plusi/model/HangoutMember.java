package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * A single participant entry. All its fields are strings.
 */
public final class HangoutMember extends GenericJson {
    public String displayName;
    public String obfuscatedGaiaId;
    public String photoUrl;
}
