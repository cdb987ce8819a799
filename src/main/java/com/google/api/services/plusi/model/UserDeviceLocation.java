/*
 * Model with three String fields, a boxed Long deleted1 and a list of DeviceLocation objects;
 * every field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UserDeviceLocation
    extends GenericJson
{

    public String avatarUrl;
    public Long deleted1;
    public List<DeviceLocation> deviceLocation;
    public String displayName;
    public String obfuscatedGaiaId;

    public UserDeviceLocation()
    {
    }
}
