/*
 * JSON model of three @Key strings. Each of the two setters assigns one field and returns this, so
 * a photo reference can be built in a single chained expression.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PhotosPhotoservicemediareferencePhoto extends GenericJson
{

    public PhotosPhotoservicemediareferencePhoto setPhotoId(String photoId)
    {
        this.photoId = photoId;
        return this;
    }

    public PhotosPhotoservicemediareferencePhoto setObfuscatedOwnerId(String obfuscatedOwnerId)
    {
        this.obfuscatedOwnerId = obfuscatedOwnerId;
        return this;
    }

    @Key
    private String kind;
    @Key
    private String obfuscatedOwnerId;
    @Key
    private String photoId;

    public PhotosPhotoservicemediareferencePhoto()
    {
    }
}
