/*
 * JSON model of a kind string and a list of type strings, each mapped by @Key to the JSON key of
 * the same name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmbedsEmbedclientitem extends GenericJson
{

    @Key
    private String kind;
    @Key
    private List<String> type;

    public EmbedsEmbedclientitem()
    {
    }
}
