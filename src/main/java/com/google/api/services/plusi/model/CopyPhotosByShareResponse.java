/*
 * Response payload holding an album id, a list of photo id strings, a version info string and a
 * nested TraceRecords backendTrace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Top level API response message.
 */
public final class CopyPhotosByShareResponse extends GenericJson {
    public String albumId;
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<String> photoId;
}
