/*
 * Business hours field: metadata plus a days list, each element an OzProfilesWeekdaytimeintervals
 * parsed from JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesBusinesshoursfield extends GenericJson {
    @Key
    public String kind;
    @Key
    public OzProfilesMetadata metadata;
    @Key
    public List<OzProfilesWeekdaytimeintervals> days;
}
