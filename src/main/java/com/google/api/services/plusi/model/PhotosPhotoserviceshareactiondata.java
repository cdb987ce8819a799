/*
 * JSON model for a photo share: a list of media references from the thin package, a target album,
 * a full-album flag and a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.thin.PhotosPhotoservicemediareference;

import java.util.List;

public final class PhotosPhotoserviceshareactiondata extends GenericJson
{

    /**
     * Stores the given list itself rather than a copy, and returns this for chaining.
     */
    public PhotosPhotoserviceshareactiondata setMediaRef(List<PhotosPhotoservicemediareference> mediaRef)
    {
        this.mediaRef = mediaRef;
        return this;
    }

    @Key
    private Boolean isFullAlbumShare;
    @Key
    private String kind;
    @Key
    private List<PhotosPhotoservicemediareference> mediaRef;
    @Key
    private PhotosPhotoserviceshareactiondataAlbum targetAlbum;

    public PhotosPhotoserviceshareactiondata()
    {
    }
}
