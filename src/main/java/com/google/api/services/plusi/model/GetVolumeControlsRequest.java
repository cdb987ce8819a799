/*
 * Request model for volume controls, with optional lists of VolumeControlKey filters, filter type
 * strings and deleted2 keys, each of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetVolumeControlsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public List<VolumeControlKey> deleted2;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<VolumeControlKey> filterKey;
    public List<String> filterType;
}
