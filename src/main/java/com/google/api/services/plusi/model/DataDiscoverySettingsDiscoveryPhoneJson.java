/*
 * Describes DataDiscoverySettingsDiscoveryPhone to the EsJson base as six plain fields. It differs
 * from the email form by having canonicalizedForm where the email form has alwaysDiscoverable. A
 * single shared instance builds empty objects and returns values in the order the names were
 * given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataDiscoverySettingsDiscoveryPhone for Json
 */
public final class DataDiscoverySettingsDiscoveryPhoneJson extends EsJson {
    /**
     * Built once when the class loads. The private constructor keeps it the sole instance.
     */
    static final DataDiscoverySettingsDiscoveryPhoneJson INSTANCE =
        new DataDiscoverySettingsDiscoveryPhoneJson();

    private DataDiscoverySettingsDiscoveryPhoneJson() {
        // Six bare names with no helper classes, since every field is a plain value or a list of
        // strings.
        super(DataDiscoverySettingsDiscoveryPhone.class, "canonicalizedForm", "discoverable",
            "removable", "source", "value", "verified");
    }

    /**
     * Returns an implementation of DataDiscoverySettingsDiscoveryPhone for Json
     */
    public static DataDiscoverySettingsDiscoveryPhoneJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataDiscoverySettingsDiscoveryPhone();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataDiscoverySettingsDiscoveryPhone value = (DataDiscoverySettingsDiscoveryPhone) object;
        // Order: canonicalizedForm, discoverable, removable, source, value, verified. A null
        // argument throws NullPointerException.
        return new Object[] { value.canonicalizedForm, value.discoverable, value.removable, value.source,
                              value.value, value.verified };
    }
}
