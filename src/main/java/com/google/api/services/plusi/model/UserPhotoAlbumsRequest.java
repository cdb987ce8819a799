package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Request fields for a page of a user's albums; nested types are mapped by the matching Json
 * classes.
 */
public final class UserPhotoAlbumsRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String ownerId;

    public String resumeToken;
}
