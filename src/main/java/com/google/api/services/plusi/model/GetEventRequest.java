/*
 * Holds a get-event request with the same five fields, in the same order, as EventLandingRequest.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for GetEventRequest.
 */
public final class GetEventRequest extends GenericJson {
    public Boolean enableTracing;
    public String eventId;
    public String contentFormat;
    public ApiaryFields commonFields;
    public String posterId;
}
