/*
 * Device registration request with common fields, destination settings, a tracing flag, an
 * fbsVersionInfo string and a PushAddress.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RegisterDeviceRequest extends GenericJson {
    public ApiaryFields commonFields;
    public RegisterDeviceParamsDestinationSettings destinationSettings;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public PushAddress pushAddress;
}
