/*
 * Carries a request that names a photo by ownerId and photoId along with an EditInfo; all eight
 * fields start out null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetPhotoEditListRequest extends GenericJson {
    public ApiaryFields commonFields;
    public EditInfo editInfo;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String ownerId;
    public String photoId;
    public String responseFormat;
    public Boolean returnFullPhoto;
}
