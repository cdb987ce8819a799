/*
 * Registers LoggedProfileData's field names with the superclass. The list holds the same six
 * names, in the same order, as LoggedContactDataJson's, none with a nested converter, and INSTANCE
 * is built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoggedProfileData and JSON, used through the single INSTANCE.
 */
public final class LoggedProfileDataJson extends EsJson<LoggedProfileData> {

    static final LoggedProfileDataJson INSTANCE = new LoggedProfileDataJson();

    private LoggedProfileDataJson() {
        super(LoggedProfileData.class,
            "addressCount", "emailCount", "hasName", "hasPhoto", "jobTitleCount", "phoneCount");
    }

    public static LoggedProfileDataJson getInstance() {
        return INSTANCE;
    }
}
