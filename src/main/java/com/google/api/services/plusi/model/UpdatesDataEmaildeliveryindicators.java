/*
 * JSON model with email, kind and a user id string, each bound by @Key to the JSON key of the same
 * name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataEmaildeliveryindicators extends GenericJson
{

    public UpdatesDataEmaildeliveryindicators()
    {
    }

    @Key
    private String email;
    @Key
    private String kind;
    @Key
    private String obfuscatedGaiaUserId;
}
