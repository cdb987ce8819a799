/*
 * Describes NotificationsUpdateLastViewedVersionResponse to EsJson: the constructor names its two
 * fields, getValues returns them in that order, and newInstance yields empty responses.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NotificationsUpdateLastViewedVersionResponseJson extends EsJson {

    /**
     * Built once at class load; the private constructor means getInstance and this field always
     * refer to the same object.
     */
    static final NotificationsUpdateLastViewedVersionResponseJson INSTANCE = new NotificationsUpdateLastViewedVersionResponseJson();

    private NotificationsUpdateLastViewedVersionResponseJson() {
        // TraceRecordsJson.class precedes backendTrace because that field is a nested TraceRecords
        // object; fbsVersionInfo is a plain string.
        super(NotificationsUpdateLastViewedVersionResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object obj) {
        NotificationsUpdateLastViewedVersionResponse inner = (NotificationsUpdateLastViewedVersionResponse) obj;
        // Slot 0 is backendTrace and slot 1 is fbsVersionInfo.
        return new Object[] { inner.backendTrace, inner.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        return new NotificationsUpdateLastViewedVersionResponse();
    }

    public static NotificationsUpdateLastViewedVersionResponseJson getInstance() {
        return INSTANCE;
    }
}
