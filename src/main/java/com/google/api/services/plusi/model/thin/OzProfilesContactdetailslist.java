/*
 * Holds OzProfilesContactdetails records alongside a separate total integer that the list's size
 * does not set.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesContactdetailslist extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<OzProfilesContactdetails> contact;
    @Key
    public Integer total;
}
