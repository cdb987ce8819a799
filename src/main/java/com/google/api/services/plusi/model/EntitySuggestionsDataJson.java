/*
 * Converts EntitySuggestionsData through EsJson, registering its single list of strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySuggestionsDataJson extends EsJson {
    static final EntitySuggestionsDataJson INSTANCE = new EntitySuggestionsDataJson();

    private EntitySuggestionsDataJson() {
        // No converter class is passed here; this list holds strings, unlike the list fields that
        // hold model objects.
        super(EntitySuggestionsData.class, "suggestedObfuscatedGaiaId");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((EntitySuggestionsData) value).suggestedObfuscatedGaiaId};
    }

    @Override
    public final Object newInstance() {
        return new EntitySuggestionsData();
    }

    public static EntitySuggestionsDataJson getInstance() {
        return INSTANCE;
    }
}
