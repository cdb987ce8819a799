/*
 * Data holder for a name tag approval reply: trace records, version text and a success flag, each
 * of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosNameTagApprovalResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Boolean success;
}
