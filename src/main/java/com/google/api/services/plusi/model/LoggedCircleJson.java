/*
 * Singleton mapper that lists LoggedCircle's fields for the EsJson base class and reads their
 * values back for it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedCircleJson extends EsJson {
    static final LoggedCircleJson INSTANCE = new LoggedCircleJson();

    private LoggedCircleJson() {
        // Names are in alphabetical order, not declaration order. JSON_STRING sits directly before
        // each BigInteger field, focusId and gaiaId.
        super(LoggedCircle.class, "circleSize", "circleType", JSON_STRING, "focusId", JSON_STRING, "gaiaId", "type");
    }

    @Override
    public final Object[] getValues(Object loggedCircle) {
        LoggedCircle circle = (LoggedCircle) loggedCircle;
        // The order follows the constructor's names, so type comes last here even though it is
        // declared third in LoggedCircle.
        return new Object[] { circle.circleSize, circle.circleType, circle.focusId, circle.gaiaId, circle.type };
    }

    @Override
    public final Object newInstance() {
        return new LoggedCircle();
    }

    public static LoggedCircleJson getInstance() {
        return INSTANCE;
    }
}
