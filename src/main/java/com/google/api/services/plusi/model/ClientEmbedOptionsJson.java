package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientEmbedOptions and JSON, used through the single INSTANCE.
 */
public final class ClientEmbedOptionsJson extends EsJson<ClientEmbedOptions> {

    static final ClientEmbedOptionsJson INSTANCE = new ClientEmbedOptionsJson();

    private ClientEmbedOptionsJson() {
        super(ClientEmbedOptions.class,
            "includeType");
    }

    public static ClientEmbedOptionsJson getInstance() {
        return INSTANCE;
    }
}
