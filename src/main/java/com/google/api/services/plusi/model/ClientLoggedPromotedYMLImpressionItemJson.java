/*
 * Converts ClientLoggedPromotedYMLImpressionItem through one object made once in the static field;
 * the private constructor keeps any other instance from being made.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientLoggedPromotedYMLImpressionItem and JSON, used through the single INSTANCE.
 */
public final class ClientLoggedPromotedYMLImpressionItemJson extends EsJson<ClientLoggedPromotedYMLImpressionItem> {

    static final ClientLoggedPromotedYMLImpressionItemJson INSTANCE = new ClientLoggedPromotedYMLImpressionItemJson();

    private ClientLoggedPromotedYMLImpressionItemJson() {
        // The item declares no fields, so only its class is passed.
        super(ClientLoggedPromotedYMLImpressionItem.class);
    }

    public static ClientLoggedPromotedYMLImpressionItemJson getInstance() {
        return INSTANCE;
    }
}
