/*
 * Request body for posting a comment on an activity. It holds the comment as plain text and as
 * segments, its content format, a client id, the creation time in milliseconds, and common and
 * tracing fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of PostCommentRequest; converted by PostCommentRequestJson.
 */
public final class PostCommentRequest extends GenericJson {

    public String activityId;

    public String botGuardResponse;

    public String clientId;

    public List<EditSegments> commentSegments;

    public String commentText;

    public ApiaryFields commonFields;

    public String contentFormat;

    public Long creationTimeMs;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String renderContextLocation;
}
