/*
 * Tag-creation response: backend trace, an error code string, version info and the resulting
 * DataShape.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosCreateTagResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String errorCode;

    public String fbsVersionInfo;

    public DataShape shape;
}
