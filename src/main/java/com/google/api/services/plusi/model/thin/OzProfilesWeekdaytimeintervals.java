/*
 * Maps one weekday's time intervals from JSON, with a dayOfWeek string, a current flag and a list
 * of OzProfilesTimeinterval entries.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesWeekdaytimeintervals extends GenericJson {

    @Key
    public Boolean current;

    @Key
    public String dayOfWeek;

    @Key
    public List<OzProfilesTimeinterval> intervals;

    @Key
    public String kind;
}
