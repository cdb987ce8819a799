/*
 * Holds interest data as JSON, with a nested UpdatesInterestdataAuthor, source name and URL
 * strings, and a millisecond timestamp.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class UpdatesInterestdata extends GenericJson {
    @Key
    private UpdatesInterestdataAuthor author;
    @Key
    private String kind;
    @Key
    private String sourceName;
    @Key
    private String sourceUrl;
    @JsonString
    @Key
    private Long timestampMs;
}
