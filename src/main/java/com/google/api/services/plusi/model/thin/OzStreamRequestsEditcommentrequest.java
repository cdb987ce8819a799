/*
 * Request body for editing a comment, identified by activityId and commentId, with new text,
 * UpdatesDataEditsegments segments and a content format.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsEditcommentrequest extends GenericJson {

    @Key
    public String activityId;

    @Key
    public String commentId;

    @Key
    public UpdatesDataEditsegments commentSegments;

    @Key
    public String commentText;

    @Key
    public String contentFormat;
}
