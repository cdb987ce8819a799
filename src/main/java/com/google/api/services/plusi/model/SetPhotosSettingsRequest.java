/*
 * Request that carries a DataSettings object to store plus the common tracing and version fields,
 * each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetPhotosSettingsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public DataSettings settings;
}
