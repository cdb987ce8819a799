/*
 * Request model with fourteen public fields, of which only commonFields holds a nested object; the
 * two List<String> fields and the boxed Boolean flags may each be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpdatePhotoAlbumRequest extends GenericJson {

    public String aclDelta;
    public List<String> addedEventId;
    public String albumId;
    public String audience;
    public String bannerPhotoId;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean locked;
    public String ownerId;
    public List<String> removedEventId;
    public Boolean showGeoInfo;
    public String title;
    public Boolean unlisted;

}
