/*
 * Mutable request body with common fields, a tracing flag, a version info string and a mobile
 * preference object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetMobileSettingsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public MobilePreference preference;
}
