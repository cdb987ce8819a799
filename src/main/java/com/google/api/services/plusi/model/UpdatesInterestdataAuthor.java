/*
 * The author object nested in UpdatesInterestdata, holding a name, a url and a kind as strings.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesInterestdataAuthor extends GenericJson {
    @Key
    private String kind;
    @Key
    private String name;
    @Key
    private String url;
}
