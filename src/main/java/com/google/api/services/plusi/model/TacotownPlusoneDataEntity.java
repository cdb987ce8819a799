/*
 * JSON model of an entity with id, kind, name and snippet strings, each bound by @Key to the JSON
 * key of the same name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPlusoneDataEntity extends GenericJson
{

    public TacotownPlusoneDataEntity()
    {
    }

    @Key
    private String id;
    @Key
    private String kind;
    @Key
    private String name;
    @Key
    private String snippet;
}
