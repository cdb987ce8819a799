/*
 * JSON model of a comment group: a list of authors, a comment count, and the minimum and maximum
 * timestamps.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataCommentgroup extends GenericJson
{

    public UpdatesDataCommentgroup()
    {
    }

    @Key
    private List<String> commentsAuthor;
    @Key
    private String kind;
    @JsonString
    @Key
    private Long maxTimestampUsec;
    @JsonString
    @Key
    private Long minTimestampUsec;
    @Key
    private Integer numComments;
}
