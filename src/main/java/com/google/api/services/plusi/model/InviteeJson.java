package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Invitee and JSON, used through the single INSTANCE.
 */
public final class InviteeJson extends EsJson<Invitee> {

    static final InviteeJson INSTANCE = new InviteeJson();

    private InviteeJson() {
        super(Invitee.class);
    }

    public static InviteeJson getInstance() {
        return INSTANCE;
    }
}
