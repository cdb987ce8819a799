/*
 * Shared converter for MobileSettingsApplication: the constructor registers latestAppVersion and
 * mandatoryAppVersion as plain values with no nested Json class, and getValues returns them in
 * that order. newInstance supplies a fresh empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobileSettingsApplicationJson extends EsJson {
    static final MobileSettingsApplicationJson INSTANCE = new MobileSettingsApplicationJson();

    @Override
    public final Object[] getValues(Object obj) {
        MobileSettingsApplication mobileSettingsApplication = (MobileSettingsApplication) obj;
        return new Object[] { mobileSettingsApplication.latestAppVersion, mobileSettingsApplication.mandatoryAppVersion };
    }

    @Override
    public final Object newInstance() {
        return new MobileSettingsApplication();
    }

    public static MobileSettingsApplicationJson getInstance() {
        return INSTANCE;
    }

    private MobileSettingsApplicationJson() {
        super(MobileSettingsApplication.class, "latestAppVersion", "mandatoryAppVersion");
    }
}
