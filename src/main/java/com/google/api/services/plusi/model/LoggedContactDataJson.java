/*
 * Registers the six LoggedContactData field names with the superclass. None is preceded by a
 * converter class, so no field gets a nested converter, and the one INSTANCE is built when the
 * class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedContactData and JSON, used through the single INSTANCE.
 */
public final class LoggedContactDataJson extends EsJson<LoggedContactData> {

    static final LoggedContactDataJson INSTANCE = new LoggedContactDataJson();

    private LoggedContactDataJson() {
        super(LoggedContactData.class,
            "addressCount", "emailCount", "hasName", "hasPhoto", "jobTitleCount", "phoneCount");
    }

    public static LoggedContactDataJson getInstance() {
        return INSTANCE;
    }
}
