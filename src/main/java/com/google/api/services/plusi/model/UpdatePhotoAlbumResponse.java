/*
 * Response model holding a nested DataAlbum, a TraceRecords, a String and a boxed success flag
 * that can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UpdatePhotoAlbumResponse
    extends GenericJson
{

    public DataAlbum album;
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public Boolean success;

    public UpdatePhotoAlbumResponse()
    {
    }
}
