/*
 * Holds an album entry as JSON, and each @Key field binds to the JSON key of the same name.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PhotosPhotoserviceshareactiondataAlbum extends GenericJson {
    @Key
    public String albumId;
    @Key
    public String kind;
    @Key
    public String obfuscatedOwnerId;
}
