/*
 * Describes DataStorageQuota to EsJson; DataSettingsJson names this class for its storageQuota
 * field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataStorageQuotaJson extends EsJson {
    static final DataStorageQuotaJson INSTANCE = new DataStorageQuotaJson();

    private DataStorageQuotaJson() {
        // JSON_STRING sits before each Long field name, quotaCurrent and quotaLimit, but not
        // before the Boolean mobileCloseToQuota.
        super(DataStorageQuota.class, "mobileCloseToQuota", JSON_STRING, "quotaCurrent", JSON_STRING, "quotaLimit");
    }

    @Override
    public final Object newInstance() {
        return new DataStorageQuota();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataStorageQuota dataStorageQuota = (DataStorageQuota) object;
        // The Long values come out boxed and may be null.
        return new Object[]{dataStorageQuota.mobileCloseToQuota, dataStorageQuota.quotaCurrent, dataStorageQuota.quotaLimit};
    }

    public static DataStorageQuotaJson getInstance() {
        return INSTANCE;
    }
}
