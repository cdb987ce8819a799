/*
 * Request to create a photo tag: a DataRect32 bounds box, a Long detected shape id, a Long photo
 * id, the owner id string, the taggee, plus common fields, tracing and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PhotosCreateTagRequest extends GenericJson {

    public DataRect32 bounds;

    public ApiaryFields commonFields;

    public Long detectedShapeId;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String obfuscatedOwnerId;

    public Long photoId;

    public CreateTagRequestTaggee taggee;
}
