/*
 * Public-field holder of location sharing settings: an enabled flag, a type, the current and last
 * saved SharingRoster, and a rendered roster.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DeviceLocationAcl extends GenericJson {
    public SharingRoster lastSavedSharingRoster;
    public RenderedSharingRosters renderedSharingRoster;
    public Boolean sharingEnabled;
    public SharingRoster sharingRoster;
    public String type;
}
