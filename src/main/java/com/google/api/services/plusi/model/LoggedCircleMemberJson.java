/*
 * Singleton mapper for LoggedCircleMember. It gives the EsJson base class five field names, a way
 * to create empty instances, and each instance's current values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedCircleMemberJson extends EsJson {
    static final LoggedCircleMemberJson INSTANCE = new LoggedCircleMemberJson();

    private LoggedCircleMemberJson() {
        // JSON_STRING appears only before the two BigInteger fields, focusContactId and gaiaId.
        // The Boolean, String and Integer fields are named without a marker.
        super(LoggedCircleMember.class, "contactInAnyCircle", "emailId", JSON_STRING, "focusContactId", JSON_STRING, "gaiaId", "plusPageType");
    }

    @Override
    public final Object[] getValues(Object loggedCircleMember) {
        LoggedCircleMember circleMember = (LoggedCircleMember) loggedCircleMember;
        // Five values in the constructor's name order. A field that was never set goes into the
        // array as null.
        return new Object[] { circleMember.contactInAnyCircle, circleMember.emailId, circleMember.focusContactId, circleMember.gaiaId, circleMember.plusPageType };
    }

    @Override
    public final Object newInstance() {
        return new LoggedCircleMember();
    }

    public static LoggedCircleMemberJson getInstance() {
        return INSTANCE;
    }
}
