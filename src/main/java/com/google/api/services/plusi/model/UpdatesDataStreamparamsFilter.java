/*
 * One entry of UpdatesDataStreamparams.filters, holding two source id strings and a kind.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataStreamparamsFilter extends GenericJson {
    @Key
    private String filterByExactSourceId;
    @Key
    private String filterBySourceId;
    @Key
    private String kind;
}
