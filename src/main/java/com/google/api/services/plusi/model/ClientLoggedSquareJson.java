/*
 * Serializes ClientLoggedSquare through one shared instance whose only field is that id string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedSquareJson extends EsJson {
    static final ClientLoggedSquareJson INSTANCE = new ClientLoggedSquareJson();

    private ClientLoggedSquareJson() {
        super(ClientLoggedSquare.class, "obfuscatedGaiaId");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedSquare clientLoggedSquare = (ClientLoggedSquare) obj;
        // Wraps the single field in a one-element array; an unset id yields an array holding null.
        return new Object[]{clientLoggedSquare.obfuscatedGaiaId};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedSquare();
    }

    public static ClientLoggedSquareJson getInstance() {
        return INSTANCE;
    }
}
