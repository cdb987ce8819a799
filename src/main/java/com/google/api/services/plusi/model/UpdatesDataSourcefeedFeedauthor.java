/*
 * One author entry of UpdatesDataSourcefeed, holding a name, a uri and a kind as strings.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataSourcefeedFeedauthor extends GenericJson {
    @Key
    private String kind;
    @Key
    private String name;
    @Key
    private String uri;
}
