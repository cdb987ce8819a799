/*
 * Request body for commenting on photos. It holds the comment both as text and as a list of
 * segments, the photo ids, the owner and square ids, and tracing options. photoId is a list of
 * Long, so one request can name several photos.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of PhotosCreateCommentRequest; converted by PhotosCreateCommentRequestJson.
 */
public final class PhotosCreateCommentRequest extends GenericJson {

    public String authkey;

    public String comment;

    public List<EditSegments> commentSegments;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String obfuscatedOwnerId;

    public List<Long> photoId;

    public Boolean returnAllComments;

    public String squareId;

    public String squareStreamId;

    public Long timestamp;
}
