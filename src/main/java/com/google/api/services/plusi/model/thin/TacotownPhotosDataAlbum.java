/*
 * Holds an album's id, owner, photo count, title and timestamp as the JSON parser fills them by
 * key name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of TacotownPhotosDataAlbum.
 */
public final class TacotownPhotosDataAlbum extends GenericJson {

    @Key
    public String id;

    @Key
    public TacotownPhotosDataUser owner;

    @Key
    public Integer photoCount;

    /**
     * Kept as a string, unlike the Double timestamps of TacotownPhotosDataPhoto.
     */
    @Key
    public String timestampSeconds;

    @Key
    public String title;
}
