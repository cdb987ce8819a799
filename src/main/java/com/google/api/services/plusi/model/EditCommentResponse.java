/*
 * Data holder for a comment edit reply: backend trace records, the edited Comment and a version
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EditCommentResponse extends GenericJson {
    public TraceRecords backendTrace;

    public Comment comment;

    public String fbsVersionInfo;
}
