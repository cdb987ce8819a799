/*
 * Request body pairing an activityId with a disable flag for that activity's comments.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsDisablecommentsrequest extends GenericJson {

    @Key
    public String activityId;

    @Key
    public Boolean disable;
}
