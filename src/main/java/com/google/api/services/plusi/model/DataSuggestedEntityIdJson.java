/*
 * Describes DataSuggestedEntityId to EsJson as four flat string fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSuggestedEntityIdJson extends EsJson {
    static final DataSuggestedEntityIdJson INSTANCE = new DataSuggestedEntityIdJson();

    private DataSuggestedEntityIdJson() {
        // No descriptor classes or JSON_STRING markers appear here, in line with the all-String
        // field types.
        super(DataSuggestedEntityId.class, "contactId", "email", "obfuscatedGaiaId", "suggestionId");
    }

    @Override
    public final Object newInstance() {
        return new DataSuggestedEntityId();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataSuggestedEntityId dataSuggestedEntityId = (DataSuggestedEntityId) object;
        // Values follow the name order above; an object of the wrong type fails the cast with
        // ClassCastException.
        return new Object[]{dataSuggestedEntityId.contactId, dataSuggestedEntityId.email, dataSuggestedEntityId.obfuscatedGaiaId, dataSuggestedEntityId.suggestionId};
    }

    public static DataSuggestedEntityIdJson getInstance() {
        return INSTANCE;
    }
}
