/*
 * Response payload with a success flag, version info and a nested TraceRecords backendTrace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Top level API response message.
 */
public final class DeletePhotoAlbumResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean success;
}
