package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a photo or video of an album; converted by PlusPhotoJson.
 */
public final class PlusPhoto extends GenericJson {

    public String albumId;

    public Boolean isVideo;

    public String originalMediaPlayerUrl;

    public String ownerObfuscatedId;

    public String photoId;

    public ImageObject thumbnail;

    public String url;
}
