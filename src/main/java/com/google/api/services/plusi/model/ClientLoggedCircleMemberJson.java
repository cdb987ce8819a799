/*
 * Converts ClientLoggedCircleMember, which declares no fields, so the EsJson constructor gets only
 * the class; getInstance returns the one object made in the static field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ClientLoggedCircleMember and JSON, used through the single INSTANCE.
 */
public final class ClientLoggedCircleMemberJson extends EsJson<ClientLoggedCircleMember> {

    static final ClientLoggedCircleMemberJson INSTANCE = new ClientLoggedCircleMemberJson();

    private ClientLoggedCircleMemberJson() {
        super(ClientLoggedCircleMember.class);
    }

    public static ClientLoggedCircleMemberJson getInstance() {
        return INSTANCE;
    }
}
