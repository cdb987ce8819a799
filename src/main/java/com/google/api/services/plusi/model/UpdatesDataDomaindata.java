/*
 * JSON model of a domain with displayName, id, name and kind strings, each read from the JSON key
 * of the same name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataDomaindata extends GenericJson
{

    public UpdatesDataDomaindata()
    {
    }

    @Key
    private String displayName;
    @Key
    private String id;
    @Key
    private String kind;
    @Key
    private String name;
}
