/*
 * Holds two app version numbers as Integer fields, which can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class MobileSettingsApplication extends GenericJson {
    public Integer latestAppVersion;
    public Integer mandatoryAppVersion;
}
