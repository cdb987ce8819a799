/*
 * JSON model of an interest update: a nested UpdatesDataInterest source, a source view type string
 * and a kind.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataInterestupdate extends GenericJson
{

    public UpdatesDataInterestupdate()
    {
    }

    @Key
    private String kind;
    @Key
    private UpdatesDataInterest sourceInterest;
    @Key
    private String sourceViewType;
}
