/*
 * Request data for a photos view: common fields, a tracing flag, a version string, an album cap, a
 * resume token and view options, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AllPhotosViewRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Integer maxNumberOfAlbums;

    public String resumeToken;

    public RequestsPhotosViewOptions viewOptions;
}
