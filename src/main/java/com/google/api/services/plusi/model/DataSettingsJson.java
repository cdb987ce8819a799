/*
 * Describes DataSettings to EsJson across its ten fields. It names DataAcknowledgementJson for the
 * acknowledgement list and DataStorageQuotaJson for storageQuota, and the latter marks its Long
 * fields with JSON_STRING.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSettingsJson extends EsJson {
    static final DataSettingsJson INSTANCE = new DataSettingsJson();

    private DataSettingsJson() {
        // A descriptor class placed before a name is used both for a List field, acknowledgement,
        // and for a single object field, storageQuota.
        super(DataSettings.class, DataAcknowledgementJson.class, "acknowledgement", "defaultGeoVisibility", "enableDownloadPhoto", "facialRecognitionEnabled", "nameSuggestionLightboxPromoEnabled", "originalResolutionUploadsEnabled", "showTab", DataStorageQuotaJson.class, "storageQuota", "tagAcl", "viewAcl");
    }

    @Override
    public final Object newInstance() {
        return new DataSettings();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataSettings dataSettings = (DataSettings) object;
        // Gives ten values in the constructor's name order, so adding a field means editing both
        // lists to keep them aligned.
        return new Object[]{dataSettings.acknowledgement, dataSettings.defaultGeoVisibility, dataSettings.enableDownloadPhoto, dataSettings.facialRecognitionEnabled, dataSettings.nameSuggestionLightboxPromoEnabled, dataSettings.originalResolutionUploadsEnabled, dataSettings.showTab, dataSettings.storageQuota, dataSettings.tagAcl, dataSettings.viewAcl};
    }

    public static DataSettingsJson getInstance() {
        return INSTANCE;
    }
}
