/*
 * Wraps one list of string ids, which is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntitySuggestionsData extends GenericJson {
    public List<String> suggestedObfuscatedGaiaId;
}
