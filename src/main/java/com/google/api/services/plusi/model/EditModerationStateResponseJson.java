/*
 * Describes EditModerationStateResponse to EsJson through a single shared instance. The
 * constructor names backendTrace, with TraceRecordsJson for it, and fbsVersionInfo, and getValues
 * returns those two fields in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditModerationStateResponseJson extends EsJson {
    static final EditModerationStateResponseJson INSTANCE = new EditModerationStateResponseJson();

    @Override
    public final Object[] getValues(Object o) {
        // Throws ClassCastException for any other type, and NullPointerException for null.
        EditModerationStateResponse editModerationStateResponse = (EditModerationStateResponse) o;
        return new Object[] {
                editModerationStateResponse.backendTrace, editModerationStateResponse.fbsVersionInfo
        };
    }

    @Override
    public final Object newInstance() {
        return new EditModerationStateResponse();
    }

    public static EditModerationStateResponseJson getInstance() {
        return INSTANCE;
    }

    private EditModerationStateResponseJson() {
        // Only backendTrace is nested, so only it carries a Json class.
        super(EditModerationStateResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo");
    }
}
