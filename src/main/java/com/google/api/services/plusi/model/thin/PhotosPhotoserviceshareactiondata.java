/*
 * Maps share-action data from JSON: an isFullAlbumShare flag, a list of
 * PhotosPhotoservicemediareference items and a nested targetAlbum object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class PhotosPhotoserviceshareactiondata extends GenericJson {

    @Key
    public Boolean isFullAlbumShare;

    @Key
    public String kind;

    @Key
    public List<PhotosPhotoservicemediareference> mediaRef;

    @Key
    public PhotosPhotoserviceshareactiondataAlbum targetAlbum;
}
