/*
 * Request payload holding album target strings, a list of photo id strings, nested common fields,
 * version info, a label, and tracing and draft flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Top level API request message.
 */
public final class CopyPhotosByShareRequest extends GenericJson {
    public String albumId;
    public String albumMode;
    public String albumTitle;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public String label;
    public List<String> photoId;
    public Boolean useDraft;
}
