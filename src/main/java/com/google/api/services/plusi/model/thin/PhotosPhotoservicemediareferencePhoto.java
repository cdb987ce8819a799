/*
 * Maps a photo reference from JSON as photoId, owner id and kind strings;
 * PhotosPhotoservicemediareference nests it as sourcePhoto.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PhotosPhotoservicemediareferencePhoto extends GenericJson {

    @Key
    public String kind;

    @Key
    public String obfuscatedOwnerId;

    @Key
    public String photoId;
}
