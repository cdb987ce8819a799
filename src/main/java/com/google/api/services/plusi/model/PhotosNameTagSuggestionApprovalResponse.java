/*
 * Data holder with the same three fields as PhotosNameTagApprovalResponse, kept as a separate
 * type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosNameTagSuggestionApprovalResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Boolean success;
}
