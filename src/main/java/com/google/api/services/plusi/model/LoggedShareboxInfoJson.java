package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedShareboxInfo and JSON, used through the single INSTANCE.
 */
public final class LoggedShareboxInfoJson extends EsJson<LoggedShareboxInfo> {

    static final LoggedShareboxInfoJson INSTANCE = new LoggedShareboxInfoJson();

    private LoggedShareboxInfoJson() {
        super(LoggedShareboxInfo.class);
    }

    public static LoggedShareboxInfoJson getInstance() {
        return INSTANCE;
    }
}
