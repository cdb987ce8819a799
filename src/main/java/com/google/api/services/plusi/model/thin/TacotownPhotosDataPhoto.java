/*
 * Holds one photo with its album, owner, original image, +1 state, comment count and what the
 * viewer may do, each filled by key name.
 */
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
    public TacotownPhotosDataImage original;

    @Key
    public TacotownPhotosDataUser owner;

    @Key
    public TacotownPlusoneDataPlusone plusOne;

    /**
     * A Double, so the seconds may carry a fraction; the album's timestampSeconds is a String
     * instead.
     */
    @Key
    public Double timestampSeconds;

    @Key
    public String title;

    @Key
    public Integer totalComments;

    @Key
    public Double uploadTimestampSeconds;

    /**
     * Boolean wrappers stay null when the key is absent, which is neither true nor false.
     */
    @Key
    public Boolean viewerCanComment;

    @Key
    public Boolean viewerCanTag;
}
