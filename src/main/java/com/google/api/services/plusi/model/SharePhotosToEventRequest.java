/*
 * Mutable request body with an event id string, a list of Long photo ids, common fields, a tracing
 * flag and version info.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class SharePhotosToEventRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String eventId;
    public String fbsVersionInfo;
    public List<Long> photoId;
}
