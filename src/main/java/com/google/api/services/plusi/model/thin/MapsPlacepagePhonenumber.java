/*
 * JSON model for one phone entry, carrying raw, formatted and labelled text forms plus a nested
 * structured phone number object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepagePhonenumber extends GenericJson {
    @Key
    public String formattedPhone;
    @Key
    public String kind;
    @Key
    public String phoneLabel;
    @Key
    public I18nPhonenumbersPhonenumber phoneNumber;
    @Key
    public String rawPhone;
}
