/*
 * A JSON object nested under UpdatesDataLocation.featureId, with three string keys that map to
 * fields of the same names and no accessors of its own.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataLocationFeatureid extends GenericJson {
    @Key
    private String cellId;
    @Key
    private String fprint;
    @Key
    private String kind;
}
