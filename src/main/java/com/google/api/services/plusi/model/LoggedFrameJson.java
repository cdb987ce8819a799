/*
 * Singleton mapper through which the EsJson base class creates LoggedFrame objects and reads their
 * three fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedFrameJson extends EsJson {
    static final LoggedFrameJson INSTANCE = new LoggedFrameJson();

    private LoggedFrameJson() {
        // JSON_STRING precedes timeCreatedUsec, the one Long field; id and source are plain
        // strings with no marker.
        super(LoggedFrame.class, "id", "source", JSON_STRING, "timeCreatedUsec");
    }

    @Override
    public final Object[] getValues(Object loggedFrame) {
        LoggedFrame frame = (LoggedFrame) loggedFrame;
        return new Object[] { frame.id, frame.source, frame.timeCreatedUsec };
    }

    @Override
    public final Object newInstance() {
        return new LoggedFrame();
    }

    public static LoggedFrameJson getInstance() {
        return INSTANCE;
    }
}
