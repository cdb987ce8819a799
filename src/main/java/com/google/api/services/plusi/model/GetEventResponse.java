/*
 * Holds a get-event response: the event, an activity id with its own PlusEvent, and a backend
 * trace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for GetEventResponse.
 */
public final class GetEventResponse extends GenericJson {
    public PlusEvent plusEvent;
    public String activityId;
    public PlusEvent activityPlusEvent;
    public TraceRecords backendTrace;
}
