/*
 * Describes a search as JSON, made of query text, filter and sort strings, and nested circle and
 * location filter objects. It is used by UpdatesDataSearchsharingdata.query and
 * UpdatesDataStreamparams.searchQuery.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataSearchquery extends GenericJson {
    @Key
    private UpdatesDataCirclefilter circleFilter;
    @Key
    private String filter;
    @Key
    private String kind;
    @Key
    private UpdatesDataLocationfilter locationFilter;
    @Key
    private String queryText;
    @Key
    private String sort;
}
