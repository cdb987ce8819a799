/*
 * Photo search request: a search query, image options, an Integer tile cap and a resume token,
 * plus common fields, tracing and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosSearchRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public RequestsImageOptions imageOptions;

    public Integer maxNumberOfTiles;

    public String resumeToken;

    public RequestsSearchQuery searchQuery;
}
