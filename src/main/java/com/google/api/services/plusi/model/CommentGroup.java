/*
 * Data holder for a comment group: author strings, a comment count, and minimum and maximum
 * timestamps.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CommentGroup extends GenericJson {
    public List<String> commentsAuthor;
    public Long maxTimestampUsec;
    public Long minTimestampUsec;
    public Integer numComments;
}
