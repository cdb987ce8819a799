/*
 * Request parameters for fetching activities by a list of ids, with a content format, kind and a
 * resharer limit.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzStreamRequestsGetactivitiesbyidparams extends GenericJson {

    @Key
    public List<String> activityId;

    @JsonString
    @Key
    public Long activityMaxResharers;

    @Key
    public String contentFormat;

    @Key
    public String kind;
}
