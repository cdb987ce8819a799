/*
 * Maps an activity response from JSON as an itemId string and a kind string.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamResponsesActivityresponse extends GenericJson {

    @Key
    public String itemId;

    @Key
    public String kind;
}
