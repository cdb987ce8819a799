/*
 * Tag-deletion response: backend trace, version info and a success flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosDeleteTagResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public Boolean success;
}
