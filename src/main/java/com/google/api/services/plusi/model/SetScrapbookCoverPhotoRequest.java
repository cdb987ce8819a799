package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request data holder; offset and rotation are Integer, so either may be null when unset.
 */
public final class SetScrapbookCoverPhotoRequest extends GenericJson {
    public ApiaryFields commonFields;
    public ScrapbookInfoCoverLayoutCoordinate coordinate;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean galleryPhoto;
    public Integer offset;
    public String ownerId;
    public String photoId;
    /** The photo at a url, uploaded as the cover (when there is no photoId). */
    public String photoUrl;
    public Integer rotation;
}
