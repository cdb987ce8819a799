/*
 * Plain data holder whose seven public, boxed fields may each stay null;
 * PhotosNameTagApprovalRequestJson reads and fills them by name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosNameTagApprovalRequest extends GenericJson {

    public Boolean approve;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String obfuscatedOwnerId;

    public Long photoId;

    public Long shapeId;
}
