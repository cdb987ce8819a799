/*
 * Mutable request body with common fields, a tracing flag, a version info string and an
 * OzDataSettings object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SettingsSetRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public OzDataSettings settings;
}
