/*
 * Pairs a key with its values as JSON, and both list fields map to JSON arrays.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.SchemaOrgProtoItemscope;

import java.util.List;

public final class SchemaOrgProtoItemscopeExtension extends GenericJson {
    /**
     * Holds nested SchemaOrgProtoItemscope objects parsed from a JSON array of objects.
     */
    @Key
    public List<SchemaOrgProtoItemscope> itemValue;
    @Key
    public String key;
    @Key
    public String kind;
    @Key
    public List<String> strValue;
}
