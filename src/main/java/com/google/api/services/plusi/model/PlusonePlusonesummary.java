/*
 * JSON model with id and kind strings, which the JSON parser fills through their @Key fields.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PlusonePlusonesummary extends GenericJson
{

    public PlusonePlusonesummary()
    {
    }

    @Key
    private String id;
    @Key
    private String kind;
}
