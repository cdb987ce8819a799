/*
 * Maps a delete-comment response from JSON holding a commentId and a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamResponsesDeletecommentresponse extends GenericJson {

    @Key
    public String commentId;

    @Key
    public String kind;
}
