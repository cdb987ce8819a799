/*
 * Plain data holder of public fields: a list of photo ids plus common fields, a tracing flag and
 * version text.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DeletePhotosRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<Long> photoId;
}
