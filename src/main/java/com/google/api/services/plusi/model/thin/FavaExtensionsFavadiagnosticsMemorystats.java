/*
 * Reports three heap sizes plus a kind; each Long is marked @JsonString, so its JSON value is a
 * quoted decimal string rather than a number.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class FavaExtensionsFavadiagnosticsMemorystats extends GenericJson {
    @JsonString
    @Key
    public Long jsHeapSizeLimit;
    @Key
    public String kind;
    @JsonString
    @Key
    public Long totalJsHeapSize;
    @JsonString
    @Key
    public Long usedJsHeapSize;
}
