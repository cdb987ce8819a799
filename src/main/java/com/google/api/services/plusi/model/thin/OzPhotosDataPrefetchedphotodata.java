/*
 * Bundle of photo data. Albums are split into aggregate and non-aggregate lists, photos into
 * approved, unapproved, video and localplus lists, and the bundle adds a link, users and two
 * settings objects.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzPhotosDataPrefetchedphotodata extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<TacotownPhotosDataAlbum> aggregateAlbum;
    @Key
    public List<TacotownPhotosDataAlbum> nonAggregateAlbum;
    @Key
    public List<TacotownPhotosDataPhoto> approvedPhoto;
    @Key
    public List<TacotownPhotosDataPhoto> unapprovedPhoto;
    /**
     * Videos share the TacotownPhotosDataPhoto element type with photos, so only the list they sit
     * in sets them apart.
     */
    @Key
    public List<TacotownPhotosDataPhoto> video;
    @Key
    public TacotownPhotosDataPwalink pwaLink;
    @Key
    public List<TacotownPhotosDataPhoto> localplusPhoto;
    @Key
    public List<TacotownPhotosDataUser> user;
    @Key
    public TacotownPhotosDataSettings settings;
    @Key
    public TacotownPhotosDataVideosettings videoSettings;
}
