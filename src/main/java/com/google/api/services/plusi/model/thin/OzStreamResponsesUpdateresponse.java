/*
 * Maps a response from JSON holding a single UpdatesDataUpdate under the key update, with a kind
 * string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamResponsesUpdateresponse extends GenericJson {

    @Key
    public String kind;

    @Key
    public UpdatesDataUpdate update;
}
