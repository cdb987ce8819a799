/*
 * Maps HangoutStartContextInvitee objects to and from JSON through the EsJson base. The
 * constructor registers the model class and its three field names, getValues reads those fields in
 * the same order, and newInstance supplies empty objects to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutStartContextInviteeJson extends EsJson {
    static final HangoutStartContextInviteeJson INSTANCE = new HangoutStartContextInviteeJson();

    private HangoutStartContextInviteeJson() {
        super(HangoutStartContextInvitee.class, HangoutStartContextInviteeInviteeIdJson.class, "inviteeId", "profileId", "profileName");
    }

    @Override
    public final Object[] getValues(Object object) {
        HangoutStartContextInvitee hangoutStartContextInvitee = (HangoutStartContextInvitee) object;
        // Array order must match the names passed to super.
        return new Object[]{hangoutStartContextInvitee.inviteeId, hangoutStartContextInvitee.profileId, hangoutStartContextInvitee.profileName};
    }

    @Override
    public final Object newInstance() {
        return new HangoutStartContextInvitee();
    }

    public static HangoutStartContextInviteeJson getInstance() {
        return INSTANCE;
    }
}
