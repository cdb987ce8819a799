/*
 * Binds a kind, a namespace string, an Integer typeNum and a String typeStr from JSON, each null
 * when its key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FavaExtensionsFavadiagnosticsNamespacedtype extends GenericJson {
    @Key
    public String kind;
    @Key
    public String namespace;
    @Key
    public Integer typeNum;
    @Key
    public String typeStr;
}
