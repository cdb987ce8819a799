package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientActionData and JSON, used through the single INSTANCE.
 */
public final class ClientActionDataJson extends EsJson<ClientActionData> {

    static final ClientActionDataJson INSTANCE = new ClientActionDataJson();

    private ClientActionDataJson() {
        super(ClientActionData.class);
    }

    public static ClientActionDataJson getInstance() {
        return INSTANCE;
    }
}
