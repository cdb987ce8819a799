/*
 * Response holder for one Comment, together with a backend trace and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PostCommentResponse extends GenericJson {
    public TraceRecords backendTrace;
    public Comment comment;
    public String fbsVersionInfo;
}
