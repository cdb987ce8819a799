/*
 * Reply to a photo edit-list update, holding the EditInfo, the edited photo and its tile, and a
 * Boolean success that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetPhotoEditListResponse extends GenericJson {
    public TraceRecords backendTrace;
    public EditInfo editInfo;
    public DataPhoto editedPhoto;
    public Tile editedPhotoTile;
    public String fbsVersionInfo;
    public Boolean success;
}
