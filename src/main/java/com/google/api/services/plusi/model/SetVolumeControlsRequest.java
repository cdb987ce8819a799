/*
 * Mutable request body carrying common fields, a tracing flag, version info and a VolumeControlMap
 * of values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetVolumeControlsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public VolumeControlMap values;
}
