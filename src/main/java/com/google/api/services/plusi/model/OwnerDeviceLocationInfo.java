/*
 * Location state of an owner's devices: a list of DeviceLocation entries plus reporting and
 * sharing flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class OwnerDeviceLocationInfo extends GenericJson {

    public List<DeviceLocation> deviceLocation;

    public Boolean isReporting;

    public Boolean isSharing;
}
