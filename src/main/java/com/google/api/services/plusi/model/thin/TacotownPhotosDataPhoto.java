package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of TacotownPhotosDataPhoto.
 */
public final class TacotownPhotosDataPhoto extends GenericJson {

    @Key
    public TacotownPhotosDataAlbum album;

    @Key
    public String caption;

    @Key
    public String id;

    @Key
    public String original;

    @Key
    public String owner;

    @Key
    public TacotownPlusoneDataPlusone plusOne;

    @Key
    public String timestampSeconds;

    @Key
    public String title;

    @Key
    public String totalComments;

    @Key
    public String uploadTimestampSeconds;

    @Key
    public String viewerCanComment;

    @Key
    public String viewerCanTag;
}
