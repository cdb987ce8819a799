package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedRhsComponent and JSON, used through the single INSTANCE.
 */
public final class LoggedRhsComponentJson extends EsJson<LoggedRhsComponent> {

    static final LoggedRhsComponentJson INSTANCE = new LoggedRhsComponentJson();

    private LoggedRhsComponentJson() {
        super(LoggedRhsComponent.class);
    }

    public static LoggedRhsComponentJson getInstance() {
        return INSTANCE;
    }
}
