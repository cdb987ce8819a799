/*
 * Keyed extension entry as JSON: key and kind strings, with values held as strings in strValue and
 * as nested items in itemValue.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class SchemaOrgProtoItemscopeExtension extends GenericJson
{

    public SchemaOrgProtoItemscopeExtension()
    {
    }

    @Key
    private String key;
    @Key
    private String kind;
    @Key
    private List<String> strValue;
    @Key
    private List<SchemaOrgProtoItemscope> itemValue;
}
