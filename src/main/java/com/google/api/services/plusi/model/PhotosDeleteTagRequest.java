/*
 * Request to delete a tag by owner, photo and shape id strings, with retainShape and
 * undoAclExpansion flags and common fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosDeleteTagRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String ownerId;

    public String photoId;

    public Boolean retainShape;

    public String shapeId;

    public Boolean undoAclExpansion;
}
