/*
 * JSON model of one debug entry made of key, value and kind strings, each bound by @Key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataDebug extends GenericJson
{

    public UpdatesDataDebug()
    {
    }

    @Key
    private String key;
    @Key
    private String kind;
    @Key
    private String value;
}
