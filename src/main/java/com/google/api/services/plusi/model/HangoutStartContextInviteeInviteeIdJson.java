/*
 * Shared converter for HangoutStartContextInviteeInviteeId with two flat string names, phoneNumber
 * then profileId; getValues returns them at indexes 0 and 1, and newInstance gives an empty id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HangoutStartContextInviteeInviteeIdJson extends EsJson {
    static final HangoutStartContextInviteeInviteeIdJson INSTANCE = new HangoutStartContextInviteeInviteeIdJson();

    private HangoutStartContextInviteeInviteeIdJson() {
        super(HangoutStartContextInviteeInviteeId.class, "phoneNumber", "profileId");
    }

    /**
     * Returns the one instance built at class load; the private constructor allows no other.
     */
    public static HangoutStartContextInviteeInviteeIdJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        HangoutStartContextInviteeInviteeId hangoutStartContextInviteeInviteeId = (HangoutStartContextInviteeInviteeId) obj;
        return new Object[]{hangoutStartContextInviteeInviteeId.phoneNumber, hangoutStartContextInviteeInviteeId.profileId};
    }

    public final Object newInstance() {
        return new HangoutStartContextInviteeInviteeId();
    }
}
