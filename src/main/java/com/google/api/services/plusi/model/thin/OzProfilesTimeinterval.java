/*
 * Maps an interval between two OzProfilesTimeendpoint values from JSON, with a current flag and
 * kind; OzProfilesWeekdaytimeintervals holds a list of these.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesTimeinterval extends GenericJson {

    @Key
    public OzProfilesTimeendpoint begin;

    @Key
    public Boolean current;

    @Key
    public OzProfilesTimeendpoint end;

    @Key
    public String kind;
}
