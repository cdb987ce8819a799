/*
 * Binds DataMobileSettingsCountry to JSON through one shared instance. The constructor registers
 * countryCode and displayName, getValues returns them in that order, and newInstance returns a
 * blank object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataMobileSettingsCountryJson extends EsJson {
    static final DataMobileSettingsCountryJson INSTANCE = new DataMobileSettingsCountryJson();

    @Override
    public final Object[] getValues(Object object) {
        DataMobileSettingsCountry dataMobileSettingsCountry = (DataMobileSettingsCountry) object;
        return new Object[]{dataMobileSettingsCountry.countryCode, dataMobileSettingsCountry.displayName};
    }

    @Override
    public final Object newInstance() {
        return new DataMobileSettingsCountry();
    }

    public static DataMobileSettingsCountryJson getInstance() {
        return INSTANCE;
    }

    private DataMobileSettingsCountryJson() {
        // No nested Json class is given, so both fields pass as plain strings.
        super(DataMobileSettingsCountry.class, "countryCode", "displayName");
    }
}
