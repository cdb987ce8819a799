/*
 * JSON model with two PlusEvent lists, deprecated2 and upcoming, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpcomingEventsResponse
        extends GenericJson {

    public List<PlusEvent> deprecated2;

    public List<PlusEvent> upcoming;

}
