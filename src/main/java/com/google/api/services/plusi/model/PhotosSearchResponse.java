/*
 * Photo search response: a list of Tile results, a success flag, a resume token, backend trace and
 * version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PhotosSearchResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public String resumeToken;

    public Boolean success;

    public List<Tile> tile;
}
