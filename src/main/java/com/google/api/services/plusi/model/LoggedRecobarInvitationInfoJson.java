/*
 * Maps LoggedRecobarInvitationInfo through EsJson with one plain field; LoggedRecobarInfoJson
 * refers to it for invitationInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRecobarInvitationInfoJson extends EsJson {
    static final LoggedRecobarInvitationInfoJson INSTANCE = new LoggedRecobarInvitationInfoJson();

    private LoggedRecobarInvitationInfoJson() {
        super(LoggedRecobarInvitationInfo.class, "type");
    }

    @Override
    public final Object newInstance() {
        return new LoggedRecobarInvitationInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        // One-element array holding type; the argument must be a LoggedRecobarInvitationInfo or
        // the cast throws ClassCastException.
        return new Object[]{((LoggedRecobarInvitationInfo) o).type};
    }

    public static LoggedRecobarInvitationInfoJson getInstance() {
        return INSTANCE;
    }
}
