/*
 * Describes DataDiscoverySettings to the EsJson base as two list fields. Each list takes its own
 * entry helper, one for email and one for phone. A single shared instance creates empty objects
 * and returns both lists in order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataDiscoverySettings for Json
 */
public final class DataDiscoverySettingsJson extends EsJson {
    static final DataDiscoverySettingsJson INSTANCE = new DataDiscoverySettingsJson();

    /**
     * Returns an implementation of DataDiscoverySettings for Json
     */
    public static DataDiscoverySettingsJson getInstance() {
        return INSTANCE;
    }

    private DataDiscoverySettingsJson() {
        // Each helper precedes the list whose elements it describes: email entries, then phone
        // entries.
        super(DataDiscoverySettings.class, DataDiscoverySettingsDiscoveryEmailJson.class,
            "email", DataDiscoverySettingsDiscoveryPhoneJson.class, "phone");
    }

    @Override
    public final Object newInstance() {
        return new DataDiscoverySettings();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataDiscoverySettings value = (DataDiscoverySettings) object;
        // Order: email, then phone. Either may be null.
        return new Object[] { value.email, value.phone };
    }
}
