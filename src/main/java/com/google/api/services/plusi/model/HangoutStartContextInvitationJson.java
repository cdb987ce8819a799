/*
 * Shared converter for HangoutStartContextInvitation with nine names and nine matching values in
 * getValues; newInstance creates the empty object a parse fills.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutStartContextInvitationJson extends EsJson {
    static final HangoutStartContextInvitationJson INSTANCE = new HangoutStartContextInvitationJson();

    private HangoutStartContextInvitationJson() {
        // JSON_STRING sits before "timestamp" in the position used elsewhere for a converter
        // class, so it applies only to that field; the remaining eight names carry no marker and
        // are plain values.
        super(HangoutStartContextInvitation.class, "invitationType", "inviterGaiaId", "inviterPhoneNumber", "inviterProfileName", "isGroupInvitation", "isInviterPstnParticipant", "phoneNumber", "shouldAutoAccept", JSON_STRING, "timestamp");
    }

    public static HangoutStartContextInvitationJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        HangoutStartContextInvitation hangoutStartContextInvitation = (HangoutStartContextInvitation) obj;
        // Nine entries in constructor order, with timestamp last.
        return new Object[]{hangoutStartContextInvitation.invitationType, hangoutStartContextInvitation.inviterGaiaId, hangoutStartContextInvitation.inviterPhoneNumber, hangoutStartContextInvitation.inviterProfileName, hangoutStartContextInvitation.isGroupInvitation, hangoutStartContextInvitation.isInviterPstnParticipant, hangoutStartContextInvitation.phoneNumber, hangoutStartContextInvitation.shouldAutoAccept, hangoutStartContextInvitation.timestamp};
    }

    public final Object newInstance() {
        return new HangoutStartContextInvitation();
    }
}
