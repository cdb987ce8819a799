/*
 * JSON model of a target album. Its three @Key strings map to JSON keys of the same names, and any
 * absent key leaves its field null.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PhotosPhotoserviceshareactiondataAlbum extends GenericJson
{

    public PhotosPhotoserviceshareactiondataAlbum()
    {
    }

    @Key
    private String albumId;
    @Key
    private String kind;
    @Key
    private String obfuscatedOwnerId;
}
