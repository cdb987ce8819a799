/*
 * Groups a profile's addresses, emails and phones, each a list read from the JSON key named like
 * its field.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model of OzProfilesContacts.
 */
public final class OzProfilesContacts extends GenericJson {

    /**
     * Stays null when the JSON has no address key.
     */
    @Key
    public List<OzProfilesTaggedaddress> address;

    @Key
    public List<OzProfilesTaggedemail> email;

    @Key
    public List<OzProfilesTaggedphone> phone;
}
