/*
 * Models a stored comment. It holds the user, creation, last-update and plain timestamps as Longs,
 * the text and original text each with a segment list, plus-one data and type strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataComment; converted by DataCommentJson.
 */
public final class DataComment extends GenericJson {

    public String asbeActivityId;

    public String commentType;

    public String contentType;

    public Long creationTimestamp;

    public String id;

    public Long lastUpdateTimestamp;

    public String originalText;

    public List<EditSegments> originalTextSegments;

    public DataPlusOne plusOne;

    public String text;

    public List<ViewSegments> textSegments;

    public Long timestamp;

    public DataUser user;
}
