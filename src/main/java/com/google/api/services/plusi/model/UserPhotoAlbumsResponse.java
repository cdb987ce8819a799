package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Response fields: a page of album tiles and the token of the next page; tile is a list mapped
 * element by element through TileJson.
 */
public final class UserPhotoAlbumsResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public String resumeToken;

    public Boolean success;

    public List<Tile> tile;
}
