/*
 * Request naming an activityId and a render context, together with common fields, tracing flag and
 * version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GoogleOfferSaveRequest extends GenericJson {
    public String activityId;
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public RenderContext renderContext;
}
