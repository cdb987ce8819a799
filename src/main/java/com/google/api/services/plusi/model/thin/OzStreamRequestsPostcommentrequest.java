/*
 * Request body for posting a comment on an activity, with text, UpdatesDataEditsegments segments,
 * a content format and a clientId string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class OzStreamRequestsPostcommentrequest extends GenericJson {

    @Key
    public String activityId;

    @Key
    public String clientId;

    @Key
    public UpdatesDataEditsegments commentSegments;

    @Key
    public String commentText;

    @Key
    public String contentFormat;

    @JsonString
    @Key
    public Long creationTimeMs;
}
