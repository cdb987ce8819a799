/*
 * Request body holding common fields, a tracing flag and version info; every field starts null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetOwnerDeviceLocationInfoRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
}
