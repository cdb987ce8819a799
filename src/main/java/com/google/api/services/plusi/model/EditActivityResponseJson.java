/*
 * Singleton EsJson mapper for EditActivityResponse; callers get it with getInstance, create
 * targets with newInstance and read the fields with getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditActivityResponseJson extends EsJson {
    static final EditActivityResponseJson INSTANCE = new EditActivityResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        EditActivityResponse editActivityResponse = (EditActivityResponse) obj;
        return new Object[]{editActivityResponse.backendTrace, editActivityResponse.fbsVersionInfo, editActivityResponse.update};
    }

    @Override
    public final Object newInstance() {
        return new EditActivityResponse();
    }

    public static EditActivityResponseJson getInstance() {
        return INSTANCE;
    }

    private EditActivityResponseJson() {
        // TraceRecordsJson.class and UpdateJson.class precede the two nested fields, and
        // fbsVersionInfo is a string with no marker between them.
        super(EditActivityResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", UpdateJson.class, "update");
    }
}
