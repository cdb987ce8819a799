package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientOutputData and JSON, used through the single INSTANCE.
 */
public final class ClientOutputDataJson extends EsJson<ClientOutputData> {

    static final ClientOutputDataJson INSTANCE = new ClientOutputDataJson();

    private ClientOutputDataJson() {
        super(ClientOutputData.class);
    }

    public static ClientOutputDataJson getInstance() {
        return INSTANCE;
    }
}
