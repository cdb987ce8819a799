package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientLoggedCircle and JSON, used through the single INSTANCE.
 */
public final class ClientLoggedCircleJson extends EsJson<ClientLoggedCircle> {

    static final ClientLoggedCircleJson INSTANCE = new ClientLoggedCircleJson();

    private ClientLoggedCircleJson() {
        super(ClientLoggedCircle.class);
    }

    public static ClientLoggedCircleJson getInstance() {
        return INSTANCE;
    }
}
