/*
 * Request body naming the activity to delete by its activityId string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsDeleteactivityrequest extends GenericJson {

    @Key
    public String activityId;
}
