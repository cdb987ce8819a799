/*
 * Describes DataDiscoverySettingsDiscoveryEmail to the EsJson base as six plain fields: four
 * Booleans, a string list and a string. A single shared instance builds empty objects and returns
 * the six values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataDiscoverySettingsDiscoveryEmail for Json
 */
public final class DataDiscoverySettingsDiscoveryEmailJson extends EsJson {
    /**
     * Built once when the class loads. The private constructor means getInstance always returns
     * this same object.
     */
    static final DataDiscoverySettingsDiscoveryEmailJson INSTANCE =
        new DataDiscoverySettingsDiscoveryEmailJson();

    private DataDiscoverySettingsDiscoveryEmailJson() {
        // None of the six names has a helper. The source list holds strings, not nested objects.
        super(DataDiscoverySettingsDiscoveryEmail.class, "alwaysDiscoverable", "discoverable", "removable",
            "source", "value", "verified");
    }

    /**
     * Returns an implementation of DataDiscoverySettingsDiscoveryEmail for Json
     */
    public static DataDiscoverySettingsDiscoveryEmailJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataDiscoverySettingsDiscoveryEmail();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataDiscoverySettingsDiscoveryEmail value = (DataDiscoverySettingsDiscoveryEmail) object;
        // Order: alwaysDiscoverable, discoverable, removable, source, value, verified. The Boolean
        // entries stay boxed and may be null.
        return new Object[] { value.alwaysDiscoverable, value.discoverable, value.removable, value.source,
                              value.value, value.verified };
    }
}
