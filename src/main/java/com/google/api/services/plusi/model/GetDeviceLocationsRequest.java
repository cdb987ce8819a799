/*
 * Request like the auto-tagging request plus a free-form queryType string, which this class does
 * not check.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetDeviceLocationsRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String queryType;

}
