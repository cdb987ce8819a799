/*
 * JSON wrapper holding a list of phone number entries, each parsed into its own model.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class MapsPlacepagePhoneproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<MapsPlacepagePhonenumber> phoneNumber;
}
