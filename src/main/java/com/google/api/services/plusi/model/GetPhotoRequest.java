/*
 * Request model for one photo, identified by ownerId and photoId, with optional photo options and
 * a tracing flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPhotoRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String ownerId;
    public String photoId;
    public RequestsPhotoOptions photoOptions;
}
