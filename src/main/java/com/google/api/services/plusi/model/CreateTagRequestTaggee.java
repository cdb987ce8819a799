package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * A taggee may be given by display name, email or id; all three are optional.
 */
public final class CreateTagRequestTaggee extends GenericJson {
    public String displayName;
    /**
     * The email address of the taggee.
     */
    public String email;
    /**
     * The obfuscated gaia id of the taggee.
     */
    public String obfuscatedGaiaId;
}
