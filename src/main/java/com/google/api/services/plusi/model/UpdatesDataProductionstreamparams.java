/*
 * Three string keys, type, value and kind, that are nested under
 * UpdatesDataStreamparams.productionParams.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataProductionstreamparams extends GenericJson {
    @Key
    private String kind;
    @Key
    private String type;
    @Key
    private String value;
}
