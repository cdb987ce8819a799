/*
 * JSON model of an interest, given by entityId and freeText strings together with a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataInterest extends GenericJson
{

    public UpdatesDataInterest()
    {
    }

    @Key
    private String entityId;
    @Key
    private String freeText;
    @Key
    private String kind;
}
