/*
 * Holds profile strings such as display name, email address and photo URL, a Boolean photo flag
 * and a list of DeviceLocationAcl entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MobileSettingsUserInfo extends GenericJson {
    public List<DeviceLocationAcl> deviceLocationAcl;
    public String displayName;
    public String emailAddress;
    public String obfuscatedGaiaId;
    public Boolean photoIsSilhouette;
    public String photoUrl;
}
