/*
 * Holds a user's info, three Boolean flags and a list of further MobileSettingsUserInfo entries as
 * public fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MobileSettingsUser extends GenericJson {
    public MobileSettingsUserInfo info;
    public Boolean isChild;
    public Boolean isPlusPage;
    public Boolean notGooglePlus;
    public List<MobileSettingsUserInfo> plusPageInfo;
}
