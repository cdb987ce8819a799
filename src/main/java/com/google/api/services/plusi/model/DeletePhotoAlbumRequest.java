/*
 * Request payload naming an album by a Long id, with nested common fields, a tracing flag and
 * version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Top level API request message.
 */
public final class DeletePhotoAlbumRequest extends GenericJson {
    public Long albumId;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
}
