/*
 * Converts EditSquareMembershipOzResponse to and from JSON through one shared instance.
 * TraceRecordsJson handles backendTrace and ViewerSquareJson handles viewerSquare, while
 * fbsVersionInfo and isViewerBlockingModerator are plain fields between them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EditSquareMembershipOzResponse and JSON, used through the single INSTANCE.
 */
public final class EditSquareMembershipOzResponseJson
        extends EsJson<EditSquareMembershipOzResponse> {

    /**
     * Created once when the class initializes, so getInstance returns this same object on every
     * call.
     */
    static final EditSquareMembershipOzResponseJson INSTANCE =
            new EditSquareMembershipOzResponseJson();

    private EditSquareMembershipOzResponseJson() {
        super(EditSquareMembershipOzResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", "isViewerBlockingModerator", ViewerSquareJson.class,
                "viewerSquare");
    }

    public static EditSquareMembershipOzResponseJson getInstance() {
        return INSTANCE;
    }
}
