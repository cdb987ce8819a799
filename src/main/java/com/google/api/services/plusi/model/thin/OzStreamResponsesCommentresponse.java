/*
 * Maps a comment response from JSON that wraps one UpdatesDataComment with a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamResponsesCommentresponse extends GenericJson {

    @Key
    public UpdatesDataComment comment;

    @Key
    public String kind;
}
