/*
 * Request parameters for one activity by activityId and ownerId, with a fetchReadState flag and
 * kind.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class OzStreamRequestsGetactivityparams extends GenericJson {

    @Key
    public String activityId;

    @JsonString
    @Key
    public Long activityMaxResharers;

    @Key
    public Boolean fetchReadState;

    @Key
    public String kind;

    @Key
    public String ownerId;
}
