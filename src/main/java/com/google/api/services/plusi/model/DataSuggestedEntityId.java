package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Identifier data object with four string fields, any of which may be null.
 */
public final class DataSuggestedEntityId extends GenericJson {
    public String contactId;
    public String email;
    public String obfuscatedGaiaId;
    public String suggestionId;
}
