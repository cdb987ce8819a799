/*
 * Maps a media reference from JSON: clientAssignedUniqueId, imageData, imageStatus and mediaType
 * strings, and a nested PhotosPhotoservicemediareferencePhoto as sourcePhoto.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PhotosPhotoservicemediareference extends GenericJson {

    @Key
    public String clientAssignedUniqueId;

    @Key
    public String imageData;

    @Key
    public String imageStatus;

    @Key
    public String kind;

    @Key
    public String mediaType;

    @Key
    public PhotosPhotoservicemediareferencePhoto sourcePhoto;
}
