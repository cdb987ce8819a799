/*
 * Public-field holder of a list of DeviceLocation entries, with current and last saved Metadata
 * and a sharing flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DeviceLocations extends GenericJson {
    public List<DeviceLocation> deviceLocation;
    public Metadata lastSavedMetadata;
    public Metadata metadata;
    public Boolean sharingEnabled;
}
