/*
 * Response model for a photo request: the photo, its tile, an isDownloadable flag and the backend
 * trace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPhotoResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean isDownloadable;
    public DataPhoto photo;
    public Tile photoTile;
}
