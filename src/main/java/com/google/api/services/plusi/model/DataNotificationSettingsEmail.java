/*
 * Plain data holder for an email entry: an address, a nullable verified flag and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataNotificationSettingsEmail extends GenericJson {

    public String address;
    public Boolean isVerified;
    public String type;

}
