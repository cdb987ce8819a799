/*
 * Request body for a +1 on a photo, naming the activity, album, owner and photo. photoId is a
 * String here, while deprecatedPhotoId is a Long. isPlusOne is a Boolean that may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PhotosPlusOneRequest; converted by PhotosPlusOneRequestJson.
 */
public final class PhotosPlusOneRequest extends GenericJson {

    public String activityId;

    public Long albumId;

    public String authkey;

    public ApiaryFields commonFields;

    public Long deprecatedPhotoId;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public Boolean isPlusOne;

    public String ownerId;

    public String photoId;

    public Boolean returnPlusOneResult;

    public String squareId;

    public String squareStreamId;
}
